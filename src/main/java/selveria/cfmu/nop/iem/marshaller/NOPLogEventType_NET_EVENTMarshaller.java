/*
 * Encodes NOPLogEventType_NET_EVENT constants for binary and XML streams through one shared
 * EnumMarshaller subclass. The binary side uses the ordinal as an int and the XML side uses the
 * constant name. Each pair of write and read methods must stay matched for values to round-trip.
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
import selveria.cfmu.nop.iem.NOPLogEventType_NET_EVENT;

public final class NOPLogEventType_NET_EVENTMarshaller
        extends EnumMarshaller
{
    /**
     * Only instance; reached through this field since the constructor is private.
     */
    public static final NOPLogEventType_NET_EVENTMarshaller instance = new NOPLogEventType_NET_EVENTMarshaller();

    private NOPLogEventType_NET_EVENTMarshaller()
    {
        super(NOPLogEventType_NET_EVENT.class);
    }

    public NOPLogEventType_NET_EVENT[] createArray(int length)
    {
        return new NOPLogEventType_NET_EVENT[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Binary output is just the ordinal int. Any change to the order of declared constants
        // changes how earlier data reads back.
        stream.writeInt(NOPLogEventType_NET_EVENT.class.cast(value).ordinal());
    }

    public NOPLogEventType_NET_EVENT unmarshallValue(BinaryUnmarshaller<?> stream,
                                                     UnmarshallingContext context)
    {
        // An int not in 0 to values().length - 1 throws ArrayIndexOutOfBoundsException during the
        // array lookup.
        return NOPLogEventType_NET_EVENT.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_NET_EVENT.class.cast(value).name());
    }

    public NOPLogEventType_NET_EVENT fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context)
    {
        // valueOf needs an exact, case-sensitive name; unmatched text throws
        // IllegalArgumentException.
        return NOPLogEventType_NET_EVENT.valueOf(stream.getValue());
    }
}
