/*
 * Carries two optional boolean readiness values and a revised taxi time. Each boolean has a
 * companion null flag because a primitive false cannot show that the value was never set, while
 * the taxi time simply stays null when absent.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by ReadyStatusMarshaller.
 */
public class ReadyStatus
{
    private boolean readyForImprovement;
    /**
     * Starts true and is cleared only by setReadyForImprovement, even when that setter is given
     * false.
     */
    private boolean readyForImprovementNull = true;
    private boolean readyToDepart;
    private boolean readyToDepartNull = true;
    /**
     * Null when unset; being an object, unlike the two booleans it needs no companion flag.
     */
    private TimeHHMM revisedTaxiTime;

    public boolean getReadyForImprovement()
    {
        return readyForImprovement;
    }

    public boolean isReadyForImprovementNull()
    {
        return readyForImprovementNull;
    }

    public void setReadyForImprovement(boolean readyForImprovement)
    {
        this.readyForImprovement = readyForImprovement;
        readyForImprovementNull = false;
    }

    public boolean getReadyToDepart()
    {
        return readyToDepart;
    }

    public boolean isReadyToDepartNull()
    {
        return readyToDepartNull;
    }

    public void setReadyToDepart(boolean readyToDepart)
    {
        this.readyToDepart = readyToDepart;
        readyToDepartNull = false;
    }

    public TimeHHMM getRevisedTaxiTime()
    {
        return revisedTaxiTime;
    }

    public void setRevisedTaxiTime(TimeHHMM revisedTaxiTime)
    {
        this.revisedTaxiTime = revisedTaxiTime;
    }
}
