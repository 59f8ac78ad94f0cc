/*
 * Converts RouteFlPortionStatus constants to and from a binary int and an XML text value, through
 * one shared instance created by the private constructor. The binary form uses the constant's
 * ordinal and the XML form its name.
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
import selveria.cfmu.cua.domain.atfcm.RouteFlPortionStatus;

/**
 * Marshaller for enum class {@link selveria.cfmu.cua.domain.atfcm.RouteFlPortionStatus}
 *
 */
public final class RouteFlPortionStatusMarshaller extends EnumMarshaller {
	public static final RouteFlPortionStatusMarshaller instance = new RouteFlPortionStatusMarshaller();

	private RouteFlPortionStatusMarshaller()
	{
		super(RouteFlPortionStatus.class);
	}
	
	/**
	 * Lets generic array code build a correctly typed RouteFlPortionStatus array of the given
	 * length.
	 */
	@Override
	public RouteFlPortionStatus[] createArray(final int length) {
		return new RouteFlPortionStatus[length];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Writes the ordinal, so reordering or inserting constants changes the meaning of data
		// already written.
		stream.writeInt(RouteFlPortionStatus.class.cast(value).ordinal());
	}

	@Override
	public RouteFlPortionStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// The int is used directly as an index into values(); a value below zero or not below the
		// number of constants throws ArrayIndexOutOfBoundsException.
		return RouteFlPortionStatus.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		// The XML text is the exact constant name, which fromXml reads back.
		stream.setValue(RouteFlPortionStatus.class.cast(value).name());
	}

	@Override
	public RouteFlPortionStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
		// exactly a constant name.
		return RouteFlPortionStatus.valueOf(stream.getValue());
	}
}
