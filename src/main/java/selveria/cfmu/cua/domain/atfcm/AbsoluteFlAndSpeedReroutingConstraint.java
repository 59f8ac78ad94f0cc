/*
 * A ReroutingConstraint variant holding fromPoint and untilPoint strings, an optional flightLevel
 * and a Speed.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbsoluteFlAndSpeedReroutingConstraintMarshaller.
 */
public class AbsoluteFlAndSpeedReroutingConstraint extends ReroutingConstraint
{
    private String fromPoint;
    private String untilPoint;
    private int flightLevel;
    /**
     * Starts true and is cleared by setFlightLevel, so a new object reads flightLevel 0 yet
     * reports it as unset.
     */
    private boolean flightLevelNull = true;
    /**
     * Speed carries its own null flag, so an absent speed may be either a null reference or a
     * Speed whose isValueNull() is true.
     */
    private Speed speed;

    public String getFromPoint()
    {
        return fromPoint;
    }

    public void setFromPoint(String fromPoint)
    {
        this.fromPoint = fromPoint;
    }

    public String getUntilPoint()
    {
        return untilPoint;
    }

    public void setUntilPoint(String untilPoint)
    {
        this.untilPoint = untilPoint;
    }

    public int getFlightLevel()
    {
        return flightLevel;
    }

    public boolean isFlightLevelNull()
    {
        return flightLevelNull;
    }

    public void setFlightLevel(int flightLevel)
    {
        this.flightLevel = flightLevel;
        flightLevelNull = false;
    }

    public Speed getSpeed()
    {
        return speed;
    }

    public void setSpeed(Speed speed)
    {
        this.speed = speed;
    }
}
