/*
 * Pairs a message text with a WhereToLook value. Both are null until set and are stored as given
 * without any check on the text.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AimSearchStringMarshaller.
 */
public class AimSearchString
{
    private String messageText;
    private WhereToLook whereToLook;

    public String getMessageText()
    {
        return messageText;
    }

    public void setMessageText(String messageText)
    {
        this.messageText = messageText;
    }

    public WhereToLook getWhereToLook()
    {
        return whereToLook;
    }

    public void setWhereToLook(WhereToLook whereToLook)
    {
        this.whereToLook = whereToLook;
    }
}
