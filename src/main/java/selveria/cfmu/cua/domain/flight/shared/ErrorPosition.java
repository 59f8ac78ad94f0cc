/*
 * Pairs a Range, interval, with a TextLocation, location. The two are set separately and both
 * start null, so either may be present without the other.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ErrorPositionMarshaller.
 */
public class ErrorPosition
{
    private Range interval;
    private TextLocation location;

    public Range getInterval()
    {
        return interval;
    }

    public void setInterval(Range interval)
    {
        this.interval = interval;
    }

    public TextLocation getLocation()
    {
        return location;
    }

    public void setLocation(TextLocation location)
    {
        this.location = location;
    }
}
