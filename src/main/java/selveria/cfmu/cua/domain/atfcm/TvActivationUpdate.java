/*
 * Wraps one TvActivation with an UpdatePeriodStatus, the status attached to that activation
 * record.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvActivationUpdateMarshaller.
 */
public class TvActivationUpdate
{
    /**
     * Holds the TvActivation by reference, so changes made through getTvActivation alter the
     * wrapped object.
     */
    private TvActivation tvActivation;
    private UpdatePeriodStatus updatePeriodStatus;

    public TvActivation getTvActivation()
    {
        return tvActivation;
    }

    public void setTvActivation(TvActivation tvActivation)
    {
        this.tvActivation = tvActivation;
    }

    public UpdatePeriodStatus getUpdatePeriodStatus()
    {
        return updatePeriodStatus;
    }

    public void setUpdatePeriodStatus(UpdatePeriodStatus updatePeriodStatus)
    {
        this.updatePeriodStatus = updatePeriodStatus;
    }
}
