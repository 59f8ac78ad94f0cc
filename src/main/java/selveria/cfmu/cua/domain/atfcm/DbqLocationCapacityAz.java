package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqLocationCapacityAzMarshaller.
 */
public class DbqLocationCapacityAz extends AbstractDbqLocationCapacity
{

}
