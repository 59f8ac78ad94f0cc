/*
 * Converts a FlightPlanValidationReply to and from a binary stream and XML. The reply holds one
 * extended flight plan plus arrays of message errors and profile restrictions. Each array is
 * handled by an ArrayTypeMarshaller around the element type marshaller from MessageErrorMarshaller
 * or ProfileRestrictionMarshaller, and the flight plan by ExtendedFlightPlanMarshaller's type
 * marshaller. All three are set in initialise, which must come before any other call because the
 * fields start null. The binary form carries the fields in the order flightPlan, errors,
 * profileRestrictions; XML writes one element per non-null field and reads children back by
 * element name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.MessageError;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;

public class FlightPlanValidationReplyMarshaller extends ClassMarshaller
 {

	public final static FlightPlanValidationReplyMarshaller instance = new FlightPlanValidationReplyMarshaller(FlightPlanValidationReply.class, false, false);

	/**
	 * Constant names are the XML element names, both when writing through name() and when reading
	 * through valueOf.
	 */
	public static enum Attributes { flightPlan, errors, profileRestrictions }

	protected FlightPlanValidationReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
	
	public AttributeMarshaller<Attributes>  _flightPlan;
	public AttributeMarshaller<Attributes>  _errors;
	public AttributeMarshaller<Attributes>  _profileRestrictions;

	@Override
	public void initialise() {
		super.initialise();

		_flightPlan = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.flight.shared.ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
		// The array results are later cast to MessageError[] and ProfileRestriction[], so the
		// array marshaller must produce arrays of exactly those runtime types, or the casts throw
		// ClassCastException.
		_errors = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.ifps.MessageErrorMarshaller.instance.getTypeMarshaller()));
		_profileRestrictions = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.ProfileRestrictionMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply)FlightPlanValidationReply.class.cast(o);
		// The protected unmarshall reads these three fields in this same order, so the two
		// sequences must change together.
		_flightPlan.marshall(value.getFlightPlan(), stream, context);
		_errors.marshall(value.getErrors(), stream, context);
		_profileRestrictions.marshall(value.getProfileRestrictions(), stream, context);
	}
	
	public FlightPlanValidationReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightPlanValidationReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setFlightPlan((selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan)_flightPlan.unmarshall(stream, context));
		value.setErrors((MessageError[])(MessageError[])_errors.unmarshall(stream, context));
		value.setProfileRestrictions((ProfileRestriction[])(ProfileRestriction[])_profileRestrictions.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply)FlightPlanValidationReply.class.cast(o);
		if (value.getFlightPlan() != null) {
			stream.startNode(Attributes.flightPlan.name());
			_flightPlan.toXml(value.getFlightPlan(), stream, context);
			stream.endNode();
		}
		// Only a null array is skipped; an empty but non-null array still produces an errors
		// element.
		if (value.getErrors() != null) {
			stream.startNode(Attributes.errors.name());
			_errors.toXml(value.getErrors(), stream, context);
			stream.endNode();
		}
		if (value.getProfileRestrictions() != null) {
			stream.startNode(Attributes.profileRestrictions.name());
			_profileRestrictions.toXml(value.getProfileRestrictions(), stream, context);
			stream.endNode();
		}
	}

	public FlightPlanValidationReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanValidationReply();
		// Children are dispatched by name, so order is free and a repeated element replaces the
		// earlier value; with no children, all three fields keep the new object's initial values.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(FlightPlanValidationReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: <errors> maps to Attributes.errors and sets the array; <warnings> fails
			// valueOf while attribute is still null, is swallowed, and the final check throws No
			// attribute warnings in class FlightPlanValidationReply.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flightPlan:
		            value.setFlightPlan((ExtendedFlightPlan)_flightPlan.fromXml(stream, context));
	            	result = true;
	            	break;
				case errors:
		            value.setErrors((MessageError[])(MessageError[])_errors.fromXml(stream, context));
	            	result = true;
	            	break;
				case profileRestrictions:
		            value.setProfileRestrictions((ProfileRestriction[])(ProfileRestriction[])_profileRestrictions.fromXml(stream, context));
	            	result = true;
	            	break;
			}
		}
		catch (IllegalArgumentException  e) {
			// A known attribute here means the exception came from decoding that field, so it is
			// rethrown rather than reported as an unknown element.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanValidationReply");
		}
		return result;
	}

}
