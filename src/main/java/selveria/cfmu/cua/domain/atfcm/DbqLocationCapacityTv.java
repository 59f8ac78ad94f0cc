package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqLocationCapacityTvMarshaller.
 */
public class DbqLocationCapacityTv extends AbstractDbqLocationCapacity
{

}
