package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IFPSErrorPosition;
import selveria.cfmu.cua.domain.atfcm.IFPSInterval;
import selveria.cfmu.cua.domain.atfcm.RowColPosition;

/**
* Marshaller for Java objects of class IFPSErrorPosition
* 
* @see IFPSErrorPosition
*/
public class IFPSErrorPositionMarshaller extends ClassMarshaller
{
    //
    // Singleton pattern
    //
    
    /**
     * Default instance of this marshaller
     */
    public static final IFPSErrorPositionMarshaller instance = new IFPSErrorPositionMarshaller(IFPSErrorPosition.class, false, false);
    
    /**
     * Protected constructor.
     */
     protected IFPSErrorPositionMarshaller(Class<?> clazz, 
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
        // Must run before any marshalling call, because _interval and _location stay null until
        // they are assigned here. The base class is initialised first.
        super.initialise();
        // Interval and location are nested objects, encoded through the type marshallers of
        // IFPSIntervalMarshaller and RowColPositionMarshaller.
        _interval = new AttributeMarshaller<Attributes>(IFPSIntervalMarshaller.instance.getTypeMarshaller());
        _location = new AttributeMarshaller<Attributes>(RowColPositionMarshaller.instance.getTypeMarshaller());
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
        IFPSErrorPosition ifpserrorposition = IFPSErrorPosition.class.cast(object);
        // The binary layout is the interval followed by the location, with no field names. The
        // unmarshall method below reads in the same order, so any change must be made in both
        // methods.
        _interval.marshall(ifpserrorposition.getInterval(), stream, context);
        _location.marshall(ifpserrorposition.getLocation(), stream, context);
    }

    /**
     * @see BinaryUnmarshaller#unmarshall
     */
    @Override
    public IFPSErrorPosition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        IFPSErrorPosition ifpserrorposition = new IFPSErrorPosition();
        unmarshall(ifpserrorposition, stream, context);
        return ifpserrorposition;
    }

    /**
     * Internal unmarshalling method filling the given instance
     *
     * @see BinaryUnmarshaller#unmarshall
     */
    protected void unmarshall(IFPSErrorPosition ifpserrorposition, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		    // The read order must match marshall: interval first, then location.
		    ifpserrorposition.setInterval((IFPSInterval)_interval.unmarshall(stream, context));
		    ifpserrorposition.setLocation((RowColPosition)_location.unmarshall(stream, context));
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
        IFPSErrorPosition ifpserrorposition = IFPSErrorPosition.class.cast(object);
        // A null interval or a null location produces no XML node at all.
        if (ifpserrorposition.getInterval() != null)
        {
		    stream.startNode(Attributes.interval.name());
	        _interval.toXml(ifpserrorposition.getInterval(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserrorposition.getLocation() != null)
        {
		    stream.startNode(Attributes.location.name());
	        _location.toXml(ifpserrorposition.getLocation(), stream, context);        
		    stream.endNode();
	    }
    }

    /**
     * Enumeration of all the fields of the associated class
     */
    public enum Attributes
    {
        /**
         * The constant names are the XML node names used by toXml and attributeFromXml, so
         * renaming one changes the XML format.
         */
        interval,
        location;
    }

    /**
     * @see XmlUnmarshaller#fromXml
     */
    @Override
    public IFPSErrorPosition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        IFPSErrorPosition ifpserrorposition = new IFPSErrorPosition();
		// Child nodes may come in any order, and a missing node leaves the value set by the
		// constructor. A repeated node overwrites the earlier value.
		while (stream.hasMoreChildren())
        {
            stream.moveDown();
		    attributeFromXml(ifpserrorposition, stream, context);
        	stream.moveUp();
		}

        return ifpserrorposition;
    }

    /**
     * Reads the current attribute node into the given instance.
     *
     * @see XmlUnmarshaller#fromXml
     */
    protected boolean attributeFromXml(IFPSErrorPosition ifpserrorposition, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown node name. That exception is
            // caught below and rethrown with the node and class name. One raised while reading a
            // known node's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute)
    	    {
                case interval :
		            ifpserrorposition.setInterval((IFPSInterval)_interval.fromXml(stream, context));
		            result = true;
                    break;
                case location :
		            ifpserrorposition.setLocation((RowColPosition)_location.fromXml(stream, context));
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
                                               " in class IFPSErrorPosition");
        }

        return result;
    }

    //
    // Attribute marshallers, created in initialise()
    //
    public AttributeMarshaller<Attributes> _interval;
    public AttributeMarshaller<Attributes> _location;
}
