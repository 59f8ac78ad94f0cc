package selveria.cfmu.cua.domain.marshaller.flight;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of cua.domain.flight, shared, ifps and rpl, carries its values both ways.
 */
public class CuaDomainFlightRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.cua.domain.marshaller.flight.shared",
                "selveria.cfmu.cua.domain.marshaller.flight.ifps",
                "selveria.cfmu.cua.domain.marshaller.flight.rpl");
    }
}
