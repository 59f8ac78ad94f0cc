package selveria.cfmu.portal.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of portal.iem, with its dc, and of headline_news.iem carries its values both ways.
 */
public class PortalIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.portal.iem.marshaller",
                "selveria.cfmu.portal.iem.marshaller.dc",
                "selveria.cfmu.headline_news.iem.marshaller");
    }
}
