package selveria.cfmu.common.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of common.iem carries its values both ways.
 */
public class CommonIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.common.iem.marshaller", "selveria.cfmu.common.iem.marshaller.delta");
    }
}
