/*
 * Converts MeasureEditKind enum values to their ordinal for binary streams and to their constant
 * name for XML, through a single shared instance, since the constructor is private.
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
import selveria.cfmu.cua.domain.atfcm.MeasureEditKind;

public final class MeasureEditKindMarshaller extends EnumMarshaller {

    public static final MeasureEditKindMarshaller instance = new MeasureEditKindMarshaller();

    private MeasureEditKindMarshaller() {
        super( MeasureEditKind.class );
    }


    @Override
    public MeasureEditKind[] createArray( int len )
    {
        return new MeasureEditKind[len];
    }

    @Override
    public void marshallValue(Object o,BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Only the ordinal is stored, so the binary form depends on declaration order. For
        // example, ordinal 1 is written as 1 and decoded as values()[1]; reordering constants
        // remaps stored values.
        stream.writeInt( MeasureEditKind.class.cast(o).ordinal() );
    }

    @Override
    public MeasureEditKind unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // An int below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
        return MeasureEditKind.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context )
   {
        stream.setValue( MeasureEditKind.class.cast(o).name() );
   }

   @Override
    public MeasureEditKind fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // The text must equal a constant's name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return MeasureEditKind.valueOf(stream.getValue());
   }
}
