/*
 * Extends NonCoUnitState with seven optional boolean switches, an ApiOriginator and an airport
 * type. Each switch pairs a primitive boolean with a flag that starts true and is cleared by its
 * setter, giving three readable states: unset, false and true. Getters return false when unset, so
 * code consults the matching isXNull method first.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.AirportTypeDPI;
import selveria.cfmu.cua.domain.env.ApiOriginator;

/**
 * Domain value, written and read by DpioStateMarshaller.
 */
public class DpioState extends NonCoUnitState
{
    /**
     * A new instance gives getEarly() false and isEarlyNull() true; setEarly(false) keeps
     * getEarly() false but makes isEarlyNull() false.
     */
    private boolean early;
    private boolean earlyNull = true;
    private boolean target;
    private boolean targetNull = true;
    private boolean atc;
    private boolean atcNull = true;
    private boolean cancel;
    private boolean cancelNull = true;
    private boolean sequenced;
    private boolean sequencedNull = true;
    private boolean predicted;
    private boolean predictedNull = true;
    private boolean towerUpdate;
    private boolean towerUpdateNull = true;
    /**
     * The two reference fields need no flag because null already marks them as absent.
     */
    private ApiOriginator apiOriginator;
    private AirportTypeDPI airportType;

    public boolean getEarly()
    {
        return early;
    }

    public boolean isEarlyNull()
    {
        return earlyNull;
    }

    public void setEarly(boolean early)
    {
        this.early = early;
        earlyNull = false;
    }

    public boolean getTarget()
    {
        return target;
    }

    public boolean isTargetNull()
    {
        return targetNull;
    }

    /**
     * Each setter touches only its own pair; calling setTarget leaves earlyNull and the other
     * flags unchanged.
     */
    public void setTarget(boolean target)
    {
        this.target = target;
        targetNull = false;
    }

    public boolean getAtc()
    {
        return atc;
    }

    public boolean isAtcNull()
    {
        return atcNull;
    }

    public void setAtc(boolean atc)
    {
        this.atc = atc;
        atcNull = false;
    }

    public boolean getCancel()
    {
        return cancel;
    }

    public boolean isCancelNull()
    {
        return cancelNull;
    }

    public void setCancel(boolean cancel)
    {
        this.cancel = cancel;
        cancelNull = false;
    }

    public boolean getSequenced()
    {
        return sequenced;
    }

    public boolean isSequencedNull()
    {
        return sequencedNull;
    }

    public void setSequenced(boolean sequenced)
    {
        this.sequenced = sequenced;
        sequencedNull = false;
    }

    public boolean getPredicted()
    {
        return predicted;
    }

    public boolean isPredictedNull()
    {
        return predictedNull;
    }

    public void setPredicted(boolean predicted)
    {
        this.predicted = predicted;
        predictedNull = false;
    }

    public boolean getTowerUpdate()
    {
        return towerUpdate;
    }

    public boolean isTowerUpdateNull()
    {
        return towerUpdateNull;
    }

    /**
     * No setter restores a flag to true, so once a switch is set it cannot be made absent again on
     * the same object.
     */
    public void setTowerUpdate(boolean towerUpdate)
    {
        this.towerUpdate = towerUpdate;
        towerUpdateNull = false;
    }

    public ApiOriginator getApiOriginator()
    {
        return apiOriginator;
    }

    public void setApiOriginator(ApiOriginator apiOriginator)
    {
        this.apiOriginator = apiOriginator;
    }

    public AirportTypeDPI getAirportType()
    {
        return airportType;
    }

    public void setAirportType(AirportTypeDPI airportType)
    {
        this.airportType = airportType;
    }
}
