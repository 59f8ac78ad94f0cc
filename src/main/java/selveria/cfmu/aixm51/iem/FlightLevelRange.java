/*
 * Lower and upper VerticalDistance bounds, each null until set; the setters take each bound on its
 * own, so nothing here orders them or requires both.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightLevelRangeMarshaller.
 */
public final class FlightLevelRange
{
    private VerticalDistance lowerLimit;
    private VerticalDistance upperLimit;

    public VerticalDistance getLowerLimit()
    {
        return lowerLimit;
    }

    public void setLowerLimit(VerticalDistance lowerLimit)
    {
        this.lowerLimit = lowerLimit;
    }

    public VerticalDistance getUpperLimit()
    {
        return upperLimit;
    }

    public void setUpperLimit(VerticalDistance upperLimit)
    {
        this.upperLimit = upperLimit;
    }
}
