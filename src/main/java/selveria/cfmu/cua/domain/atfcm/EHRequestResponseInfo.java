/*
 * Holds a StatusYesNoNil general-interest marker, a response text and an internal comment. Each is
 * a plain reference stored and returned unchanged, null until its setter runs; no setter
 * validates, trims or copies its argument, and the two strings are independent of each other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRequestResponseInfoMarshaller.
 */
public class EHRequestResponseInfo
{
    private StatusYesNoNil generalInterest;
    private String responseText;
    private String internalComment;

    public StatusYesNoNil getGeneralInterest()
    {
        return generalInterest;
    }

    public void setGeneralInterest(StatusYesNoNil generalInterest)
    {
        this.generalInterest = generalInterest;
    }

    public String getResponseText()
    {
        return responseText;
    }

    public void setResponseText(String responseText)
    {
        this.responseText = responseText;
    }

    public String getInternalComment()
    {
        return internalComment;
    }

    public void setInternalComment(String internalComment)
    {
        this.internalComment = internalComment;
    }
}
