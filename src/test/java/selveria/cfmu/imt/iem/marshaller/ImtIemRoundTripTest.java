package selveria.cfmu.imt.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of imt.iem carries its values both ways.
 */
public class ImtIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.imt.iem.marshaller");
    }
}
