/*
 * Singleton EnumMarshaller for RplRfpdStatus; RplMessageMarshaller wraps it in an
 * EnumTypeMarshaller for the rfpdStatus attribute. The binary form carries the ordinal as an int
 * and decodes it by indexing values(), so the declaration order of the constants is part of the
 * format. The XML form carries the constant name, and valueOf turns it back into a constant.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.RplRfpdStatus;

public final class RplRfpdStatusMarshaller extends EnumMarshaller
{
    
    // Singleton instance
    public static final RplRfpdStatusMarshaller instance = new RplRfpdStatusMarshaller();
    
    private RplRfpdStatusMarshaller()
    {
	super( RplRfpdStatus.class );
    }
    
    @Override
    public RplRfpdStatus[] createArray( int dimension )
    {
	// Supplies a typed RplRfpdStatus array of the requested length to the generic EnumMarshaller
	// code.
	return new RplRfpdStatus[dimension];
    }
    
    public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
    {
	stream.writeInt( RplRfpdStatus.class.cast( object ).ordinal() );
    }
    
    @Override
    public RplRfpdStatus unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
	// The ordinal is trusted as an index: for example, if the enum declares four constants, a
	// stored 4 throws ArrayIndexOutOfBoundsException, while 0 to 3 decode.
	return RplRfpdStatus.values()[stream.readInt()];
    }
    
    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
    {
	stream.setValue( RplRfpdStatus.class.cast( object ).name() );
    }
    
    @Override
    public RplRfpdStatus fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
	// Parsing is exact and case-sensitive; text that names no constant throws
	// IllegalArgumentException.
	return RplRfpdStatus.valueOf( stream.getValue() );
    }
    
}
