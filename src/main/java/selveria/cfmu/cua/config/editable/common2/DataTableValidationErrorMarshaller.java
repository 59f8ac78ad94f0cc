/*
 * Converts DataTableValidationError constants to an int in binary form and to the constant name in
 * XML, and back, through a singleton whose constructor is private.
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

public final class DataTableValidationErrorMarshaller extends EnumMarshaller
{

	public static final selveria.cfmu.cua.config.editable.common2.DataTableValidationErrorMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DataTableValidationErrorMarshaller();

	private DataTableValidationErrorMarshaller()
	{
		super( DataTableValidationError.class );
	}

	public DataTableValidationError[] createArray( int length )
	{
		return new DataTableValidationError[ length ];
	}

	public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		// Writes the ordinal, so reordering or inserting constants changes the meaning of binary
		// data already written.
		stream.writeInt( DataTableValidationError.class.cast( value ).ordinal() );
	}

	public DataTableValidationError unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Uses the read int as an index into values(). A number outside 0 to values().length - 1
		// throws ArrayIndexOutOfBoundsException.
		return DataTableValidationError.values()[ stream.readInt() ];
	}

	public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
	{
		stream.setValue( DataTableValidationError.class.cast( value ).name() );
	}

	public DataTableValidationError fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// valueOf throws IllegalArgumentException for text that matches no constant, so renaming a
		// constant breaks XML written earlier.
		return DataTableValidationError.valueOf( stream.getValue() );
	}

}
