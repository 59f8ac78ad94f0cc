package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationElementMarshaller.
 */
public abstract class LocationElement
{

}
