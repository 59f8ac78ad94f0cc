/*
 * Converts CorPointState objects to and from binary and XML form with no fields of its own. Every
 * write, binary read and setup step goes to PointStateMarshaller, and this class only supplies the
 * concrete CorPointState to fill. XML reading visits each child element and asks the superclass to
 * apply it.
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
import selveria.cfmu.cua.domain.env.pt.CorPointState;

public class CorPointStateMarshaller extends PointStateMarshaller {

	public static final CorPointStateMarshaller instance = new CorPointStateMarshaller(CorPointState.class, false, false);

	public static enum Attributes {
		period, assignedAirspaces, capacities, coordinates, ifpsEntryExit, name, displayName, nas, note, oceanicEntryExit, oldDbePointId, publishedCoordinates, pointUsage
	}

	protected  CorPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Builds an empty CorPointState and has the protected overload fill it through the superclass
	 * read.
	 */
	public CorPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		CorPointState value = new CorPointState();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(CorPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public CorPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		CorPointState value = new CorPointState();
		// moveDown and moveUp bracket each child so the cursor is back on the parent for the next
		// hasMoreChildren check; a node with no children yields an unfilled object.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(CorPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
                boolean result = false;
		// result starts false, so every element goes to the superclass; if the superclass declines
		// it, the element name and class go into an IllegalArgumentException that ends the whole
		// read.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
                if (!result) {
                    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "CorPointState");
                }
                return result;
	}
}
