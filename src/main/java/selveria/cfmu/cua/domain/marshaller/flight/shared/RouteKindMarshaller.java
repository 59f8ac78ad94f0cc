/*
 * Encodes RouteKind values as the constant's ordinal int in binary and as its name in XML, for use
 * inside an EnumTypeMarshaller such as the one RouteInfoMarshaller builds.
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
import selveria.cfmu.cua.domain.flight.shared.RouteKind;

/**
 * RouteKind Enum Marshaller
 */
public final class RouteKindMarshaller extends EnumMarshaller
{
	/**
	 * Marshaller instance.
	 */
	public static final RouteKindMarshaller instance = new RouteKindMarshaller();

	/**
	 * Private constructor
	 */
	private RouteKindMarshaller()
	{
		super(RouteKind.class);
	}

	/**
	 * Returns a RouteKind[] of the requested size rather than a generic Object array.
	 */
	public RouteKind[] createArray(final int size)
	{
		return new RouteKind[size];
	}

	public void marshallValue(final Object source,
	                          final BinaryMarshaller<?> marshaller,
	                          final MarshallingContext context)
	{
		// The ordinal follows declaration order, so reordering or inserting RouteKind constants
		// changes the meaning of ints already written.
		marshaller.writeInt(RouteKind.class.cast(source).ordinal());
	}

	public RouteKind unmarshallValue(final BinaryUnmarshaller<?> unmarshaller,
	                                 final UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return RouteKind.values()[unmarshaller.readInt()];
	}

	public void toXml(final Object source,
	                  final XmlMarshaller marshaller,
	                  final XmlMarshallingContext context)
	{
		marshaller.setValue(RouteKind.class.cast(source).name());
	}

	public RouteKind fromXml(final XmlUnmarshaller unmarshaller,
	                         final XmlUnmarshallingContext context)
	{
		// Only exact constant names, as written by toXml, are accepted; anything else makes
		// valueOf throw IllegalArgumentException.
		return RouteKind.valueOf(unmarshaller.getValue());
	}
}
