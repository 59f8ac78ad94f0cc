/*
 * Passes the mcdm marshaller package to RoundTrip.assertPackages, and also checks that
 * MCDMFlightDetails keeps its three lists of take-off times through both binary and XML. Each list
 * holds two TimeHHMM values built from milliseconds. The read lists are turned back into
 * milliseconds for comparison.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import selveria.cfmu.RoundTrip;
import selveria.cfmu.common.iem.marshaller.TypeMarshaller;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.mcdm.iem.MCDMFlightDetails;

/**
 * Every marshaller of mcdm.iem carries its values both ways.
 */
public class McdmIemRoundTripTest
{
    @Test
    public void everyMarshallerRoundTrips()
    {
        RoundTrip.assertPackages("selveria.cfmu.mcdm.iem.marshaller");
    }

    @Test
    public void takeOffTimesCarryTimeHHMM()
    {
        TypeMarshaller marshaller = MCDMFlightDetailsMarshaller.instance.getTypeMarshaller();
        MCDMFlightDetails value = new MCDMFlightDetails();
        // All six times are distinct, so a list written into the wrong field, or two elements
        // swapped, would fail the comparison.
        value.setEtots(List.of(time(60000L), time(120000L)));
        value.setCtots(List.of(time(180000L), time(240000L)));
        value.setAtots(List.of(time(300000L), time(360000L)));
        MCDMFlightDetails fromBinary = (MCDMFlightDetails) RoundTrip.fromBinary(marshaller, RoundTrip.toBinary(marshaller, value));
        MCDMFlightDetails fromXml = (MCDMFlightDetails) RoundTrip.fromXml(marshaller, RoundTrip.toXml(marshaller, value));
        // Both copies are read from the same value, one through bytes and one through XML text,
        // and must pass the same checks.
        for (MCDMFlightDetails read : List.of(fromBinary, fromXml))
        {
            // Elements are compared only by getTime, so the check holds for whatever Date type
            // comes back, as long as its milliseconds match.
            assertEquals(List.of(60000L, 120000L), millis(read.getEtots()));
            assertEquals(List.of(180000L, 240000L), millis(read.getCtots()));
            assertEquals(List.of(300000L, 360000L), millis(read.getAtots()));
        }
    }

    private static TimeHHMM time(long millis)
    {
        TimeHHMM time = new TimeHHMM();
        time.setTime(millis);
        return time;
    }

    /**
     * Maps each Date to getTime and keeps list order, so the read list's order matters.
     */
    private static List<Long> millis(List<Date> times)
    {
        return times.stream().map(Date::getTime).collect(Collectors.toList());
    }
}
