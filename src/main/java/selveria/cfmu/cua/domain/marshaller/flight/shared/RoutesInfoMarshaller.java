/*
 * Converts RoutesInfo objects, an aircraft id string plus an array of ProposedRoute, to and from a
 * binary stream and an XML tree. Both fields get an AttributeMarshaller in initialise: the id
 * through StringTypeMarshaller and the routes through an ArrayTypeMarshaller wrapping the type
 * marshaller of ProposedRouteMarshaller. Binary fields are positional and must be read in the
 * order written, while XML fields are named elements matched in any order. Null fields are skipped
 * in XML and unknown element names are rejected.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ProposedRoute;
import selveria.cfmu.cua.domain.flight.shared.RoutesInfo;

/**
 * RoutesInfo ClassMarshaller<br>
 */
public class RoutesInfoMarshaller extends ClassMarshaller
{
	/**
	 * Singleton instance of self
	 */
	public final static RoutesInfoMarshaller instance = new RoutesInfoMarshaller(RoutesInfo.class,
																															false,
																															false); 
	/**
	 * Attributes of the Class Marshaller
	 */
	public static enum Attributes 
	{ 
		/**
		 * These names become the XML element names and are matched with valueOf on input, so
		 * renaming one changes the XML format.
		 */
		aircraftId,
	    routes
	}; 

	/**
	 * Attribute Marshaller indexed by their name
	 */
	public AttributeMarshaller<Attributes> _aircraftId;
	public AttributeMarshaller<Attributes> _routes;

	protected RoutesInfoMarshaller(Class<?> cls, boolean abstractClass, boolean final_) 
	{
		super(cls, abstractClass, final_);
	}

	/**
	 * Both fields stay null until this runs, so it has to be called before any conversion method.
	 */
	public void initialise() 
	{
	    super.initialise();

	    _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

	    _routes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ProposedRouteMarshaller.instance.getTypeMarshaller()));

	}

	public void marshall(Object source, BinaryMarshaller<?> marshaller,	MarshallingContext context) 
	{
		RoutesInfo castedSource = RoutesInfo.class.cast(source);
		
		// aircraftId first, then routes; unmarshall reads them back in this same order.
		_aircraftId.marshall(castedSource.getAircraftId(), marshaller, context);

		_routes.marshall(castedSource.getRoutes(), marshaller, context);

	}

	public RoutesInfo unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		RoutesInfo result = new RoutesInfo();

		unmarshall(result, unmarshaller, context);
		
		return result;
	}
	
	protected void unmarshall(RoutesInfo target, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		
		target.setAircraftId((String) _aircraftId.unmarshall(unmarshaller, context));

		
		// The cast assumes the array marshaller returns a ProposedRoute[]; any other array type
		// fails here with ClassCastException.
		target.setRoutes((ProposedRoute[])_routes.unmarshall(unmarshaller, context));

	}

	public void toXml(Object source, XmlMarshaller marshaller, XmlMarshallingContext context) 
	{
		RoutesInfo castedSource = RoutesInfo.class.cast(source);

		// Null fields get no element, so fromXml leaves them as the new RoutesInfo holds them.
		if (castedSource.getAircraftId() != null )
		{
			marshaller.startNode(Attributes.aircraftId.name());
			_aircraftId.toXml(castedSource.getAircraftId(), marshaller, context);
			marshaller.endNode();
		}

		if (castedSource.getRoutes() != null )
		{
			marshaller.startNode(Attributes.routes.name());
			_routes.toXml(castedSource.getRoutes(), marshaller, context);
			marshaller.endNode();
		}

	}

	public RoutesInfo fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) 
	{
		RoutesInfo result = new RoutesInfo();
		
		// Each child is read between moveDown and moveUp, so the cursor is back on the parent
		// before the next check; children may come in any order and a repeated one overwrites the
		// earlier value.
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
	protected boolean attributeFromXml(RoutesInfo target,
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
				case aircraftId:
					target.setAircraftId((String) _aircraftId.fromXml(unmarshaller, context));
					found = true;
					break;
				case routes:
					target.setRoutes((ProposedRoute[])_routes.fromXml(unmarshaller, context));
					found = true;
					break;
				default:
			}
		}
		catch (IllegalArgumentException exception) {
			// currentAttribute stays null only when the element name matched no constant, which
			// falls through to the No attribute error below; errors raised while parsing a matched
			// field propagate unchanged.
			if (currentAttribute != null) {
				throw exception;
			}
		}
		
		if (!found) 
		{
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RoutesInfo");
		}

		// Only reached after a match, so the result is always true.
		return found;
	}


}
