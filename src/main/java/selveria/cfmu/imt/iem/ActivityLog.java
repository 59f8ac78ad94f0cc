package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by ActivityLogMarshaller.
 */
public class ActivityLog extends Log
{
    private Step step;

    public Step getStep()
    {
        return step;
    }

    public void setStep(Step step)
    {
        this.step = step;
    }
}
