package selveria.cfmu.traffic_counts.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of traffic_counts.iem carries its values both ways.
 */
public class TrafficCountsIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.traffic_counts.iem.marshaller");
    }
}
