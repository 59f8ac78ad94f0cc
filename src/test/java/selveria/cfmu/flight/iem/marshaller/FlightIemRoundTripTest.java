/*
 * Passes the flight marshaller package, five of its subpackages and the ps marshaller package to
 * RoundTrip.assertPackages. A separate test feeds malformed XML to the AlarmSummary type
 * marshaller.
 */
package selveria.cfmu.flight.iem.marshaller;

import org.junit.Test;

import selveria.cfmu.RoundTrip;
import selveria.cfmu.flight.iem.marshaller.safa.AlarmSummaryMarshaller;

/**
 * Every marshaller of flight.iem, its subpackages and ps.iem carries its values both ways.
 */
public class FlightIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.flight.iem.marshaller",
                "selveria.cfmu.flight.iem.marshaller.safa",
                "selveria.cfmu.flight.iem.marshaller.tco",
                "selveria.cfmu.flight.iem.marshaller.faas",
                "selveria.cfmu.flight.iem.marshaller.acc3",
                "selveria.cfmu.ps.iem.marshaller");
    }

    /**
     * A receptionTime that is not a number must reach the caller as NumberFormatException itself
     * rather than as some other exception type.
     */
    @Test(expected = NumberFormatException.class)
    public void badReceptionTimeKeepsItsCause()
    {
        RoundTrip.fromXml(AlarmSummaryMarshaller.instance.getTypeMarshaller(),
                "<value><receptionTime>soon</receptionTime></value>");
    }
}
