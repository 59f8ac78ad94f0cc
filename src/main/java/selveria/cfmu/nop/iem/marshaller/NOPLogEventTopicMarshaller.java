/*
 * Converts NOPLogEventTopic constants to an int ordinal in binary and to the constant name in XML,
 * and back, through one shared instance. NOPLogEventMarshaller uses it, wrapped in an
 * EnumTypeMarshaller, for the topic field of each log event. The enum's constant order and names
 * therefore define how that field is stored.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventTopic;

/**
 * The Marshaller for the enumeration NOPLogEventTopic.
 */
public final class NOPLogEventTopicMarshaller extends EnumMarshaller {

    /**
     * The singleton NOPLogEventTopicMarshaller instance.
     */
    public static final NOPLogEventTopicMarshaller instance = new NOPLogEventTopicMarshaller();

    /**
     * Instantiates a new NOPLogEventTopic marshaller.
     */
    private NOPLogEventTopicMarshaller() {
        super(NOPLogEventTopic.class);
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventTopic[] createArray(final int length) {
        return new NOPLogEventTopic[length];
    }

    /** {@inheritDoc} */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The int written is the position of the constant in the enum declaration, starting at 0.
        stream.writeInt(NOPLogEventTopic.class.cast(value).ordinal());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventTopic unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Decoding indexes values() with the int read, so an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        return NOPLogEventTopic.values()[stream.readInt()];
    }

    /** {@inheritDoc} */
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(NOPLogEventTopic.class.cast(value).name());
    }

    /** {@inheritDoc} */
    @Override
    public NOPLogEventTopic fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // An unknown name throws IllegalArgumentException, which NOPLogEventMarshaller's
        // attributeFromXml passes on for a topic node.
        return NOPLogEventTopic.valueOf(stream.getValue());
    }
}
