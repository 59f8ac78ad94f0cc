/*
 * One band within an airspace element, bounded by fromTime and toTime, from and to distance, and
 * fromFl and toFl. The times are references that stay null until set. The four int bounds each
 * carry a flag that starts true and is cleared by the setter. Nothing here checks that a from
 * value is below its to value, so a band with fromFl 300 and toFl 200 is stored as given.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by VerticalAirspaceProfileExtentElementMarshaller.
 */
public class VerticalAirspaceProfileExtentElement
{
    private DateTime fromTime;
    private DateTime toTime;
    private int fromDistanceNm;
    /**
     * Reading a bound while its flag is still true gives 0, which must not be taken as a real
     * bound.
     */
    private boolean fromDistanceNmNull = true;
    private int toDistanceNm;
    private boolean toDistanceNmNull = true;
    private int fromFl;
    private boolean fromFlNull = true;
    private int toFl;
    private boolean toFlNull = true;

    public DateTime getFromTime()
    {
        return fromTime;
    }

    public void setFromTime(DateTime fromTime)
    {
        this.fromTime = fromTime;
    }

    public DateTime getToTime()
    {
        return toTime;
    }

    public void setToTime(DateTime toTime)
    {
        this.toTime = toTime;
    }

    public int getFromDistanceNm()
    {
        return fromDistanceNm;
    }

    public boolean isFromDistanceNmNull()
    {
        return fromDistanceNmNull;
    }

    public void setFromDistanceNm(int fromDistanceNm)
    {
        this.fromDistanceNm = fromDistanceNm;
        fromDistanceNmNull = false;
    }

    public int getToDistanceNm()
    {
        return toDistanceNm;
    }

    public boolean isToDistanceNmNull()
    {
        return toDistanceNmNull;
    }

    public void setToDistanceNm(int toDistanceNm)
    {
        this.toDistanceNm = toDistanceNm;
        toDistanceNmNull = false;
    }

    public int getFromFl()
    {
        return fromFl;
    }

    public boolean isFromFlNull()
    {
        return fromFlNull;
    }

    public void setFromFl(int fromFl)
    {
        this.fromFl = fromFl;
        fromFlNull = false;
    }

    public int getToFl()
    {
        return toFl;
    }

    public boolean isToFlNull()
    {
        return toFlNull;
    }

    public void setToFl(int toFl)
    {
        this.toFl = toFl;
        toFlNull = false;
    }
}
