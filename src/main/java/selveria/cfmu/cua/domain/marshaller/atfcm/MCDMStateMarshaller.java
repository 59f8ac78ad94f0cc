/*
 * Converts MCDMState enum values to an int ordinal for binary streams and to the constant's name
 * for XML text, through one shared instance created by the private constructor.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MCDMState;

public final class MCDMStateMarshaller extends EnumMarshaller {

    public static final MCDMStateMarshaller instance = new MCDMStateMarshaller();

    private MCDMStateMarshaller() {
        super( MCDMState.class );
    }


    @Override
    public MCDMState[] createArray( int len )
    {
        return new MCDMState[len];
    }

    @Override
    public void marshallValue(Object o,BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The binary form depends on declaration order: a constant with ordinal 2 is written as 2
        // and read back as values()[2]. Reordering or inserting constants therefore changes what
        // stored data decodes to.
        stream.writeInt( MCDMState.class.cast(o).ordinal() );
    }

    @Override
    public MCDMState unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return MCDMState.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context )
   {
        stream.setValue( MCDMState.class.cast(o).name() );
   }

   @Override
    public MCDMState fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Text that matches no constant name exactly, case included, makes valueOf throw
        // IllegalArgumentException.
        return MCDMState.valueOf(stream.getValue());
   }
}
