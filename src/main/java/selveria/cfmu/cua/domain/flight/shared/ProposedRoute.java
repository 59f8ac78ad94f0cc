/*
 * Describes one proposed route as text (route and duration strings), an array of FlightError, and
 * a double length. The length has a companion flag, because a primitive cannot show absence.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ProposedRouteMarshaller.
 */
public class ProposedRoute
{
    private String duration;
    private FlightError[] errors;
    private double length;
    /**
     * Starts true, and only setLength clears it. While it is true, getLength returns 0.0, so
     * isLengthNull is the only way to tell an unset length from a zero one.
     */
    private boolean lengthNull = true;
    private String route;

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public FlightError[] getErrors()
    {
        return errors;
    }

    public void setErrors(FlightError[] errors)
    {
        this.errors = errors;
    }

    public double getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    /**
     * Any double is accepted, including NaN, infinities and negatives, and the call always marks
     * the length as present.
     */
    public void setLength(double length)
    {
        this.length = length;
        lengthNull = false;
    }

    public String getRoute()
    {
        return route;
    }

    public void setRoute(String route)
    {
        this.route = route;
    }
}
