package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_EAUPMarshaller.
 */
public final class NOPLogEventDescription_EAUP
{
    private NOPLogEventType_EAUP discriminant;
    private NOPLogEventBody_EAUP PUBLISHED;

    public NOPLogEventType_EAUP getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_EAUP getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_EAUP PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_EAUP.PUBLISHED;
    }
}
