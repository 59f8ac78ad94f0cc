/*
 * Maps each TimeReference constant to its ordinal as an int in binary form and to its name as XML
 * text. Every caller uses the single instance held in a static field, since the constructor is
 * private.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeReference;

/**
 * Marshaller for enum <code>selveria.cfmu.cua.domain.TimeReference</code>.
 * <p>Values are written by ordinal in binary form and by name in XML.</p>
 */

public final class TimeReferenceMarshaller extends EnumMarshaller {

    public static final TimeReferenceMarshaller instance = new TimeReferenceMarshaller();

    private TimeReferenceMarshaller() {
        super(TimeReference.class);
    }

    /**
     * {@inheritDoc}
     */
    public TimeReference[] createArray(int length) {
        // Produces a TimeReference array of the given length; its elements start as null.
        return new TimeReference[length];
    }

//----- Binary serialisation methods ------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary data depends on declaration order: reordering or adding TimeReference constants
        // shifts the meaning of stored ordinals. For example, the first constant is written as 0.
        stream.writeInt(TimeReference.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    public TimeReference unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read indexes values() directly, so a negative value or one at least
        // values().length raises ArrayIndexOutOfBoundsException.
        return TimeReference.values()[stream.readInt()];
    }

//----- XML serialisation methods ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(TimeReference.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    public TimeReference fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, or valueOf throws IllegalArgumentException.
        // Renaming a constant therefore stops earlier XML from loading.
        return TimeReference.valueOf(stream.getValue());
    }

}
