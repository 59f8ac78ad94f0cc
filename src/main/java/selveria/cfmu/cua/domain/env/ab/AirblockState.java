/*
 * One state of an airblock. To the period inherited from EnvObjectState it adds a name, a note, an
 * AirblockStatus and an array of AirblockPoint values. Because points use the abstract
 * AirblockPoint type, the array may mix GeoAirblockPoint and SigAirblockPoint entries.
 * AirblockPoint itself has no members, so callers must test the runtime type to read a coordinate
 * or a uid.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.env.AirblockStatus;
import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by AirblockStateMarshaller.
 */
public class AirblockState extends EnvObjectState
{
    private String name;
    private String note;
    private AirblockStatus status;
    private AirblockPoint[] points;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public AirblockStatus getStatus()
    {
        return status;
    }

    public void setStatus(AirblockStatus status)
    {
        this.status = status;
    }

    public AirblockPoint[] getPoints()
    {
        return points;
    }

    public void setPoints(AirblockPoint[] points)
    {
        this.points = points;
    }
}
