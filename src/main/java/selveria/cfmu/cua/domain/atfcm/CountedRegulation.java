/*
 * Holds one counted regulation: its id, a yes/no for whether it was canceled, and its
 * RegulationRate array, all set and read as plain references.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountedRegulationMarshaller.
 */
public class CountedRegulation
{
    private String regulationId;
    private StatusYesNo canceledRegulation;
    /**
     * Stored and returned as the same array reference, so changes made through either side show in
     * the other; null and empty stay distinct.
     */
    private RegulationRate[] regulationRates;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public StatusYesNo getCanceledRegulation()
    {
        return canceledRegulation;
    }

    public void setCanceledRegulation(StatusYesNo canceledRegulation)
    {
        this.canceledRegulation = canceledRegulation;
    }

    public RegulationRate[] getRegulationRates()
    {
        return regulationRates;
    }

    public void setRegulationRates(RegulationRate[] regulationRates)
    {
        this.regulationRates = regulationRates;
    }
}
