package selveria.cfmu.evita.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of evita.iem carries its values both ways.
 */
public class EvitaIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.evita.iem.marshaller");
    }
}
