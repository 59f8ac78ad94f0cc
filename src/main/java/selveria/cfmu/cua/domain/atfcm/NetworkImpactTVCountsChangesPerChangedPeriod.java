/*
 * Describes the changes for one period: an array of NetworkImpactCountChanges, each holding a
 * before and an after count, plus OtmvAlerts before and after. All four fields are independent
 * nullable references with getters and setters and no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by NetworkImpactTVCountsChangesPerChangedPeriodMarshaller.
 */
public class NetworkImpactTVCountsChangesPerChangedPeriod
{
    private Period period;
    private NetworkImpactCountChanges[] selectedCountsChanges;
    /**
     * The before and after alerts are separate objects, and setting one leaves the other
     * unchanged, so a reader may find only one side filled.
     */
    private OtmvAlerts beforeOtmvAlerts;
    private OtmvAlerts afterOtmvAlerts;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public NetworkImpactCountChanges[] getSelectedCountsChanges()
    {
        return selectedCountsChanges;
    }

    public void setSelectedCountsChanges(NetworkImpactCountChanges[] selectedCountsChanges)
    {
        this.selectedCountsChanges = selectedCountsChanges;
    }

    public OtmvAlerts getBeforeOtmvAlerts()
    {
        return beforeOtmvAlerts;
    }

    public void setBeforeOtmvAlerts(OtmvAlerts beforeOtmvAlerts)
    {
        this.beforeOtmvAlerts = beforeOtmvAlerts;
    }

    public OtmvAlerts getAfterOtmvAlerts()
    {
        return afterOtmvAlerts;
    }

    public void setAfterOtmvAlerts(OtmvAlerts afterOtmvAlerts)
    {
        this.afterOtmvAlerts = afterOtmvAlerts;
    }
}
