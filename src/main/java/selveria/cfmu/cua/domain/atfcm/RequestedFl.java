/*
 * Holds an fl value tied to a SegmentSequenceNr and a relative distance. fl and relativeDistance
 * are ints whose companion null flags are true at construction and cleared by the matching setter.
 * segment is an ordinary reference that stays null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RequestedFlMarshaller.
 */
public class RequestedFl
{
    private int fl;
    private boolean flNull = true;
    private SegmentSequenceNr segment;
    private int relativeDistance;
    private boolean relativeDistanceNull = true;

    public int getFl()
    {
        return fl;
    }

    public boolean isFlNull()
    {
        return flNull;
    }

    public void setFl(int fl)
    {
        this.fl = fl;
        // Cleared here so that a later getFl() of 0 counts as a set value rather than an absent
        // one.
        flNull = false;
    }

    public SegmentSequenceNr getSegment()
    {
        return segment;
    }

    public void setSegment(SegmentSequenceNr segment)
    {
        this.segment = segment;
    }

    public int getRelativeDistance()
    {
        return relativeDistance;
    }

    public boolean isRelativeDistanceNull()
    {
        return relativeDistanceNull;
    }

    public void setRelativeDistance(int relativeDistance)
    {
        this.relativeDistance = relativeDistance;
        relativeDistanceNull = false;
    }
}
