package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.FlightUnforceInRegulation;

// ================================================================================
/**
 * XML/Binary marshaller of class {@link FlightUnforceInRegulation}.
 * @see FlightUnforceInRegulation
 */
public class FlightUnforceInRegulationMarshaller extends ClassMarshaller {
	// the unique instance of the marshaller 
	public static final FlightUnforceInRegulationMarshaller instance = new FlightUnforceInRegulationMarshaller(FlightUnforceInRegulation.class, false, false);

	// ==================================================

	// Marshallers for the attribute flight 
	public AttributeMarshaller<Attributes> _flight;
	// Marshallers for the attribute regulationId 
	public AttributeMarshaller<Attributes> _regulationId;

	// names of the different attributes (or associations) of a FlightUnforceInRegulation.
	public enum Attributes {
		/**
		 * Each constant name is also the XML element name, written through name() and read back
		 * through valueOf. Renaming one breaks reading of XML already written.
		 */
		flight, regulationId
	}

	// ================================================== 
	// ========== INITIALISATION METHODS ========== 
	protected FlightUnforceInRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	// Initialisation of the attributes and association ends marshallers. 
	@Override
	public void initialise() {
		// The attribute marshallers are built here, not in the constructor, so both fields stay
		// null until initialise has run. FlightIdMarshaller.instance must already exist by then.
		super.initialise();
		// attribute flight 
		_flight = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());

		// attribute regulationId 
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

	}

	// ==================================================

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ========== 

	// Marshals a FlightUnforceInRegulation into a stream. 
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Fields are written in a fixed order, flight then regulationId, with no names in the
		// stream. The protected unmarshall must read them back in exactly this order.
		FlightUnforceInRegulation value = FlightUnforceInRegulation.class.cast(object);

		// marshall the attribute flight 
		_flight.marshall(value.getFlight(), stream, context);
		// marshall the attribute regulationId 
		_regulationId.marshall(value.getRegulationId(), stream, context);
	}

	// Unmarshals a FlightUnforceInRegulation from a stream. 
	@Override
	public FlightUnforceInRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The protected overload fills an instance it is given, so a subclass marshaller can
		// create its own type and reuse this field reading.
		FlightUnforceInRegulation value = new FlightUnforceInRegulation();
		unmarshall(value, stream, context);
		return value;
	}

	// Unmarshals the attributes of a FlightUnforceInRegulation from a stream. 
	protected void unmarshall(FlightUnforceInRegulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// unmarshalled attribute flight 
		value.setFlight((FlightId)(_flight.unmarshall(stream, context)));

		// unmarshalled attribute regulationId 
		value.setRegulationId((String)(_regulationId.unmarshall(stream, context)));

	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ========== 

	// Creates a XML node for a FlightUnforceInRegulation. 
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// A null attribute writes no element at all. On reading, that field keeps whatever value
		// the no-argument constructor gave it.
		FlightUnforceInRegulation value = FlightUnforceInRegulation.class.cast(object);

		// write non-null attribute flight 
		if (value.getFlight() != null) {
			stream.startNode(Attributes.flight.name());
			_flight.toXml(value.getFlight(), stream, context);
			stream.endNode();
		}

		// write non-null attribute regulationId 
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}

	}

	// Creates a FlightUnforceInRegulation from a XML node. 
	@Override
	public FlightUnforceInRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a new instance of FlightUnforceInRegulation 
		FlightUnforceInRegulation value = new FlightUnforceInRegulation();

		// Every child element is dispatched by its name, so element order does not matter. A
		// repeated element overwrites the earlier value, and an unknown one fails the whole read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	// Calls the fromXml() method of the marshaller of a given attribute
	protected boolean attributeFromXml(FlightUnforceInRegulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// name of the attribute
		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for an unknown node name, which ends in the
		// exception below. Any IllegalArgumentException raised while reading the attribute value
		// is passed on to the caller.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flight:
					// unmarshalled attribute flight
					value.setFlight((FlightId) _flight.fromXml(stream, context));
					result = true;
					break;
				case regulationId:
					// unmarshalled attribute regulationId
					value.setRegulationId((String) _regulationId.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// node name is not an attribute of this class
		}
		 
		// Returns only true: every failure is turned into an exception.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightUnforceInRegulation"); 
		}
 		return result;
	}


 

	// ==================================================
} // class FlightUnforceInRegulationMarshaller
// ================================================================================
