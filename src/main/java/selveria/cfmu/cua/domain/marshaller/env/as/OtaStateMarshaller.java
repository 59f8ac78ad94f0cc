package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.OtaState;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.OtaState.
 * </pre>
 */
public class OtaStateMarshaller extends PirStateMarshaller {
	/**
	 * Singleton instance of OtaStateMarshaller.
	 */
	public static final OtaStateMarshaller instance = new OtaStateMarshaller(OtaState.class, false, false);

	/**
	 * <pre>
	 * Enumeration of all attributes.
	 * </pre>
	 */
	public static enum Attributes {
		period, 
		capacities, 
		name, 
		note, 
		skipIn, 
		skipOut, 
		displayName, 
		spaceBlocks, 
		crossBorderDCTAllowed, 
		maxVFRFlightLevel, 
		nasId, 
		airspaceIndicator,
		;
	}

	/**
	 * <pre>
	 * Constructs a new OtaStateMarshaller for class selveria.cfmu.cua.domain.env.as.OtaState (singleton).
	 * </pre>
	 */
	protected OtaStateMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// OtaState adds no attribute marshallers. airspaceIndicator and the rest come from the
		// supertypes' initialise.
		super.initialise();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// No fields of its own, so the binary layout is identical to PirState's.
		super.marshall(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OtaState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// PirStateMarshaller refuses to build instances, so the concrete OtaState is created here.
		// It is then filled through the typed overload, which reads the PirState fields.
		OtaState result = new OtaState();
		unmarshall(result, stream, context);
		return result;
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(OtaState object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
	public OtaState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OtaState result = new OtaState();
		// Nodes are dispatched by name, so their order does not matter. moveUp restores the cursor
		// for the next hasMoreChildren check.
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
	protected boolean attributeFromXml(OtaState object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Parse supertype attributes if necessary.
		if (!result) {
			// When this resolves to the PirState version, it never returns false. An unknown name
			// is then reported from there, naming PirState rather than OtaState.
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Reached only if the supertype returns false.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + OtaState.class.getSimpleName());
		}
		return result;
	}
}
