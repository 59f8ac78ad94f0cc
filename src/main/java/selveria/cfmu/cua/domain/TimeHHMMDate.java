package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimeHHMMDateMarshaller.
 */
public final class TimeHHMMDate extends AbstractDate
{

}
