/*
 * Converts a FlightPlanUpdateReply by adding two fields, an extended flight plan and a textual
 * flight plan, to what the filing reply marshaller already handles. Every operation runs the
 * parent's work first. marshall and unmarshall process the parent's fields before this class's
 * two, toXml writes the parent's elements before its own, and initialise lets the parent set up
 * before it creates its two attribute marshallers. When reading XML, any element name this class
 * does not handle goes to the parent's attributeFromXml, and the element is rejected only if that
 * also returns false.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply;

public class FlightPlanUpdateReplyMarshaller extends selveria.cfmu.cua.domain.marshaller.flight.shared.FilingReplyMarshaller
 {

	public final static FlightPlanUpdateReplyMarshaller instance = new FlightPlanUpdateReplyMarshaller(FlightPlanUpdateReply.class, false, false);

	/**
	 * Besides the two fields handled here, the list repeats five other names; those parse through
	 * valueOf but have no case in the switch, so result stays false and they reach the parent's
	 * handler.
	 */
	public static enum Attributes { filingStatus, validFiling, queuedFiling, rejectedFiling, omId, flightPlan, textualFlightPlan }

	protected FlightPlanUpdateReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
	
	public AttributeMarshaller<Attributes>  _flightPlan;
	public AttributeMarshaller<Attributes>  _textualFlightPlan;

	@Override
	public void initialise() {
		super.initialise();

		_flightPlan = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.flight.shared.ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
		_textualFlightPlan = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Parent fields come first in the binary stream, and unmarshall reads them first too, so
		// both super calls must stay at the start for the positions to line up.
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply)FlightPlanUpdateReply.class.cast(o);
		_flightPlan.marshall(value.getFlightPlan(), stream, context);
		_textualFlightPlan.marshall(value.getTextualFlightPlan(), stream, context);
	}
	
	public FlightPlanUpdateReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightPlanUpdateReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setFlightPlan((selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan)_flightPlan.unmarshall(stream, context));
		value.setTextualFlightPlan((String)_textualFlightPlan.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply)FlightPlanUpdateReply.class.cast(o);
		// A null field produces no element, and on reading that setter is simply never called.
		if (value.getFlightPlan() != null) {
			stream.startNode(Attributes.flightPlan.name());
			_flightPlan.toXml(value.getFlightPlan(), stream, context);
			stream.endNode();
		}
		if (value.getTextualFlightPlan() != null) {
			stream.startNode(Attributes.textualFlightPlan.name());
			_textualFlightPlan.toXml(value.getTextualFlightPlan(), stream, context);
			stream.endNode();
		}
	}

	public FlightPlanUpdateReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// All children, the parent's included, are dispatched from this loop onto the one new
		// FlightPlanUpdateReply, so inherited fields are filled on this same object.
		selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanUpdateReply();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(FlightPlanUpdateReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: <omId> parses to a constant without a case and goes to the parent; <foo>
			// fails valueOf, is swallowed because attribute is null, and also goes to the parent
			// before the final check can throw.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flightPlan:
		            value.setFlightPlan((ExtendedFlightPlan)_flightPlan.fromXml(stream, context));
	            	result = true;
	            	break;
				case textualFlightPlan:
		            value.setTextualFlightPlan((String)_textualFlightPlan.fromXml(stream, context));
	            	result = true;
	            	break;
			}
		}
		catch (IllegalArgumentException  e) {
			// A known attribute means the exception came from decoding flightPlan or
			// textualFlightPlan, so it is rethrown instead of falling back to the parent.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Reached only when the parent also returned false, so the message names
			// FlightPlanUpdateReply, not the parent class.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanUpdateReply");
		}
		return result;
	}

}
