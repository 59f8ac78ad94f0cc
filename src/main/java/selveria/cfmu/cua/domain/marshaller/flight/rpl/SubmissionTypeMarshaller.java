package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionType;

/**
 * <code>SubmissionTypeMarshaller</code> is the implementation
 * of the <code>EnumMarshaller</code> for the <code>SubmissionType</code> domain enum.
 */
public final class SubmissionTypeMarshaller extends EnumMarshaller
{

    /**
     * The enum marshaller instance.
     */
    public final static SubmissionTypeMarshaller instance = new SubmissionTypeMarshaller();

    /**
     * <code>private</code> constructor to prevent inheritance.
     */
    private SubmissionTypeMarshaller()
    {
        // The private constructor and the final class leave instance as the only object of this
        // type.
        super(SubmissionType.class);
    }


    /**
     * Create data arrays of the enum type.
     */
    @Override
    public SubmissionType[] createArray(int length)
    {
        return new SubmissionType[length];
    }


    /**
     * Marshalling the enum value.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the ordinal, so binary data depends on the declaration order of SubmissionType.
        // Inserting, removing or reordering constants changes what existing data decodes to.
        stream.writeInt(SubmissionType.class.cast(value).ordinal());
    }

    /**
     * Unmarshalling the enum value.
     */
    @Override
    public SubmissionType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return SubmissionType.values()[stream.readInt()];
    }

    /**
     * Output to XML the enum value.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(SubmissionType.class.cast(value).name());
    }

    /**
     * Read from XML the enum value.
     */
    @Override
    public SubmissionType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // An unknown name throws IllegalArgumentException, and a null value throws
        // NullPointerException.
        return SubmissionType.valueOf(stream.getValue());
    }
}
