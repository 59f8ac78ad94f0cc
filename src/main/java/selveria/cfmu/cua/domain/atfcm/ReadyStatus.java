/*
 * Mutable holder for two StatusYesNo readiness values and an int revised taxi time whose presence
 * is tracked by a separate flag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReadyStatusMarshaller.
 */
public class ReadyStatus
{
    private StatusYesNo readyForImprovement;
    private StatusYesNo readyToDepart;
    private int revisedTaxiTime;
    /**
     * True until setRevisedTaxiTime runs; a new object reports getRevisedTaxiTime() as 0 and
     * isRevisedTaxiTimeNull() as true, while after setRevisedTaxiTime(0) it reports 0 and false.
     */
    private boolean revisedTaxiTimeNull = true;

    public StatusYesNo getReadyForImprovement()
    {
        return readyForImprovement;
    }

    public void setReadyForImprovement(StatusYesNo readyForImprovement)
    {
        this.readyForImprovement = readyForImprovement;
    }

    public StatusYesNo getReadyToDepart()
    {
        return readyToDepart;
    }

    public void setReadyToDepart(StatusYesNo readyToDepart)
    {
        this.readyToDepart = readyToDepart;
    }

    public int getRevisedTaxiTime()
    {
        return revisedTaxiTime;
    }

    public boolean isRevisedTaxiTimeNull()
    {
        return revisedTaxiTimeNull;
    }

    public void setRevisedTaxiTime(int revisedTaxiTime)
    {
        this.revisedTaxiTime = revisedTaxiTime;
        revisedTaxiTimeNull = false;
    }
}
