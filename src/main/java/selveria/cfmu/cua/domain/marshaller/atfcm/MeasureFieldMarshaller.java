/*
 * Converts MeasureField enum values to an int ordinal for binary streams and to the constant name
 * for XML text, through one shared instance built by the private constructor.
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
import selveria.cfmu.cua.domain.atfcm.MeasureField;

public final class MeasureFieldMarshaller extends EnumMarshaller {

    public static final MeasureFieldMarshaller instance = new MeasureFieldMarshaller();

    private MeasureFieldMarshaller() {
        super( MeasureField.class );
    }


    @Override
    public MeasureField[] createArray( int len )
    {
        return new MeasureField[len];
    }

    @Override
    public void marshallValue(Object o,BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The written int is the ordinal, so a constant at ordinal 3 is stored as 3 and read back
        // as values()[3]. Inserting or reordering constants changes how existing data decodes.
        stream.writeInt( MeasureField.class.cast(o).ordinal() );
    }

    @Override
    public MeasureField unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return MeasureField.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context )
   {
        stream.setValue( MeasureField.class.cast(o).name() );
   }

   @Override
    public MeasureField fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Text that matches no constant name exactly makes valueOf throw IllegalArgumentException.
        return MeasureField.valueOf(stream.getValue());
   }
}
