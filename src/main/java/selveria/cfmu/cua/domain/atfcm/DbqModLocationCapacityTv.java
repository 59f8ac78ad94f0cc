package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqModLocationCapacityTvMarshaller.
 */
public class DbqModLocationCapacityTv extends AbstractDbqModLocationCapacity
{

}
