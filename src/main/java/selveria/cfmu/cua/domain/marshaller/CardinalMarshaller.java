/*
 * Converts Cardinal enum values to and from binary and XML: binary carries the constant's ordinal
 * as an int, and XML carries its name as the node text.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Cardinal;

public final class CardinalMarshaller extends EnumMarshaller
{


	public static final CardinalMarshaller instance = new CardinalMarshaller();
	private CardinalMarshaller() { super(Cardinal.class); }

	public Cardinal[] createArray(int size) { return new Cardinal[size]; }


    
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Ordinals follow declaration order, so reordering or inserting Cardinal constants changes
		// what existing binary data decodes to.
		stream.writeInt(Cardinal.class.cast(value).ordinal());
	}

	public Cardinal unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside the range of ordinals throws ArrayIndexOutOfBoundsException here.
		return Cardinal.values()[stream.readInt()];
	}
    
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(Cardinal.class.cast(value).name());
	}
    
	public Cardinal fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that matches no constant name exactly makes valueOf throw IllegalArgumentException.
		return Cardinal.valueOf(stream.getValue());
	}
    
	  
}
