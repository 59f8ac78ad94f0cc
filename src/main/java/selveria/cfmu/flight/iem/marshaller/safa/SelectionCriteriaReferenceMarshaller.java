/*
 * Converts SelectionCriteriaReference objects to and from binary and XML form across six
 * attributes. These are an int sequence number, a boolean missing-registration flag, three strings
 * (operator, registration and aircraft type) and a FullDateTimePeriod validity period. The int and
 * the boolean are primitives whose absence the object reports through isSequenceNumberNull and
 * isMissingAircraftRegistrationNull. In the binary form each of these two is therefore preceded by
 * a presence flag. In XML they are converted by the Int and Boolean type marshallers directly,
 * while the other four attributes go through their attribute marshallers. initialise must run
 * first, because it builds those attribute marshallers.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;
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
import selveria.cfmu.flight.iem.safa.SelectionCriteriaReference;

/**
 * Marshaller for SelectionCriteriaReference
 *
 * @see SelectionCriteriaReference
 */
public class SelectionCriteriaReferenceMarshaller extends ClassMarshaller {
	
	public static final SelectionCriteriaReferenceMarshaller instance = 
		new SelectionCriteriaReferenceMarshaller(SelectionCriteriaReference.class,
                                        false,
                                        false);

	/**
	 * These names are the XML element names; the binary layout does not follow this declaration
	 * order but the explicit order in marshall.
	 */
	public enum Attributes {
		sequenceNumber,
		aircraftOperator,
		missingAircraftRegistration,
		aircraftRegistration,
		aircraftType,
		validityPeriod
	} // Attributes enumeration

	public AttributeMarshaller<Attributes> _sequenceNumber;
	public AttributeMarshaller<Attributes> _aircraftOperator;
	public AttributeMarshaller<Attributes> _missingAircraftRegistration;
	public AttributeMarshaller<Attributes> _aircraftRegistration;
	public AttributeMarshaller<Attributes> _aircraftType;
	public AttributeMarshaller<Attributes> _validityPeriod;

	protected SelectionCriteriaReferenceMarshaller(Class<?> type, 
                                          boolean isAbstract, 
                                          boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	public void initialise() {
		super.initialise();
		
		// _sequenceNumber and _missingAircraftRegistration are used only on the binary path. toXml
		// and attributeFromXml call IntTypeMarshaller and BooleanTypeMarshaller directly for these
		// two attributes.
		_sequenceNumber = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance
					);
		_aircraftOperator = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance
					);
		_missingAircraftRegistration = new AttributeMarshaller<Attributes>(
				BooleanTypeMarshaller.instance
					);
		_aircraftRegistration = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance
					);
		_aircraftType = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance
					);
		_validityPeriod = new AttributeMarshaller<Attributes>(
				FullDateTimePeriodMarshaller.instance
					.getTypeMarshaller());
	}
	
	public void marshall(Object o, 
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
		SelectionCriteriaReference value = SelectionCriteriaReference.class.cast(o);
    {
      // An optional primitive is laid out as a boolean presence flag, followed by the value only
      // when it is present. For example, a sequence number of 7 writes true and then 7, while a
      // missing one writes only false, and the reader then moves straight on to the aircraft
      // operator.
      boolean notNull = !value.isSequenceNumberNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
        _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
      }
    }
    // The strings and the period get no flag here; how a null is encoded is left to their
    // attribute marshaller.
    _aircraftOperator.marshall(value.getAircraftOperator(), stream, context);
    {
      boolean notNull = !value.isMissingAircraftRegistrationNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
        _missingAircraftRegistration.marshall(value.getMissingAircraftRegistration(), stream, context);
      }
    }
    // The write order is sequence number, operator, missing registration, registration, type,
    // validity period. The protected unmarshall must read the attributes in exactly this order, or
    // every later value is read from the wrong bytes.
    _aircraftRegistration.marshall(value.getAircraftRegistration(), stream, context);
    _aircraftType.marshall(value.getAircraftType(), stream, context);
    _validityPeriod.marshall(value.getValidityPeriod(), stream, context);
	}
	
	public SelectionCriteriaReference unmarshall(
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // Creates an empty object and lets the protected overload fill it, so the filling step can
        // also run on an instance created elsewhere.
        SelectionCriteriaReference value = new SelectionCriteriaReference();
        this.unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
            SelectionCriteriaReference value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        {
          // When the flag is false, no setter is called and the value is not read, so the field
          // keeps the state of the freshly constructed object.
          boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
          if (notNull) {
            // unmarshallInt reads the value as an int, so unlike the object-valued attributes
            // below no cast is needed.
            value.setSequenceNumber(_sequenceNumber.unmarshallInt(stream, context));
          }
        }
        value.setAircraftOperator((String)_aircraftOperator
            .unmarshall(stream, context));
        {
          boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
          if (notNull) {
            value.setMissingAircraftRegistration(_missingAircraftRegistration.unmarshallBoolean(stream, context));
          }
        }
        value.setAircraftRegistration((String)_aircraftRegistration
            .unmarshall(stream, context));
        value.setAircraftType((String)_aircraftType
            .unmarshall(stream, context));
        value.setValidityPeriod((FullDateTimePeriod)_validityPeriod
            .unmarshall(stream, context));
	}
	
	public void toXml(Object o, 
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
		SelectionCriteriaReference value = SelectionCriteriaReference.class.cast(o);
        // Primitives reported as null produce no element, matching the false presence flag of the
        // binary form.
        if (!value.isSequenceNumberNull()) {
            stream.startNode(Attributes.sequenceNumber.name());
            IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }
        if (value.getAircraftOperator() != null) {
            stream.startNode(Attributes.aircraftOperator.name());
            _aircraftOperator.toXml(value.getAircraftOperator(), stream, context);
            stream.endNode();
        }
        // Same rule as the sequence number: the boolean element is written only when the object
        // reports a value.
        if (!value.isMissingAircraftRegistrationNull()) {
            stream.startNode(Attributes.missingAircraftRegistration.name());
            BooleanTypeMarshaller.instance.toXml(value.getMissingAircraftRegistration(), false, stream, context);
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
        if (value.getValidityPeriod() != null) {
            stream.startNode(Attributes.validityPeriod.name());
            _validityPeriod.toXml(value.getValidityPeriod(), stream, context);
            stream.endNode();
        }
	}
	
	public SelectionCriteriaReference fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		SelectionCriteriaReference value = new SelectionCriteriaReference();
		
		// Children are visited one at a time in document order and may appear in any order. A
		// repeated element overwrites the earlier value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(
            SelectionCriteriaReference value,
            XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
            // An unknown name makes valueOf throw while attribute is still null, which leads to
            // the "No attribute" error below. An IllegalArgumentException thrown while parsing a
            // matched element's content is rethrown as it is.
            attribute = Attributes.valueOf(stream.getNodeName());
			
            switch(attribute) {
            case sequenceNumber:
                // The sequence number is parsed to an int by the type marshaller, mirroring how
                // toXml wrote it.
                value.setSequenceNumber(IntTypeMarshaller.instance
                    .fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case aircraftOperator:
                value.setAircraftOperator((String)_aircraftOperator
                    .fromXml(stream, context));
                result = true;
                break;
            case missingAircraftRegistration:
                // The boolean is parsed the same way, mirroring how toXml wrote it.
                value.setMissingAircraftRegistration(BooleanTypeMarshaller.instance
                    .fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case aircraftRegistration:
                value.setAircraftRegistration((String)_aircraftRegistration
                    .fromXml(stream, context));
                result = true;
                break;
            case aircraftType:
                value.setAircraftType((String)_aircraftType
                    .fromXml(stream, context));
                result = true;
                break;
            case validityPeriod:
                value.setValidityPeriod((FullDateTimePeriod)_validityPeriod
                    .fromXml(stream, context));
                result = true;
                break;
            }
            
		} catch(IllegalArgumentException notFound) {
			if (attribute != null) {
				throw notFound;
			}
			result = false;
		}

		// All six constants have a case, so this is reached only for an unrecognised element name,
		// which the message reports.
		if(!result)
			throw new IllegalArgumentException(
					"No attribute " + stream.getNodeName()
						+ " in class SelectionCriteriaReference");
		return result;
	}
}
