/*
 * Pairs a requested flight level with two optional integers, a segment sequence number and a
 * relative distance. Each integer is kept as a primitive beside a null flag, while the flight
 * level itself is an object and is null when absent.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RequestedFlightLevelMarshaller.
 */
public class RequestedFlightLevel
{
    private FlightLevel flightLevel;
    private int segmentSequenceNumber;
    private boolean segmentSequenceNumberNull = true;
    /**
     * An int here, while RelativePoint stores its relative distance as a double.
     */
    private int relativeDistance;
    private boolean relativeDistanceNull = true;

    public FlightLevel getFlightLevel()
    {
        return flightLevel;
    }

    public void setFlightLevel(FlightLevel flightLevel)
    {
        this.flightLevel = flightLevel;
    }

    public int getSegmentSequenceNumber()
    {
        return segmentSequenceNumber;
    }

    public boolean isSegmentSequenceNumberNull()
    {
        return segmentSequenceNumberNull;
    }

    public void setSegmentSequenceNumber(int segmentSequenceNumber)
    {
        this.segmentSequenceNumber = segmentSequenceNumber;
        // Clearing the flag here lets setSegmentSequenceNumber(0) count as a real value.
        segmentSequenceNumberNull = false;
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
