/*
 * Converts RevalidationStatus enum values for the marshalling framework. The binary form writes
 * the constant's ordinal as an int, and the XML form sets the constant's name as the element
 * value. Reading reverses each step: the int indexes values(), and the text is resolved with
 * valueOf. Ordinals are the binary format, so changing the order of the constants changes how
 * stored binary data decodes; XML depends only on the names.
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

public final class RevalidationStatusMarshaller extends
		EnumMarshaller<selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus> {

	/**
	 * The single shared instance; the constructor is private.
	 */
	public static final RevalidationStatusMarshaller instance = new RevalidationStatusMarshaller();

	private RevalidationStatusMarshaller() {

		super(selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus.class);

	}

	public selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus[] createArray(int size) {

		return new selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus[size];

	}

	public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus o = selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus.class
				.cast(obj);

		// The first constant is written as 0, the second as 1.
		stream.writeInt(o.ordinal());

	}

	public selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus unmarshallValue(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus.values()[stream.readInt()];

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {

		selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus o = selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus.class
				.cast(obj);

		stream.setValue(o.name());

	}

	public selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		// Text that matches no constant name, including a different letter case, throws
		// IllegalArgumentException.
		return selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus.valueOf(stream.getValue());

	}

}
