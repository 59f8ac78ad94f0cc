/*
 * Reads and writes GeoPoint objects in binary and XML by deferring to PointMarshaller,
 * contributing only the creation of GeoPoint instances. Binary reads go through a create-then-fill
 * pair of unmarshall methods. XML reads loop over child elements and route each one through
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.env.pt.GeoPoint;

public class GeoPointMarshaller extends PointMarshaller {

	/**
	 * Single shared marshaller; other code reaches it here because the constructor is protected.
	 */
	public static final GeoPointMarshaller instance = new GeoPointMarshaller(GeoPoint.class, false, false);

	public static enum Attributes {
		uuid, uid, bid, states
	}

	protected  GeoPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * The public read creates the object and the protected one fills it, so the superclass reads
	 * the inherited fields in its own order.
	 */
	public GeoPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		GeoPoint value = new GeoPoint();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(GeoPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public GeoPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		GeoPoint value = new GeoPoint();
		// Every child element must be recognised; otherwise attributeFromXml throws and no
		// GeoPoint is returned.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(GeoPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
                boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
                // Thrown whenever the superclass returns false, so an unknown element stops the
                // read instead of being skipped.
                if (!result) {
                    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "GeoPoint");
                }
                return result;
	}
}
