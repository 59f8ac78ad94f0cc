/*
 * Converts SignificantPoint objects to and from binary and XML form through three properties: a
 * point type enum and two strings, pointRef and bid. SegmentLegTimeSliceMarshaller uses its type
 * marshaller for start and end points. There is no superclass conversion, so these properties make
 * up the whole encoding, written and read back in a fixed order.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SignificantPoint;
import selveria.cfmu.aixm51.iem.SignificantPointType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class SignificantPointMarshaller extends ClassMarshaller
{
	public static final SignificantPointMarshaller instance = new SignificantPointMarshaller(SignificantPoint.class, false, false);
	
	/**
	 * Constant names serve as XML element names, and valueOf on them is how fromXml routes each
	 * child element.
	 */
	public enum Attributes
	{
		pointType,
		pointRef,
		bid
	}
	
	public AttributeMarshaller<Attributes> _pointType;
	public AttributeMarshaller<Attributes> _pointRef;
	public AttributeMarshaller<Attributes> _bid;
	
	protected SignificantPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();

		// The point type is handled by SignificantPointTypeMarshaller wrapped in
		// EnumTypeMarshaller; both strings use the shared string marshaller.
		_pointType = new AttributeMarshaller(new EnumTypeMarshaller(SignificantPointTypeMarshaller.instance));
		_pointRef = new AttributeMarshaller(StringTypeMarshaller.instance);
		_bid = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

//--- Binary marshalling ---------------------------------------------------| 

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SignificantPoint value = SignificantPoint.class.cast(o);
		
		// The order pointType, pointRef, bid is the binary layout that unmarshall relies on.
		_pointType.marshall(value.getPointType(), stream, context);
		_pointRef.marshall(value.getPointRef(), stream, context);
		_bid.marshall(value.getBid(), stream, context);
	}
	
	public SignificantPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SignificantPoint value = new SignificantPoint();
		
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(SignificantPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setPointType(SignificantPointType.class.cast(_pointType.unmarshall(stream, context)));
		value.setPointRef(String.class.cast(_pointRef.unmarshall(stream, context)));
		value.setBid(String.class.cast(_bid.unmarshall(stream, context)));
	}
	
//--- XML marshalling ------------------------------------------------------| 

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		SignificantPoint value = SignificantPoint.class.cast(o);
		
		// Null properties produce no element, so reading the XML back leaves them as the
		// constructor set them.
		if (value.getPointType() != null)
			{
				stream.startNode(Attributes.pointType.name());
				_pointType.toXml(value.getPointType(), stream, context);
				stream.endNode();
			}
		
		if (value.getPointRef() != null)
			{
				stream.startNode(Attributes.pointRef.name());
				_pointRef.toXml(value.getPointRef(), stream, context);
				stream.endNode();
			}
		
		if (value.getBid() != null)
			{
				stream.startNode(Attributes.bid.name());
				_bid.toXml(value.getBid(), stream, context);
				stream.endNode();
			}
		
	}
	
	public SignificantPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SignificantPoint value = new SignificantPoint();
		
		// Children are processed one at a time in document order; moveUp returns the stream to the
		// parent before the next check.
		while (stream.hasMoreChildren())
			{
				stream.moveDown();
				attributeFromXml(value, stream, context);
				stream.moveUp();
			}
		return value;
	}
	
	protected boolean attributeFromXml(SignificantPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
			{
				// For an unknown element name, valueOf throws while attribute is still null; the
				// catch swallows it, and the check below throws the "No attribute" exception
				// instead.
				attribute = Attributes.valueOf(stream.getNodeName());
				
				switch (attribute)
				{
					case pointType:
						value.setPointType(SignificantPointType.class.cast(_pointType.fromXml(stream, context)));
						result = true;
						break;
					case pointRef:
						value.setPointRef(String.class.cast(_pointRef.fromXml(stream, context)));
						result = true;
						break;
					case bid:
						value.setBid(String.class.cast(_bid.fromXml(stream, context)));
						result = true;
						break;
				}
			}
		catch (IllegalArgumentException e)	{
				// A recognised element whose conversion throws IllegalArgumentException, for
				// instance a bad pointType value, has that exception passed on unchanged.
				if (attribute != null) {
						throw e;
				}
		}
		
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SignificantPoint");
		
		return result;
	}
}
