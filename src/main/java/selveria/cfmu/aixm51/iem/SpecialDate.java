package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SpecialDateMarshaller.
 */
public final class SpecialDate extends Feature
{

}
