/*
 * Maps FlightType constants to a binary int and to their XML text, as a singleton that the
 * condition marshallers wrap. The binary form is the constant's ordinal and the XML form is its
 * name. Reordering the enum's constants therefore changes how stored binary data is read back, and
 * renaming a constant breaks stored XML.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.FlightType;

/**
 *
 * @see selveria.cfmu.cua.domain.env.rs.trees.FlightType
 */
public final class FlightTypeMarshaller extends EnumMarshaller {

    // SINGLETON

    public final static FlightTypeMarshaller instance = new FlightTypeMarshaller();

    /**
     * Private, so the static instance is the only one.
     */
    private FlightTypeMarshaller() {
        super(selveria.cfmu.cua.domain.env.rs.trees.FlightType.class);
    }

    // CREATION

    @Override
    public FlightType[] createArray(int length) {
        // Lets the generic enum code build typed arrays; a length of 0 gives an empty array.
        return new FlightType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(selveria.cfmu.cua.domain.env.rs.trees.FlightType.class.cast(value).ordinal());
    }

    @Override
    public FlightType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The int is used directly as an index into values(), with no range check, so any number
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return FlightType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(selveria.cfmu.cua.domain.env.rs.trees.FlightType.class.cast(value).name());
    }

    @Override
    public FlightType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
        // exactly a constant name, including text with surrounding whitespace.
        return FlightType.valueOf(stream.getValue());
    }

}
