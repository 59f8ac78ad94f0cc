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
import selveria.cfmu.cua.domain.atfcm.MCDMUserCategory;

/**
 * Writes MCDMUserCategory as its ordinal in binary and as its constant name in XML.
 */
public final class MCDMUserCategoryMarshaller extends EnumMarshaller {

    public static final MCDMUserCategoryMarshaller instance = new MCDMUserCategoryMarshaller();

    private MCDMUserCategoryMarshaller() {
        super( MCDMUserCategory.class );
    }


    @Override
    public MCDMUserCategory[] createArray( int len )
    {
        return new MCDMUserCategory[len];
    }

    /**
     * Since the ordinal is what gets stored, changing the order of MCDMUserCategory constants
     * alters the meaning of binary data already written.
     */
    @Override
    public void marshallValue(Object o,BinaryMarshaller<?> stream, MarshallingContext context ) {
        stream.writeInt( MCDMUserCategory.class.cast(o).ordinal() );
    }

    @Override
    public MCDMUserCategory unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // A stored int outside the range of values() throws ArrayIndexOutOfBoundsException.
        return MCDMUserCategory.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context )
   {
        stream.setValue( MCDMUserCategory.class.cast(o).name() );
   }

   @Override
    public MCDMUserCategory fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Only an exact, case-sensitive constant name is accepted. Anything else makes valueOf
        // throw IllegalArgumentException.
        return MCDMUserCategory.valueOf(stream.getValue());
   }
}
