/*
 * Converts Flow objects to and from binary and XML. TemporalObjectMarshaller handles the inherited
 * fields, and this class handles two arrays of EnvObjectRef itself, the upstream and downstream
 * locations. initialise must run first, because it builds both attribute marshallers over the
 * EnvObjectRef type marshaller. Binary output is the superclass fields, then upstream, then
 * downstream, and it is read back in that order. XML input dispatches each child by name and falls
 * back to the superclass.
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
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.Flow;

public class FlowMarshaller extends TemporalObjectMarshaller
{
	// ---------------------------------------------
    // -- Attributes ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public enum Attributes {uid, bid, validityPeriod, upstreamLocations, downstreamLocations}
	
	public AttributeMarshaller<Attributes> _upstreamLocations;
	public AttributeMarshaller<Attributes> _downstreamLocations;

	// ---------------------------------------------
    // -- Constructors -------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public static final FlowMarshaller instance = new FlowMarshaller(Flow.class, false, false);
	
	protected FlowMarshaller(final Class<?> type, final boolean abstrct, final boolean isFinal)
    {
		super(type, abstrct, isFinal);
    }
	
	// ---------------------------------------------
    // -- Initialization -----------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void initialise()
	{
		super.initialise();
		// The elements of both arrays go through EnvObjectRefMarshaller's type marshaller, the
		// same one that handles each EnvObjectRef elsewhere.
		_upstreamLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectRef>(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
		_downstreamLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectRef>(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
	}
    // ---------------------------------------------
    // -- Binary marshaller interface ----------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
		// The superclass part comes first, then upstream, then downstream, and the protected
		// unmarshall must keep that order. Both arrays have the same element type, so swapping
		// them on one side would not fail. Upstream and downstream would silently trade places
		// instead.
		super.marshall(value, stream, context);
		final Flow object = Flow.class.cast(value);
		_upstreamLocations.marshall(object.getUpstreamLocations(), stream, context);
		_downstreamLocations.marshall(object.getDownstreamLocations(), stream, context);
    }

	public Flow unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		Flow value = new Flow();
        unmarshall(value, stream, context);
		return value;
    }
	
	protected void unmarshall(final Flow value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		// Superclass fields are read first, matching the write order in marshall.
		super.unmarshall(value, stream, context);
		value.setUpstreamLocations(_upstreamLocations.unmarshall(stream, context));
		value.setDownstreamLocations(_downstreamLocations.unmarshall(stream, context));
    }
	
    // ---------------------------------------------
    // -- Xml marshaller interface -------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
		super.toXml(value, stream, context);
		final Flow object = Flow.class.cast(value);

		// Only a null value is left out. An empty but non-null value still gets its node, so it is
		// read back through the setter.
		if (object.getUpstreamLocations() != null)
        {
			stream.startNode(Attributes.upstreamLocations.name());
			_upstreamLocations.toXml(object.getUpstreamLocations(), stream, context);
			stream.endNode();
        }

		if (object.getDownstreamLocations() != null)
        {
			stream.startNode(Attributes.downstreamLocations.name());
			_downstreamLocations.toXml(object.getDownstreamLocations(), stream, context);
			stream.endNode();
        }
    }

	public Flow fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
		Flow value = new Flow();

        // Each child is entered, handled by name and left. If a name repeats, the setter is called
        // again and the last occurrence wins.
        while (stream.hasMoreChildren())
        {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
        }
		
	    return value;
    }

    protected boolean attributeFromXml(final Flow value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For example, upstreamLocations matches and is read here. validityPeriod also passes
            // valueOf but has no case, so it goes on to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case upstreamLocations: value.setUpstreamLocations(_upstreamLocations.fromXml(stream, context)); result = true; break;
                case downstreamLocations: value.setDownstreamLocations(_downstreamLocations.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            // A matched location node whose reading fails rethrows its own exception instead of
            // being reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        // Reached for names this enum does not know and for the three inherited names. If the
        // superclass also returns false, the next line throws naming Flow.
        if (!result) result = super.attributeFromXml(value, stream, context);
        
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Flow");
        
        return result;
    }
   
}
