package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutingApplyKind;

/**
 * Enumeration marshaller implementation of the <code>selveria.cfmu.cua.domain.atfcm.ReroutingApplyKind</code> file IEM enumeration.
 */
@SuppressWarnings("unchecked")
public final class ReroutingApplyKindMarshaller extends EnumMarshaller
{
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    public static final ReroutingApplyKindMarshaller instance = new ReroutingApplyKindMarshaller();

    private ReroutingApplyKindMarshaller()
    {
        super(ReroutingApplyKind.class);
    }

    public ReroutingApplyKind[] createArray(int length)
    {
        // Gives generic marshalling code a way to build typed arrays of this enum.
        return new ReroutingApplyKind[length];
    }

    /**
     * Marshall the enum content into the binary stream.
     * @param value the enum instance to marshall.
     * @param stream the stream used to marshall.
     * @param context the context object.
     */
    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context)
    {
        // The binary form is the ordinal, so reordering or inserting constants in
        // ReroutingApplyKind changes the meaning of data already written. Appending new constants
        // at the end keeps existing ordinals valid.
        stream.writeInt(ReroutingApplyKind.class.cast(value).ordinal());
    }

    /**
     * Unmarshall the enum content from binary stream.
     * @param stream the stream used to unmarshall.
     * @param context the context object.
     * @return the unmarshalled enum instance.
     */
    public ReroutingApplyKind unmarshallValue(final BinaryUnmarshaller<?> stream,
                                         final UnmarshallingContext context)
    {
        // A value outside 0 to values().length - 1 makes the array lookup throw
        // ArrayIndexOutOfBoundsException. values() builds a fresh array on every call.
        return ReroutingApplyKind.values()[(int)stream.readInt()];
    }

    /**
     * Marshall the enum content into the XML stream.
     * @param value the enum instance to marshall.
     * @param stream the stream used to marshall.
     * @param context the context object.
     */
    public void toXml(final Object value,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        // The XML form is the constant name, so renaming a constant breaks existing XML data.
        stream.setValue(ReroutingApplyKind.class.cast(value).name());
    }

    /**
     * Unmarshall the enum content from XML stream.
     * @param stream the stream used to unmarshall.
     * @param context the context object.
     * @return the unmarshalled enum instance.
     */
    public ReroutingApplyKind fromXml (final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return ReroutingApplyKind.valueOf(stream.getValue());
    }

}
