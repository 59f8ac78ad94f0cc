package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by LinkMarshaller.
 */
public abstract class Link
{

}
