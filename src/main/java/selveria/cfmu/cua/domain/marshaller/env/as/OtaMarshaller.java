package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Ota;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.Ota.
 * </pre>
 */
public class OtaMarshaller extends IrMarshaller {
	/**
	 * Singleton instance of OtaMarshaller.
	 */
	public static final OtaMarshaller instance = new OtaMarshaller(Ota.class, false, false);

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
	 * Constructs a new OtaMarshaller for class selveria.cfmu.cua.domain.env.as.Ota (singleton).
	 * </pre>
	 */
	protected OtaMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// Ota adds no attribute marshallers, so setup is entirely the supertype's. It must run
		// before any marshalling call.
		super.initialise();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Ota writes nothing of its own, so its binary layout is exactly the supertype's.
		super.marshall(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Ota unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete Ota is built here and filled through the typed overload, which reads the
		// supertype's fields.
		Ota result = new Ota();
		unmarshall(result, stream, context);
		return result;
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(Ota object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
	public Ota fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Ota result = new Ota();
		// Each child is one attribute node. moveUp returns the cursor to the Ota node before the
		// next hasMoreChildren check. Node order is irrelevant.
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
	protected boolean attributeFromXml(Ota object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Parse supertype attributes if necessary.
		if (!result) {
			// Ota has no attributes of its own, so every node name goes to the supertype.
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Reached only if the supertype returns false rather than throwing. The message then
			// names Ota.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Ota.class.getSimpleName());
		}
		return result;
	}
}
