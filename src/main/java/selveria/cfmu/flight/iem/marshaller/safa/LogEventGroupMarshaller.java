/*
 * Converts LogEventGroup enum values: the binary form is the constant's ordinal as an int, and the
 * XML form is the constant's name as node text. The single instance comes from a private
 * constructor.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.LogEventGroup;

/**
 * Marshaller for enum type selveria.cfmu.flight.iem.safa.LogEventGroup
 */
public final class LogEventGroupMarshaller extends EnumMarshaller {
	/**
	 * Enum marshaller instance
	 */
	public static final LogEventGroupMarshaller instance = new LogEventGroupMarshaller ();
	
	private LogEventGroupMarshaller () {
		super (LogEventGroup.class);
	}
	
	@Override
	public LogEventGroup[] createArray(int size) {
		return new LogEventGroup[size];
	}

	@Override
	public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		LogEventGroup value = LogEventGroup.class.cast(obj);
		
		// Ordinal encoding ties stored data to declaration order, so reordering or inserting
		// constants changes what stored ints decode to; for example, a stored 2 always reads back
		// as the third constant.
		stream.writeInt(value.ordinal());
	}

	@Override
	public LogEventGroup unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 makes the array lookup throw
		// ArrayIndexOutOfBoundsException.
		return LogEventGroup.values()[stream.readInt()];
	}
	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {	
		LogEventGroup value = LogEventGroup.class.cast(obj);
		
		stream.setValue(value.name());
	}
	
	@Override
	public LogEventGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Enum valueOf matches names exactly, including case, and throws IllegalArgumentException
		// for text that names no constant.
		LogEventGroup result = LogEventGroup.valueOf(stream.getValue());
		return result;
	}
}
