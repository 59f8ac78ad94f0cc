package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RouteItemValueMarshaller.
 */
public abstract class RouteItemValue
{

}
