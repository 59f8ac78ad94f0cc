/*
 * Pairs flight information in the EHRequestLogFlightInfo shape, whose int values keep their own
 * null flags, with an EHRuleInstance. Both are plain references, returned as stored and null until
 * set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHRespondedFlightInfoMarshaller.
 */
public class EHRespondedFlightInfo
{
    private EHRequestLogFlightInfo responseFlightInfo;
    private EHRuleInstance appliedRule;

    public EHRequestLogFlightInfo getResponseFlightInfo()
    {
        return responseFlightInfo;
    }

    public void setResponseFlightInfo(EHRequestLogFlightInfo responseFlightInfo)
    {
        this.responseFlightInfo = responseFlightInfo;
    }

    public EHRuleInstance getAppliedRule()
    {
        return appliedRule;
    }

    public void setAppliedRule(EHRuleInstance appliedRule)
    {
        this.appliedRule = appliedRule;
    }
}
