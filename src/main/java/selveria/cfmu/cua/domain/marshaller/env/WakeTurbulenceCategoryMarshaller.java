/*
 * Serialises WakeTurbulenceCategory constants in two ways: as one int holding the declaration
 * index for binary streams, and as the constant name in node text for XML. The binary and XML
 * readers reverse these steps. The class keeps one shared instance behind a private constructor.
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
import selveria.cfmu.cua.domain.env.WakeTurbulenceCategory;

public final class WakeTurbulenceCategoryMarshaller
    extends EnumMarshaller
{
    public static final WakeTurbulenceCategoryMarshaller instance = new WakeTurbulenceCategoryMarshaller();
    
    private WakeTurbulenceCategoryMarshaller()
    {
        super( WakeTurbulenceCategory.class );
    }
    
    @Override
    public WakeTurbulenceCategory[] createArray( int length )
    {
        return new WakeTurbulenceCategory[length];
    }

    public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        WakeTurbulenceCategory value = WakeTurbulenceCategory.class.cast( object );
        // For example, a constant declared first is written as 0 and one declared fourth as 3.
        stream.writeInt( value.ordinal() );
    }

    @Override
    public WakeTurbulenceCategory unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        int o = stream.readInt();
        // A negative or too large int from the stream ends in ArrayIndexOutOfBoundsException
        // rather than a null result.
        return WakeTurbulenceCategory.class.cast( WakeTurbulenceCategory.values()[o] );
    }

    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
    {
        WakeTurbulenceCategory value = WakeTurbulenceCategory.class.cast( object );
        // The name is written exactly as declared, and fromXml needs that same spelling to find
        // the constant again.
        stream.setValue( value.name() );
    }

    @Override
    public WakeTurbulenceCategory fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        return WakeTurbulenceCategory.class.cast( WakeTurbulenceCategory.valueOf( (String) stream.getValue() ) );
    }

}
