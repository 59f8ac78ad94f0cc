package selveria.cfmu.mcdm.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of mcdm.iem carries its values both ways.
 */
public class McdmIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.mcdm.iem.marshaller");
    }
}
