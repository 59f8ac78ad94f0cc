/*
 * Serialises NOPLogEventType_NOP_DOCUMENT constants through a single EnumMarshaller subclass. The
 * binary form is the ordinal as an int and the XML form is the name, each read back by the
 * matching method. Binary data depends on declaration order, while XML data depends on the
 * constant names.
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
import selveria.cfmu.nop.iem.NOPLogEventType_NOP_DOCUMENT;

public final class NOPLogEventType_NOP_DOCUMENTMarshaller
        extends EnumMarshaller
{
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final NOPLogEventType_NOP_DOCUMENTMarshaller instance = new NOPLogEventType_NOP_DOCUMENTMarshaller();

    private NOPLogEventType_NOP_DOCUMENTMarshaller()
    {
        super(NOPLogEventType_NOP_DOCUMENT.class);
    }

    public NOPLogEventType_NOP_DOCUMENT[] createArray(int length)
    {
        // Gives arrays typed to this enum, not Object[], for code that builds arrays of these
        // values.
        return new NOPLogEventType_NOP_DOCUMENT[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // The first declared constant is written as 0, the second as 1, and so on. Stored data
        // changes meaning if the declaration order changes.
        stream.writeInt(NOPLogEventType_NOP_DOCUMENT.class.cast(value).ordinal());
    }

    public NOPLogEventType_NOP_DOCUMENT unmarshallValue(BinaryUnmarshaller<?> stream,
                                                        UnmarshallingContext context)
    {
        // The read int indexes values(); a value past the last constant, or a negative one, throws
        // ArrayIndexOutOfBoundsException.
        return NOPLogEventType_NOP_DOCUMENT.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_NOP_DOCUMENT.class.cast(value).name());
    }

    public NOPLogEventType_NOP_DOCUMENT fromXml(XmlUnmarshaller stream,
                                                XmlUnmarshallingContext context)
    {
        // Unknown or differently cased names throw IllegalArgumentException from valueOf.
        return NOPLogEventType_NOP_DOCUMENT.valueOf(stream.getValue());
    }
}
