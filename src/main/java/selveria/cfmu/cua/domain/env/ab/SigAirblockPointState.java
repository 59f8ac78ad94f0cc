/*
 * Holds a period and a coordinate as a mutable pair with plain accessors; both references start
 * null, and each setter stores the given object as is, so caller and holder share it.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by SigAirblockPointStateMarshaller.
 */
public class SigAirblockPointState
{
    private Period period;
    private Coordinate coordinate;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public Coordinate getCoordinate()
    {
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate)
    {
        this.coordinate = coordinate;
    }
}
