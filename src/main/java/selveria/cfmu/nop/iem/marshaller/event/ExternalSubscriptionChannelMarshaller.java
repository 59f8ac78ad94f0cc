package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.ExternalSubscriptionChannel;

/**
 * Enum ExternalSubscriptionChannel marshaller.
 */
public final class ExternalSubscriptionChannelMarshaller extends EnumMarshaller {
	/**
	 * Enum marshaller instance.
	 */
	public static final ExternalSubscriptionChannelMarshaller	instance	=
			new ExternalSubscriptionChannelMarshaller();

	/**
	 * Constructor.
	 */
	private ExternalSubscriptionChannelMarshaller() {
		// The marshaller is a singleton exposed through instance, so the constructor stays
		// private.
		super(ExternalSubscriptionChannel.class);
	}

	@Override
	public ExternalSubscriptionChannel[] createArray(final int size) {
		return new ExternalSubscriptionChannel[size];
	}

	/**
	 * Writes the enum ordinal.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		// The binary form is the ordinal. The declaration order of the ExternalSubscriptionChannel
		// constants is part of the wire format, and this also holds for each element of the
		// channel sets written by ExternalUserConfigMarshaller.
		stream.writeInt(ExternalSubscriptionChannel.class.cast(
				value).ordinal());
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExternalSubscriptionChannel
	 */
	@Override
	public ExternalSubscriptionChannel unmarshallValue(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// A stored int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException
		// instead of returning a value.
		return ExternalSubscriptionChannel.values()[stream.readInt()];
	}

	/**
	 * Writes the enum name.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	public void toXml(final Object value, final XmlMarshaller stream,
			final XmlMarshallingContext context) {
		// The XML form is the constant name. Renaming a constant breaks existing XML, while
		// reordering constants leaves XML unaffected.
		stream.setValue(
				ExternalSubscriptionChannel.class.cast(value)
						.name());
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExternalSubscriptionChannel
	 */
	@Override
	public ExternalSubscriptionChannel fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException for an unknown or differently cased name and
		// NullPointerException for null.
		return ExternalSubscriptionChannel.valueOf(stream.getValue());
	}
}
