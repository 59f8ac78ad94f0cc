/*
 * Converts NasUpdate between objects and binary or XML streams, with
 * ComposedAirspaceUpdateMarshaller reading and writing all of its content. Each read starts from a
 * new, empty NasUpdate that the parent populates. XML reading passes every child element to
 * attributeFromXml and stops with an exception on any name the parent rejects.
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
import selveria.cfmu.cua.domain.env.update.as.NasUpdate;

public class NasUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * Shared NasUpdate marshaller, created when the class is initialised and flagged neither
	 * abstract nor final.
	 */
	public static final NasUpdateMarshaller instance = new NasUpdateMarshaller(NasUpdate.class, false, false);

	protected NasUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Creates the result, then populates it through the protected overload, which accepts an
	 * already constructed NasUpdate.
	 */
	public NasUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		NasUpdate value = new NasUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NasUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public NasUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		NasUpdate value = new NasUpdate();
		// One child per pass. Moving back up after each attribute keeps the cursor on the parent
		// element for the next hasMoreChildren check. No children means the NasUpdate is returned
		// as constructed.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(NasUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Entered on every call because result begins false, so recognition is left to the parent.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// The read fails with IllegalArgumentException when a child's name is not a known
		// attribute.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NasUpdate");
		}
		return result;
	}

}
