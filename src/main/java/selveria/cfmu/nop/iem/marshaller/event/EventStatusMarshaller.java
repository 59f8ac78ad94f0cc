/*
 * Encodes EventStatus values for the binary stream as their ordinal int and for XML as their
 * constant name, then decodes both back to the constant. The single shared instance comes from a
 * private constructor.
 */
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
import selveria.cfmu.nop.iem.event.EventStatus;

final public class EventStatusMarshaller extends EnumMarshaller {

	public final static EventStatusMarshaller instance = new EventStatusMarshaller();

	private EventStatusMarshaller() {
		super(EventStatus.class);
	}

	/**
	 * Creates a typed array for the superclass, sized by the caller.
	 */
	public EventStatus[] createArray(int length) {
		return new EventStatus[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		EventStatus enumValue = EventStatus.class.cast(value);
		// Because the ordinal is stored, reordering or inserting EventStatus constants changes the
		// meaning of existing binary data.
		stream.writeInt(enumValue.ordinal());
	}

	public EventStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside the range of values() throws ArrayIndexOutOfBoundsException.
		return EventStatus.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		EventStatus enumValue = EventStatus.class.cast(value);
		stream.setValue(enumValue.name());
	}

	public EventStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that names no constant makes valueOf throw IllegalArgumentException.
		return EventStatus.valueOf(stream.getValue());
	}
}
