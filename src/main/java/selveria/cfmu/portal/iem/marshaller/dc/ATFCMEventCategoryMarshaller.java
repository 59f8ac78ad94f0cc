/*
 * Converts ATFCMEventCategory constants to and from a binary stream and XML text, through one
 * shared instance built by the private constructor. The binary form is the constant's ordinal as
 * an int, and the XML form is its name.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ATFCMEventCategory;

/**
 * Unmarshaller for selveria.cfmu.portal.iem.dc.ATFCMEventCategory objects.
 */
@SuppressWarnings("all")
public final class ATFCMEventCategoryMarshaller extends EnumMarshaller
{
    /** Marshaller instance. */
    public static final ATFCMEventCategoryMarshaller instance = new ATFCMEventCategoryMarshaller();

    private ATFCMEventCategoryMarshaller()
    {
        super(ATFCMEventCategory.class);
    }

    public ATFCMEventCategory[] createArray(int length)
    {
        return new ATFCMEventCategory[length];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ATFCMEventCategory value = ATFCMEventCategory.class.cast(o);
        // The ordinal follows declaration order, so reordering or inserting constants changes what
        // earlier binary data decodes to.
        stream.writeInt(value.ordinal());
    }

    public ATFCMEventCategory unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
        // example, 2 selects the third declared constant.
        return ATFCMEventCategory.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ATFCMEventCategory value = ATFCMEventCategory.class.cast(o);
        stream.setValue(value.name());
    }

    public ATFCMEventCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf matches names exactly and throws IllegalArgumentException for an unknown name.
        return ATFCMEventCategory.valueOf(stream.getValue());
    }
}
