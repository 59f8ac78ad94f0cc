/*
 * Converts RestrictionHeader objects to and from a binary stream and an XML tree, adding
 * businessId, flightPlanProcessing and hsClassification to what EnvObjectHeaderMarshaller handles.
 * initialise creates one AttributeMarshaller per field, and all four conversion paths use those
 * objects, so it has to run first. On each path the superclass handles its part before this
 * class's fields. XML reading dispatches each child element by name and passes names this class
 * does not claim to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.airspace.iem.RestrictionHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RestrictionHeaderMarshaller extends EnvObjectHeaderMarshaller {

	/**
	 * These names double as XML element names. uuid and uid have no case in the switch below, so
	 * they go to the superclass through the default branch.
	 */
	public enum Attributes {
		uuid,
		uid,
		businessId,
		flightPlanProcessing,
		hsClassification
	};

	public final static RestrictionHeaderMarshaller instance = new RestrictionHeaderMarshaller(RestrictionHeader.class, false, true);

	protected RestrictionHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _businessId;

	public AttributeMarshaller<Attributes> _flightPlanProcessing;

	public AttributeMarshaller<Attributes> _hsClassification;

	@Override
	public void initialise()
	{
		super.initialise();

		// These fields stay null until initialise runs, so any conversion called earlier
		// dereferences null.
		_businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

		_flightPlanProcessing = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightPlanProcessingMarshaller.instance));

		_hsClassification = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(HSClassificationMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);

		RestrictionHeader value = RestrictionHeader.class.cast(o);

		// The write order must match the read order in unmarshall: superclass part, then
		// businessId, flightPlanProcessing, hsClassification. Changing the order on one side only
		// shifts every later field.
		_businessId.marshall(value.getBusinessId(), stream, context);

		_flightPlanProcessing.marshall(value.getFlightPlanProcessing(), stream, context);

		_hsClassification.marshall(value.getHsClassification(), stream, context);

	}

	@Override
	public RestrictionHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		RestrictionHeader value = new RestrictionHeader();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Fills a supplied instance, so the superclass reads its own fields into it before this class
	 * reads its three.
	 */
	protected void unmarshall(RestrictionHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		value.setBusinessId(_businessId.unmarshall(stream, context));

		value.setFlightPlanProcessing(_flightPlanProcessing.unmarshall(stream, context));

		value.setHsClassification(_hsClassification.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		RestrictionHeader value = RestrictionHeader.class.cast(o);

		// A null field writes no element, so fromXml never calls that setter and the field keeps
		// the value a new RestrictionHeader starts with.
		if(value.getBusinessId() != null) {
			stream.startNode(Attributes.businessId.name());
			_businessId.toXml(value.getBusinessId(), stream, context);
			stream.endNode();
		}
		if(value.getFlightPlanProcessing() != null) {
			stream.startNode(Attributes.flightPlanProcessing.name());
			_flightPlanProcessing.toXml(value.getFlightPlanProcessing(), stream, context);
			stream.endNode();
		}
		if(value.getHsClassification() != null) {
			stream.startNode(Attributes.hsClassification.name());
			_hsClassification.toXml(value.getHsClassification(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RestrictionHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		RestrictionHeader value = new RestrictionHeader();

		// Each moveDown is paired with moveUp so the next hasMoreChildren looks at siblings. If an
		// element repeats, its setter runs again and the last value wins.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(RestrictionHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name, valueOf throws before attribute is assigned, so the catch
			// swallows the exception and the superclass gets a try. If a field's fromXml throws
			// instead, attribute is set and the exception propagates.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case businessId:
				value.setBusinessId(_businessId.fromXml(stream, context));
				result = true;
				break;
			case flightPlanProcessing:
				value.setFlightPlanProcessing(_flightPlanProcessing.fromXml(stream, context));
				result = true;
				break;
			case hsClassification:
				value.setHsClassification(_hsClassification.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// Example: a child named foo that the superclass also rejects fails with "No attribute foo
		// in class RestrictionHeader".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionHeader");
		}
		return result;
	}

}
