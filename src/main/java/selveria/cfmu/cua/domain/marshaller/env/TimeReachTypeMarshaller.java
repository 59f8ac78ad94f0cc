/*
 * Converts TimeReachType constants to and from two forms. In binary, each constant is its
 * declaration index written as one int. In XML, each is its constant name set as the node value.
 * The constructor is private, so the static field holds the only instance.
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
import selveria.cfmu.cua.domain.env.TimeReachType;

public final class TimeReachTypeMarshaller
    extends EnumMarshaller
{
    public static final TimeReachTypeMarshaller instance = new TimeReachTypeMarshaller();
    
    private TimeReachTypeMarshaller()
    {
        super( TimeReachType.class );
    }

    @Override
    public TimeReachType[] createArray( int length )
    {
        return new TimeReachType[length];
    }

    public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        TimeReachType type = TimeReachType.class.cast( object );
        // A constant declared third is written as 2, so reordering or inserting constants in
        // TimeReachType changes what earlier written data decodes to.
        stream.writeInt( type.ordinal() );
    }

    @Override
    public TimeReachType unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        int o = stream.readInt();
        // An int outside 0 to values().length - 1 raises ArrayIndexOutOfBoundsException, because
        // the index is not checked here.
        return TimeReachType.class.cast( TimeReachType.values()[o] );
    }

    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
    {
        TimeReachType value = TimeReachType.class.cast( object );
        stream.setValue( value.name() );
    }

    @Override
    public TimeReachType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        return TimeReachType.class.cast( TimeReachType.valueOf( (String) stream.getValue() ) );
    }
    

}
