/*
 * Encodes EventDataSource enum values, as the constant's ordinal written as an int in binary and
 * as the constant's name in XML. Both forms depend on how the enum is declared: reordering its
 * constants changes what stored binary values mean, and renaming them breaks the reading of
 * existing XML.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventDataSource;

/**
 * Marshaller for the selveria.cfmu.nop.iem.event.EventDataSource type.
 */
@SuppressWarnings("unchecked")
public final class EventDataSourceMarshaller extends EnumMarshaller {
    // Marshaller singleton instance
    public static final EventDataSourceMarshaller instance = new EventDataSourceMarshaller();

    /**
     * The constructor is private, so the shared instance is the only one.
     */
    private EventDataSourceMarshaller() {
        super(EventDataSource.class);
    }

    /**
     * {@inheritDoc}
     */
    public final EventDataSource[] createArray(int length) {
        // Returns a typed EventDataSource array of the requested length, with every slot null.
        return new EventDataSource[length];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // For example, the third declared constant is written as the int 2.
        stream.writeInt(EventDataSource.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public EventDataSource unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() with the stored int, so 2 maps back to the third constant; an int
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return EventDataSource.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(EventDataSource.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    public EventDataSource fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
        // exactly a constant name; a null value throws NullPointerException.
        return EventDataSource.valueOf(stream.getValue());
    }
}
