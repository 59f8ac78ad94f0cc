/*
 * Converts ValidityTimeType enum constants for both stream formats. The binary form is the
 * constant's ordinal as an int, and the XML form is the constant's name as the node text. A single
 * instance exists, because the constructor is private.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ValidityTimeType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ValidityTimeTypeMarshaller extends EnumMarshaller
{
    public static final ValidityTimeTypeMarshaller instance = new ValidityTimeTypeMarshaller();

    private ValidityTimeTypeMarshaller()
    {
        super( ValidityTimeType.class );
    }

    @Override
    public ValidityTimeType[] createArray( final int length )
    {
        return new ValidityTimeType[length];
    }

    @Override
    public  void marshallValue( final Object value,
                               final BinaryMarshaller<?> stream,
                               final MarshallingContext context )
    {
        // Writing the ordinal ties stored data to the declaration order; reordering or inserting
        // constants changes what existing data decodes to. For example, the third constant is
        // written as 2.
        stream.writeInt( ValidityTimeType.class.cast( value ).ordinal() );
    }

    @Override
    public ValidityTimeType unmarshallValue( final BinaryUnmarshaller<?> stream,
                                     final UnmarshallingContext context )
    {
        // An int outside 0 to values().length minus one makes the array index throw
        // ArrayIndexOutOfBoundsException.
        return ValidityTimeType.values()[stream.readInt()];
    }

    public  void toXml( final Object value,
                        final XmlMarshaller stream,
                        final XmlMarshallingContext context )
    {
        stream.setValue( ValidityTimeType.class.cast( value ).name() );
    }

    public ValidityTimeType fromXml( final XmlUnmarshaller stream,
                             final XmlUnmarshallingContext context )
    {
        // valueOf needs an exact, case-sensitive constant name; any other text throws
        // IllegalArgumentException.
        return ValidityTimeType.valueOf( stream.getValue() );
    }
}
