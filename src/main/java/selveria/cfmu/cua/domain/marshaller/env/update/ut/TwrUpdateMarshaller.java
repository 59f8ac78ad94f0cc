/*
 * Reads and writes TwrUpdate objects in binary form and in XML, passing every step to
 * NonCoUnitUpdateMarshaller. This class adds two things. It creates a fresh TwrUpdate for the
 * inherited code to fill, and it rejects XML child elements that the inherited code does not
 * accept. Each binary or XML read returns a new object.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.TwrUpdate;

public class TwrUpdateMarshaller
	extends NonCoUnitUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states
	};

	/**
	 * Shared instance for the concrete TwrUpdate type, flagged as neither abstract nor final.
	 */
	public static final TwrUpdateMarshaller instance = new TwrUpdateMarshaller(
			TwrUpdate.class, false, false);

	protected TwrUpdateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	@Override
	public TwrUpdate unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The empty object is built here and then filled by the protected overload, so a subclass
		// can fill an instance it created itself.
		TwrUpdate value = new TwrUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(TwrUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public TwrUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		TwrUpdate value = new TwrUpdate();
		// Each child element is entered, decoded as one attribute and left again, which puts the
		// reader back at the parent before the next check. An element with no children yields an
		// empty TwrUpdate.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(TwrUpdate value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;

		if (!result)
			result = super.attributeFromXml(value, stream, context);

		// A name the superclass does not accept stops the whole read, with the element name in the
		// message, rather than being skipped.
		if (!result)
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class TwrUpdate");

		// This can only be true, because a false result has already thrown.
		return result;
	}

}
