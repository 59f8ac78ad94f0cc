package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqModLocationCapacityAsMarshaller.
 */
public class DbqModLocationCapacityAs extends AbstractDbqModLocationCapacity
{

}
