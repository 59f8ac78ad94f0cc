/*
 * Groups network-impact count changes for one CountsCalculationType. It holds an optional
 * effective duration and step, each tracked by its own null flag, and an array of per-period
 * changes.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TVNetworkImpactCountsChangesPerCalculationTypeMarshaller.
 */
public class TVNetworkImpactCountsChangesPerCalculationType
{
    private CountsCalculationType countsCalculationType;
    private int effectiveDuration;
    /**
     * Cleared by setEffectiveDuration only, and never reset. It changes independently of
     * effectiveStepNull.
     */
    private boolean effectiveDurationNull = true;
    private int effectiveStep;
    private boolean effectiveStepNull = true;
    /**
     * Holds the caller's array reference directly. The setter does not copy it, so later edits to
     * that array show through the getter.
     */
    private NetworkImpactTVCountsChangesPerChangedPeriod[] changesPerPeriod;

    public CountsCalculationType getCountsCalculationType()
    {
        return countsCalculationType;
    }

    public void setCountsCalculationType(CountsCalculationType countsCalculationType)
    {
        this.countsCalculationType = countsCalculationType;
    }

    /**
     * Returns 0 until set. isEffectiveDurationNull tells that apart from an explicit zero
     * duration.
     */
    public int getEffectiveDuration()
    {
        return effectiveDuration;
    }

    public boolean isEffectiveDurationNull()
    {
        return effectiveDurationNull;
    }

    public void setEffectiveDuration(int effectiveDuration)
    {
        this.effectiveDuration = effectiveDuration;
        effectiveDurationNull = false;
    }

    /**
     * Same rule as getEffectiveDuration, guarded by isEffectiveStepNull. Nothing checks the step
     * against the duration.
     */
    public int getEffectiveStep()
    {
        return effectiveStep;
    }

    public boolean isEffectiveStepNull()
    {
        return effectiveStepNull;
    }

    public void setEffectiveStep(int effectiveStep)
    {
        this.effectiveStep = effectiveStep;
        effectiveStepNull = false;
    }

    /**
     * Returns the stored array itself, which may be null, so changes made through it alter this
     * object.
     */
    public NetworkImpactTVCountsChangesPerChangedPeriod[] getChangesPerPeriod()
    {
        return changesPerPeriod;
    }

    public void setChangesPerPeriod(NetworkImpactTVCountsChangesPerChangedPeriod[] changesPerPeriod)
    {
        this.changesPerPeriod = changesPerPeriod;
    }
}
