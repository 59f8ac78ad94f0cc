/*
 * Holds a runway's RunwayDirection entries and a standard taxi time as an int with a companion
 * Null flag, so 0 can be a real time while the flag marks absence.
 */
package selveria.cfmu.cua.domain.env.ad;

/**
 * Domain value, written and read by RunwayInfoMarshaller.
 */
public class RunwayInfo
{
    private RunwayDirection[] runwayDirections;
    private int standardTaxiTime;
    private boolean standardTaxiTimeNull = true;

    public RunwayDirection[] getRunwayDirections()
    {
        return runwayDirections;
    }

    public void setRunwayDirections(RunwayDirection[] runwayDirections)
    {
        this.runwayDirections = runwayDirections;
    }

    /**
     * Returns 0 when unset; check isStandardTaxiTimeNull.
     */
    public int getStandardTaxiTime()
    {
        return standardTaxiTime;
    }

    public boolean isStandardTaxiTimeNull()
    {
        return standardTaxiTimeNull;
    }

    public void setStandardTaxiTime(int standardTaxiTime)
    {
        this.standardTaxiTime = standardTaxiTime;
        standardTaxiTimeNull = false;
    }
}
