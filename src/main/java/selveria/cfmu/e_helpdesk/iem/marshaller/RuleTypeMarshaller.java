/*
 * Marshals RuleType enum values, writing the constant's ordinal as an int in binary and the
 * constant's name as the element text in XML. It is used through the shared instance.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RuleType;

/**
 * Marshaller class for {@link selveria.cfmu.e_helpdesk.iem.RuleType}
 */
public final class RuleTypeMarshaller extends EnumMarshaller {

    /**
     * The private constructor leaves this as the only instance.
     */
    public static final RuleTypeMarshaller instance = new RuleTypeMarshaller();

    private RuleTypeMarshaller() {
        super(RuleType.class);
    }

    public RuleType[] createArray(int length) {
        return new RuleType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writing the ordinal ties stored binary data to the declaration order of RuleType, so
        // inserting or reordering constants changes what existing data decodes to.
        stream.writeInt(RuleType.class.cast(value).ordinal());
    }

    public RuleType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return RuleType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RuleType.class.cast(value).name());
    }

    public RuleType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly, case included, throws
        // IllegalArgumentException from valueOf.
        return RuleType.valueOf(stream.getValue());
    }

}
