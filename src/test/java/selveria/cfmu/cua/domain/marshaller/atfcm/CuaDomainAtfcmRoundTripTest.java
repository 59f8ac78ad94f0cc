package selveria.cfmu.cua.domain.marshaller.atfcm;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of cua.domain.atfcm, fsa and apr included, carries its values both ways.
 */
public class CuaDomainAtfcmRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.cua.domain.marshaller.atfcm",
                "selveria.cfmu.cua.domain.marshaller.atfcm.fsa",
                "selveria.cfmu.cua.domain.marshaller.atfcm.apr");
    }
}
