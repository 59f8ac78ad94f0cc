package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqModLocationCapacityAdMarshaller.
 */
public class DbqModLocationCapacityAd extends AbstractDbqModLocationCapacity
{

}
