/*
 * Converts AlarmLevel enum values to and from their binary and XML forms. In binary a value is its
 * ordinal written as an int, and in XML it is the constant's name set as the element text.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlarmLevel;

/**
 * EnumMarshaller for the selveria.cfmu.flight.iem.safa.AlarmLevel enumeration.
 */
public final class AlarmLevelMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AlarmLevelMarshaller instance = new AlarmLevelMarshaller();

    private AlarmLevelMarshaller() {
        super(AlarmLevel.class);
    }

    @Override
    public AlarmLevel[] createArray(final int length) {
        return new AlarmLevel[length];
    }

    @Override
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Stored data depends on the constant order in AlarmLevel, because only the ordinal is
        // written.
        stream.writeInt(AlarmLevel.class.cast(value).ordinal());
    }

    @Override
    public AlarmLevel unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Example: a stored 1 decodes to AlarmLevel.values()[1]; an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        return AlarmLevel.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(AlarmLevel.class.cast(value).name());
    }

    @Override
    public AlarmLevel fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that is not exactly a constant name throws IllegalArgumentException from valueOf.
        return AlarmLevel.valueOf(stream.getValue());
    }
}
