/*
 * Holds the parameters of one condition in a condition tree: an error number, a position and
 * sub-position, an object type, a reference string and a vertical limit. Each short field is
 * paired with a flag that starts true and is cleared only by its setter, so callers can tell an
 * unset value from a stored zero. The object fields use plain null for unset.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by EMArgumentConditionMarshaller.
 */
public class EMArgumentCondition extends Condition
{
    private short errorNumber;
    /**
     * Starts true, and getErrorNumber returns 0 until setErrorNumber runs, so read this flag
     * first. No method sets it back to true.
     */
    private boolean errorNumberNull = true;
    private short position;
    private boolean positionNull = true;
    private short subPosition;
    private boolean subPositionNull = true;
    private EnvObjectType type;
    private String reference;
    private AltitudeRange verticalLimit;

    public short getErrorNumber()
    {
        return errorNumber;
    }

    public boolean isErrorNumberNull()
    {
        return errorNumberNull;
    }

    /**
     * Storing any value, 0 included, marks the number as present; for example
     * setErrorNumber((short) 0) leaves getErrorNumber at 0 but makes isErrorNumberNull false.
     */
    public void setErrorNumber(short errorNumber)
    {
        this.errorNumber = errorNumber;
        errorNumberNull = false;
    }

    public short getPosition()
    {
        return position;
    }

    public boolean isPositionNull()
    {
        return positionNull;
    }

    public void setPosition(short position)
    {
        this.position = position;
        positionNull = false;
    }

    public short getSubPosition()
    {
        return subPosition;
    }

    public boolean isSubPositionNull()
    {
        return subPositionNull;
    }

    public void setSubPosition(short subPosition)
    {
        this.subPosition = subPosition;
        subPositionNull = false;
    }

    public EnvObjectType getType()
    {
        return type;
    }

    public void setType(EnvObjectType type)
    {
        this.type = type;
    }

    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public AltitudeRange getVerticalLimit()
    {
        return verticalLimit;
    }

    public void setVerticalLimit(AltitudeRange verticalLimit)
    {
        this.verticalLimit = verticalLimit;
    }
}
