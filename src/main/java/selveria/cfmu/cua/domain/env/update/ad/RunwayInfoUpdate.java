/*
 * Groups two optional runway parts for an update: a runway direction array wrapper and an
 * IntUpdate for standard taxi time. A null field means that part is absent; a present IntUpdate
 * still needs its isValueNull() checked.
 */
package selveria.cfmu.cua.domain.env.update.ad;

import selveria.cfmu.cua.domain.env.update.IntUpdate;

/**
 * Domain value, written and read by RunwayInfoUpdateMarshaller.
 */
public class RunwayInfoUpdate
{
    private RunwayDirectionArrayUpdate runwayDirections;
    private IntUpdate standardTaxiTime;

    public RunwayDirectionArrayUpdate getRunwayDirections()
    {
        return runwayDirections;
    }

    public void setRunwayDirections(RunwayDirectionArrayUpdate runwayDirections)
    {
        this.runwayDirections = runwayDirections;
    }

    public IntUpdate getStandardTaxiTime()
    {
        return standardTaxiTime;
    }

    public void setStandardTaxiTime(IntUpdate standardTaxiTime)
    {
        this.standardTaxiTime = standardTaxiTime;
    }
}
