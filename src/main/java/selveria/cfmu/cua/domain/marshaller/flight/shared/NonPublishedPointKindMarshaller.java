/*
 * Encodes NonPublishedPointKind constants as their ordinal int in binary and as their name in XML.
 * It does so through one shared instance that cannot be constructed from outside. The binary round
 * trip holds only while the order of the constants stays the same, and the XML round trip only
 * while their names do.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPointKind;

public final class NonPublishedPointKindMarshaller extends EnumMarshaller {

    public static final NonPublishedPointKindMarshaller instance = new NonPublishedPointKindMarshaller();

    private NonPublishedPointKindMarshaller() {
        super(NonPublishedPointKind.class);
    }

    @Override
    public NonPublishedPointKind[] createArray(int length) {
        // Returns a NonPublishedPointKind[] of the requested length with every slot null.
        return new NonPublishedPointKind[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes ordinal(), so the first declared constant goes out as 0.
        stream.writeInt(NonPublishedPointKind.class.cast(value).ordinal());
    }

    @Override
    public NonPublishedPointKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // There is no range check: values()[n] throws ArrayIndexOutOfBoundsException for a
        // negative n or for one past the last constant.
        return NonPublishedPointKind.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(NonPublishedPointKind.class.cast(value).name());
    }

    @Override
    public NonPublishedPointKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The lookup is case-sensitive, and a name that matches no constant throws
        // IllegalArgumentException.
        return NonPublishedPointKind.valueOf(stream.getValue());
    }
}
