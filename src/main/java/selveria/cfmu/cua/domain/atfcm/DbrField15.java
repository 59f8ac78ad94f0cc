/*
 * Reply value pairing a FlightQueryKey with a Field15 object. The two are independent plain
 * references, null until set, and their setters make no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrField15Marshaller.
 */
public class DbrField15 extends Reply
{
    private FlightQueryKey flightKey;
    private Field15 field15;

    public FlightQueryKey getFlightKey()
    {
        return flightKey;
    }

    public void setFlightKey(FlightQueryKey flightKey)
    {
        this.flightKey = flightKey;
    }

    public Field15 getField15()
    {
        return field15;
    }

    public void setField15(Field15 field15)
    {
        this.field15 = field15;
    }
}
