/*
 * Converts RouteInfo objects to and from a binary stream and an XML tree. Each of the two fields
 * has its own AttributeMarshaller, created in initialise, and the conversion methods hand each
 * field to it: the route string goes through StringTypeMarshaller and the route kind through an
 * EnumTypeMarshaller around RouteKindMarshaller. The binary form is positional, so marshall and
 * unmarshall must handle the fields in the same order. The XML form names each field after an
 * Attributes constant, so element order does not matter on input, null fields are left out and
 * unknown element names are rejected.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.RouteInfo;
import selveria.cfmu.cua.domain.flight.shared.RouteKind;

/**
 * Route Information suitable for IEM transfers
*/
public class RouteInfoMarshaller extends ClassMarshaller
{
	/**
	 * Singleton instance of self
	 */
	public final static RouteInfoMarshaller instance = new RouteInfoMarshaller(RouteInfo.class,
																															false,
																															false); 
	/**
	 * Attributes of the Class Marshaller
	 */
	public static enum Attributes 
	{ 
		/**
		 * The constant names are written verbatim as XML element names in toXml and matched with
		 * Attributes.valueOf in attributeFromXml, so renaming one changes the XML format.
		 */
		icaoRoute,
	    routeKind
	}; 

	/**
	 * Attribute Marshaller indexed by their name
	 */
	public AttributeMarshaller<Attributes> _icaoRoute;
	public AttributeMarshaller<Attributes> _routeKind;

	protected RouteInfoMarshaller(Class<?> cls, boolean abstractClass, boolean final_) 
	{
		super(cls, abstractClass, final_);
	}

	/**
	 * Must run before any conversion method, because the two attribute marshallers are assigned
	 * only here and stay null until then; the superclass setup runs first.
	 */
	public void initialise() 
	{
	    super.initialise();

	    _icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	    _routeKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RouteKindMarshaller.instance));

	}

	public void marshall(Object source, BinaryMarshaller<?> marshaller,	MarshallingContext context) 
	{
		RouteInfo castedSource = RouteInfo.class.cast(source);
		
		// Binary order is icaoRoute then routeKind, and unmarshall reads them back in that same
		// order, so the two methods must change together.
		_icaoRoute.marshall(castedSource.getIcaoRoute(), marshaller, context);
		_routeKind.marshall(castedSource.getRouteKind(), marshaller, context);

	}

	public RouteInfo unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		RouteInfo result = new RouteInfo();

		unmarshall(result, unmarshaller, context);
		
		return result;
	}
	
	protected void unmarshall(RouteInfo target, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		// The casts rely on the attribute marshallers returning a String and a RouteKind, matching
		// what marshall wrote.
		target.setIcaoRoute((String) _icaoRoute.unmarshall(unmarshaller, context));
		target.setRouteKind((RouteKind) _routeKind.unmarshall(unmarshaller, context));
	}

	public void toXml(Object source, XmlMarshaller marshaller, XmlMarshallingContext context) 
	{
		RouteInfo castedSource = RouteInfo.class.cast(source);

		// A null field produces no element, so on reading back fromXml never calls its setter and
		// the field keeps whatever the new RouteInfo holds.
		if (castedSource.getIcaoRoute() != null)
		{
			marshaller.startNode(Attributes.icaoRoute.name());
			_icaoRoute.toXml(castedSource.getIcaoRoute(), marshaller, context);
			marshaller.endNode();
		}
		if (castedSource.getRouteKind() != null)
		{
			marshaller.startNode(Attributes.routeKind.name());
			_routeKind.toXml(castedSource.getRouteKind(), marshaller, context);
			marshaller.endNode();
		}

	}

	public RouteInfo fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) 
	{
		RouteInfo result = new RouteInfo();
		
		// Each child is handled between moveDown and moveUp, so the cursor is back on the parent
		// before the next hasMoreChildren check; a repeated element overwrites the earlier value.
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
	protected boolean attributeFromXml(RouteInfo target,
	                                   XmlUnmarshaller unmarshaller,
	                                   XmlUnmarshallingContext context) 
	{
		boolean found = false; 
	
		Attributes currentAttribute = null;
		try 
		{
			// valueOf throws IllegalArgumentException for an unknown name, and the catch below
			// turns it into the "No attribute" error.
			currentAttribute = Attributes.valueOf(unmarshaller.getNodeName());
	
			switch (currentAttribute)
			{
				case icaoRoute:
					target.setIcaoRoute((String) _icaoRoute.fromXml(unmarshaller, context));
					found = true;
					break;
				case routeKind:
					target.setRouteKind((RouteKind) _routeKind.fromXml(unmarshaller, context));
					found = true;
					break;
				default:
			}
		}
		catch (IllegalArgumentException exception) {
			// currentAttribute is still null only when valueOf failed, and that case falls through
			// to the No attribute error below; an IllegalArgumentException thrown while parsing a
			// matched field is rethrown unchanged.
			if (currentAttribute != null) {
				throw exception;
			}
		}
		
		if (!found) 
		{
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RouteInfo");
		}

		// Reaching this line means a field matched, so the method returns true whenever it returns
		// at all.
		return found;
	}


}
