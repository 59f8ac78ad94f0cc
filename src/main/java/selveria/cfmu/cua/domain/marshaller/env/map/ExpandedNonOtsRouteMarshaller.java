/*
 * Converts ExpandedNonOtsRoute objects to and from binary and XML. TemporalObjectMarshaller
 * handles the inherited fields first, and this class then handles route and the expandedPortions
 * array itself. initialise must run before use, because it builds both attribute marshallers from
 * the shared NonOtsRoute and ElementaryRoutePortion marshallers. In binary the superclass fields
 * come first and the two own fields follow in a fixed order that reading mirrors. In XML, reading
 * dispatches each child by name and asks the superclass about names this class does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.ElementaryRoutePortion;
import selveria.cfmu.cua.domain.env.map.ExpandedNonOtsRoute;
import selveria.cfmu.cua.domain.env.map.NonOtsRoute;

public class ExpandedNonOtsRouteMarshaller extends TemporalObjectMarshaller
{
	// ---------------------------------------------
    // -- Attributes ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public enum Attributes {uid, bid, validityPeriod, route, expandedPortions}
	
	public AttributeMarshaller<Attributes> _route;
	public AttributeMarshaller<Attributes> _expandedPortions;

	// ---------------------------------------------
    // -- Constructors -------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public static final ExpandedNonOtsRouteMarshaller instance = new ExpandedNonOtsRouteMarshaller(ExpandedNonOtsRoute.class,
	                                                                                               false, false);
	
	protected ExpandedNonOtsRouteMarshaller(final Class<?> type, final boolean abstrct, final boolean isFinal)
    {
		super(type, abstrct, isFinal);
    }
	
	// ---------------------------------------------
    // -- Initialization -----------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void initialise()
	{
		super.initialise();
		_route = new AttributeMarshaller<Attributes>(NonOtsRouteMarshaller.instance.getTypeMarshaller());
		// Each element of the array goes through the ElementaryRoutePortion type marshaller.
		_expandedPortions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ElementaryRoutePortion>(ElementaryRoutePortionMarshaller.instance.getTypeMarshaller()));
	}
    // ---------------------------------------------
    // -- Binary marshaller interface ----------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
		// The superclass writes its fields before route and expandedPortions, and the protected
		// unmarshall also reads the superclass part first. The two sequences must stay aligned, or
		// every field after the mismatch is misread.
		super.marshall(value, stream, context);
		final ExpandedNonOtsRoute object = ExpandedNonOtsRoute.class.cast(value);
		_route.marshall(object.getRoute(), stream, context);
		_expandedPortions.marshall(object.getExpandedPortions(), stream, context);
    }

	public ExpandedNonOtsRoute unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		ExpandedNonOtsRoute value = new ExpandedNonOtsRoute();
        unmarshall(value, stream, context);
		return value;
    }
	
	protected void unmarshall(final ExpandedNonOtsRoute value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		// Mirrors marshall: superclass fields, then route, then expandedPortions.
		super.unmarshall(value, stream, context);
		value.setRoute(_route.unmarshall(stream, context));
		value.setExpandedPortions(_expandedPortions.unmarshall(stream, context));
    }
	
    // ---------------------------------------------
    // -- Xml marshaller interface -------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
		// The superclass nodes are written before the route and expandedPortions nodes. A null
		// field of this class gets no node.
		super.toXml(value, stream, context);
		final ExpandedNonOtsRoute object = ExpandedNonOtsRoute.class.cast(value);

		if (object.getRoute() != null)
        {
			stream.startNode(Attributes.route.name());
			_route.toXml(object.getRoute(), stream, context);
			stream.endNode();
        }

		if (object.getExpandedPortions() != null)
        {
			stream.startNode(Attributes.expandedPortions.name());
			_expandedPortions.toXml(object.getExpandedPortions(), stream, context);
			stream.endNode();
        }
    }

	public ExpandedNonOtsRoute fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
		ExpandedNonOtsRoute value = new ExpandedNonOtsRoute();

        // Children may arrive in any order, including superclass nodes mixed in with route and
        // expandedPortions, because each child is dispatched by its name.
        while (stream.hasMoreChildren())
        {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
        }
		
	    return value;
    }

    protected boolean attributeFromXml(final ExpandedNonOtsRoute value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            // For example, a node named uid passes valueOf but matches no case, so result stays
            // false and the superclass is asked next.
            switch (attribute)
            {
				case route: value.setRoute(_route.fromXml(stream, context)); result = true; break;
				case expandedPortions: value.setExpandedPortions(_expandedPortions.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            // Only a failed valueOf is swallowed. An exception raised while reading a matched
            // route or expandedPortions node is rethrown.
            if (attribute != null) {
                throw e;
            }
        }
        // Names this enum does not know, together with uid, bid and validityPeriod, arrive here.
        // If the superclass returns false, the next line throws with this class's name.
        if (!result) result = super.attributeFromXml(value, stream, context);
        
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExpandedNonOtsRoute");
        
        return result;
    }
   
}
