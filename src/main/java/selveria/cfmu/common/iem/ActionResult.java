package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by ActionResultMarshaller.
 */
public final class ActionResult extends Result
{

}
