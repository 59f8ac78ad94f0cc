package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ReferenceLocationMarshaller.
 */
public class ReferenceLocation extends Feature
{

}
