/*
 * Converts EnRouteDelayType constants to their int ordinal in binary form and to the constant name
 * in XML, and back again. Because reading indexes values() with the stored int, the declaration
 * order of the enum constants is part of the binary format.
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
import selveria.cfmu.cua.domain.flight.shared.EnRouteDelayType;

public final class EnRouteDelayTypeMarshaller extends EnumMarshaller {

	public static final EnRouteDelayTypeMarshaller instance = new EnRouteDelayTypeMarshaller();

	private EnRouteDelayTypeMarshaller() {
		super(EnRouteDelayType.class);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public EnRouteDelayType[] createArray(int size) {
		// Returns a typed array of the requested length with every element null.
		return new EnRouteDelayType[size];
	}

	/** {@inheritDoc} */ 
	public void marshallValue(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)	{
		aStream.writeInt(EnRouteDelayType.class.cast(aObject).ordinal());
	}

	/** {@inheritDoc} */ 
	@Override
	public EnRouteDelayType unmarshallValue(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
		// example, 2 selects the third declared constant.
		return EnRouteDelayType.values()[aStream.readInt()];
	}
	
	/** {@inheritDoc} */ 
	public void toXml(Object aObject, XmlMarshaller  aStream, XmlMarshallingContext aContext)	{
		aStream.setValue(EnRouteDelayType.class.cast(aObject).name());
	}

	/** {@inheritDoc} */ 
	@Override
	public EnRouteDelayType fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		// valueOf is case sensitive and throws IllegalArgumentException for text that is not a
		// constant name.
		return EnRouteDelayType.valueOf(aStream.getValue());
	}
}
