package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqLocationCapacityAdMarshaller.
 */
public class DbqLocationCapacityAd extends AbstractDbqLocationCapacity
{

}
