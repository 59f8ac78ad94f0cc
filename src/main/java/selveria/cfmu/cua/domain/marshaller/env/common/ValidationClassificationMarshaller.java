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
 * Static marshaller class for the ValidationClassification type.
 * from an enum.
 *
 */
public final class ValidationClassificationMarshaller
extends selveria.cfmu.common.iem.marshaller.EnumMarshaller
{
    /**
     * The static instance of this marshaller class.
     */
    public static final ValidationClassificationMarshaller instance = new ValidationClassificationMarshaller();

    /**
     * private default constructor.
     */
    private ValidationClassificationMarshaller()
    {
        // The constructor is private, so the static instance is the only one.
        super(selveria.cfmu.cua.domain.env.common.ValidationClassification.class);
    }

    /**
     * Create an array of the given size to the associated enum type.
     *
     * @param size The size of the array to create.
     * @return The created array of the given size.
     */
    public selveria.cfmu.cua.domain.env.common.ValidationClassification[] createArray(final int size)
    {
        // The returned array has the given length with every element null.
        return new selveria.cfmu.cua.domain.env.common.ValidationClassification[size];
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
        // The binary form is the ordinal as an int. For example, the first constant is written as
        // 0. Inserting or reordering constants changes the meaning of data already written.
        stream.writeInt(selveria.cfmu.cua.domain.env.common.ValidationClassification.class.cast(value).ordinal());
    }

    /**
     * Unmarshall an instance of this marshaller's type from a binary stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.ValidationClassification unmarshallValue(final BinaryUnmarshaller<?>    stream,
                                                                      final UnmarshallingContext marshallerContext)
    {
        // The int read indexes values() directly. A negative number or one past the last constant
        // throws ArrayIndexOutOfBoundsException.
        return selveria.cfmu.cua.domain.env.common.ValidationClassification.values()[stream.readInt()];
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
        // The XML form is the constant's name, so the XML survives reordering of the constants but
        // not renaming.
        stream.setValue(selveria.cfmu.cua.domain.env.common.ValidationClassification.class.cast(value).name());
    }

    /**
     * Unmarshall an instance of this marshaller's type from an XML stream.
     *
     * @param stream            The stream to unmarshall from.
     * @param marshallerContext Unmarshalling context object.
     * @return The unmarshalled instance.
     */
    public selveria.cfmu.cua.domain.env.common.ValidationClassification fromXml(final XmlUnmarshaller        stream,
                                                              final XmlUnmarshallingContext marshallerContext)
    {
        // valueOf requires an exact, case-sensitive match. Other text throws
        // IllegalArgumentException, and null throws NullPointerException.
        return selveria.cfmu.cua.domain.env.common.ValidationClassification.valueOf(stream.getValue());
    }
}
