package selveria.cfmu.cua.config.editable.common2;

import org.junit.Test;

import selveria.cfmu.RoundTrip;

/**
 * Every marshaller of cua.config.editable.common2 carries its values both ways.
 */
public class Common2RoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.cua.config.editable.common2");
    }
}
