/*
 * Extends AirblockPointMarshaller to handle SigAirblockPoint, which adds one string property, a
 * point reference. Each conversion first lets the superclass handle the inherited properties, then
 * handles pointRef. In XML, an element this class does not recognise is passed to the superclass
 * before being rejected. initialise must run before any conversion so that the pointRef marshaller
 * exists.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SigAirblockPoint;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class SigAirblockPointMarshaller extends AirblockPointMarshaller
{
	public static final SigAirblockPointMarshaller instance = new SigAirblockPointMarshaller(SigAirblockPoint.class, false, false);
	
	public enum Attributes
	{
		/**
		 * Only pointRef is listed, so inherited element names fail valueOf and go to the
		 * superclass by way of the catch below.
		 */
		pointRef
	}
	
	public AttributeMarshaller<Attributes> _pointRef;
	
	protected SigAirblockPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();

		_pointRef = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

//--- Binary marshalling ---------------------------------------------------| 

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields come before pointRef in the binary form, matching the read order in
		// unmarshall.
		super.marshall(o, stream, context);

		SigAirblockPoint value = SigAirblockPoint.class.cast(o);
		
		_pointRef.marshall(value.getPointRef(), stream, context);
	}
	
	public SigAirblockPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SigAirblockPoint value = new SigAirblockPoint();
		
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(SigAirblockPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads the inherited fields into this same instance through the superclass's protected
		// overload, then reads the point reference.
		super.unmarshall(value, stream, context);
		
		value.setPointRef(String.class.cast(_pointRef.unmarshall(stream, context)));
	}
	
//--- XML marshalling ------------------------------------------------------| 

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		
		SigAirblockPoint value = SigAirblockPoint.class.cast(o);
		
		// A null reference writes no element, so reading the XML back leaves the property as the
		// constructor set it.
		if (value.getPointRef() != null)
			{
				stream.startNode(Attributes.pointRef.name());
				_pointRef.toXml(value.getPointRef(), stream, context);
				stream.endNode();
			}
		
	}
	
	public SigAirblockPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SigAirblockPoint value = new SigAirblockPoint();
		
		while (stream.hasMoreChildren())
			{
				stream.moveDown();
				attributeFromXml(value, stream, context);
				stream.moveUp();
			}
		return value;
	}
	
	protected boolean attributeFromXml(SigAirblockPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
			{
				attribute = Attributes.valueOf(stream.getNodeName());
				
				switch (attribute)
				{
					case pointRef:
						value.setPointRef(String.class.cast(_pointRef.fromXml(stream, context)));
						result = true;
						break;
				}
			}
		catch (IllegalArgumentException e)	{
				// Only a failure inside a pointRef element's content is rethrown. An unknown name
				// leaves attribute null and falls through to the superclass.
				if (attribute != null) {
						throw e;
				}
		}
		
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		
		// Reached only when neither this class nor the superclass knew the element name.
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SigAirblockPoint");
		
		return result;
	}
}
