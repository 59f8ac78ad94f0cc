/*
 * Converts RouteSearchMode constants to and from a binary int and an XML text value, through a
 * single shared instance from the private constructor. The binary form stores the ordinal, the XML
 * form the constant name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RouteSearchMode;

/**
 * Marshaller for enum class {@link selveria.cfmu.cua.domain.atfcm.RouteSearchMode}
 *
 */
public final class RouteSearchModeMarshaller extends EnumMarshaller {
	public static final RouteSearchModeMarshaller instance = new RouteSearchModeMarshaller();

	private RouteSearchModeMarshaller()
	{
		super(RouteSearchMode.class);
	}
	
	/**
	 * Supplies a typed RouteSearchMode array of the given length for generic array code.
	 */
	@Override
	public RouteSearchMode[] createArray(final int length) {
		return new RouteSearchMode[length];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Only the ordinal is written, so changing the order of RouteSearchMode constants changes
		// what earlier data decodes to.
		stream.writeInt(RouteSearchMode.class.cast(value).ordinal());
	}

	@Override
	public RouteSearchMode unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// The int indexes values() directly; a negative value or one equal to or above the number
		// of constants throws ArrayIndexOutOfBoundsException.
		return RouteSearchMode.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		// Writes the constant name as text, the form fromXml expects.
		stream.setValue(RouteSearchMode.class.cast(value).name());
	}

	@Override
	public RouteSearchMode fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// Any text other than an exact, case-matching constant name makes valueOf throw
		// IllegalArgumentException.
		return RouteSearchMode.valueOf(stream.getValue());
	}
}
