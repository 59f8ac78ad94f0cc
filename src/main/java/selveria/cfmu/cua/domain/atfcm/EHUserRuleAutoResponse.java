/*
 * Wraps a shared EHUserRule and adds a request type to match, a comment, a response text and two
 * StatusYesNo flags. It is the value type of the GENERAL_AUTO_RESPONSE branch of EHRule.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHUserRuleAutoResponseMarshaller.
 */
public class EHUserRuleAutoResponse
{
    private EHUserRule userRule;
    /**
     * Kept as a plain String, not an EHRequestType, so no setter checks that it names a known
     * request type.
     */
    private String matchRequestType;
    private String comment;
    private String responseText;
    private StatusYesNo generalInterest;
    /**
     * Set independently of responseText; nothing here ties the two together.
     */
    private StatusYesNo autoReject;

    public EHUserRule getUserRule()
    {
        return userRule;
    }

    public void setUserRule(EHUserRule userRule)
    {
        this.userRule = userRule;
    }

    public String getMatchRequestType()
    {
        return matchRequestType;
    }

    public void setMatchRequestType(String matchRequestType)
    {
        this.matchRequestType = matchRequestType;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public String getResponseText()
    {
        return responseText;
    }

    public void setResponseText(String responseText)
    {
        this.responseText = responseText;
    }

    public StatusYesNo getGeneralInterest()
    {
        return generalInterest;
    }

    public void setGeneralInterest(StatusYesNo generalInterest)
    {
        this.generalInterest = generalInterest;
    }

    public StatusYesNo getAutoReject()
    {
        return autoReject;
    }

    public void setAutoReject(StatusYesNo autoReject)
    {
        this.autoReject = autoReject;
    }
}
