/*
 * Converts DAConditionType enum values to and from two forms. The binary form writes the
 * constant's ordinal as an int and reads it back by indexing values(). The XML form stores the
 * constant's name and resolves it with valueOf.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.DAConditionType;

/**
 * Serialization of Restriction DA Condition Type Marshaller
 */
final public class DAConditionTypeMarshaller extends EnumMarshaller
{
    // This class must be a singleton.
    /**
     * Default instance
     */
    public static final DAConditionTypeMarshaller instance = new DAConditionTypeMarshaller();

    /**
     * Constructor
     */
    private DAConditionTypeMarshaller()
    {
        super(DAConditionType.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DAConditionType[] createArray( final int length )
    {
        // Lets generic array handling get a typed DAConditionType array of the requested length
        // instead of an Object array.
        return new DAConditionType[length];
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue( final Object value, final BinaryMarshaller< ? > stream, final MarshallingContext context )
    {
        // Only the ordinal position is written, so reordering or inserting constants in
        // DAConditionType changes what earlier binary data decodes to. For example, the constant
        // at position 2 goes out as int 2 and is read back as whatever constant then sits at
        // position 2.
        stream.writeInt(DAConditionType.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DAConditionType unmarshallValue( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context )
    {
        // An int outside 0 to values().length - 1 makes the array access throw
        // ArrayIndexOutOfBoundsException.
        return DAConditionType.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( final Object value, final XmlMarshaller stream, final XmlMarshallingContext context )
    {
        stream.setValue(DAConditionType.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DAConditionType fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
    {
        // valueOf throws IllegalArgumentException when the text matches no constant name exactly,
        // so renaming a constant breaks reading XML written before the rename.
        return DAConditionType.valueOf(stream.getValue());
    }
}
