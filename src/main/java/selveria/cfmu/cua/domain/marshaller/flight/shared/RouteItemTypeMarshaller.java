/*
 * Encodes RouteItemType values as the constant's ordinal int in binary and as its name in XML, for
 * use inside an EnumTypeMarshaller such as the one RouteItemMarshaller builds.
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
import selveria.cfmu.cua.domain.flight.shared.RouteItemType;

/**
 * RouteItemType Enum Marshaller
 */
public final class RouteItemTypeMarshaller extends EnumMarshaller
{
	/**
	 * Marshaller instance.
	 */
	public static final RouteItemTypeMarshaller instance = new RouteItemTypeMarshaller();

	/**
	 * Private constructor
	 */
	private RouteItemTypeMarshaller()
	{
		super(RouteItemType.class);
	}

	/**
	 * Returns a RouteItemType[] of the requested size rather than a generic Object array.
	 */
	public RouteItemType[] createArray(final int size)
	{
		return new RouteItemType[size];
	}

	public void marshallValue(final Object source,
	                          final BinaryMarshaller<?> marshaller,
	                          final MarshallingContext context)
	{
		// The ordinal depends on declaration order, so adding or reordering RouteItemType
		// constants changes what an already written int means.
		marshaller.writeInt(RouteItemType.class.cast(source).ordinal());
	}

	public RouteItemType unmarshallValue(final BinaryUnmarshaller<?> unmarshaller,
	                                     final UnmarshallingContext context)
	{
		// An int with no matching constant, such as -1 or values().length, throws
		// ArrayIndexOutOfBoundsException.
		return RouteItemType.values()[unmarshaller.readInt()];
	}

	public void toXml(final Object source,
	                  final XmlMarshaller marshaller,
	                  final XmlMarshallingContext context)
	{
		marshaller.setValue(RouteItemType.class.cast(source).name());
	}

	public RouteItemType fromXml(final XmlUnmarshaller unmarshaller,
	                             final XmlUnmarshallingContext context)
	{
		// valueOf needs the exact, case-sensitive constant name that toXml wrote, and throws
		// IllegalArgumentException otherwise.
		return RouteItemType.valueOf(unmarshaller.getValue());
	}
}
