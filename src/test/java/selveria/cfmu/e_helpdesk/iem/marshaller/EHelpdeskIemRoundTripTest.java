package selveria.cfmu.e_helpdesk.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of e_helpdesk.iem carries its values both ways.
 */
public class EHelpdeskIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.e_helpdesk.iem.marshaller");
    }
}
