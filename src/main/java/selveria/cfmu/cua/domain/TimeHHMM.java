package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimeHHMMMarshaller.
 */
public final class TimeHHMM extends AbstractDate
{

}
