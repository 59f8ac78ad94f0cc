package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SpecialDayPatternMarshaller.
 */
public class SpecialDayPattern extends AbstractDayPattern
{

}
