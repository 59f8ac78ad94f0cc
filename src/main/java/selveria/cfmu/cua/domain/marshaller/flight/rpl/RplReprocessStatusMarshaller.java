/*
 * Singleton EnumMarshaller for RplReprocessStatus. Binary output is the constant's ordinal as an
 * int, and input uses that int as an index into values(). XML output is the constant name, and
 * input goes back through valueOf. Reordering the enum's constants therefore changes what existing
 * binary data decodes to, but leaves XML readable.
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
import selveria.cfmu.cua.domain.flight.rpl.RplReprocessStatus;

public final class RplReprocessStatusMarshaller extends EnumMarshaller
{

	// Singleton instance
	public static final RplReprocessStatusMarshaller instance = new RplReprocessStatusMarshaller();

	private RplReprocessStatusMarshaller()
	{
		super( RplReprocessStatus.class );
	}

	@Override
	public RplReprocessStatus[] createArray( int dimension )
	{
		// Lets EnumMarshaller allocate a typed RplReprocessStatus array of the given size.
		return new RplReprocessStatus[dimension];
	}

	public void marshallValue( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		stream.writeInt( RplReprocessStatus.class.cast( object ).ordinal() );
	}

	@Override
	public RplReprocessStatus unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// The int read is used directly as an array index, so a negative value or one not below
		// values().length throws ArrayIndexOutOfBoundsException.
		return RplReprocessStatus.values()[stream.readInt()];
	}

	public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
	{
		stream.setValue( RplReprocessStatus.class.cast( object ).name() );
	}

	@Override
	public RplReprocessStatus fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// Any text that is not exactly one of the constant names makes valueOf throw
		// IllegalArgumentException.
		return RplReprocessStatus.valueOf( stream.getValue() );
	}

}
