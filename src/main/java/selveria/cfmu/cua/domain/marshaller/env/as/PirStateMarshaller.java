package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.PirState;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.PirState.
 * </pre>
 */
public class PirStateMarshaller extends IrStateMarshaller {
	/**
	 * Singleton instance of PirStateMarshaller.
	 */
	public static final PirStateMarshaller instance = new PirStateMarshaller(PirState.class, true, false);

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
	 * Marshaller for attribute airspaceIndicator with type 'java.lang.String'.
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	public AttributeMarshaller<PirStateMarshaller.Attributes> _airspaceIndicator; 

	/**
	 * <pre>
	 * Constructs a new PirStateMarshaller for class selveria.cfmu.cua.domain.env.as.PirState (singleton).
	 * </pre>
	 */
	protected PirStateMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		// The singleton passes isAbstract=true. This marshaller never creates a PirState itself
		// and only serves its subclasses.
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		super.initialise();

		// Created after super.initialise(). Until initialise() runs, _airspaceIndicator is null
		// and every marshalling method here fails.
		_airspaceIndicator = new AttributeMarshaller<PirStateMarshaller.Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Supertype fields come first, then airspaceIndicator. The typed unmarshall below must
		// read in the same order.
		super.marshall(object, stream, context);
		PirState value = PirState.class.cast(object);

		// No null check: the attribute always takes its slot in the binary stream.
		_airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PirState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Abstract marshaller: no instance is created here. Subclass marshallers create their own
		// object and call the typed overload below.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(PirState object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);

		// Must stay after super.unmarshall to match the write order in marshall.
		// OtaStateMarshaller reads through this method.
		object.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
		PirState value = PirState.class.cast(object);

		// Marshall attribute airspaceIndicator.
		if (value.getAirspaceIndicator() != null) {
			// Omitted when null. The field then keeps its constructor value when read back.
			stream.startNode(Attributes.airspaceIndicator.name());
			_airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PirState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Subclass fromXml methods build the instance themselves and route each node through
		// attributeFromXml.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Reads the attribute at the current node into the given object.
	 */
	protected boolean attributeFromXml(PirState object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Unmarshal own attribute if the node names one.
		PirStateMarshaller.Attributes attribute = null;
		try {
			// Names outside the enum throw IllegalArgumentException and fall through to the
			// supertype. Inherited names in the enum hit the default branch instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case airspaceIndicator:
				object.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
				result = true;
				break;

			default:
				result = false;
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
			/* Not an attribute of this class. */
		}


		// Parse supertype attributes if necessary.
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Because of this throw, the method never returns false. A subclass calling it sees
			// either true or an exception naming PirState.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + PirState.class.getSimpleName());
		}
		return result;
	}
}
