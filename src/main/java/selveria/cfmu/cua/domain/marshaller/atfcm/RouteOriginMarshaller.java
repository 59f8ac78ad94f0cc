/*
 * Converts RouteOrigin constants to and from a binary int and an XML text value, through one
 * shared instance built by the private constructor. Binary form carries the ordinal and XML form
 * the constant name.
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
import selveria.cfmu.cua.domain.atfcm.RouteOrigin;

/**
 * Marshaller for enum class {@link selveria.cfmu.cua.domain.atfcm.RouteOrigin}
 *
 */
public final class RouteOriginMarshaller extends EnumMarshaller {
	public static final RouteOriginMarshaller instance = new RouteOriginMarshaller();

	private RouteOriginMarshaller()
	{
		super(RouteOrigin.class);
	}
	
	/**
	 * Gives generic array code a typed RouteOrigin array of the requested length.
	 */
	@Override
	public RouteOrigin[] createArray(final int length) {
		return new RouteOrigin[length];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Ordinal encoding ties stored data to the declaration order of RouteOrigin, so moving a
		// constant alters how old data reads.
		stream.writeInt(RouteOrigin.class.cast(value).ordinal());
	}

	@Override
	public RouteOrigin unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// The read int indexes values() directly, so anything outside zero to the constant count
		// minus one throws ArrayIndexOutOfBoundsException.
		return RouteOrigin.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		// Writes the constant name as the element's text value.
		stream.setValue(RouteOrigin.class.cast(value).name());
	}

	@Override
	public RouteOrigin fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// Throws IllegalArgumentException when the text does not match a constant name exactly,
		// including case.
		return RouteOrigin.valueOf(stream.getValue());
	}
}
