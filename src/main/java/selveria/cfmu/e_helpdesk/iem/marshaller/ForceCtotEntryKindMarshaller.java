/*
 * Converts ForceCtotEntryKind constants to and from binary and XML. Binary form is the constant's
 * ordinal, read back by indexing values(), so reordering the constants changes what stored
 * integers mean. XML form is the constant's name, read back with valueOf, so renaming a constant
 * breaks existing XML.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.ForceCtotEntryKind;

/**
 * Marshaller/Unmarshaller for ForceCtotEntryKind enumeration.
 */
public final class ForceCtotEntryKindMarshaller extends EnumMarshaller {

	/** Unique instance of {@link ForceCtotEntryKindMarshaller}. */
	public static final ForceCtotEntryKindMarshaller instance = new ForceCtotEntryKindMarshaller();

	/**
	 * Private constructor for instantiating the unique {@link ForceCtotEntryKindMarshaller} instance.
	 */
	private ForceCtotEntryKindMarshaller() {
		super(ForceCtotEntryKind.class);
	}

	@Override
	public ForceCtotEntryKind[] createArray(final int length) {
		return new ForceCtotEntryKind[length];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Writes the position in declaration order, e.g. the third constant is written as 2.
		stream.writeInt(ForceCtotEntryKind.class.cast(value).ordinal());
	}

	@Override
	public ForceCtotEntryKind unmarshallValue(final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context) {
		// An integer outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return ForceCtotEntryKind.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
		stream.setValue(ForceCtotEntryKind.class.cast(value).name());
	}

	@Override
	public ForceCtotEntryKind fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// Text that matches no constant name exactly, case included, throws
		// IllegalArgumentException.
		return ForceCtotEntryKind.valueOf(stream.getValue());
	}
}
