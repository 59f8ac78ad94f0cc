/*
 * Marshals a flight restriction by handing each step to FeatureMarshaller. The only additions are
 * creating the concrete FlightRestriction object and putting this class name in the error for an
 * unknown XML child. Binary and XML writing go straight to the superclass, while reading creates
 * an empty FlightRestriction and lets the superclass fill it. The class, its constructor and its
 * fill methods are not final or private, so a subclass can chain onto them the same way.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightRestriction;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FlightRestrictionMarshaller extends FeatureMarshaller
{
	/**
	 * The flags mark the type as concrete and not final, unlike the final sibling marshallers.
	 */
	public static final FlightRestrictionMarshaller instance = new FlightRestrictionMarshaller(FlightRestriction.class, false, false);

	public enum Attributes
	{
		gmlIdentifier,
		gmlId,
		lifeTime,
		timeSlices
	}

	protected FlightRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	@Override
	public FlightRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FlightRestriction value = new FlightRestriction();
		// The superclass fills the new object from the stream.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public FlightRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FlightRestriction value = new FlightRestriction();

		// Each child element is dispatched on its own; calling moveUp after each one returns the
		// reader to this element's level for the next hasMoreChildren check.
		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(FlightRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		// result starts false, so the superclass is always consulted for the node.
		if(!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if( !result )
		{
			// Reached when the superclass does not claim the node, so an unexpected child stops
			// the whole read instead of being ignored.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightRestriction");
		}

		return result;
	}

}
