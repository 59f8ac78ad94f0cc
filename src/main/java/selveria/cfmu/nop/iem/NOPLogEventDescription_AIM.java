package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_AIMMarshaller.
 */
public final class NOPLogEventDescription_AIM
{
    private NOPLogEventType_AIM discriminant;
    private NOPLogEventBody_AIM PUBLISHED;

    public NOPLogEventType_AIM getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_AIM getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_AIM PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_AIM.PUBLISHED;
    }
}
