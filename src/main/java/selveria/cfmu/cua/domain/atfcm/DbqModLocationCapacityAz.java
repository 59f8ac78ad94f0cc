package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqModLocationCapacityAzMarshaller.
 */
public class DbqModLocationCapacityAz extends AbstractDbqModLocationCapacity
{

}
