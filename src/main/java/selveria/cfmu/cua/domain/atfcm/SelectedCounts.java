/*
 * Holds one int with its own presence flag, plus two StatusYesNo values that use null for absence.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedCountsMarshaller.
 */
public class SelectedCounts
{
    private int smallestHourlyCapacity;
    /**
     * True until setSmallestHourlyCapacity runs. getSmallestHourlyCapacity returns 0 both before
     * that and after a 0 is stored, and only this flag tells the two cases apart.
     */
    private boolean smallestHourlyCapacityNull = true;
    /**
     * Neither StatusYesNo field has a flag; each is null until its setter runs.
     */
    private StatusYesNo atLeastInOneRegulation;
    private StatusYesNo atLeastInOneAppliedRerouting;

    public int getSmallestHourlyCapacity()
    {
        return smallestHourlyCapacity;
    }

    public boolean isSmallestHourlyCapacityNull()
    {
        return smallestHourlyCapacityNull;
    }

    public void setSmallestHourlyCapacity(int smallestHourlyCapacity)
    {
        this.smallestHourlyCapacity = smallestHourlyCapacity;
        smallestHourlyCapacityNull = false;
    }

    public StatusYesNo getAtLeastInOneRegulation()
    {
        return atLeastInOneRegulation;
    }

    public void setAtLeastInOneRegulation(StatusYesNo atLeastInOneRegulation)
    {
        this.atLeastInOneRegulation = atLeastInOneRegulation;
    }

    public StatusYesNo getAtLeastInOneAppliedRerouting()
    {
        return atLeastInOneAppliedRerouting;
    }

    public void setAtLeastInOneAppliedRerouting(StatusYesNo atLeastInOneAppliedRerouting)
    {
        this.atLeastInOneAppliedRerouting = atLeastInOneAppliedRerouting;
    }
}
