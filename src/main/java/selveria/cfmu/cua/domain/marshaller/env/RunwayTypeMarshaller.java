/*
 * Serialises RunwayType constants through one shared instance. The binary form is the ordinal
 * written as an int and restored by indexing values(). The XML form is the constant name, restored
 * by valueOf. Adding constants anywhere but at the end, or reordering them, shifts the ordinals
 * that binary data already holds.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RunwayType;

/**
 * Enum marshaller for RunwayType. It writes the ordinal in binary and the constant name in XML.
 */
public final class RunwayTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so every caller goes through this single instance.
     */
    public static final RunwayTypeMarshaller instance = new RunwayTypeMarshaller();

    private RunwayTypeMarshaller() {
        super(RunwayType.class);
    }

    @Override
    public RunwayType[] createArray(final int length) {
        return new RunwayType[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // A null value throws NullPointerException at ordinal(), and an object of another type
        // throws ClassCastException from Class.cast.
        stream.writeInt(RunwayType.class.cast(value).ordinal());
    }

    @Override
    public RunwayType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: an int of 3 returns the fourth declared constant. An out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return RunwayType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(RunwayType.class.cast(value).name());
    }

    @Override
    public RunwayType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Unknown or differently cased text throws IllegalArgumentException from valueOf.
        return RunwayType.valueOf(stream.getValue());
    }

}
