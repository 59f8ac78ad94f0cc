package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqMonitoringVolIdFmpMarshaller.
 */
public class DbqMonitoringVolIdFmp extends AbstractDbqMonitoringVolId
{

}
