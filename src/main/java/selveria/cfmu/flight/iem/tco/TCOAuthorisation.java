/*
 * Records one authorisation as an id, an aircraft registration and a TCOListRequestType. All three
 * are references that start null and are set independently, with no check linking the registration
 * to the request type.
 */
package selveria.cfmu.flight.iem.tco;

/**
 * Domain value, written and read by TCOAuthorisationMarshaller.
 */
public class TCOAuthorisation
{
    private String id;
    private String aircraftRegistration;
    private TCOListRequestType listRequestType;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAircraftRegistration()
    {
        return aircraftRegistration;
    }

    public void setAircraftRegistration(String aircraftRegistration)
    {
        this.aircraftRegistration = aircraftRegistration;
    }

    public TCOListRequestType getListRequestType()
    {
        return listRequestType;
    }

    public void setListRequestType(TCOListRequestType listRequestType)
    {
        this.listRequestType = listRequestType;
    }
}
