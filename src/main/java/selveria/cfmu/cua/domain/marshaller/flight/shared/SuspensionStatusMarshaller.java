/*
 * Translates SuspensionStatus constants to an int ordinal for binary streams and to the constant
 * name for XML, through a single shared instance built at class load. Binary data therefore
 * depends on the order in which the constants are declared, while XML data depends on their
 * spelling.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SuspensionStatus;

/**
 * @see selveria.cfmu.cua.domain.flight.shared.SuspensionStatus
 */
public final class SuspensionStatusMarshaller
    extends
    EnumMarshaller
{
    /**
     * Singleton instance of the marshaller
     */
    public static final SuspensionStatusMarshaller instance;
    static {
        instance = new SuspensionStatusMarshaller();
    }

    /**
     * Private constructor to prevent initialisation from outside the class
     */
    private SuspensionStatusMarshaller()
    {
        super(SuspensionStatus.class);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
     */
    @Override
    public SuspensionStatus[] createArray(int p_length)
    {
        // Builds a SuspensionStatus array of the given length for generic callers; all entries
        // start null.
        return new SuspensionStatus[p_length];
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void marshallValue(Object p_object,
        BinaryMarshaller<?> p_stream,
        MarshallingContext p_context)
    {
        SuspensionStatus value = SuspensionStatus.class.cast(p_object);
        // The ordinal is the zero-based declaration position; for example, the first constant is
        // written as 0. Changing the constant order changes how stored values decode.
        p_stream.writeInt(value.ordinal());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    public SuspensionStatus unmarshallValue(BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Looks up the constant at the position read. A negative number or one at least
        // values().length throws ArrayIndexOutOfBoundsException.
        return SuspensionStatus.values()[p_stream.readInt()];
    }

    /*
     * (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object p_object,
        XmlMarshaller p_stream,
        XmlMarshallingContext p_context)
    {
        SuspensionStatus value = SuspensionStatus.class.cast(p_object);
        // Writes name(), which round-trips through valueOf in fromXml.
        p_stream.setValue(value.name());
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public SuspensionStatus fromXml(XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        // Matching is exact and case-sensitive. Text that is not a constant name throws
        // IllegalArgumentException.
        return SuspensionStatus.valueOf(p_stream.getValue());
    }
}
