package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by WeekDayPatternMarshaller.
 */
public class WeekDayPattern extends AbstractDayPattern
{

}
