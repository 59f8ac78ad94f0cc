package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqLocationCapacitySpMarshaller.
 */
public class DbqLocationCapacitySp extends AbstractDbqLocationCapacity
{

}
