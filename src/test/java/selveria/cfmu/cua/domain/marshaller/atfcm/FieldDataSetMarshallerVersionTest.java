/*
 * Writes one FieldDataSet with seven fields set through FieldDataSetMarshaller in binary, then
 * reads the same bytes twice, with UnmarshallingContext carrying two different NMVersion values.
 * One shared helper checks the fields expected back at both versions. The test body checks that
 * suspension info, minimum requested RVR and criticality are present at 24.0.0 and absent at
 * 23.0.0. Only the reader's version differs between the two reads.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.SuspensionInfo;
import selveria.cfmu.cua.domain.atfcm.YoYoFlightForLocation;

/**
 * A FieldDataSet read at an NM version carries the version groups up to that version only.
 */
public class FieldDataSetMarshallerVersionTest
{
    @Test
    public void readerVersionDecidesWhichGroupsComeBack()
    {
        // The fields fall into two groups: the first four must come back at both versions, and the
        // last three only at 24.0.0.
        FieldDataSet value = new FieldDataSet();
        value.setYoYoFlightForLocation(new YoYoFlightForLocation());
        DateTime sitTime = new DateTime();
        sitTime.setTime(1234L);
        value.setSitTime(sitTime);
        value.setMostPenalizingRegulationLocalAverageDelay(7);
        value.setExcludedRegulations(new String[] {"REG1"});
        SuspensionInfo suspensionInfo = new SuspensionInfo();
        suspensionInfo.setComment("suspended");
        value.setSuspensionInfo(suspensionInfo);
        value.setMinimumRequestedRVR(550);
        FlightCriticalityIndicator criticality = new FlightCriticalityIndicator();
        criticality.setComment("critical");
        value.setCriticality(criticality);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The MarshallingContext gets no version, so one byte array serves both reads and the
        // reader alone decides what is returned.
        FieldDataSetMarshaller.instance.marshall(value, new BinaryMarshaller<>(out), new MarshallingContext());

        FieldDataSet whole = read(out.toByteArray(), NMVersion.NM_VERSION_24_0_0);
        assertVersion23Group(whole);
        assertEquals("suspended", whole.getSuspensionInfo().getComment());
        assertEquals(550, whole.getMinimumRequestedRVR());
        assertEquals("critical", whole.getCriticality().getComment());

        // At 23.0.0 the first four fields must still decode, while the three later ones are left
        // unset.
        FieldDataSet older = read(out.toByteArray(), NMVersion.NM_VERSION_23_0_0);
        assertVersion23Group(older);
        assertNull(older.getSuspensionInfo());
        // The RVR is checked through its null flag rather than its getter value; the other two
        // come back as null objects.
        assertTrue(older.isMinimumRequestedRVRNull());
        assertNull(older.getCriticality());
    }

    private static FieldDataSet read(byte[] bytes, NMVersion version)
    {
        // Each call wraps a fresh ByteArrayInputStream, so the two reads share no stream position;
        // the version reaches only the UnmarshallingContext.
        return FieldDataSetMarshaller.instance.unmarshall(new BinaryUnmarshaller<>(new ByteArrayInputStream(bytes)), new UnmarshallingContext(version));
    }

    /**
     * Shared by both reads: a field expected at 23.0.0 belongs here, while one expected only from
     * 24.0.0 goes in the test body.
     */
    private static void assertVersion23Group(FieldDataSet value)
    {
        assertNotNull(value.getYoYoFlightForLocation());
        assertEquals(1234L, value.getSitTime().getTime());
        assertEquals(7, value.getMostPenalizingRegulationLocalAverageDelay());
        assertArrayEquals(new String[] {"REG1"}, value.getExcludedRegulations());
    }
}
