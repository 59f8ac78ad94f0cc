package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqMonitoringVolIdStatMarshaller.
 */
public class DbqMonitoringVolIdStat extends AbstractDbqMonitoringVolId
{

}
