/*
 * Builds TestStruct values and writes them through TestStructMarshaller, in binary with
 * BinaryMarshaller and in XML with XmlMarshaller, then reads them back with the matching
 * unmarshallers. The helpers pair up, toBinary with fromBinary and toXml with fromXml. The tests
 * compare the read values field by field and also write them again, expecting byte- or
 * character-identical output. Further tests cover a struct with a single primitive set and an XML
 * element the unmarshaller does not know.
 */
package selveria.cfmu.cua.domain.marshaller.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.test.TestStruct;

/**
 * Writes TestStruct values through TestStructMarshaller.instance and reads them back.
 */
public class TestStructMarshallerTest
{
    /**
     * Sets each kind of attribute once: the six primitive kinds, a string, a nested struct, a
     * one-element struct array and a map in the java attribute. The string holds XML special
     * characters so the XML path has to escape them.
     */
    private static TestStruct fullStruct()
    {
        TestStruct value = new TestStruct();
        value.setBooleanAttribute(true);
        value.setDoubleAttribute(1.5);
        value.setFloatAttribute(2.5f);
        value.setIntAttribute(3);
        value.setLongAttribute(4L);
        value.setShortAttribute((short) 5);
        value.setStringAttribute("six <&>");
        TestStruct nested = new TestStruct();
        nested.setIntAttribute(7);
        value.setStructAttribute(nested);
        TestStruct element = new TestStruct();
        element.setStringAttribute("eight");
        value.setStructArrayAttribute(new TestStruct[] {element});
        // Only one entry, so map iteration order cannot change the written form between the two
        // writes that are compared below.
        Map<String, Integer> map = new HashMap<>();
        map.put("nine", 9);
        value.setJavaAttribute(map);
        return value;
    }

    private static byte[] toBinary(TestStruct value)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TestStructMarshaller.instance.marshall(value, new BinaryMarshaller<>(out), new MarshallingContext());
        return out.toByteArray();
    }

    private static TestStruct fromBinary(byte[] bytes)
    {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        TestStruct value = TestStructMarshaller.instance.unmarshall(new BinaryUnmarshaller<>(in), new UnmarshallingContext());
        // Fails if the unmarshaller stops before the end, which would hide bytes that were written
        // but never read.
        assertEquals("unread bytes", 0, in.available());
        return value;
    }

    private static String toXml(TestStruct value)
    {
        StringWriter writer = new StringWriter();
        XmlMarshaller stream = new XmlMarshaller(writer);
        // The TestStruct element is opened and closed here around the marshaller's output,
        // matching the root element that fromXml reads in the unknown-element test. flush is
        // called before the writer's text is taken.
        stream.startNode("TestStruct");
        TestStructMarshaller.instance.toXml(value, stream, new XmlMarshallingContext());
        stream.endNode();
        stream.flush();
        return writer.toString();
    }

    private static TestStruct fromXml(String xml)
    {
        return TestStructMarshaller.instance.fromXml(new XmlUnmarshaller(new StringReader(xml)), new XmlUnmarshallingContext());
    }

    /**
     * Checks every attribute that fullStruct sets. Floats and doubles are compared with zero
     * tolerance because 1.5 and 2.5 are exact in binary floating point.
     */
    private static void assertFull(TestStruct value)
    {
        assertTrue(value.getBooleanAttribute());
        assertEquals(1.5, value.getDoubleAttribute(), 0);
        assertEquals(2.5f, value.getFloatAttribute(), 0);
        assertEquals(3, value.getIntAttribute());
        assertEquals(4L, value.getLongAttribute());
        assertEquals(5, value.getShortAttribute());
        assertEquals("six <&>", value.getStringAttribute());
        assertEquals(7, value.getStructAttribute().getIntAttribute());
        assertEquals("eight", value.getStructArrayAttribute()[0].getStringAttribute());
        // Map.equals compares entries regardless of implementation, so an immutable Map.of equals
        // the map read back.
        assertEquals(Map.of("nine", 9), value.getJavaAttribute());
    }

    @Test
    public void fullStructRoundTripsInBinaryAndXml()
    {
        byte[] bytes = toBinary(fullStruct());
        TestStruct fromBinary = fromBinary(bytes);
        assertFull(fromBinary);
        // Writing the read value again must give the same bytes, which catches a field that
        // decodes to a different value yet still passes assertFull.
        assertArrayEquals(bytes, toBinary(fromBinary));

        String xml = toXml(fullStruct());
        TestStruct fromXml = fromXml(xml);
        assertFull(fromXml);
        // Same check for XML: the second write must produce the identical string.
        assertEquals(xml, toXml(fromXml));
    }

    @Test
    public void unsetPrimitiveStaysUnset()
    {
        TestStruct value = new TestStruct();
        // Only the long is set. The read copies must keep the int and boolean marked unset and the
        // nested struct null, rather than filling them with 0 or false.
        value.setLongAttribute(4L);

        TestStruct fromBinary = fromBinary(toBinary(value));
        TestStruct fromXml = fromXml(toXml(value));
        for (TestStruct read : new TestStruct[] {fromBinary, fromXml})
        {
            assertEquals(4L, read.getLongAttribute());
            assertTrue(read.isIntAttributeNull());
            assertTrue(read.isBooleanAttributeNull());
            assertNull(read.getStructAttribute());
        }
    }

    @Test
    public void unknownXmlElementIsRejected()
    {
        try
        {
            fromXml("<TestStruct><colour>red</colour></TestStruct>");
            fail("an unknown element must not be accepted");
        }
        catch (IllegalArgumentException e)
        {
            // The message text is compared exactly, so changing its wording in the unmarshaller
            // breaks this test.
            assertEquals("No attribute colour in class TestStruct", e.getMessage());
        }
    }
}
