package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_ANMMarshaller.
 */
public final class NOPLogEventDescription_ANM
{
    private NOPLogEventType_ANM discriminant;
    private NOPLogEventBody_ANM PUBLISHED;

    public NOPLogEventType_ANM getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_ANM getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_ANM PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_ANM.PUBLISHED;
    }
}
