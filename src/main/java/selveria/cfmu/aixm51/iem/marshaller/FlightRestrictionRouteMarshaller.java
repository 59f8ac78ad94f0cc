/*
 * Converts a flight restriction route, which holds a list of routing elements, to and from a
 * binary stream and an XML tree. initialise wraps the routing element type marshaller in a
 * ListTypeMarshaller and stores it in the single attribute marshaller that every other method
 * uses, so it must be called before any of them. In XML the list appears under one child element
 * named routeElements, which is left out when the list is null.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightRestrictionRoute;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class FlightRestrictionRouteMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; the type is concrete and final, hence the false and true flags.
	 */
	public static final FlightRestrictionRouteMarshaller instance = new FlightRestrictionRouteMarshaller(FlightRestrictionRoute.class, false, true);

	public enum Attributes
	{
		routeElements
	}

	public AttributeMarshaller<Attributes> _routeElements;

	protected FlightRestrictionRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// The list marshaller handles the individual elements, each through the routing element
		// type marshaller; this class only passes the whole list.
		_routeElements = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( FlightRoutingElementMarshaller.instance.getTypeMarshaller() ) );
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		FlightRestrictionRoute value = FlightRestrictionRoute.class.cast(o);

		// The list is passed as is, null included; what gets written for null is decided by the
		// attribute marshaller.
		_routeElements.marshall(value.getRouteElements(), stream, context );
	}

	@Override
	public FlightRestrictionRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FlightRestrictionRoute value = new FlightRestrictionRoute();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightRestrictionRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The raw List cast checks no element types; the element types come from the routing
		// element marshaller set up in initialise.
		value.setRouteElements( (List)  _routeElements.unmarshall(stream, context) );
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FlightRestrictionRoute value = FlightRestrictionRoute.class.cast(o);

		// Skipping a null list means fromXml never calls the setter, so the route reads back with
		// whatever list a new FlightRestrictionRoute holds.
		if( value.getRouteElements()!=null )
		{
			stream.startNode(Attributes.routeElements.name());
			_routeElements.toXml(value.getRouteElements(), stream, context );
			stream.endNode();
		}
	}

	@Override
	public FlightRestrictionRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FlightRestrictionRoute value = new FlightRestrictionRoute();

		// Children are handled in any order; a repeated routeElements child calls the setter again
		// with the later list.
		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(FlightRestrictionRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
		    // An unknown element name makes valueOf throw while attribute is still null; that
		    // exception is swallowed and replaced by the clearer message below.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute)
			{
			case routeElements:
				value.setRouteElements( (List)  _routeElements.fromXml(stream, context) );
				result = true;
				break;
			default:
				break;
			}
 		}
		catch (IllegalArgumentException e)
		{
			// A set attribute means the error came from parsing the list content itself, so it
			// propagates unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// continue
		}

		if( !result )
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightRestrictionRoute");
		}

		return result;
	}

}
