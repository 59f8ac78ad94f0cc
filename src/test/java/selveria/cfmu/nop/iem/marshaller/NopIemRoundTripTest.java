package selveria.cfmu.nop.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of nop.iem, with its events and scenarios, carries its values both ways.
 */
public class NopIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.nop.iem.marshaller",
                "selveria.cfmu.nop.iem.marshaller.event",
                "selveria.cfmu.nop.iem.marshaller.scenario");
    }
}
