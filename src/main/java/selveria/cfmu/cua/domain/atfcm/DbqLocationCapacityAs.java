package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqLocationCapacityAsMarshaller.
 */
public class DbqLocationCapacityAs extends AbstractDbqLocationCapacity
{

}
