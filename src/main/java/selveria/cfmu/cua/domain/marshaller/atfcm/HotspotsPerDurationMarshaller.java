package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Hotspot;
import selveria.cfmu.cua.domain.atfcm.HotspotsPerDuration;

/**
* Marshaller for Java objects of class HotspotsPerDuration
* 
* @see HotspotsPerDuration
*/
public class HotspotsPerDurationMarshaller extends ClassMarshaller
{
    //
    // Singleton pattern
    //
    
    /**
     * Default instance of this marshaller
     */
    public static final HotspotsPerDurationMarshaller instance = new HotspotsPerDurationMarshaller(HotspotsPerDuration.class, false, false);
    
    /**
     * Protected constructor.
     */
     protected HotspotsPerDurationMarshaller(Class<?> clazz, 
                                              boolean abstractClass, 
                                              boolean finalClass) 
    {
        super(clazz, abstractClass, finalClass);
    }

    /**
     * Creates the attribute marshallers.
     */
    @Override
    public void initialise() 
    {
        // Must run before any marshalling call, because the attribute marshaller fields stay null
        // until they are assigned here. The base class is initialised first.
        super.initialise();
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The array is encoded with HotspotMarshaller's type marshaller for each element, so every
        // Hotspot inside it is written the way HotspotMarshaller writes a single Hotspot.
        _hotspots = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HotspotMarshaller.instance.getTypeMarshaller()));
    }
    
    //
    // BinaryMarshaller Interface
    //

    /**
     * @see BinaryMarshaller#marshall
     */
    @Override    
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        HotspotsPerDuration hotspotsperduration = HotspotsPerDuration.class.cast(object);
        // The binary layout is a boolean presence flag, then the duration only when the flag is
        // true, then the hotspots array. The unmarshall method below reads in exactly this order,
        // so the two methods must change together.
        boolean durationNotNull = !hotspotsperduration.isDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(durationNotNull, stream, context);

        if (durationNotNull)
        {
	        _duration.marshall(hotspotsperduration.getDuration(), stream, context);
        }
        _hotspots.marshall(hotspotsperduration.getHotspots(), stream, context);
    }

    /**
     * @see BinaryUnmarshaller#unmarshall
     */
    @Override
    public HotspotsPerDuration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        HotspotsPerDuration hotspotsperduration = new HotspotsPerDuration();
        unmarshall(hotspotsperduration, stream, context);
        return hotspotsperduration;
    }

    /**
     * Internal unmarshalling method filling the given instance
     *
     * @see BinaryUnmarshaller#unmarshall
     */
    protected void unmarshall(HotspotsPerDuration hotspotsperduration, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This reads the presence flag written by marshall. When it is false, no duration bytes
        // follow, and the instance keeps the duration it got from its constructor.
        boolean durationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (durationNotNull)
        {
        	hotspotsperduration.setDuration(_duration.unmarshallInt(stream, context));
        }
        // Hotspots are read last, matching the write order in marshall.
        hotspotsperduration.setHotspots((Hotspot[])_hotspots.unmarshall(stream, context));
    }

    //
    // XmlMarshaller interface
    //

    /**
     * @see XmlMarshaller#toXml
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        HotspotsPerDuration hotspotsperduration = HotspotsPerDuration.class.cast(object);
        // In XML, a null duration or a null hotspots array produces no node at all, rather than
        // the flag used in the binary form.
        if (!hotspotsperduration.isDurationNull())
        {
		    stream.startNode(Attributes.duration.name());
		    IntTypeMarshaller.instance.toXml(hotspotsperduration.getDuration(), false, stream, context);        
	        stream.endNode();
	    }
        if (hotspotsperduration.getHotspots() != null)
        {
		    stream.startNode(Attributes.hotspots.name());
	        _hotspots.toXml(hotspotsperduration.getHotspots(), stream, context);        
		    stream.endNode();
	    }
    }

    /**
     * Enumeration of all the fields of the associated class
     */
    public enum Attributes
    {
        /**
         * The constant names are the XML node names used by both toXml and attributeFromXml, so
         * renaming one changes the XML format.
         */
        duration,
        hotspots;
    }

    /**
     * @see XmlUnmarshaller#fromXml
     */
    @Override
    public HotspotsPerDuration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        HotspotsPerDuration hotspotsperduration = new HotspotsPerDuration();
		// Child nodes may come in any order, and any of them may be missing. A repeated node
		// overwrites the earlier value because the setter is called again.
		while (stream.hasMoreChildren())
        {
            stream.moveDown();
		    attributeFromXml(hotspotsperduration, stream, context);
        	stream.moveUp();
		}

        return hotspotsperduration;
    }

    /**
     * Reads the current attribute node into the given instance.
     *
     * @see XmlUnmarshaller#fromXml
     */
    protected boolean attributeFromXml(HotspotsPerDuration hotspotsperduration, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a node name that is not an Attributes
            // constant. That exception is caught below and rethrown with the node and class name.
            // An IllegalArgumentException raised while reading a known node's value is passed on
            // to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute)
    	    {
                case duration :
		            hotspotsperduration.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		            result = true;
                    break;
                case hotspots :
		            hotspotsperduration.setHotspots((Hotspot[])_hotspots.fromXml(stream, context));
		            result = true;
                    break;
            }
        }
        catch (IllegalArgumentException iae)
        {
            if (attribute != null)
            {
                throw iae;
            }
            // No such node found
        }

        // result is false only when the name was unknown, so this method either throws or returns
        // true.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + 
                                               stream.getNodeName() + 
                                               " in class HotspotsPerDuration");
        }

        return result;
    }

    //
    // Attribute marshallers, created in initialise()
    //
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _hotspots;
}
