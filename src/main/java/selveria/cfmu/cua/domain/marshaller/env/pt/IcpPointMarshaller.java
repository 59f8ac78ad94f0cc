/*
 * Handles binary and XML conversion of IcpPoint objects entirely through PointMarshaller, adding
 * only the construction of IcpPoint values on the read side. fromXml iterates over child elements,
 * and attributeFromXml delegates each one, raising an exception when the superclass does not claim
 * it.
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
import selveria.cfmu.cua.domain.env.pt.IcpPoint;

public class IcpPointMarshaller extends PointMarshaller {

	/**
	 * Built once with both flags false, which are passed unchanged to the superclass constructor.
	 */
	public static final IcpPointMarshaller instance = new IcpPointMarshaller(IcpPoint.class, false, false);

	public static enum Attributes {
		uuid, uid, bid, states
	}

	protected  IcpPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Creates an IcpPoint, then fills it via the protected overload, which only calls the
	 * superclass read.
	 */
	public IcpPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		IcpPoint value = new IcpPoint();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(IcpPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public IcpPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		IcpPoint value = new IcpPoint();
		// Each iteration steps into one child and back out to the parent before testing for more.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(IcpPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
                boolean result = false;
		// result is false at this point, so the superclass always gets the element, and anything
		// it does not handle fails the whole read.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
                if (!result) {
                    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "IcpPoint");
                }
                return result;
	}
}
