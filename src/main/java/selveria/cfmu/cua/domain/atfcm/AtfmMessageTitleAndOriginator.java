/*
 * Pairs a message title with an Originator reference. Both start null and the setters store the
 * given values unchanged, so the pair may be half filled until both setters have run.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AtfmMessageTitleAndOriginatorMarshaller.
 */
public class AtfmMessageTitleAndOriginator
{
    private AtfmMessageTitle messageTitle;
    private Originator originator;

    public AtfmMessageTitle getMessageTitle()
    {
        return messageTitle;
    }

    public void setMessageTitle(AtfmMessageTitle messageTitle)
    {
        this.messageTitle = messageTitle;
    }

    public Originator getOriginator()
    {
        return originator;
    }

    public void setOriginator(Originator originator)
    {
        this.originator = originator;
    }
}
