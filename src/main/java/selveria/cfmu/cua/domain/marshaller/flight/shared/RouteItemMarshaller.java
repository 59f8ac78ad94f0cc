/*
 * Converts RouteItem objects to and from a binary stream and an XML tree, with one
 * AttributeMarshaller per field built in initialise. The two boolean fields may be unset, as
 * reported by their isXxxNull methods: in binary each is preceded by a presence flag, and in XML
 * an unset one is simply omitted. The item type goes through an EnumTypeMarshaller around
 * RouteItemTypeMarshaller, and the value through the type marshaller taken from
 * RouteItemValueMarshaller. Binary fields are positional, so marshall and unmarshall must keep the
 * same order, while XML fields are matched by element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RouteItem;
import selveria.cfmu.cua.domain.flight.shared.RouteItemType;
import selveria.cfmu.cua.domain.flight.shared.RouteItemValue;

/**
 * Detail Route information
*/
public class RouteItemMarshaller extends ClassMarshaller
{
	/**
	 * Singleton instance of self
	 */
	public final static RouteItemMarshaller instance = new RouteItemMarshaller(RouteItem.class,
																															false,
																															false); 
	/**
	 * Attributes of the Class Marshaller
	 */
	public static enum Attributes 
	{ 
		/**
		 * These names are written as XML element names and looked up with valueOf on input, so
		 * they define the XML format.
		 */
		locationIsInDistArea,
	    relevantToIfps,
	    routeItemType,
	    routeItemValue
	}; 

	/**
	 * Attribute Marshaller indexed by their name
	 */
	public AttributeMarshaller<Attributes> _locationIsInDistArea;
	public AttributeMarshaller<Attributes> _relevantToIfps;
	public AttributeMarshaller<Attributes> _routeItemType;
	public AttributeMarshaller<Attributes> _routeItemValue;

	protected RouteItemMarshaller(Class<?> cls, boolean abstractClass, boolean final_) 
	{
		super(cls, abstractClass, final_);
	}

	/**
	 * Every attribute marshaller is null until this runs, so it must precede any conversion call.
	 */
	public void initialise() 
	{
	    super.initialise();

	    _locationIsInDistArea = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	    _relevantToIfps = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	    _routeItemType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RouteItemTypeMarshaller.instance));
	    // Unlike the other fields, the value marshaller is not built here but obtained from the
	    // RouteItemValueMarshaller singleton through getTypeMarshaller.
	    _routeItemValue = new AttributeMarshaller<Attributes>(RouteItemValueMarshaller.instance.getTypeMarshaller());

	}

	public void marshall(Object source, BinaryMarshaller<?> marshaller,	MarshallingContext context) 
	{
		RouteItem castedSource = RouteItem.class.cast(source);
		
		boolean notNull;
		
		// Presence flag first, then the value only when set. Example: an unset
		// locationIsInDistArea writes a single false flag and nothing else, and unmarshall reads
		// that false and skips the value.
		notNull = !castedSource.isLocationIsInDistAreaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
		if (notNull)
		{
		    _locationIsInDistArea.marshall(castedSource.getLocationIsInDistArea(), marshaller, context);
		}

		notNull = !castedSource.isRelevantToIfpsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
		if (notNull)
		{
		    _relevantToIfps.marshall(castedSource.getRelevantToIfps(), marshaller, context);
		}

		// Type and value carry no presence flag and are always written, after the two optional
		// booleans.
		_routeItemType.marshall(castedSource.getRouteItemType(), marshaller, context);

		_routeItemValue.marshall(castedSource.getRouteItemValue(), marshaller, context);

	}

	public RouteItem unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		RouteItem result = new RouteItem();

		unmarshall(result, unmarshaller, context);
		
		return result;
	}
	
	protected void unmarshall(RouteItem target, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		
		boolean notNull;
		
		// Flags and values must be read in exactly the order marshall wrote them; reading a value
		// after a false flag would misalign every later field.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
		// When the flag is false the setter is not called, so the field stays as the new RouteItem
		// left it.
		if (notNull)
		{
		    target.setLocationIsInDistArea(_locationIsInDistArea.unmarshallBoolean(unmarshaller, context));
		}

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
		if (notNull)
		{
		    target.setRelevantToIfps(_relevantToIfps.unmarshallBoolean(unmarshaller, context));
		}

		target.setRouteItemType((RouteItemType) _routeItemType.unmarshall(unmarshaller, context));

		target.setRouteItemValue((RouteItemValue) _routeItemValue.unmarshall(unmarshaller, context));

	}

	public void toXml(Object source, XmlMarshaller marshaller, XmlMarshallingContext context) 
	{
		RouteItem castedSource = RouteItem.class.cast(source);

		if (!castedSource.isLocationIsInDistAreaNull())
		{
			marshaller.startNode(Attributes.locationIsInDistArea.name());
			// The booleans bypass their attribute marshallers here and go straight to
			// BooleanTypeMarshaller, and attributeFromXml reads them with fromXmlPrimitive using
			// the same false argument.
			BooleanTypeMarshaller.instance.toXml(castedSource.getLocationIsInDistArea(), false, marshaller, context);
			marshaller.endNode();
		}
		
		if (!castedSource.isRelevantToIfpsNull())
		{
			marshaller.startNode(Attributes.relevantToIfps.name());
			BooleanTypeMarshaller.instance.toXml(castedSource.getRelevantToIfps(), false, marshaller, context);
			marshaller.endNode();
		}
		
		// A null type or value produces no element, so fromXml leaves that field as constructed.
		if (castedSource.getRouteItemType() != null)
		{
			marshaller.startNode(Attributes.routeItemType.name());
			_routeItemType.toXml(castedSource.getRouteItemType(), marshaller, context);
			marshaller.endNode();
		}
		
		if (castedSource.getRouteItemValue() != null)
		{
			marshaller.startNode(Attributes.routeItemValue.name());
			_routeItemValue.toXml(castedSource.getRouteItemValue(), marshaller, context);
			marshaller.endNode();
		}

	}

	public RouteItem fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) 
	{
		RouteItem result = new RouteItem();
		
		// Each child is read between moveDown and moveUp in any order; a repeated element
		// overwrites the earlier value, and an absent one leaves the field untouched.
		while (unmarshaller.hasMoreChildren()) 
		{
			unmarshaller.moveDown();
			attributeFromXml(result, unmarshaller, context);
			unmarshaller.moveUp();
		}
		
		return result;
	}

	/**
	 * Unmarshal a single attribute from the Xml Unmarshaller<br>
	 * @param target the target being filled
	 * @param unmarshaller the XmlUnmarshaller
	 * @param context the marshalling context
	 * @throws IllegalArgumentException if an unknown attribute is found
	 * @return true if an attribute has been matched
	 */
	protected boolean attributeFromXml(RouteItem target,
	                                   XmlUnmarshaller unmarshaller,
	                                   XmlUnmarshallingContext context) 
	{
		boolean found = false; 
	
		Attributes currentAttribute = null;
		try 
		{
			// An unknown element name makes valueOf throw, and the catch below reports it as "No
			// attribute".
			currentAttribute = Attributes.valueOf(unmarshaller.getNodeName());
	
			switch (currentAttribute)
			{
				case locationIsInDistArea:
					target.setLocationIsInDistArea(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
					found = true;
					break;
				case relevantToIfps:
					target.setRelevantToIfps(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
					found = true;
					break;
				case routeItemType:
					target.setRouteItemType((RouteItemType) _routeItemType.fromXml(unmarshaller, context));
					found = true;
					break;
				case routeItemValue:
					target.setRouteItemValue((RouteItemValue) _routeItemValue.fromXml(unmarshaller, context));
					found = true;
					break;
				default:
			}
		}
		catch (IllegalArgumentException exception) {
			// A null currentAttribute means the element name matched no constant, which leads to
			// the No attribute error below; a failure while parsing a matched field is rethrown.
			if (currentAttribute != null) {
				throw exception;
			}
		}
		
		if (!found) 
		{
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RouteItem");
		}

		// Only reached after a match, so the result is always true.
		return found;
	}


}
