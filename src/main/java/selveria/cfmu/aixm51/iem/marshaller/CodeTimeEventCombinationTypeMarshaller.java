/*
 * Converts CodeTimeEventCombinationType constants to and from two forms: a binary int holding the
 * constant's ordinal, and an XML text value holding its name. Each write has a matching read that
 * reverses it: marshallValue pairs with unmarshallValue, and toXml pairs with fromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.aixm51.iem.CodeTimeEventCombinationType;

/**
 * Enum marshaller for CodeTimeEventCombinationType. It writes the ordinal in binary and the constant name in XML.
 */
public final class CodeTimeEventCombinationTypeMarshaller extends EnumMarshaller {

    /**
     * Shared marshaller with no state of its own; because the constructor is private, this field
     * is the only instance available outside the class.
     */
    public static final CodeTimeEventCombinationTypeMarshaller instance = new CodeTimeEventCombinationTypeMarshaller();

    private CodeTimeEventCombinationTypeMarshaller() {
        super(CodeTimeEventCombinationType.class);
    }

    @Override
    public CodeTimeEventCombinationType[] createArray(final int length) {
        return new CodeTimeEventCombinationType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The cast is needed because the value arrives as Object. For example, the constant at
        // position 2 is written as the int 2.
        stream.writeInt(CodeTimeEventCombinationType.class.cast(value).ordinal());
    }

    @Override
    public CodeTimeEventCombinationType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indexing values() reverses the ordinal, so inserting or reordering constants changes
        // what stored data decodes to. An out-of-range int throws ArrayIndexOutOfBoundsException.
        return CodeTimeEventCombinationType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(CodeTimeEventCombinationType.class.cast(value).name());
    }

    @Override
    public CodeTimeEventCombinationType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must match a constant name exactly, or valueOf throws IllegalArgumentException.
        return CodeTimeEventCombinationType.valueOf(stream.getValue());
    }

}
