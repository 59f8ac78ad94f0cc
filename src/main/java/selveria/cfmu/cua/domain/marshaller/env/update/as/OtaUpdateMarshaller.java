/*
 * Reads and writes OtaUpdate as binary or XML, extending IrUpdateMarshaller and leaving all
 * attribute handling to it. Both read paths build an empty OtaUpdate before the parent fills it.
 * In XML, each child element goes to attributeFromXml in document order, and the first unknown
 * name throws.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.OtaUpdate;

public class OtaUpdateMarshaller extends IrUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * The single shared OtaUpdate marshaller, created at class load with isAbstract and isFinal
	 * both false.
	 */
	public static final OtaUpdateMarshaller instance = new OtaUpdateMarshaller(OtaUpdate.class, false, false);

	protected OtaUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Allocation happens here; the protected overload fills the given instance, which keeps the
	 * two steps separate.
	 */
	public OtaUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		OtaUpdate value = new OtaUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OtaUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public OtaUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OtaUpdate value = new OtaUpdate();
		// Visits children in order and steps back to the parent after each one, so the loop
		// reaches every sibling. If there are none, the result keeps its constructor defaults.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(OtaUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Runs on every call because result starts false; the parent says whether the node was
		// consumed.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Any child the parent rejects ends reading with an IllegalArgumentException.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtaUpdate");
		}
		return result;
	}

}
