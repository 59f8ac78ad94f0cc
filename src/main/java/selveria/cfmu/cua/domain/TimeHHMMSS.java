package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimeHHMMSSMarshaller.
 */
public final class TimeHHMMSS extends AbstractDate
{

}
