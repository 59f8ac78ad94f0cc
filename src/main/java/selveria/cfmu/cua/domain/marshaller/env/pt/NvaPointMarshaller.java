/*
 * Serialises NvaPoint objects in binary and XML through PointMarshaller, reusing its logic
 * unchanged apart from instantiating NvaPoint when reading. XML reading loops over child elements
 * and forwards each one to the superclass through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.NvaPoint;

public class NvaPointMarshaller extends PointMarshaller {

	/**
	 * Reuse this instance, since the constructor is protected.
	 */
	public static final NvaPointMarshaller instance = new NvaPointMarshaller(NvaPoint.class, false, false);

	public static enum Attributes {
		uuid, uid, bid, states
	}

	protected  NvaPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Splitting creation from filling lets the superclass read inherited fields into an object of
	 * this exact type.
	 */
	public NvaPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		NvaPoint value = new NvaPoint();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NvaPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public NvaPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		NvaPoint value = new NvaPoint();
		// The moveDown and moveUp pair keeps the cursor balanced; skipping moveUp would leave the
		// next hasMoreChildren check inside the child.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(NvaPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
                boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
                // Any element the superclass rejects becomes an IllegalArgumentException naming it
                // and NvaPoint, so an NvaPoint is returned only if every child was accepted.
                if (!result) {
                    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "NvaPoint");
                }
                return result;
	}
}
