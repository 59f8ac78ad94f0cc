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
import selveria.cfmu.nop.iem.event.ExportFormat;

/**
 * Enum ExportFormat marshaller.
 */
public final class ExportFormatMarshaller extends EnumMarshaller {
	/**
	 * Enum marshaller instance.
	 */
	public static final ExportFormatMarshaller	instance	= new ExportFormatMarshaller();

	/**
	 * Constructor.
	 */
	private ExportFormatMarshaller() {
		// The marshaller is a singleton exposed through instance, so the constructor stays
		// private.
		super(ExportFormat.class);
	}

	@Override
	public ExportFormat[] createArray(final int size) {
		return new ExportFormat[size];
	}

	/**
	 * Writes the enum ordinal.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		// The binary form is the ordinal. Reordering or inserting ExportFormat constants changes
		// what data that is already stored decodes to.
		stream.writeInt(ExportFormat.class.cast(value).ordinal());
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExportFormat
	 */
	@Override
	public ExportFormat unmarshallValue(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. Every
		// call to values() allocates a fresh array.
		return ExportFormat.values()[stream.readInt()];
	}

	/**
	 * Writes the enum name.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	public void toXml(final Object value, final XmlMarshaller stream,
			final XmlMarshallingContext context) {
		// The XML form is the constant name, so renaming a constant breaks existing XML but
		// reordering does not.
		stream.setValue(ExportFormat.class.cast(value).name());
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return ExportFormat
	 */
	@Override
	public ExportFormat fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
		// NullPointerException for null.
		return ExportFormat.valueOf(stream.getValue());
	}
}
