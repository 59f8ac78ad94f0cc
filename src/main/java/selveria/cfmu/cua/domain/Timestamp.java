package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimestampMarshaller.
 */
public final class Timestamp extends AbstractDate
{

}
