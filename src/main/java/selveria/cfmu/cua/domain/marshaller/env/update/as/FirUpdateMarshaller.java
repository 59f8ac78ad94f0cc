/*
 * Maps FirUpdate to and from binary and XML streams, relying on IrUpdateMarshaller for every
 * attribute. Both readers construct an empty FirUpdate and pass it to the parent to fill. XML
 * input is read child by child, and any child the parent does not accept raises an exception.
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
import selveria.cfmu.cua.domain.env.update.as.FirUpdate;

public class FirUpdateMarshaller extends IrUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * Shared FirUpdate marshaller, created at class load and marked neither abstract nor final.
	 */
	public static final FirUpdateMarshaller instance = new FirUpdateMarshaller(FirUpdate.class, false, false);

	protected FirUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Builds the instance, then fills it through the protected overload that takes an existing
	 * object.
	 */
	public FirUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FirUpdate value = new FirUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FirUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public FirUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FirUpdate value = new FirUpdate();
		// Children are read strictly in document order. The moveDown/moveUp pair keeps the cursor
		// on the parent between iterations. With zero children, the result is a FirUpdate fresh
		// from its constructor.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(FirUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Because result starts false, this branch runs on every call and the parent makes the
		// decision.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Stops the whole read with an IllegalArgumentException when the parent did not accept the
		// child.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirUpdate");
		}
		return result;
	}

}
