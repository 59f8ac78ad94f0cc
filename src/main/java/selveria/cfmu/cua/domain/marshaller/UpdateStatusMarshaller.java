/*
 * Converts UpdateStatus enum values for the binary stream as their ordinal and for XML as their
 * constant name. A private constructor backs the single shared instance.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.UpdateStatus;

public final class
    UpdateStatusMarshaller
extends EnumMarshaller
{
    //
    // INSTANCE
    //

    public static final UpdateStatusMarshaller instance =
        new UpdateStatusMarshaller(  );

    //
    // PRIVATE METHODS
    //

    private
    UpdateStatusMarshaller(  )
    {
        super( UpdateStatus.class );
    }

    //
    // METHODS
    //

    @Override
    public UpdateStatus[]
        createArray( int size )
    {
        return new UpdateStatus[ size ];
    }

    public void
        marshallValue( Object                object,
                       BinaryMarshaller< ? > stream,
                       MarshallingContext    context )
    {
        // The int written is the ordinal, so inserting or reordering UpdateStatus constants
        // changes what existing binary data decodes to.
        stream.writeInt( UpdateStatus.class.cast( object ).ordinal(  ) );
    }

    @Override
    public UpdateStatus
        unmarshallValue( BinaryUnmarshaller< ? > stream,
                         UnmarshallingContext    context )
    {
        // A stored 2 maps to the third declared constant; a value outside 0 to values().length - 1
        // makes the index throw ArrayIndexOutOfBoundsException.
        return UpdateStatus.values(  )[ stream.readInt(  ) ];
    }

    public void
        toXml( Object               object,
               XmlMarshaller        stream,
               XmlMarshallingContext context )
    {
        stream.setValue( UpdateStatus.class.cast( object ).name(  ) );
    }

    @Override
    public UpdateStatus
        fromXml( XmlUnmarshaller        stream,
                 XmlUnmarshallingContext context )
    {
        // The text must match a constant name exactly, including case; any other text makes
        // valueOf throw IllegalArgumentException, and null makes it throw NullPointerException.
        return UpdateStatus.valueOf( stream.getValue(  ) );
    }
}
