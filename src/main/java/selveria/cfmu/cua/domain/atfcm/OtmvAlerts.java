package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OtmvAlertsMarshaller.
 */
public class OtmvAlerts
{
    private OtmvAlertStatusForPeriod[] alerts;

    public OtmvAlertStatusForPeriod[] getAlerts()
    {
        return alerts;
    }

    public void setAlerts(OtmvAlertStatusForPeriod[] alerts)
    {
        this.alerts = alerts;
    }
}
