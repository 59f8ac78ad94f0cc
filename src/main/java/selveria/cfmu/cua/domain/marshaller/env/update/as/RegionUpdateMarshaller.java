/*
 * Moves RegionUpdate between object form and binary or XML streams, with
 * ComposedAirspaceUpdateMarshaller doing the field-level reading and writing. Reads construct a
 * blank RegionUpdate and have the parent populate it. XML input is walked one child element at a
 * time, and the parent must accept each child's name or the read throws.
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
import selveria.cfmu.cua.domain.env.update.as.RegionUpdate;

public class RegionUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {

	public static enum Attributes {
		uuid, uid, bid, states;
	}

	/**
	 * One RegionUpdate marshaller per class loader, created at class initialisation and flagged
	 * neither abstract nor final.
	 */
	public static final RegionUpdateMarshaller instance = new RegionUpdateMarshaller(RegionUpdate.class, false, false);

	protected RegionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	/**
	 * Builds the RegionUpdate itself and hands filling to the protected overload, which works on
	 * any instance passed in.
	 */
	public RegionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		RegionUpdate value = new RegionUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(RegionUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	public RegionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		RegionUpdate value = new RegionUpdate();
		// Steps into each child, reads it, then returns to the parent; skipping moveUp would leave
		// the cursor inside the child and later attributes would be missed. With no children, a
		// constructor-default RegionUpdate is returned.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(RegionUpdate value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// Always taken because result is initialised false, so the parent decides for every node.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// An unrecognised child aborts the whole fromXml call; the exception names both the node
		// and RegionUpdate.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegionUpdate");
		}
		return result;
	}

}
