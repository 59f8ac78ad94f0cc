/*
 * Converts RetrieveFlightPlanReply objects to and from a binary stream and XML, on top of the
 * fields its ReplyMarshaller parent handles. initialise builds one AttributeMarshaller per reply
 * field from the shared marshallers of the field types. The binary methods then write and read
 * those four fields in one fixed order after the parent's part. The XML methods emit one named
 * child node per non-null field and read children back by node name, passing names that Attributes
 * does not know to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.Originator;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;
import selveria.cfmu.cua.domain.flight.shared.RetrieveFlightPlanReply;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.ifps.FlightPlanStatusMarshaller;

public class RetrieveFlightPlanReplyMarshaller extends ReplyMarshaller
{

	/**
	 * The four attribute fields below stay null until initialise runs on this instance, so
	 * marshalling before that fails with a NullPointerException.
	 */
	public static final RetrieveFlightPlanReplyMarshaller instance =
			new RetrieveFlightPlanReplyMarshaller(RetrieveFlightPlanReply.class, false, false);

	public AttributeMarshaller<Attributes> _flight;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _originator;
	public AttributeMarshaller<Attributes> _restrictionProfile;

	/**
	 * Constant names double as XML child node names, through name() in toXml and valueOf in
	 * attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes
	{
		flight,
		status,
		originator,
		restrictionProfile
	};

	protected RetrieveFlightPlanReplyMarshaller(Class<?> type, boolean abs, boolean fin)
	{
		super(type, abs, fin);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// Status is wrapped in an EnumTypeMarshaller around the enum marshaller, and the
		// restriction profile in an ArrayTypeMarshaller over the element marshaller, so the whole
		// array is handled as one attribute.
		_flight = new AttributeMarshaller<Attributes>(
			ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
		_status = new AttributeMarshaller<Attributes>(
			new EnumTypeMarshaller(FlightPlanStatusMarshaller.instance));
		_originator = new AttributeMarshaller<Attributes>(
			OriginatorMarshaller.instance.getTypeMarshaller());
		_restrictionProfile = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(
				ProfileRestrictionMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields come first in the stream, and unmarshall reads the parent part first
		// too, so both sides must keep this order and the field order below.
		super.marshall(object, stream, context);
		final RetrieveFlightPlanReply value = RetrieveFlightPlanReply.class
			.cast(object);
		_flight.marshall(value.getFlight(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
		_originator.marshall(value.getOriginator(), stream, context);
		_restrictionProfile.marshall(value.getRestrictionProfile(), stream, context);
	}

	@Override
	public RetrieveFlightPlanReply unmarshall(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creates an empty reply and lets the protected overload fill it; that overload takes the
		// instance to populate, so a subclass can pass its own.
		final RetrieveFlightPlanReply value = new RetrieveFlightPlanReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
		RetrieveFlightPlanReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// Reads in exactly the order marshall wrote: flight, status, originator, then restriction
		// profile. Each cast relies on its attribute marshaller returning the declared type.
		value.setFlight((ExtendedFlightPlan) _flight.unmarshall(stream, context));
		value.setStatus((FlightPlanStatus) _status.unmarshall(stream, context));
		value.setOriginator((Originator) _originator.unmarshall(stream, context));
		value.setRestrictionProfile(
			(ProfileRestriction[]) _restrictionProfile.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(object, stream, context);
		final RetrieveFlightPlanReply value = RetrieveFlightPlanReply.class
			.cast(object);
		// A null field gets no node at all, so fromXml never calls its setter and the field keeps
		// what the no-argument constructor gave it.
		if (value.getFlight() != null) {
			stream.startNode(Attributes.flight.name());
			_flight.toXml(value.getFlight(), stream, context);
			stream.endNode();
		}
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
		if (value.getOriginator() != null) {
			stream.startNode(Attributes.originator.name());
			_originator.toXml(value.getOriginator(), stream, context);
			stream.endNode();
		}
		if (value.getRestrictionProfile() != null) {
			stream.startNode(Attributes.restrictionProfile.name());
			_restrictionProfile.toXml(value.getRestrictionProfile(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RetrieveFlightPlanReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final RetrieveFlightPlanReply value = new RetrieveFlightPlanReply();
		// Each child is handled with the reader positioned on it, and moveUp returns to the reply
		// node before the next one. A field repeated in the XML is set twice, and the later value
		// wins.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		RetrieveFlightPlanReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name valueOf throws IllegalArgumentException before attribute is
			// assigned. The catch below uses that to tell this case (attribute null, swallowed)
			// apart from an error while parsing a known field (attribute set, rethrown).
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flight :
					value.setFlight((ExtendedFlightPlan) _flight.fromXml(
						stream, context));
					result = true;
					break;
				case status :
					value.setStatus((FlightPlanStatus) _status.fromXml(stream, context));
					result = true;
					break;
				case originator :
					value.setOriginator((Originator) _originator.fromXml(stream, context));
					result = true;
					break;
				case restrictionProfile :
					value.setRestrictionProfile(
						(ProfileRestriction[]) _restrictionProfile.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// If enum value not found, throw exception only if not handled here
		}
		// Unknown names, such as a field declared on the parent, are offered to ReplyMarshaller.
		// If it rejects the node as well, the error names this class, so the method never returns
		// false.
		if (! result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (! result) {
			throw new IllegalArgumentException("No attribute "
				+ stream.getNodeName() + " in class RetrieveFlightPlanReply");
		}
		return result;
	}

}
