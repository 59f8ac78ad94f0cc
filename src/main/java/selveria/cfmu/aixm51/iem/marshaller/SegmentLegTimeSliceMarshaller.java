/*
 * Converts SegmentLegTimeSlice objects to and from a binary stream and an XML tree. It adds three
 * properties on top of what FeatureTimeSliceMarshaller handles: a start point, an end point and a
 * flight level range. Each direction first lets the superclass process its own properties, then
 * handles these three in a fixed order. Each of the three goes through an AttributeMarshaller
 * built from the SignificantPoint or FlightLevelRange type marshaller. initialise must run before
 * any conversion, because the three attribute fields stay null until it does.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.SegmentLegTimeSlice;
import selveria.cfmu.aixm51.iem.SignificantPoint;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class SegmentLegTimeSliceMarshaller extends FeatureTimeSliceMarshaller
{
	/**
	 * Shared instance that other marshallers reference; the constructor is protected, so outside
	 * code reaches this class through this field or a subclass.
	 */
	public static final SegmentLegTimeSliceMarshaller instance = new SegmentLegTimeSliceMarshaller(SegmentLegTimeSlice.class, false, false);
	
	/**
	 * Constant names are used verbatim as XML element names and matched by valueOf when reading,
	 * so renaming one changes the XML format. The first five are listed here, but attributeFromXml
	 * has no case for them, so their elements reach the superclass.
	 */
	public enum Attributes
	{
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		startPoint,
		endPoint,
		flightLevelRange
	}
	
	public AttributeMarshaller<Attributes> _startPoint;
	public AttributeMarshaller<Attributes> _endPoint;
	public AttributeMarshaller<Attributes> _flightLevelRange;
	
	protected SegmentLegTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();

		// Both points share the SignificantPoint type marshaller but each gets its own
		// AttributeMarshaller wrapper.
		_startPoint = new AttributeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller());
		_endPoint = new AttributeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller());
		_flightLevelRange = new AttributeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
	}

//--- Binary marshalling ---------------------------------------------------| 

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass properties go first in the binary form, and unmarshall reads them first, so
		// these two methods must change together.
		super.marshall(o, stream, context);

		SegmentLegTimeSlice value = SegmentLegTimeSlice.class.cast(o);
		
		// There is no null check here, unlike toXml; each getter result goes to its
		// AttributeMarshaller as it is, in the order that unmarshall reads back.
		_startPoint.marshall(value.getStartPoint(), stream, context);
		_endPoint.marshall(value.getEndPoint(), stream, context);
		_flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
	}
	
	/**
	 * Creates a fresh instance and fills it through the protected overload, which subclasses can
	 * call with their own instance.
	 */
	public SegmentLegTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SegmentLegTimeSlice value = new SegmentLegTimeSlice();
		
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(SegmentLegTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Must mirror marshall exactly: superclass fields, then start point, end point and flight
		// level range; any mismatch shifts every later read. Class.cast lets null through but
		// throws ClassCastException for an object of another type.
		super.unmarshall(value, stream, context);
		
		value.setStartPoint(SignificantPoint.class.cast(_startPoint.unmarshall(stream, context)));
		value.setEndPoint(SignificantPoint.class.cast(_endPoint.unmarshall(stream, context)));
		value.setFlightLevelRange(FlightLevelRange.class.cast(_flightLevelRange.unmarshall(stream, context)));
	}
	
//--- XML marshalling ------------------------------------------------------| 

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		
		SegmentLegTimeSlice value = SegmentLegTimeSlice.class.cast(o);
		
		// A null property produces no element at all, so fromXml leaves it as the constructor set
		// it.
		if (value.getStartPoint() != null)
			{
				stream.startNode(Attributes.startPoint.name());
				_startPoint.toXml(value.getStartPoint(), stream, context);
				stream.endNode();
			}
		
		if (value.getEndPoint() != null)
			{
				stream.startNode(Attributes.endPoint.name());
				_endPoint.toXml(value.getEndPoint(), stream, context);
				stream.endNode();
			}
		
		if (value.getFlightLevelRange() != null)
			{
				stream.startNode(Attributes.flightLevelRange.name());
				_flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
				stream.endNode();
			}
		
	}
	
	public SegmentLegTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SegmentLegTimeSlice value = new SegmentLegTimeSlice();
		
		// Visits each child element in document order, with attributeFromXml dispatching while the
		// stream is positioned on it. The superclass fromXml is never called; its properties
		// arrive through the fallback in attributeFromXml.
		while (stream.hasMoreChildren())
			{
				stream.moveDown();
				attributeFromXml(value, stream, context);
				stream.moveUp();
			}
		return value;
	}
	
	/**
	 * Returns true once the element is consumed, here or by the superclass; it never returns
	 * false, because an element that neither class recognises ends in an IllegalArgumentException.
	 */
	protected boolean attributeFromXml(SegmentLegTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
			{
				// valueOf throws IllegalArgumentException for a name outside the enum while
				// attribute is still null, and the catch below swallows it so the superclass gets
				// a chance. For a listed inherited name such as validTime, the switch has no case
				// and result stays false.
				attribute = Attributes.valueOf(stream.getNodeName());
				
				switch (attribute)
				{
					case startPoint:
						value.setStartPoint(SignificantPoint.class.cast(_startPoint.fromXml(stream, context)));
						result = true;
						break;
					case endPoint:
						value.setEndPoint(SignificantPoint.class.cast(_endPoint.fromXml(stream, context)));
						result = true;
						break;
					case flightLevelRange:
						value.setFlightLevelRange(FlightLevelRange.class.cast(_flightLevelRange.fromXml(stream, context)));
						result = true;
						break;
				}
			}
		catch (IllegalArgumentException e)	{
				// A non-null attribute means the exception came from converting the content of a
				// recognised element, so it is passed on rather than sent to the fallback.
				if (attribute != null) {
						throw e;
				}
		}
		
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		
		// Example: a child named foo that neither class knows gives "No attribute foo in class
		// SegmentLegTimeSlice".
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SegmentLegTimeSlice");
		
		return result;
	}
}
