/*
 * One test passes nine marshaller package names, from daa through admin supervision, to
 * RoundTrip.assertPackages.
 */
package selveria.cfmu.search.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of the small areas, daa to admin supervision, carries its values both ways.
 */
public class SmallAreasIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        // Packages from separate top-level areas share this test; customisation and custom are
        // distinct names, and each is listed in full.
        RoundTrip.assertPackages("selveria.cfmu.daa.iem.marshaller",
                "selveria.cfmu.dron.iem.marshaller",
                "selveria.cfmu.search.iem.marshaller",
                "selveria.cfmu.mon.iem.marshaller",
                "selveria.cfmu.customisation.iem.marshaller",
                "selveria.cfmu.custom.iem.marshaller",
                "selveria.cfmu.nm_screen.iem.marshaller",
                "selveria.cfmu.file.iem.marshaller",
                "selveria.cfmu.admin.iem.marshaller.supervision");
    }
}
