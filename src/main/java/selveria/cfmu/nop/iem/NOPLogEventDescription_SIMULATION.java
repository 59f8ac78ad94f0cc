/*
 * Holds a simulation log-event body in one of two branches, published or unpublished, and records
 * which branch was set last.
 */
package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_SIMULATIONMarshaller.
 */
public final class NOPLogEventDescription_SIMULATION
{
    /**
     * Null until a setter runs. Readers should switch on it, because each setter leaves the other
     * branch field untouched, so both getters can return non-null.
     */
    private NOPLogEventType_SIMULATION discriminant;
    private NOPLogEventBody_SIMULATION PUBLISHED;
    private NOPLogEventBody_SIMULATION UNPUBLISHED;

    public NOPLogEventType_SIMULATION getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_SIMULATION getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_SIMULATION PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_SIMULATION.PUBLISHED;
    }

    public NOPLogEventBody_SIMULATION getUNPUBLISHED()
    {
        return UNPUBLISHED;
    }

    public void setUNPUBLISHED(NOPLogEventBody_SIMULATION UNPUBLISHED)
    {
        this.UNPUBLISHED = UNPUBLISHED;
        discriminant = NOPLogEventType_SIMULATION.UNPUBLISHED;
    }
}
