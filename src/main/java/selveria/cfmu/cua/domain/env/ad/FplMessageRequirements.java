/*
 * Holds two flag-guarded booleans, apInclusion and dpInclusion, and an array of
 * ConstrainedWeeklyDayPeriod values for tpUsage. Each boolean's Null flag starts true and is
 * cleared by its setter, so unset and false differ; the array starts null and is stored as given.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;

/**
 * Domain value, written and read by FplMessageRequirementsMarshaller.
 */
public class FplMessageRequirements
{
    private boolean apInclusion;
    private boolean apInclusionNull = true;
    private boolean dpInclusion;
    private boolean dpInclusionNull = true;
    private ConstrainedWeeklyDayPeriod[] tpUsage;

    /**
     * Returns false when unset; read isApInclusionNull first.
     */
    public boolean getApInclusion()
    {
        return apInclusion;
    }

    public boolean isApInclusionNull()
    {
        return apInclusionNull;
    }

    public void setApInclusion(boolean apInclusion)
    {
        this.apInclusion = apInclusion;
        apInclusionNull = false;
    }

    public boolean getDpInclusion()
    {
        return dpInclusion;
    }

    public boolean isDpInclusionNull()
    {
        return dpInclusionNull;
    }

    public void setDpInclusion(boolean dpInclusion)
    {
        this.dpInclusion = dpInclusion;
        dpInclusionNull = false;
    }

    public ConstrainedWeeklyDayPeriod[] getTpUsage()
    {
        return tpUsage;
    }

    public void setTpUsage(ConstrainedWeeklyDayPeriod[] tpUsage)
    {
        this.tpUsage = tpUsage;
    }
}
