package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_HEADLINE_NEWSMarshaller.
 */
public final class NOPLogEventDescription_HEADLINE_NEWS
{
    private NOPLogEventType_HEADLINE_NEWS discriminant;
    private NOPLogEventBody_HEADLINE_NEWS PUBLISHED;

    public NOPLogEventType_HEADLINE_NEWS getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_HEADLINE_NEWS getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_HEADLINE_NEWS PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_HEADLINE_NEWS.PUBLISHED;
    }
}
