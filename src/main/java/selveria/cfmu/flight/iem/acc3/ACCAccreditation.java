/*
 * Links an accreditation id to an aircraft operator id and an aerodrome id. All three are plain
 * strings that stay null until set. With no primitive fields, the class needs no null flags, and
 * it makes no checks on the ids it stores.
 */
package selveria.cfmu.flight.iem.acc3;

/**
 * Domain value, written and read by ACCAccreditationMarshaller.
 */
public class ACCAccreditation
{
    private String id;
    private String aircraftOperatorId;
    private String aerodromeId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAircraftOperatorId()
    {
        return aircraftOperatorId;
    }

    public void setAircraftOperatorId(String aircraftOperatorId)
    {
        this.aircraftOperatorId = aircraftOperatorId;
    }

    public String getAerodromeId()
    {
        return aerodromeId;
    }

    public void setAerodromeId(String aerodromeId)
    {
        this.aerodromeId = aerodromeId;
    }
}
