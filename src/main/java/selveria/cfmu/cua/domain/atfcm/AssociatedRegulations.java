/*
 * Pairs the identifier of the most penalising associated regulation with a StatusYesNo telling
 * whether other associated regulations exist. Both start null and are assigned unchecked.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AssociatedRegulationsMarshaller.
 */
public class AssociatedRegulations
{
    private String mostPenalisingAssociatedRegulation;
    /**
     * Null here means the status was never set, which is distinct from any StatusYesNo constant.
     */
    private StatusYesNo otherAssociatedRegulations;

    public String getMostPenalisingAssociatedRegulation()
    {
        return mostPenalisingAssociatedRegulation;
    }

    public void setMostPenalisingAssociatedRegulation(String mostPenalisingAssociatedRegulation)
    {
        this.mostPenalisingAssociatedRegulation = mostPenalisingAssociatedRegulation;
    }

    public StatusYesNo getOtherAssociatedRegulations()
    {
        return otherAssociatedRegulations;
    }

    public void setOtherAssociatedRegulations(StatusYesNo otherAssociatedRegulations)
    {
        this.otherAssociatedRegulations = otherAssociatedRegulations;
    }
}
