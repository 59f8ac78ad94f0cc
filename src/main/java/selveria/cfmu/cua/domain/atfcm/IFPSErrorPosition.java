/*
 * Pairs an IFPSInterval with a RowColPosition, both held by reference and either of which may be
 * null; nothing checks that the two agree.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by IFPSErrorPositionMarshaller.
 */
public class IFPSErrorPosition
{
    private IFPSInterval interval;
    private RowColPosition location;

    public IFPSInterval getInterval()
    {
        return interval;
    }

    public void setInterval(IFPSInterval interval)
    {
        this.interval = interval;
    }

    public RowColPosition getLocation()
    {
        return location;
    }

    public void setLocation(RowColPosition location)
    {
        this.location = location;
    }
}
