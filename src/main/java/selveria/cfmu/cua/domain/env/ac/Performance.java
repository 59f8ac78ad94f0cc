/*
 * Stores one performance profile: four climb or descent rates, a flight level range, three speeds
 * and five fuel consumption figures. Every field is an object reference that starts null, and each
 * getter and setter reads or writes it directly, so a null return means the value was never set or
 * was set to null. Because none of the fields is a primitive, no separate null flags are needed,
 * unlike AircraftPerformance.
 */
package selveria.cfmu.cua.domain.env.ac;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.ClimbRate;
import selveria.cfmu.cua.domain.FuelConsumption;
import selveria.cfmu.cua.domain.Speed;

/**
 * Domain value, written and read by PerformanceMarshaller.
 */
public class Performance
{
    /**
     * Three climb rates, general, low and high, are kept apart, and the descent rate reuses the
     * ClimbRate type; nothing here checks that low does not exceed high or that the four agree.
     */
    private ClimbRate climbRate;
    private ClimbRate lowClimbRate;
    private ClimbRate highClimbRate;
    private ClimbRate descentRate;
    /**
     * The range object is stored as given, with no check on its bounds.
     */
    private AltitudeRange flightLevelRange;
    /**
     * Climb, cruise and descent speeds are independent values; none is derived from another here.
     */
    private Speed climbSpeed;
    private Speed cruiseSpeed;
    private Speed descentSpeed;
    /**
     * Five figures share the FuelConsumption type, three cruise bands plus climb and descent, and
     * each setter accepts null to clear its figure.
     */
    private FuelConsumption lowCruiseFuel;
    private FuelConsumption normalCruiseFuel;
    private FuelConsumption upperCruiseFuel;
    private FuelConsumption climbFuel;
    private FuelConsumption descentFuel;

    public ClimbRate getClimbRate()
    {
        return climbRate;
    }

    public void setClimbRate(ClimbRate climbRate)
    {
        this.climbRate = climbRate;
    }

    public ClimbRate getLowClimbRate()
    {
        return lowClimbRate;
    }

    public void setLowClimbRate(ClimbRate lowClimbRate)
    {
        this.lowClimbRate = lowClimbRate;
    }

    public ClimbRate getHighClimbRate()
    {
        return highClimbRate;
    }

    public void setHighClimbRate(ClimbRate highClimbRate)
    {
        this.highClimbRate = highClimbRate;
    }

    public ClimbRate getDescentRate()
    {
        return descentRate;
    }

    public void setDescentRate(ClimbRate descentRate)
    {
        this.descentRate = descentRate;
    }

    public AltitudeRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(AltitudeRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }

    public Speed getClimbSpeed()
    {
        return climbSpeed;
    }

    public void setClimbSpeed(Speed climbSpeed)
    {
        this.climbSpeed = climbSpeed;
    }

    public Speed getCruiseSpeed()
    {
        return cruiseSpeed;
    }

    public void setCruiseSpeed(Speed cruiseSpeed)
    {
        this.cruiseSpeed = cruiseSpeed;
    }

    public Speed getDescentSpeed()
    {
        return descentSpeed;
    }

    public void setDescentSpeed(Speed descentSpeed)
    {
        this.descentSpeed = descentSpeed;
    }

    public FuelConsumption getLowCruiseFuel()
    {
        return lowCruiseFuel;
    }

    public void setLowCruiseFuel(FuelConsumption lowCruiseFuel)
    {
        this.lowCruiseFuel = lowCruiseFuel;
    }

    public FuelConsumption getNormalCruiseFuel()
    {
        return normalCruiseFuel;
    }

    public void setNormalCruiseFuel(FuelConsumption normalCruiseFuel)
    {
        this.normalCruiseFuel = normalCruiseFuel;
    }

    public FuelConsumption getUpperCruiseFuel()
    {
        return upperCruiseFuel;
    }

    public void setUpperCruiseFuel(FuelConsumption upperCruiseFuel)
    {
        this.upperCruiseFuel = upperCruiseFuel;
    }

    public FuelConsumption getClimbFuel()
    {
        return climbFuel;
    }

    public void setClimbFuel(FuelConsumption climbFuel)
    {
        this.climbFuel = climbFuel;
    }

    public FuelConsumption getDescentFuel()
    {
        return descentFuel;
    }

    public void setDescentFuel(FuelConsumption descentFuel)
    {
        this.descentFuel = descentFuel;
    }
}
