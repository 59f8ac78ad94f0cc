/*
 * Holds the reply side of a review: the responding flight info, a generalInterest flag, reply
 * text, the EHRuleType of any automated response rule, and the superseededByRequest text. The
 * fields are plain references set independently, so a response can carry both a text and an
 * automated rule, or neither.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHFlightForReviewResponseDetailsMarshaller.
 */
public class EHFlightForReviewResponseDetails
{
    private EHRequestLogFlightInfo responseFlightInfo;
    private StatusYesNo generalInterest;
    private String responseText;
    private EHRuleType automatedResponseRule;
    /**
     * A String, not an EHRequest reference, and nothing here resolves it to another request.
     */
    private String superseededByRequest;

    public EHRequestLogFlightInfo getResponseFlightInfo()
    {
        return responseFlightInfo;
    }

    public void setResponseFlightInfo(EHRequestLogFlightInfo responseFlightInfo)
    {
        this.responseFlightInfo = responseFlightInfo;
    }

    public StatusYesNo getGeneralInterest()
    {
        return generalInterest;
    }

    public void setGeneralInterest(StatusYesNo generalInterest)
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

    public EHRuleType getAutomatedResponseRule()
    {
        return automatedResponseRule;
    }

    public void setAutomatedResponseRule(EHRuleType automatedResponseRule)
    {
        this.automatedResponseRule = automatedResponseRule;
    }

    public String getSuperseededByRequest()
    {
        return superseededByRequest;
    }

    public void setSuperseededByRequest(String superseededByRequest)
    {
        this.superseededByRequest = superseededByRequest;
    }
}
