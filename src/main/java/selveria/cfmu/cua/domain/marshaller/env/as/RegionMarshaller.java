package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Region;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.Region.
 * </pre>
 */
public class RegionMarshaller extends ComposedAirspaceMarshaller {
	/**
	 * Singleton instance of RegionMarshaller.
	 */
	public static final RegionMarshaller instance = new RegionMarshaller(Region.class, false, false);

	/**
	 * <pre>
	 * Enumeration of all attributes.
	 * </pre>
	 */
	public static enum Attributes {
		uuid, 
		uid, 
		bid, 
		states, 
		expandedAvailability,
		;
	}

	/**
	 * <pre>
	 * Constructs a new RegionMarshaller for class selveria.cfmu.cua.domain.env.as.Region (singleton).
	 * </pre>
	 */
	protected RegionMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// Region has no attribute marshallers of its own. The supertype's setup must run before
		// any marshalling call.
		super.initialise();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Region writes no fields of its own, so its binary layout is exactly the supertype's.
		super.marshall(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Region unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Region adds nothing, so this reads only the supertype's fields, in its order.
		Region result = new Region();
		unmarshall(result, stream, context);
		return result;
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(Region object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Region fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Region result = new Region();
		// Each child node is one attribute, bracketed by moveDown and moveUp so the cursor returns
		// to the Region node. Child order does not matter.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(result, stream, context);
			stream.moveUp();
		}
		return result;
	}

	/**
	 * Reads the attribute at the current node into the given object.
	 */
	protected boolean attributeFromXml(Region object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Parse supertype attributes if necessary.
		if (!result) {
			// Region has no attributes of its own, so every node name is resolved by the
			// supertype.
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Reached only if the supertype returns false rather than throwing. The message then
			// names Region.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Region.class.getSimpleName());
		}
		return result;
	}
}
