package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Nas;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.Nas.
 * </pre>
 */
public class NasMarshaller extends ComposedAirspaceMarshaller {
	/**
	 * Singleton instance of NasMarshaller.
	 */
	public static final NasMarshaller instance = new NasMarshaller(Nas.class, false, false);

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
	 * Constructs a new NasMarshaller for class selveria.cfmu.cua.domain.env.as.Nas (singleton).
	 * </pre>
	 */
	protected NasMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// Nas adds no attribute marshallers of its own, so everything it needs is set up by the
		// supertype. That must run before any marshall, unmarshall or XML call.
		super.initialise();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Nas writes no fields of its own, so its binary layout is exactly the supertype's.
		super.marshall(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Nas unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh Nas is filled through the typed overload, so subclasses can reuse the same
		// reading steps on an instance they create themselves.
		Nas result = new Nas();
		unmarshall(result, stream, context);
		return result;
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(Nas object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
	public Nas fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Nas result = new Nas();
		// Each child node names one attribute. moveDown and moveUp bracket it so the cursor is
		// back on the Nas node before the next hasMoreChildren check. Child order does not matter.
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
	protected boolean attributeFromXml(Nas object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Parse supertype attributes if necessary.
		if (!result) {
			// Nas has no attributes of its own, so every node name is resolved by the supertype.
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Reached only if the supertype returns false instead of throwing. The message then
			// names Nas.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Nas.class.getSimpleName());
		}
		return result;
	}
}
