package selveria.cfmu.aixm51.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of aixm51.iem carries its values both ways.
 */
public class Aixm51IemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.aixm51.iem.marshaller");
    }
}
