/*
 * Converts a FlightPlanSummary, a flight identification plus a flight plan status, to and from a
 * binary stream and XML. The id uses the type marshaller obtained from
 * FlightIdentificationMarshaller, and the status uses an EnumTypeMarshaller over
 * FlightPlanStatusMarshaller. Both are created in initialise, which must run before any other
 * method here because the attribute fields are null until then. Binary writing and reading both
 * follow id-then-status order, while XML writes one element per non-null field and reads children
 * back by element name.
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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;
import selveria.cfmu.cua.domain.flight.shared.FlightIdentification;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary;

public class FlightPlanSummaryMarshaller extends ClassMarshaller
 {

	public final static FlightPlanSummaryMarshaller instance = new FlightPlanSummaryMarshaller(FlightPlanSummary.class, false, false);

	/**
	 * Constant names double as XML element names, through name() in toXml and valueOf in
	 * attributeFromXml.
	 */
	public static enum Attributes { id, status }

	protected FlightPlanSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
	
	public AttributeMarshaller<Attributes>  _id;
	public AttributeMarshaller<Attributes>  _status;

	@Override
	public void initialise() {
		super.initialise();

		_id = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.flight.shared.FlightIdentificationMarshaller.instance.getTypeMarshaller());
		// Reading the status relies on the enum wrapper producing a FlightPlanStatus, which
		// unmarshall and attributeFromXml cast the result to.
		_status = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.ifps.FlightPlanStatusMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary)FlightPlanSummary.class.cast(o);
		// The protected unmarshall reads id first and then status, matching this write order;
		// changing one order without the other breaks the round trip.
		_id.marshall(value.getId(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
	}
	
	public FlightPlanSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightPlanSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setId((selveria.cfmu.cua.domain.flight.shared.FlightIdentification)_id.unmarshall(stream, context));
		value.setStatus((selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus)_status.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary value = (selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary)FlightPlanSummary.class.cast(o);
		// A null id or status is left out of the XML, and fromXml then never calls that setter, so
		// the field keeps its initial value.
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
	}

	public FlightPlanSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary value = new selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary();
		// Each child is handled on its own by attributeFromXml, so order does not matter and a
		// repeated element overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(FlightPlanSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: <status> resolves to Attributes.status and sets the status; <state> is
			// unknown, valueOf throws, the catch swallows it because attribute is still null, and
			// the final check throws No attribute state in class FlightPlanSummary.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case id:
		            value.setId((FlightIdentification)_id.fromXml(stream, context));
	            	result = true;
	            	break;
				case status:
		            value.setStatus((FlightPlanStatus)_status.fromXml(stream, context));
	            	result = true;
	            	break;
			}
		}
		catch (IllegalArgumentException  e) {
			// A known attribute here means the failure came from that field's fromXml, so it is
			// rethrown as is.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanSummary");
		}
		return result;
	}

}
