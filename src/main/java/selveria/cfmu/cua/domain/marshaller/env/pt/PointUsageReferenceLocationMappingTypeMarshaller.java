/*
 * Maps PointUsageReferenceLocationMappingType constants to and from a binary int and XML text. The
 * binary form is the constant's ordinal and the XML form is its name.
 * PointUsageReferenceLocationMarshaller wraps the shared instance as its union discriminant.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType;

public final class PointUsageReferenceLocationMappingTypeMarshaller extends EnumMarshaller {

	public final static PointUsageReferenceLocationMappingTypeMarshaller instance = new PointUsageReferenceLocationMappingTypeMarshaller();

	private PointUsageReferenceLocationMappingTypeMarshaller() {
		super(PointUsageReferenceLocationMappingType.class);
	}
	
	// ------- Factory -------
	
	@Override
	public PointUsageReferenceLocationMappingType[] createArray(int length) {
		// Lets generic array code create correctly typed arrays of this enum.
		return new PointUsageReferenceLocationMappingType[length];
	}
	
	// ------- Binary -------
	
	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Because the encoding is ordinal-based, reordering or inserting constants changes what
		// earlier written ints decode to.
		stream.writeInt(PointUsageReferenceLocationMappingType.class.cast(value).ordinal());
	}
	
	@Override
	public PointUsageReferenceLocationMappingType unmarshallValue(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return PointUsageReferenceLocationMappingType.values()[stream.readInt()];
	}
	
	// ------- XML -------
	
	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(PointUsageReferenceLocationMappingType.class.cast(value).name());
	}
	
	@Override
	public PointUsageReferenceLocationMappingType fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
		// constant name.
		return PointUsageReferenceLocationMappingType.valueOf(stream.getValue());
	}
	
}
