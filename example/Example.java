/*
 * Runs one EAupRsaAllocation through the shared EAupRsaAllocationMarshaller in both formats. main
 * fills in a flight level range, an airspace id and one restriction. It writes the value to an
 * in-memory byte stream and reads it back, then turns it into XML text and parses that back. The
 * private toXml helper serialises the original, the binary copy and the XML copy in the same way,
 * so the printed result can be compared directly. Each marshall, unmarshall and toXml call gets a
 * new context object.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import selveria.cfmu.airspace.iem.fua.AirspaceId;
import selveria.cfmu.airspace.iem.fua.EAupRsaAllocation;
import selveria.cfmu.airspace.iem.fua.FuaRestrictionId;
import selveria.cfmu.airspace.iem.marshaller.fua.EAupRsaAllocationMarshaller;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Writes an EAupRsaAllocation to binary and to XML, reads both back and prints the XML of the one read from binary.
 */
public class Example
{
    public static void main(String[] args)
    {
        EAupRsaAllocationMarshaller marshaller = EAupRsaAllocationMarshaller.instance;

        EAupRsaAllocation value = new EAupRsaAllocation();
        // Flight levels are shorts, so the int literals need casts; the range set here is 100 to
        // 245.
        FlightLevelRange flRange = new FlightLevelRange();
        flRange.setMin((short) 100);
        flRange.setMax((short) 245);
        value.setFlRange(flRange);
        AirspaceId rsa = new AirspaceId();
        rsa.setBid("EBTRA1");
        rsa.setLocationIndicator("EBBU");
        value.setRsa(rsa);
        FuaRestrictionId restriction = new FuaRestrictionId();
        restriction.setFuaRestrictionBid("EBR01");
        restriction.setRemark("military exercise");
        // The restriction info is an array, so the single restriction is wrapped to give length 1.
        value.setFuaRestrictionInfo(new FuaRestrictionId[] {restriction});

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        marshaller.marshall(value, new BinaryMarshaller<>(out), new MarshallingContext());
        // toByteArray takes everything written so far, and a fresh input stream over it makes
        // reading start at the first byte.
        EAupRsaAllocation fromBinary = marshaller.unmarshall(
            new BinaryUnmarshaller<>(new ByteArrayInputStream(out.toByteArray())), new UnmarshallingContext());

        // This XML text is both the input for fromXml and the reference for the equality check
        // below.
        String xml = toXml(value);
        EAupRsaAllocation fromXml = marshaller.fromXml(new XmlUnmarshaller(new StringReader(xml)), new XmlUnmarshallingContext());

        System.out.println(out.size() + " bytes in binary; read back from binary:");
        System.out.println(toXml(fromBinary));
        // Plain string equality: this prints true only if the XML copy serialises to exactly the
        // same characters as the original.
        System.out.println("read back from XML, same XML: " + toXml(fromXml).equals(xml));
    }

    private static String toXml(EAupRsaAllocation value)
    {
        StringWriter writer = new StringWriter();
        XmlMarshaller stream = new XmlMarshaller(writer);
        // The marshaller's toXml runs between startNode and endNode, so what it writes sits inside
        // the EAupRsaAllocation element opened here.
        stream.startNode("EAupRsaAllocation");
        EAupRsaAllocationMarshaller.instance.toXml(value, stream, new XmlMarshallingContext());
        stream.endNode();
        // Flushing before writer.toString() makes sure output still held by the XmlMarshaller
        // reaches the StringWriter first.
        stream.flush();
        return writer.toString();
    }
}
