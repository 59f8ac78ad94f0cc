/*
 * Reads and writes FirNUpdate in binary and XML form, with IrUpdateMarshaller holding the
 * attribute handling. Both read paths create an empty FirNUpdate first and then populate it. The
 * XML path dispatches each child element to attributeFromXml, which fails on names the parent does
 * not recognise.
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
import selveria.cfmu.cua.domain.env.update.as.FirNUpdate;

public class FirNUpdateMarshaller extends IrUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * Shared marshaller for FirNUpdate, created during class initialisation and flagged neither
	 * abstract nor final.
	 */
	public static final FirNUpdateMarshaller instance = new FirNUpdateMarshaller(FirNUpdate.class, false, false);

	protected FirNUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Creation and filling are split: this method builds the FirNUpdate, and the protected
	 * overload populates the given instance.
	 */
	public FirNUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FirNUpdate value = new FirNUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FirNUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public FirNUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FirNUpdate value = new FirNUpdate();
		// Steps into each child and back out again; without moveUp the cursor would stay inside
		// the child and later siblings would be missed. If there are no children, the new object
		// is returned unchanged.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(FirNUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// The condition holds on every call because result starts false, so the parent is always
		// asked first.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// A child name the parent rejects ends the read with an IllegalArgumentException.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirNUpdate");
		}
		return result;
	}

}
