/*
 * Pairs a flight's string id with a FlightKeys value, and Flight holds one of these as flightId.
 * Either part may be null, and nothing here checks that the two describe the same flight.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.FlightKeys;

/**
 * Domain value, written and read by FlightIdentificationMarshaller.
 */
public class FlightIdentification
{
    private String id;
    private FlightKeys keys;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public FlightKeys getKeys()
    {
        return keys;
    }

    public void setKeys(FlightKeys keys)
    {
        this.keys = keys;
    }
}
