package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by ElementaryAirspaceUpdateMarshaller.
 */
public class ElementaryAirspaceUpdate extends AirspaceUpdate
{

}
