/*
 * Converts RejectReason enum values for the marshalling framework. The binary form is the
 * constant's ordinal written as an int, and the XML form is the constant's name set as the element
 * value. Reading reverses each step: the int indexes values(), and the text goes through valueOf.
 * Because ordinals are the binary format, reordering or inserting constants changes what existing
 * binary data decodes to, while the XML form depends only on names.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RejectReasonMarshaller extends
		EnumMarshaller<selveria.cfmu.cua.domain.flight.ifps.RejectReason> {

	/**
	 * The single shared instance; the constructor is private.
	 */
	public static final RejectReasonMarshaller instance = new RejectReasonMarshaller();

	private RejectReasonMarshaller() {

		super(selveria.cfmu.cua.domain.flight.ifps.RejectReason.class);

	}

	public selveria.cfmu.cua.domain.flight.ifps.RejectReason[] createArray(int size) {

		return new selveria.cfmu.cua.domain.flight.ifps.RejectReason[size];

	}

	public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		selveria.cfmu.cua.domain.flight.ifps.RejectReason o = selveria.cfmu.cua.domain.flight.ifps.RejectReason.class
				.cast(obj);

		// The first constant is written as 0, the third as 2.
		stream.writeInt(o.ordinal());

	}

	public selveria.cfmu.cua.domain.flight.ifps.RejectReason unmarshallValue(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return selveria.cfmu.cua.domain.flight.ifps.RejectReason.values()[stream.readInt()];

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {

		selveria.cfmu.cua.domain.flight.ifps.RejectReason o = selveria.cfmu.cua.domain.flight.ifps.RejectReason.class
				.cast(obj);

		stream.setValue(o.name());

	}

	public selveria.cfmu.cua.domain.flight.ifps.RejectReason fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		// Text that matches no constant name throws IllegalArgumentException.
		return selveria.cfmu.cua.domain.flight.ifps.RejectReason.valueOf(stream.getValue());

	}

}
