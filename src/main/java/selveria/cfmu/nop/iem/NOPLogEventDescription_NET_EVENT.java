/*
 * Holds one network-event log entry as a tagged union over eight branches. Each setter stores its
 * body and sets discriminant to the constant of the same name, so discriminant records the branch
 * set last. The two task branches take TASK_COMPLETION bodies and the six EVENT_ branches take
 * NET_EVENT bodies. A reader should switch on getDiscriminant before choosing a getter, because
 * fields from earlier calls stay in place.
 */
package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_NET_EVENTMarshaller.
 */
public final class NOPLogEventDescription_NET_EVENT
{
    /**
     * discriminant stays null until a setter runs, so an untouched instance selects no branch.
     */
    private NOPLogEventType_NET_EVENT discriminant;
    /**
     * DATA_SOURCE_IMPORT and DUPLICATE_DETECTION both hold a TASK_COMPLETION body; only the
     * discriminant tells which of the two tasks it describes.
     */
    private NOPLogEventBody_TASK_COMPLETION DATA_SOURCE_IMPORT;
    private NOPLogEventBody_TASK_COMPLETION DUPLICATE_DETECTION;
    private NOPLogEventBody_NET_EVENT EVENT_PUBLISHED;
    private NOPLogEventBody_NET_EVENT EVENT_UPDATED;
    private NOPLogEventBody_NET_EVENT EVENT_DELETED;
    private NOPLogEventBody_NET_EVENT EVENT_START;
    private NOPLogEventBody_NET_EVENT EVENT_START_DM07;
    private NOPLogEventBody_NET_EVENT EVENT_START_DM30;

    public NOPLogEventType_NET_EVENT getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_TASK_COMPLETION getDATA_SOURCE_IMPORT()
    {
        return DATA_SOURCE_IMPORT;
    }

    public void setDATA_SOURCE_IMPORT(NOPLogEventBody_TASK_COMPLETION DATA_SOURCE_IMPORT)
    {
        this.DATA_SOURCE_IMPORT = DATA_SOURCE_IMPORT;
        // A null argument is stored as is, and the discriminant still changes, so the selected
        // branch can have a null body.
        discriminant = NOPLogEventType_NET_EVENT.DATA_SOURCE_IMPORT;
    }

    public NOPLogEventBody_TASK_COMPLETION getDUPLICATE_DETECTION()
    {
        return DUPLICATE_DETECTION;
    }

    public void setDUPLICATE_DETECTION(NOPLogEventBody_TASK_COMPLETION DUPLICATE_DETECTION)
    {
        this.DUPLICATE_DETECTION = DUPLICATE_DETECTION;
        discriminant = NOPLogEventType_NET_EVENT.DUPLICATE_DETECTION;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_PUBLISHED()
    {
        return EVENT_PUBLISHED;
    }

    public void setEVENT_PUBLISHED(NOPLogEventBody_NET_EVENT EVENT_PUBLISHED)
    {
        this.EVENT_PUBLISHED = EVENT_PUBLISHED;
        discriminant = NOPLogEventType_NET_EVENT.EVENT_PUBLISHED;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_UPDATED()
    {
        return EVENT_UPDATED;
    }

    public void setEVENT_UPDATED(NOPLogEventBody_NET_EVENT EVENT_UPDATED)
    {
        this.EVENT_UPDATED = EVENT_UPDATED;
        discriminant = NOPLogEventType_NET_EVENT.EVENT_UPDATED;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_DELETED()
    {
        return EVENT_DELETED;
    }

    public void setEVENT_DELETED(NOPLogEventBody_NET_EVENT EVENT_DELETED)
    {
        this.EVENT_DELETED = EVENT_DELETED;
        discriminant = NOPLogEventType_NET_EVENT.EVENT_DELETED;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_START()
    {
        return EVENT_START;
    }

    public void setEVENT_START(NOPLogEventBody_NET_EVENT EVENT_START)
    {
        this.EVENT_START = EVENT_START;
        // Earlier branches are kept. After setEVENT_START(x) and then setEVENT_START_DM07(y),
        // discriminant is EVENT_START_DM07 while getEVENT_START still returns x.
        discriminant = NOPLogEventType_NET_EVENT.EVENT_START;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_START_DM07()
    {
        return EVENT_START_DM07;
    }

    public void setEVENT_START_DM07(NOPLogEventBody_NET_EVENT EVENT_START_DM07)
    {
        this.EVENT_START_DM07 = EVENT_START_DM07;
        discriminant = NOPLogEventType_NET_EVENT.EVENT_START_DM07;
    }

    public NOPLogEventBody_NET_EVENT getEVENT_START_DM30()
    {
        return EVENT_START_DM30;
    }

    public void setEVENT_START_DM30(NOPLogEventBody_NET_EVENT EVENT_START_DM30)
    {
        this.EVENT_START_DM30 = EVENT_START_DM30;
        discriminant = NOPLogEventType_NET_EVENT.EVENT_START_DM30;
    }
}
