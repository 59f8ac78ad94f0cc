/*
 * State change for a Dpio unit, extending NonCoUnitStateUpdate with seven BooleanUpdate flags, an
 * ApiOriginatorUpdate and an AirportTypeDPIUpdate. Each field has one getter and one setter that
 * only read or write it, with no defaults or cross-field rules, so the flags can be set in any
 * combination and any of them may be null.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.AirportTypeDPIUpdate;
import selveria.cfmu.cua.domain.env.update.ApiOriginatorUpdate;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

/**
 * Domain value, written and read by DpioStateUpdateMarshaller.
 */
public class DpioStateUpdate extends NonCoUnitStateUpdate
{
    /**
     * The seven flags share one type, so passing a value to the wrong setter compiles silently;
     * each caller must match its value to the field name.
     */
    private BooleanUpdate early;
    private BooleanUpdate target;
    private BooleanUpdate atc;
    private BooleanUpdate cancel;
    private BooleanUpdate sequenced;
    private BooleanUpdate predicted;
    private BooleanUpdate towerUpdate;
    /**
     * These two are typed update wrappers rather than booleans, and both are stored as passed.
     */
    private ApiOriginatorUpdate apiOriginator;
    private AirportTypeDPIUpdate airportType;

    /**
     * Returns the stored wrapper itself, not a copy.
     */
    public BooleanUpdate getEarly()
    {
        return early;
    }

    public void setEarly(BooleanUpdate early)
    {
        this.early = early;
    }

    public BooleanUpdate getTarget()
    {
        return target;
    }

    public void setTarget(BooleanUpdate target)
    {
        this.target = target;
    }

    public BooleanUpdate getAtc()
    {
        return atc;
    }

    public void setAtc(BooleanUpdate atc)
    {
        this.atc = atc;
    }

    public BooleanUpdate getCancel()
    {
        return cancel;
    }

    public void setCancel(BooleanUpdate cancel)
    {
        this.cancel = cancel;
    }

    public BooleanUpdate getSequenced()
    {
        return sequenced;
    }

    public void setSequenced(BooleanUpdate sequenced)
    {
        this.sequenced = sequenced;
    }

    public BooleanUpdate getPredicted()
    {
        return predicted;
    }

    public void setPredicted(BooleanUpdate predicted)
    {
        this.predicted = predicted;
    }

    public BooleanUpdate getTowerUpdate()
    {
        return towerUpdate;
    }

    public void setTowerUpdate(BooleanUpdate towerUpdate)
    {
        this.towerUpdate = towerUpdate;
    }

    public ApiOriginatorUpdate getApiOriginator()
    {
        return apiOriginator;
    }

    public void setApiOriginator(ApiOriginatorUpdate apiOriginator)
    {
        this.apiOriginator = apiOriginator;
    }

    public AirportTypeDPIUpdate getAirportType()
    {
        return airportType;
    }

    /**
     * Overwrites any earlier airport type, with no merge with the previous value.
     */
    public void setAirportType(AirportTypeDPIUpdate airportType)
    {
        this.airportType = airportType;
    }
}
