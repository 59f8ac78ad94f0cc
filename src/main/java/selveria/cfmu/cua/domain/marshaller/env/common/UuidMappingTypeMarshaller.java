package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Static marshaller class for the UuidMappingType type.
 * from an enum.
 *
 */
public final class UuidMappingTypeMarshaller
extends selveria.cfmu.common.iem.marshaller.EnumMarshaller
{
    /**
     * The static instance of this marshaller class.
     */
    public static final UuidMappingTypeMarshaller instance = new UuidMappingTypeMarshaller();

    /**
     * private default constructor.
     */
    private UuidMappingTypeMarshaller()
    {
        // The constructor is private, so the static instance is the only one.
        super(selveria.cfmu.cua.domain.env.common.UuidMappingType.class);
    }

    /**
     * Create an array of the given size to the associated enum type.
     *
     * @param size The size of the array to create.
     * @return The created array of the given size.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMappingType[] createArray(final int size)
    {
        // The returned array has the given length with every element null.
        return new selveria.cfmu.cua.domain.env.common.UuidMappingType[size];
    }

    /**
     * Marshall an instance of this marshaller's type to a binary stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void marshallValue(final Object                 value,
                         final BinaryMarshaller<?>    stream,
                         final MarshallingContext     marshallerContext)
    {
        // The binary form is the constant's ordinal written as an int. For example, the third
        // constant is written as 2. Reordering or inserting constants changes what existing binary
        // data decodes to.
        stream.writeInt(selveria.cfmu.cua.domain.env.common.UuidMappingType.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an instance of this marshaller's type from a binary stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMappingType unmarshallValue(final BinaryUnmarshaller<?>    stream,
                                                                      final UnmarshallingContext marshallerContext)
    {
        // The int read is used directly as an index into values(). Any value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.env.common.UuidMappingType.values()[stream.readInt()];
    }

    /**
     * Marshall an instance of this marshaller's type to an XML stream.
     *
     * @param value             The value to marshall.
     * @param stream            The stream to marshall to.
     * @param marshallerContext Marshalling Context object.
     */
    public void toXml(final Object                 value,
                      final XmlMarshaller          stream,
                      final XmlMarshallingContext  marshallerContext)
    {
        // The XML form is the constant's name rather than its ordinal. Reordering constants leaves
        // XML unchanged, but renaming one does not.
        stream.setValue(selveria.cfmu.cua.domain.env.common.UuidMappingType.class.cast(value).name());
    }

    /**
     * Unmarshall an instance of this marshaller's type from an XML stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.UuidMappingType fromXml(final XmlUnmarshaller        stream,
                                                              final XmlUnmarshallingContext marshallerContext)
    {
        // valueOf is exact and case-sensitive. An unknown text throws IllegalArgumentException and
        // a null value throws NullPointerException.
        return selveria.cfmu.cua.domain.env.common.UuidMappingType.valueOf(stream.getValue());
    }
}
