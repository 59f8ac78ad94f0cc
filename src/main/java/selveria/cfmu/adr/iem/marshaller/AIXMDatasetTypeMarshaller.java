/*
 * Maps AIXMDatasetType constants to an int ordinal in the binary stream and to the constant's name
 * as XML text. The binary form depends on declaration order, so reordering or inserting constants
 * changes what stored ints mean. The XML form depends only on the names. createArray lets the
 * EnumMarshaller base class build typed arrays of this enum.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.AIXMDatasetType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

//------------------------------------------------------------------------------
//  ENUMERATION MARSHALLER: AIXMDatasetType
//------------------------------------------------------------------------------


public final class AIXMDatasetTypeMarshaller extends EnumMarshaller {

	// Static members -----------------------------------------------------------
	public static final AIXMDatasetTypeMarshaller instance = new AIXMDatasetTypeMarshaller();
	
	// Constructor --------------------------------------------------------------
	private AIXMDatasetTypeMarshaller() {
		super(AIXMDatasetType.class);
	}

	// EnumMarshaller implementation --------------------------------------------
	@Override
	public AIXMDatasetType[] createArray(int length) {
		return new AIXMDatasetType[length];
	}
	
	// Binary marshalling -------------------------------------------------------
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes the position in the declaration order; for example, the third constant is written
		// as 2.
		stream.writeInt(AIXMDatasetType.class.cast(value).ordinal());
	}

	@Override
	public AIXMDatasetType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes values() with the stored int. A number outside 0 to length minus 1 throws
		// ArrayIndexOutOfBoundsException.
		return AIXMDatasetType.values()[stream.readInt()];
	}
	
	// XML marshalling ----------------------------------------------------------	
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AIXMDatasetType.class.cast(value).name());
	}
	
	@Override
	public AIXMDatasetType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Enum.valueOf needs an exact, case-sensitive match with a constant name and throws
		// IllegalArgumentException otherwise.
		return AIXMDatasetType.valueOf(stream.getValue());
	}
}
