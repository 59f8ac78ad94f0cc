/*
 * A single JUnit test hands the root cua.domain marshaller package and ten of its subpackages,
 * each by full name, to RoundTrip.assertPackages; the test passes unless that call throws or fails
 * an assertion.
 */
package selveria.cfmu.cua.domain.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of cua.domain and its small subpackages carries its values both ways.
 */
public class CuaDomainRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        // The list is explicit: a new subpackage is covered only once its name is added here or to
        // another test, as atfcm, env and flight are.
        RoundTrip.assertPackages("selveria.cfmu.cua.domain.marshaller", "selveria.cfmu.cua.domain.marshaller.basic",
            "selveria.cfmu.cua.domain.marshaller.store", "selveria.cfmu.cua.domain.marshaller.store.cache",
            "selveria.cfmu.cua.domain.marshaller.file", "selveria.cfmu.cua.domain.marshaller.logging",
            "selveria.cfmu.cua.domain.marshaller.qr", "selveria.cfmu.cua.domain.marshaller.instr.qr",
            "selveria.cfmu.cua.domain.marshaller.dailyplan", "selveria.cfmu.cua.domain.marshaller.ciam",
            "selveria.cfmu.cua.domain.marshaller.map");
    }
}
