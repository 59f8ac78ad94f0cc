/*
 * Kind of DirectFlight given by two SignificantPoint references, startsAt and endsAt, both null
 * until set; the setters accept any pair, including the same point twice or a null.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DirectFlightSegmentMarshaller.
 */
public class DirectFlightSegment extends DirectFlight
{
    private SignificantPoint startsAt;
    private SignificantPoint endsAt;

    public SignificantPoint getStartsAt()
    {
        return startsAt;
    }

    public void setStartsAt(SignificantPoint startsAt)
    {
        this.startsAt = startsAt;
    }

    public SignificantPoint getEndsAt()
    {
        return endsAt;
    }

    public void setEndsAt(SignificantPoint endsAt)
    {
        this.endsAt = endsAt;
    }
}
