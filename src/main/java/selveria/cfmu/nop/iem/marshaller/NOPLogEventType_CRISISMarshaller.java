/*
 * Converts NOPLogEventType_CRISIS constants to and from binary and XML through one shared
 * EnumMarshaller subclass. Binary form is the ordinal written as an int; XML form is the
 * constant's name. The two encodings rest on different properties of the enum, so changing
 * constant order affects only binary data and renaming affects only XML.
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
import selveria.cfmu.nop.iem.NOPLogEventType_CRISIS;

public final class NOPLogEventType_CRISISMarshaller
        extends EnumMarshaller
{
    /**
     * Only instance, since the constructor is private.
     */
    public static final NOPLogEventType_CRISISMarshaller instance = new NOPLogEventType_CRISISMarshaller();

    private NOPLogEventType_CRISISMarshaller()
    {
        super(NOPLogEventType_CRISIS.class);
    }

    public NOPLogEventType_CRISIS[] createArray(int length)
    {
        return new NOPLogEventType_CRISIS[length];
    }

    public void marshallValue(Object value,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // Writes the ordinal: the third declared constant becomes 2. Inserting or reordering
        // constants changes what stored binary values decode to.
        stream.writeInt(NOPLogEventType_CRISIS.class.cast(value).ordinal());
    }

    public NOPLogEventType_CRISIS unmarshallValue(BinaryUnmarshaller<?> stream,
                                                  UnmarshallingContext context)
    {
        // Reverses the ordinal by indexing values(); an int outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        return NOPLogEventType_CRISIS.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(NOPLogEventType_CRISIS.class.cast(value).name());
    }

    public NOPLogEventType_CRISIS fromXml(XmlUnmarshaller stream,
                                          XmlUnmarshallingContext context)
    {
        // valueOf is case-sensitive and throws IllegalArgumentException when the text matches no
        // constant name.
        return NOPLogEventType_CRISIS.valueOf(stream.getValue());
    }
}
