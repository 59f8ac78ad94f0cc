/*
 * Encodes VerticalLimitReferenceType values for the marshalling framework. The binary path stores
 * ordinal() as an int and restores it by indexing values(). The XML path stores name() as text and
 * restores it through valueOf. createArray lets the framework build typed arrays of this enum, and
 * all callers share the one static instance.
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
import selveria.cfmu.cua.domain.env.VerticalLimitReferenceType;

public final class VerticalLimitReferenceTypeMarshaller
    extends EnumMarshaller
{
    public static final VerticalLimitReferenceTypeMarshaller instance = new VerticalLimitReferenceTypeMarshaller();
    
    private VerticalLimitReferenceTypeMarshaller()
    {
        super( VerticalLimitReferenceType.class );
    }

    @Override
    public VerticalLimitReferenceType[] createArray( int length )
    {
        return new VerticalLimitReferenceType[length];
    }

    public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        VerticalLimitReferenceType value = VerticalLimitReferenceType.class.cast( object );
        // Only the position is stored, so a value written before constants were reordered reads
        // back as whatever constant now sits at that position.
        stream.writeInt( value.ordinal() );
    }

    @Override
    public VerticalLimitReferenceType unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        int o = stream.readInt();
        return VerticalLimitReferenceType.class.cast( VerticalLimitReferenceType.values()[o] );
    }

    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
    {
        VerticalLimitReferenceType value = VerticalLimitReferenceType.class.cast( object );
        stream.setValue( value.name() );
    }

    @Override
    public VerticalLimitReferenceType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // The cast to String assumes the node value is text; a value of another type makes it
        // throw ClassCastException.
        return VerticalLimitReferenceType.class.cast( VerticalLimitReferenceType.valueOf( (String) stream.getValue() ) );
    }

}
