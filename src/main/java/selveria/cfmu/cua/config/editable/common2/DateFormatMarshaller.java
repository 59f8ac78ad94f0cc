/*
 * Converts DateFormat constants to an int ordinal in binary form and to the constant name in XML,
 * and back, through a singleton with a private constructor. DateColumnMarshaller uses it for its
 * date format attribute.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class DateFormatMarshaller extends EnumMarshaller
{

	public static final selveria.cfmu.cua.config.editable.common2.DateFormatMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DateFormatMarshaller();

	private DateFormatMarshaller()
	{
		super( DateFormat.class );
	}

	public DateFormat[] createArray( int length )
	{
		return new DateFormat[ length ];
	}

	public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		// Ordinal encoding ties stored binary data to the order in which DateFormat declares its
		// constants.
		stream.writeInt( DateFormat.class.cast( value ).ordinal() );
	}

	public DateFormat unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// An int outside the range of values() throws ArrayIndexOutOfBoundsException.
		return DateFormat.values()[ stream.readInt() ];
	}

	public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
	{
		stream.setValue( DateFormat.class.cast( value ).name() );
	}

	public DateFormat fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// valueOf throws IllegalArgumentException when the text matches no constant name, so
		// renaming a constant breaks older XML.
		return DateFormat.valueOf( stream.getValue() );
	}

}
