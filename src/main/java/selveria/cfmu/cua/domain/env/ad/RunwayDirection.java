/*
 * Describes one runway direction: id, direction string, type, default indicator, a default
 * RunwayTaxiTimes and any number of PermanentTaxiTimes. The relative position is a char, so it
 * pairs with relativePositionNull to separate unset from the zero char value. Other fields start
 * null and are stored as given.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.env.RunwayDefaultIndicator;
import selveria.cfmu.cua.domain.env.RunwayType;

/**
 * Domain value, written and read by RunwayDirectionMarshaller.
 */
public class RunwayDirection
{
    private RunwayDefaultIndicator defaultIndicator;
    /**
     * Declared as the base RunwayTaxiTimes, so a PermanentTaxiTimes may be stored here too; its
     * applicability is then reachable only after a cast.
     */
    private RunwayTaxiTimes defaultTaxiTimes;
    private String direction;
    private String id;
    private PermanentTaxiTimes[] permanentTaxiTimes;
    private char relativePosition;
    private boolean relativePositionNull = true;
    private RunwayType type;

    public RunwayDefaultIndicator getDefaultIndicator()
    {
        return defaultIndicator;
    }

    public void setDefaultIndicator(RunwayDefaultIndicator defaultIndicator)
    {
        this.defaultIndicator = defaultIndicator;
    }

    public RunwayTaxiTimes getDefaultTaxiTimes()
    {
        return defaultTaxiTimes;
    }

    public void setDefaultTaxiTimes(RunwayTaxiTimes defaultTaxiTimes)
    {
        this.defaultTaxiTimes = defaultTaxiTimes;
    }

    public String getDirection()
    {
        return direction;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public PermanentTaxiTimes[] getPermanentTaxiTimes()
    {
        return permanentTaxiTimes;
    }

    public void setPermanentTaxiTimes(PermanentTaxiTimes[] permanentTaxiTimes)
    {
        this.permanentTaxiTimes = permanentTaxiTimes;
    }

    /**
     * Returns the zero char when never set; isRelativePositionNull is the check to rely on.
     */
    public char getRelativePosition()
    {
        return relativePosition;
    }

    public boolean isRelativePositionNull()
    {
        return relativePositionNull;
    }

    public void setRelativePosition(char relativePosition)
    {
        this.relativePosition = relativePosition;
        // Cleared even when the zero char is passed, so an explicit set is still recorded.
        relativePositionNull = false;
    }

    public RunwayType getType()
    {
        return type;
    }

    public void setType(RunwayType type)
    {
        this.type = type;
    }
}
