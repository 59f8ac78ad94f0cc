/*
 * Converts ExemptionCriteria objects to and from a binary stream and an XML tree, field by field
 * in a fixed order. The shared instance keeps one attribute marshaller per field, and these fields
 * stay null until initialise assigns them, so initialise must have run before any other method is
 * used. Binary writing and reading must visit the fields in the same order, with a boolean
 * presence flag written before the int sequence number. XML output gives one child node per set
 * field, and fromXml passes each child node, matched by name, to attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FullDateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.ExemptionCriteria;

/**
 * Marshaller for class selveria.cfmu.flight.iem.safa.ExemptionCriteria.
 */
public class ExemptionCriteriaMarshaller extends ClassMarshaller {
	/*
	 * Defines class marshaller instance
	 */
	public static final ExemptionCriteriaMarshaller instance = new ExemptionCriteriaMarshaller (ExemptionCriteria.class, false, false);
	
	/**
	 * Attribute marshaller for attribute sequenceNumber 
	 */
	public AttributeMarshaller<Attributes> _sequenceNumber;
	/**
	 * Attribute marshaller for attribute aircraftOperator 
	 */
	public AttributeMarshaller<Attributes> _aircraftOperator;
	/**
	 * Attribute marshaller for attribute aircraftRegistration 
	 */
	public AttributeMarshaller<Attributes> _aircraftRegistration;
	/**
	 * Attribute marshaller for attribute aircraftType 
	 */
	public AttributeMarshaller<Attributes> _aircraftType;
	/**
	 * Attribute marshaller for attribute adep 
	 */
	public AttributeMarshaller<Attributes> _adep;
	/**
	 * Attribute marshaller for attribute ades 
	 */
	public AttributeMarshaller<Attributes> _ades;
	/**
	 * Attribute marshaller for attribute countries 
	 */
	public AttributeMarshaller<Attributes> _countries;
	/**
	 * Attribute marshaller for attribute validityPeriod 
	 */
	public AttributeMarshaller<Attributes> _validityPeriod;
	
	/**
	 * Attribute names enumerator.
	 */
	public enum  Attributes {
		/**
		 * Each constant's name is also an XML element name: toXml writes name() and
		 * attributeFromXml looks nodes up with valueOf, so renaming a constant changes the XML
		 * format.
		 */
		sequenceNumber,
		aircraftOperator,
		aircraftRegistration,
		aircraftType,
		adep,
		ades,
		countries,
		validityPeriod;
	}
	
	protected ExemptionCriteriaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	@Override
	public void initialise() {
		super.initialise();
		
		_sequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_aircraftOperator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftRegistration = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Countries is a String array, and each element goes through the string marshaller wrapped
		// by the array marshaller.
		_countries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
		// The validity period's marshaller is taken from the FullDateTimePeriodMarshaller
		// singleton's getTypeMarshaller rather than built here.
		_validityPeriod = new AttributeMarshaller<Attributes>(FullDateTimePeriodMarshaller.instance.getTypeMarshaller());		
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		ExemptionCriteria value = ExemptionCriteria.class.cast(obj);

		// The sequence number has its own null check, so a flag tells the reader whether an int
		// follows; for example, an unset number writes only false, and 5 writes true and then 5.
		boolean notNull = ! value.isSequenceNumberNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
		}
		// These fields are handed to their attribute marshallers even when null, so the encoding
		// of a null reference is left to those marshallers.
		_aircraftOperator.marshall(value.getAircraftOperator(), stream, context);
		_aircraftRegistration.marshall(value.getAircraftRegistration(), stream, context);
		_aircraftType.marshall(value.getAircraftType(), stream, context);
		_adep.marshall(value.getAdep(), stream, context);
		_ades.marshall(value.getAdes(), stream, context);
		_countries.marshall(value.getCountries(), stream, context);
		_validityPeriod.marshall(value.getValidityPeriod(), stream, context);
	}
	
	@Override
	public ExemptionCriteria unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ExemptionCriteria value = new ExemptionCriteria();
		// Filling is split from construction so the protected overload can fill an object that
		// already exists.
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(ExemptionCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// This reads the flag written by marshall; when it is false setSequenceNumber is not
		// called, and the new object keeps its default sequence number.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			// Any change to the field order here must match the order in marshall, or every later
			// field is read from the wrong bytes.
			value.setSequenceNumber(_sequenceNumber.unmarshallInt(stream, context));
		}
		value.setAircraftOperator((String) _aircraftOperator.unmarshall(stream, context));
		value.setAircraftRegistration((String) _aircraftRegistration.unmarshall(stream, context));
		value.setAircraftType((String) _aircraftType.unmarshall(stream, context));
		value.setAdep((String) _adep.unmarshall(stream, context));
		value.setAdes((String) _ades.unmarshall(stream, context));
		value.setCountries((String[]) _countries.unmarshall(stream, context));
		value.setValidityPeriod((FullDateTimePeriod) _validityPeriod.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		ExemptionCriteria value = ExemptionCriteria.class.cast(obj);
		
		// Unset fields are left out of the XML entirely, and fromXml then simply never calls their
		// setters.
		if (! value.isSequenceNumberNull()) {
			stream.startNode(Attributes.sequenceNumber.name());
			IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
			stream.endNode();
		}
		if (value.getAircraftOperator() != null) {
			stream.startNode(Attributes.aircraftOperator.name());
			_aircraftOperator.toXml(value.getAircraftOperator(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftRegistration() != null) {
			stream.startNode(Attributes.aircraftRegistration.name());
			_aircraftRegistration.toXml(value.getAircraftRegistration(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftType() != null) {
			stream.startNode(Attributes.aircraftType.name());
			_aircraftType.toXml(value.getAircraftType(), stream, context);
			stream.endNode();
		}
		if (value.getAdep() != null) {
			stream.startNode(Attributes.adep.name());
			_adep.toXml(value.getAdep(), stream, context);
			stream.endNode();
		}
		if (value.getAdes() != null) {
			stream.startNode(Attributes.ades.name());
			_ades.toXml(value.getAdes(), stream, context);
			stream.endNode();
		}
		if (value.getCountries() != null) {
			stream.startNode(Attributes.countries.name());
			_countries.toXml(value.getCountries(), stream, context);
			stream.endNode();
		}
		if (value.getValidityPeriod() != null) {
			stream.startNode(Attributes.validityPeriod.name());
			_validityPeriod.toXml(value.getValidityPeriod(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public ExemptionCriteria fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ExemptionCriteria value = new ExemptionCriteria();
		// Each child is handled between moveDown and moveUp, so the stream is back on the parent
		// before the next hasMoreChildren call. Child order is free, and a repeated element calls
		// its setter again, so the last one wins.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * This returns true or throws; it never returns false.
	 */
	protected boolean attributeFromXml(ExemptionCriteria value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown node name. The catch lets the
			// check below report it together with the class name. An IllegalArgumentException from
			// an attribute's own fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case sequenceNumber:
				// Unlike the other fields, the sequence number is parsed straight by the int
				// marshaller as a primitive, in step with how toXml wrote it.
				value.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case aircraftOperator:
				value.setAircraftOperator((String) _aircraftOperator.fromXml(stream, context));
				result = true;
				break;
			case aircraftRegistration:
				value.setAircraftRegistration((String) _aircraftRegistration.fromXml(stream, context));
				result = true;
				break;
			case aircraftType:
				value.setAircraftType((String) _aircraftType.fromXml(stream, context));
				result = true;
				break;
			case adep:
				value.setAdep((String) _adep.fromXml(stream, context));
				result = true;
				break;
			case ades:
				value.setAdes((String) _ades.fromXml(stream, context));
				result = true;
				break;
			case countries:
				value.setCountries((String[]) _countries.fromXml(stream, context));
				result = true;
				break;
			case validityPeriod:
				value.setValidityPeriod((FullDateTimePeriod) _validityPeriod.fromXml(stream, context));
				result = true;
				break;
			// Every constant has its own case, so this branch only leaves result false, which
			// leads to the throw below.
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the exception came from parsing a
			// value and goes to the caller unchanged.
			if (attribute != null) {
				throw e;
			}
			
		}
		// This is reached with result false only when the node name matched no constant; for
		// example, a child named flightId gives "No attribute flightId in class
		// ExemptionCriteria".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ExemptionCriteria");
		}
		return result;
	}
}
