package selveria.cfmu.airspace.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of airspace.iem, with fua and geo.iem, carries its values both ways.
 */
public class AirspaceIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.airspace.iem.marshaller", "selveria.cfmu.airspace.iem.marshaller.fua",
            "selveria.cfmu.geo.iem.marshaller");
    }
}
