/*
 * Singleton marshaller for the RplPreProcessStatus enum, handed to EnumMarshaller through its
 * class. In the binary stream a constant is written as its ordinal int and read back by indexing
 * values(), so the encoding depends on the enum's declaration order. In XML it is written as the
 * constant name and parsed with valueOf.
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
import selveria.cfmu.cua.domain.flight.rpl.RplPreProcessStatus;

public final class RplPreProcessStatusMarshaller extends EnumMarshaller
{

	// Singleton instance
	public static final RplPreProcessStatusMarshaller instance = new RplPreProcessStatusMarshaller();

	private RplPreProcessStatusMarshaller()
	{
		super( RplPreProcessStatus.class );
	}

	@Override
	public RplPreProcessStatus[] createArray( int dimension )
	{
		// Gives EnumMarshaller a correctly typed array of the requested length.
		return new RplPreProcessStatus[dimension];
	}

	public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		stream.writeInt( RplPreProcessStatus.class.cast( object ).ordinal() );
	}

	@Override
	public RplPreProcessStatus unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. With
		// three constants, for example, 2 gives the last constant and 3 fails.
		return RplPreProcessStatus.values()[stream.readInt()];
	}

	public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
	{
		stream.setValue( RplPreProcessStatus.class.cast( object ).name() );
	}

	@Override
	public RplPreProcessStatus fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return RplPreProcessStatus.valueOf( stream.getValue() );
	}

}
