/*
 * Converts RestrictionGenerationType enum values to and from a binary stream as their ordinal int
 * and to and from XML as their constant name. A single private-constructed instance is shared. The
 * binary form depends on the order of the enum constants, while the XML form depends on their
 * names.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.RestrictionGenerationType;

public final class RestrictionGenerationTypeMarshaller extends EnumMarshaller {

    // --------------------------------------------------------------------
    // Singleton
    // --------------------------------------------------------------------
    public static final RestrictionGenerationTypeMarshaller instance = new RestrictionGenerationTypeMarshaller();

    private RestrictionGenerationTypeMarshaller() {
        super( RestrictionGenerationType.class );
    }

    /**
     * Returns an array typed as RestrictionGenerationType[] rather than Object[], so a caller can
     * cast the array it gets back to the enum array type.
     */
    @Override
    public RestrictionGenerationType[] createArray( int length ) {
        return new RestrictionGenerationType[length];
    }

    // --------------------------------------------------------------------
    // Marshaller / Unmarshaller
    // --------------------------------------------------------------------

    public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The ordinal is the constant's position, so a constant at position 2 is written as the
        // int 2; reordering or inserting constants changes what stored ints mean.
        stream.writeInt( ((RestrictionGenerationType)(RestrictionGenerationType.class.cast( value ))).ordinal() );
    }

    @Override
    public RestrictionGenerationType unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Reads the int back as an index into values(); a value outside the range of constants
        // throws ArrayIndexOutOfBoundsException.
        return RestrictionGenerationType.values()[stream.readInt()];
    }

    // --------------------------------------------------------------------
    // XML Marshaller/Unmarshaller
    // --------------------------------------------------------------------

    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context ) {
        // Writes the constant's exact name as the element text.
        stream.setValue( ((RestrictionGenerationType)(RestrictionGenerationType.class.cast( value ))).name() );
    }

    @Override
    public RestrictionGenerationType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    	// Enum.valueOf needs an exact, case-sensitive name match and throws
    	// IllegalArgumentException for any other text.
    	return RestrictionGenerationType.valueOf( stream.getValue( ) );
    }
}
