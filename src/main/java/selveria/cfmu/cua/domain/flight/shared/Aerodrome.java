/*
 * Describes an aerodrome by an EnvObjectUniqueId, a designator string and a Coordinate position.
 * The three are set independently, so an instance may carry an id with no designator or position,
 * and nothing checks that they refer to the same place.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by AerodromeMarshaller.
 */
public class Aerodrome
{
    private EnvObjectUniqueId aerodromeUniqueId;
    private String designator;
    private Coordinate position;

    public EnvObjectUniqueId getAerodromeUniqueId()
    {
        return aerodromeUniqueId;
    }

    public void setAerodromeUniqueId(EnvObjectUniqueId aerodromeUniqueId)
    {
        this.aerodromeUniqueId = aerodromeUniqueId;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public Coordinate getPosition()
    {
        return position;
    }

    public void setPosition(Coordinate position)
    {
        this.position = position;
    }
}
