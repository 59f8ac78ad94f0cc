/*
 * Converts EquipmentStatus constants to and from binary as an int ordinal and to and from XML as
 * the constant name. Since decoding looks up values() by the stored int, adding or reordering
 * constants changes which constant earlier binary data decodes to.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EquipmentStatus;

public final class EquipmentStatusMarshaller extends EnumMarshaller {

	public static final EquipmentStatusMarshaller instance = new EquipmentStatusMarshaller();

	private EquipmentStatusMarshaller() {
		super(EquipmentStatus.class);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public EquipmentStatus[] createArray(int size) {
		// Creates a typed array of the given size, every slot initially null.
		return new EquipmentStatus[size];
	}

	/** {@inheritDoc} */ 
	public void marshallValue(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)	{
		aStream.writeInt(EquipmentStatus.class.cast(aObject).ordinal());
	}

	/** {@inheritDoc} */ 
	@Override
	public EquipmentStatus unmarshallValue(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		// A stored int that is negative or not below values().length throws
		// ArrayIndexOutOfBoundsException; 0 maps to the first declared constant.
		return EquipmentStatus.values()[aStream.readInt()];
	}
	
	/** {@inheritDoc} */ 
	public void toXml(Object aObject, XmlMarshaller  aStream, XmlMarshallingContext aContext)	{
		aStream.setValue(EquipmentStatus.class.cast(aObject).name());
	}

	/** {@inheritDoc} */ 
	@Override
	public EquipmentStatus fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		// Only exact constant names are accepted; any other text makes valueOf throw
		// IllegalArgumentException.
		return EquipmentStatus.valueOf(aStream.getValue());
	}
}
