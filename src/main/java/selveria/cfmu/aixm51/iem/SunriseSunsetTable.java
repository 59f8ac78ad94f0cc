package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SunriseSunsetTableMarshaller.
 */
public class SunriseSunsetTable extends Feature
{

}
