/*
 * Handles IrUpdate for binary and XML transport and serves as the parent of the FirN, FirP, Fir
 * and Ota update marshallers, while its own attribute work goes to
 * ElementaryAirspaceUpdateMarshaller. Reading creates an IrUpdate and lets the parent fill it. XML
 * children are dispatched one at a time, and unknown names throw.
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
import selveria.cfmu.cua.domain.env.update.as.IrUpdate;

public class IrUpdateMarshaller extends ElementaryAirspaceUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * Class-wide IrUpdate marshaller, built on first class load with both flags false.
	 */
	public static final IrUpdateMarshaller instance = new IrUpdateMarshaller(IrUpdate.class, false, false);

	protected IrUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Keeps allocation here and population in the protected overload, which a caller can reuse on
	 * an object it already holds.
	 */
	public IrUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		IrUpdate value = new IrUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(IrUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public IrUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		IrUpdate value = new IrUpdate();
		// Descends into each child, reads it, and returns to the parent so the loop can advance.
		// An element without children produces an untouched IrUpdate.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(IrUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Always true at this point, since result starts false; only the parent's answer counts.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// A child the parent does not accept raises IllegalArgumentException, so the XML must
		// contain only recognised attributes.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IrUpdate");
		}
		return result;
	}

}
