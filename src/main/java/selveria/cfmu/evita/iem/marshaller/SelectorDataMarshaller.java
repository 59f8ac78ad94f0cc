/*
 * Converts SelectorData, which holds a server timestamp plus lists of crisis types and crises, to
 * and from binary and XML. initialise builds a long marshaller for the timestamp and two list
 * marshallers, and each list element is handled by SelectorCrisisTypeMarshaller or
 * SelectorCrisisMarshaller. marshall and unmarshall share one fixed field order, with a presence
 * flag in front of the timestamp, and toXml writes only the fields that are set. fromXml accepts
 * child elements in any order and rejects unknown names through attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.SelectorCrisis;
import selveria.cfmu.evita.iem.SelectorCrisisType;
import selveria.cfmu.evita.iem.SelectorData;

/**
 * Marshaller for type SelectorData
 */
public class SelectorDataMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance. Its attribute fields are filled by initialise, which has to run before any
	 * other method here uses them.
	 */
	public static final SelectorDataMarshaller instance = new SelectorDataMarshaller(SelectorData.class, false, false);
	
	public AttributeMarshaller<Attributes> _serverTimestamp;
	public AttributeMarshaller<Attributes> _crisisTypes;
	public AttributeMarshaller<Attributes> _crises;
	
	/**
	 * Constant names serve as the XML element names when writing and are matched through valueOf
	 * when reading.
	 */
	public enum Attributes 
	{
		serverTimestamp, crisisTypes, crises
	}
	
	protected SelectorDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();
		// The timestamp is a long whose absence is tracked by isServerTimestampNull instead of a
		// null reference, which is why marshall sends a flag ahead of it.
		_serverTimestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		// Each list element is encoded by the type marshaller of its own class, so any change to
		// how SelectorCrisisType or SelectorCrisis is encoded also changes these lists.
		_crisisTypes = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<SelectorCrisisType>(SelectorCrisisTypeMarshaller.instance.getTypeMarshaller()));
		_crises = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<SelectorCrisis>(SelectorCrisisMarshaller.instance.getTypeMarshaller()));
	}
	
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SelectorData value = SelectorData.class.cast(o);
		
		// Writes a boolean presence flag, then the timestamp only when it is set. An unset
		// timestamp therefore costs only the false flag, and the next value on the stream starts
		// crisisTypes.
		boolean notNull = !value.isServerTimestampNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>) stream, context);
		if (notNull ) _serverTimestamp.marshall(value.getServerTimestamp(), (BinaryMarshaller<Attributes>) stream, context);

		// crisisTypes comes before crises; unmarshall reads them in this same order after the
		// timestamp.
		_crisisTypes.marshall(value.getCrisisTypes(), (BinaryMarshaller<Attributes>) stream, context);
		_crises.marshall(value.getCrises(), (BinaryMarshaller<Attributes>) stream, context);
	}

	public SelectorData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SelectorData value = new SelectorData();
		unmarshall(value, stream, context);
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected void unmarshall(SelectorData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>) stream, context);
		// When the flag is false, setServerTimestamp is not called, so the timestamp stays as a
		// freshly built SelectorData has it.
		if (notNull)  value.setServerTimestamp(_serverTimestamp.unmarshallLong((BinaryUnmarshaller<Attributes>) stream, context));
		
		value.setCrisisTypes(_crisisTypes.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setCrises(_crises.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		SelectorData value = SelectorData.class.cast(o);

		// The timestamp element is written only when it is set, through LongTypeMarshaller with
		// false as the second argument. attributeFromXml passes the same false to fromXmlPrimitive
		// when it reads the value back.
		if (!value.isServerTimestampNull())
		{
			stream.startNode(Attributes.serverTimestamp.name());
			LongTypeMarshaller.instance.toXml(value.getServerTimestamp(), false, (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getCrisisTypes() != null)
		{
			stream.startNode(Attributes.crisisTypes.name());
			_crisisTypes.toXml(value.getCrisisTypes(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
		
		if (value.getCrises() != null)
		{
			stream.startNode(Attributes.crises.name());
			_crises.toXml(value.getCrises(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
	}
	
	public SelectorData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SelectorData value = new SelectorData();
		
		// Each child element is handled between moveDown and moveUp. A repeated element overwrites
		// the earlier value, and an unknown one ends the read with an exception.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(SelectorData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		// An unknown element name ends in the "No attribute" exception below. An
		// IllegalArgumentException from a known element's content is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
    			case serverTimestamp:
    				// Reads the element text as a primitive long, passing the same false argument
    				// that toXml uses when writing it.
    				value.setServerTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case crisisTypes:
                    value.setCrisisTypes(_crisisTypes.fromXml((XmlUnmarshaller) stream, context));
        			result = true;
    				break;
    			case crises:
                    value.setCrises(_crises.fromXml((XmlUnmarshaller) stream, context));
        			result = true;
    				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			//Ignore here - exception thrown below if no return
		}

		// For example, an element named version leaves result false and throws "No attribute
		// version in class SelectorData", which stops fromXml.
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorData");
		
		return result;
	}
}
