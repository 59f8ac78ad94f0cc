/*
 * One JUnit test passes 36 full package names to RoundTrip.assertPackages: the env marshaller
 * package and 35 packages below it. The test passes unless that call throws or fails an assertion.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of cua.domain.env, update included, carries its values both ways.
 */
public class CuaDomainEnvRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        // Nested packages are listed one by one: rs beside rs.trees, and update beside its
        // fourteen children. A new subpackage needs its own full name added here. The update
        // children mirror most top-level names, but ac, fw, map, oc, process and rs.trees have no
        // update counterpart.
        RoundTrip.assertPackages("selveria.cfmu.cua.domain.marshaller.env",
                "selveria.cfmu.cua.domain.marshaller.env.ab",
                "selveria.cfmu.cua.domain.marshaller.env.ac",
                "selveria.cfmu.cua.domain.marshaller.env.ad",
                "selveria.cfmu.cua.domain.marshaller.env.as",
                "selveria.cfmu.cua.domain.marshaller.env.az",
                "selveria.cfmu.cua.domain.marshaller.env.ccams",
                "selveria.cfmu.cua.domain.marshaller.env.common",
                "selveria.cfmu.cua.domain.marshaller.env.fw",
                "selveria.cfmu.cua.domain.marshaller.env.map",
                "selveria.cfmu.cua.domain.marshaller.env.oc",
                "selveria.cfmu.cua.domain.marshaller.env.process",
                "selveria.cfmu.cua.domain.marshaller.env.pt",
                "selveria.cfmu.cua.domain.marshaller.env.rg",
                "selveria.cfmu.cua.domain.marshaller.env.rl",
                "selveria.cfmu.cua.domain.marshaller.env.rs",
                "selveria.cfmu.cua.domain.marshaller.env.rs.trees",
                "selveria.cfmu.cua.domain.marshaller.env.rt",
                "selveria.cfmu.cua.domain.marshaller.env.tv",
                "selveria.cfmu.cua.domain.marshaller.env.update",
                "selveria.cfmu.cua.domain.marshaller.env.update.ab",
                "selveria.cfmu.cua.domain.marshaller.env.update.ad",
                "selveria.cfmu.cua.domain.marshaller.env.update.as",
                "selveria.cfmu.cua.domain.marshaller.env.update.az",
                "selveria.cfmu.cua.domain.marshaller.env.update.ccams",
                "selveria.cfmu.cua.domain.marshaller.env.update.common",
                "selveria.cfmu.cua.domain.marshaller.env.update.pt",
                "selveria.cfmu.cua.domain.marshaller.env.update.rg",
                "selveria.cfmu.cua.domain.marshaller.env.update.rl",
                "selveria.cfmu.cua.domain.marshaller.env.update.rs",
                "selveria.cfmu.cua.domain.marshaller.env.update.rt",
                "selveria.cfmu.cua.domain.marshaller.env.update.tv",
                "selveria.cfmu.cua.domain.marshaller.env.update.ut",
                "selveria.cfmu.cua.domain.marshaller.env.update.vs",
                "selveria.cfmu.cua.domain.marshaller.env.ut",
                "selveria.cfmu.cua.domain.marshaller.env.vs");
    }
}
