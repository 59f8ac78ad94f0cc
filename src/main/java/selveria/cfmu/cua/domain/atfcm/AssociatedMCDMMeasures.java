/*
 * Sums up the MCDM measures linked to an item: the first measure, three counts and the worst MCDM
 * state. Each int count has a boolean flag that starts true to mark it absent. The matching setter
 * stores the value and clears the flag, and no method sets the flag back to true. Callers should
 * check the is...Null method before trusting a getter, because an unset count reads as 0.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AssociatedMCDMMeasuresMarshaller.
 */
public class AssociatedMCDMMeasures
{
    private MeasureTypeAndId firstAssociatedMCDMMeasure;
    private int nrAssociatedMCDMRegulations;
    /**
     * Starts true so a new object reports the count as absent, while
     * getNrAssociatedMCDMRegulations still returns 0; a real zero can only be told apart through
     * this flag.
     */
    private boolean nrAssociatedMCDMRegulationsNull = true;
    private int nrAssociatedMCDMReroutings;
    private boolean nrAssociatedMCDMReroutingsNull = true;
    private int nrAssociatedMCDMOnlyMeasures;
    private boolean nrAssociatedMCDMOnlyMeasuresNull = true;
    private MCDMState worstMCDMState;

    public MeasureTypeAndId getFirstAssociatedMCDMMeasure()
    {
        return firstAssociatedMCDMMeasure;
    }

    public void setFirstAssociatedMCDMMeasure(MeasureTypeAndId firstAssociatedMCDMMeasure)
    {
        this.firstAssociatedMCDMMeasure = firstAssociatedMCDMMeasure;
    }

    public int getNrAssociatedMCDMRegulations()
    {
        return nrAssociatedMCDMRegulations;
    }

    public boolean isNrAssociatedMCDMRegulationsNull()
    {
        return nrAssociatedMCDMRegulationsNull;
    }

    public void setNrAssociatedMCDMRegulations(int nrAssociatedMCDMRegulations)
    {
        this.nrAssociatedMCDMRegulations = nrAssociatedMCDMRegulations;
        // Clearing the flag is what makes a stored 0 count as present; once cleared it stays false
        // for the life of the object.
        nrAssociatedMCDMRegulationsNull = false;
    }

    public int getNrAssociatedMCDMReroutings()
    {
        return nrAssociatedMCDMReroutings;
    }

    public boolean isNrAssociatedMCDMReroutingsNull()
    {
        return nrAssociatedMCDMReroutingsNull;
    }

    public void setNrAssociatedMCDMReroutings(int nrAssociatedMCDMReroutings)
    {
        this.nrAssociatedMCDMReroutings = nrAssociatedMCDMReroutings;
        nrAssociatedMCDMReroutingsNull = false;
    }

    public int getNrAssociatedMCDMOnlyMeasures()
    {
        return nrAssociatedMCDMOnlyMeasures;
    }

    public boolean isNrAssociatedMCDMOnlyMeasuresNull()
    {
        return nrAssociatedMCDMOnlyMeasuresNull;
    }

    public void setNrAssociatedMCDMOnlyMeasures(int nrAssociatedMCDMOnlyMeasures)
    {
        this.nrAssociatedMCDMOnlyMeasures = nrAssociatedMCDMOnlyMeasures;
        nrAssociatedMCDMOnlyMeasuresNull = false;
    }

    public MCDMState getWorstMCDMState()
    {
        return worstMCDMState;
    }

    public void setWorstMCDMState(MCDMState worstMCDMState)
    {
        this.worstMCDMState = worstMCDMState;
    }
}
