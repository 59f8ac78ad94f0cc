/*
 * Converts EsUpdate objects to and from a binary stream and an XML stream, with
 * ElementaryAirspaceUpdateMarshaller doing the field work. Each reader creates a fresh EsUpdate
 * and lets the parent fill it. XML reading walks the child elements and rejects any name the
 * parent does not accept.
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
import selveria.cfmu.cua.domain.env.update.as.EsUpdate;

public class EsUpdateMarshaller extends ElementaryAirspaceUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * One shared marshaller, built when the class loads and bound to EsUpdate, with both
	 * isAbstract and isFinal false.
	 */
	public static final EsUpdateMarshaller instance = new EsUpdateMarshaller(EsUpdate.class, false, false);

	protected EsUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Allocates the object here and fills it through the protected overload, so the filling step
	 * stays separate from creation.
	 */
	public EsUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EsUpdate value = new EsUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EsUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public EsUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EsUpdate value = new EsUpdate();
		// Each pass reads one child element. moveUp returns the cursor to the parent, so the next
		// hasMoreChildren check sees the following sibling. An element with no children yields a
		// default-constructed EsUpdate.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(EsUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// An unrecognised child aborts the whole fromXml with an IllegalArgumentException naming
		// the node.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EsUpdate");
		}
		return result;
	}

}
