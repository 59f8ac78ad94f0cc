package selveria.cfmu.adr.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of adr.iem, with castar, carries its values both ways.
 */
public class AdrIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.adr.iem.marshaller", "selveria.cfmu.adr.iem.marshaller.castar");
    }
}
