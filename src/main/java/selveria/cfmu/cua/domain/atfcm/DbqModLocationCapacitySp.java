package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqModLocationCapacitySpMarshaller.
 */
public class DbqModLocationCapacitySp extends AbstractDbqModLocationCapacity
{

}
