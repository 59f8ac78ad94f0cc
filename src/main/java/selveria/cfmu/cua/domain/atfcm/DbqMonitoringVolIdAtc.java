package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqMonitoringVolIdAtcMarshaller.
 */
public class DbqMonitoringVolIdAtc extends AbstractDbqMonitoringVolId
{

}
