/*
 * Holds a regulation identifier, an optional cancelled flag and an array of rates. The boolean's
 * companion flag starts true and is cleared only by setCanceled. getCanceled() returning false
 * means "not cancelled" only when isCanceledNull() is false.
 */
package selveria.cfmu.traffic_counts.iem;

/**
 * Domain value, written and read by CountedRegulationMarshaller.
 */
public final class CountedRegulation
{
    private String regulationId;
    private boolean canceled;
    private boolean canceledNull = true;
    private RegulationRate[] regulationRates;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public boolean getCanceled()
    {
        return canceled;
    }

    public boolean isCanceledNull()
    {
        return canceledNull;
    }

    public void setCanceled(boolean canceled)
    {
        this.canceled = canceled;
        canceledNull = false;
    }

    public RegulationRate[] getRegulationRates()
    {
        return regulationRates;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setRegulationRates(RegulationRate[] regulationRates)
    {
        this.regulationRates = regulationRates;
    }
}
