/*
 * Serialises GeoPointState objects to binary and XML by handing all work to PointStateMarshaller;
 * this class only creates GeoPointState instances for the read paths. For XML input, fromXml walks
 * the children of the current node and attributeFromXml passes each one to the superclass, failing
 * on any it does not accept.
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
import selveria.cfmu.cua.domain.env.pt.GeoPointState;

public class GeoPointStateMarshaller extends PointStateMarshaller {

	public static final GeoPointStateMarshaller instance = new GeoPointStateMarshaller(GeoPointState.class, false, false);

	public static enum Attributes {
		period, assignedAirspaces, capacities, coordinates, ifpsEntryExit, name, displayName, nas, note, oceanicEntryExit, oldDbePointId, publishedCoordinates, pointUsage
	}

	protected  GeoPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Only runs the superclass setup, since this class has no marshallers of its own to build.
	 */
	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Allocates a fresh GeoPointState before reading so the superclass can populate the inherited
	 * fields in the same order marshall wrote them.
	 */
	public GeoPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		GeoPointState value = new GeoPointState();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(GeoPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public GeoPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		GeoPointState value = new GeoPointState();
		// Leaves the stream positioned on the parent after each child; a parent with no children
		// returns a default GeoPointState.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(GeoPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
                boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
                // The superclass decides whether the element is known, and a false answer is
                // turned into an IllegalArgumentException naming the element and GeoPointState.
                if (!result) {
                    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "GeoPointState");
                }
                return result;
	}
}
