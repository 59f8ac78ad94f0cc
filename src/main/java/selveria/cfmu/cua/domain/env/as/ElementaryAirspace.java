package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by ElementaryAirspaceMarshaller.
 */
public class ElementaryAirspace extends Airspace
{

}
