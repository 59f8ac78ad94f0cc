/*
 * Reads and writes NOPLogEventType_EAUP constants through a single EnumMarshaller subclass. The
 * binary stream carries the constant's ordinal as an int, and the XML value carries its name, so
 * each encoding depends on a different property of the enum.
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
import selveria.cfmu.nop.iem.NOPLogEventType_EAUP;

public final class NOPLogEventType_EAUPMarshaller
        extends EnumMarshaller
{
    /**
     * Shared instance; the private constructor prevents any other.
     */
    public static final NOPLogEventType_EAUPMarshaller instance = new NOPLogEventType_EAUPMarshaller();

    private NOPLogEventType_EAUPMarshaller()
    {
        super(NOPLogEventType_EAUP.class);
    }

    public NOPLogEventType_EAUP[] createArray(int length)
    {
        return new NOPLogEventType_EAUP[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Ordinal encoding: a constant declared first is written as 0, the next as 1. Adding a
        // constant before existing ones shifts the meaning of data already written.
        stream.writeInt(NOPLogEventType_EAUP.class.cast(value).ordinal());
    }

    public NOPLogEventType_EAUP unmarshallValue(BinaryUnmarshaller<?> stream,
                                                UnmarshallingContext context)
    {
        // Looks the int up in values(); a negative or too-large value throws
        // ArrayIndexOutOfBoundsException instead of returning a constant.
        return NOPLogEventType_EAUP.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_EAUP.class.cast(value).name());
    }

    public NOPLogEventType_EAUP fromXml(XmlUnmarshaller stream,
                                        XmlUnmarshallingContext context)
    {
        // Matches the XML text exactly against constant names; unknown or differently cased text
        // throws IllegalArgumentException.
        return NOPLogEventType_EAUP.valueOf(stream.getValue());
    }
}
