/*
 * Maps UnitRole constants to binary and XML forms. Binary output is the constant's ordinal as an
 * int, and XML output is its exact name set as the current node's value. The private constructor
 * leaves the static instance as the only object.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.UnitRole;

public final class UnitRoleMarshaller
    extends EnumMarshaller
{
    public static final UnitRoleMarshaller instance = new UnitRoleMarshaller();
    
    private UnitRoleMarshaller()
    {
        super( UnitRole.class );
    }

    @Override
    public UnitRole[] createArray( int length )
    {
        return new UnitRole[length];
    }

    public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        UnitRole type = UnitRole.class.cast( object );
        stream.writeInt( type.ordinal() );
    }

    @Override
    public UnitRole unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        int o = stream.readInt();
        // The index read must match the ordinal written by marshallValue, so the order of
        // constants in UnitRole fixes the binary format.
        return UnitRole.class.cast( UnitRole.values()[o] );
    }

    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
    {
        UnitRole value = UnitRole.class.cast( object );
        stream.setValue( value.name() );
    }

    @Override
    public UnitRole fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Enum.valueOf matches case exactly. It throws IllegalArgumentException for a name that no
        // constant has, and NullPointerException if getValue yields null.
        return UnitRole.class.cast( UnitRole.valueOf( (String) stream.getValue() ) );
    }

}
