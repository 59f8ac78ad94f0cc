/*
 * Holds two optional differences between route profiles: a percentage as a short and a distance as
 * a double. Each has its own presence flag, so either, both or neither may be set. MessageSummary
 * and Posrte each carry one of these.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProfileLengthDifferenceMarshaller.
 */
public class ProfileLengthDifference
{
    private short percentageDifference;
    /**
     * True on a new instance, while getPercentageDifference reads 0.
     */
    private boolean percentageDifferenceNull = true;
    private double distanceDifference;
    private boolean distanceDifferenceNull = true;

    /**
     * A short, so values are limited to -32768..32767; no range beyond that is checked here.
     */
    public short getPercentageDifference()
    {
        return percentageDifference;
    }

    public boolean isPercentageDifferenceNull()
    {
        return percentageDifferenceNull;
    }

    /**
     * A call with 0 still marks the percentage as present.
     */
    public void setPercentageDifference(short percentageDifference)
    {
        this.percentageDifference = percentageDifference;
        percentageDifferenceNull = false;
    }

    public double getDistanceDifference()
    {
        return distanceDifference;
    }

    public boolean isDistanceDifferenceNull()
    {
        return distanceDifferenceNull;
    }

    /**
     * Stores any double, including negatives or NaN, and marks the distance as present.
     */
    public void setDistanceDifference(double distanceDifference)
    {
        this.distanceDifference = distanceDifference;
        distanceDifferenceNull = false;
    }
}
