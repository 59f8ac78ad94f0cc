/*
 * Mutable holder for five StatusYesNo indicators about what is shown in DNP: the regulation
 * itself, its TV description, its reason, its ANM remark and its average delay. Each is a separate
 * reference with its own accessor pair and no default, so an unset indicator reads as null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegulationDNPIndicatorsMarshaller.
 */
public class RegulationDNPIndicators
{
    /**
     * Nothing here ties the four detail indicators to showRegulationInDNP; each may be set
     * whatever value this one holds, including null.
     */
    private StatusYesNo showRegulationInDNP;
    private StatusYesNo showRegulationTVDescriptionInDNP;
    private StatusYesNo showRegulationReasonInDNP;
    private StatusYesNo showRegulationAnmRemarkInDNP;
    private StatusYesNo showRegulationAverageDelayInDNP;

    public StatusYesNo getShowRegulationInDNP()
    {
        return showRegulationInDNP;
    }

    public void setShowRegulationInDNP(StatusYesNo showRegulationInDNP)
    {
        this.showRegulationInDNP = showRegulationInDNP;
    }

    public StatusYesNo getShowRegulationTVDescriptionInDNP()
    {
        return showRegulationTVDescriptionInDNP;
    }

    public void setShowRegulationTVDescriptionInDNP(StatusYesNo showRegulationTVDescriptionInDNP)
    {
        this.showRegulationTVDescriptionInDNP = showRegulationTVDescriptionInDNP;
    }

    public StatusYesNo getShowRegulationReasonInDNP()
    {
        return showRegulationReasonInDNP;
    }

    public void setShowRegulationReasonInDNP(StatusYesNo showRegulationReasonInDNP)
    {
        this.showRegulationReasonInDNP = showRegulationReasonInDNP;
    }

    public StatusYesNo getShowRegulationAnmRemarkInDNP()
    {
        return showRegulationAnmRemarkInDNP;
    }

    public void setShowRegulationAnmRemarkInDNP(StatusYesNo showRegulationAnmRemarkInDNP)
    {
        this.showRegulationAnmRemarkInDNP = showRegulationAnmRemarkInDNP;
    }

    public StatusYesNo getShowRegulationAverageDelayInDNP()
    {
        return showRegulationAverageDelayInDNP;
    }

    public void setShowRegulationAverageDelayInDNP(StatusYesNo showRegulationAverageDelayInDNP)
    {
        this.showRegulationAverageDelayInDNP = showRegulationAverageDelayInDNP;
    }
}
