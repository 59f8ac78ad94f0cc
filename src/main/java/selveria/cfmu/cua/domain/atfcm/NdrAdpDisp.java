/*
 * Reply value holding two independent arrays, one of AdpDispReply entries and one of
 * FmpCoordinationText entries. Nothing links their lengths or order, and each is stored by
 * reference as passed.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdrAdpDispMarshaller.
 */
public class NdrAdpDisp extends Reply
{
    private AdpDispReply[] replies;
    private FmpCoordinationText[] fmpCoordinationText;

    public AdpDispReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AdpDispReply[] replies)
    {
        this.replies = replies;
    }

    public FmpCoordinationText[] getFmpCoordinationText()
    {
        return fmpCoordinationText;
    }

    public void setFmpCoordinationText(FmpCoordinationText[] fmpCoordinationText)
    {
        this.fmpCoordinationText = fmpCoordinationText;
    }
}
