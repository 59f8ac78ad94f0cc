/*
 * Maps NOPLogEventType_HEADLINE_NEWS constants onto a binary int and an XML string through one
 * EnumMarshaller subclass. marshallValue and unmarshallValue are paired through the ordinal, and
 * toXml and fromXml through the name. Binary data therefore breaks if constants are reordered, and
 * XML data breaks if they are renamed.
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
import selveria.cfmu.nop.iem.NOPLogEventType_HEADLINE_NEWS;

public final class NOPLogEventType_HEADLINE_NEWSMarshaller
        extends EnumMarshaller
{
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final NOPLogEventType_HEADLINE_NEWSMarshaller instance = new NOPLogEventType_HEADLINE_NEWSMarshaller();

    private NOPLogEventType_HEADLINE_NEWSMarshaller()
    {
        super(NOPLogEventType_HEADLINE_NEWS.class);
    }

    public NOPLogEventType_HEADLINE_NEWS[] createArray(int length)
    {
        // Typed array factory, so arrays of this enum come back with the right component type
        // rather than as Object[].
        return new NOPLogEventType_HEADLINE_NEWS[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // The ordinal is the whole binary form: with constants A, B, C, writing B puts 1 on the
        // stream.
        stream.writeInt(NOPLogEventType_HEADLINE_NEWS.class.cast(value).ordinal());
    }

    public NOPLogEventType_HEADLINE_NEWS unmarshallValue(BinaryUnmarshaller<?> stream,
                                                         UnmarshallingContext context)
    {
        // Indexes values() with the int read; reading 1 in that A, B, C case returns B, and
        // reading 3 throws ArrayIndexOutOfBoundsException.
        return NOPLogEventType_HEADLINE_NEWS.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_HEADLINE_NEWS.class.cast(value).name());
    }

    public NOPLogEventType_HEADLINE_NEWS fromXml(XmlUnmarshaller stream,
                                                 XmlUnmarshallingContext context)
    {
        // Requires the exact constant name; anything else throws IllegalArgumentException.
        return NOPLogEventType_HEADLINE_NEWS.valueOf(stream.getValue());
    }
}
