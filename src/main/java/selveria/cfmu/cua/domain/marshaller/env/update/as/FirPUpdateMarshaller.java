/*
 * Serialises FirPUpdate to binary and XML and rebuilds it from either, handing all attribute work
 * to IrUpdateMarshaller. Reading makes a new FirPUpdate and has the parent fill it. XML reading
 * visits each child element in order and throws as soon as the parent rejects a name.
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
import selveria.cfmu.cua.domain.env.update.as.FirPUpdate;

public class FirPUpdateMarshaller extends IrUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * Single instance tied to FirPUpdate, created when the class loads, with the isAbstract and
	 * isFinal flags both false.
	 */
	public static final FirPUpdateMarshaller instance = new FirPUpdateMarshaller(FirPUpdate.class, false, false);

	protected FirPUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Creates the target, then delegates population to the protected overload, which can also fill
	 * an instance made elsewhere.
	 */
	public FirPUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FirPUpdate value = new FirPUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FirPUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public FirPUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FirPUpdate value = new FirPUpdate();
		// Each iteration descends into one child and climbs back to the parent, so hasMoreChildren
		// then moves on to the next sibling. An empty element returns a FirPUpdate as its
		// constructor left it.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(FirPUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Always entered because result is initialised to false; the parent reports whether it
		// consumed the node.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Unknown child elements are fatal: the exception carries the node name and stops the
		// read.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirPUpdate");
		}
		return result;
	}

}
