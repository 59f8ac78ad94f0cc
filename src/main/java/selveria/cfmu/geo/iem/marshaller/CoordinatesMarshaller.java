/*
 * Converts Coordinates objects to and from a binary stream and an XML tree, covering the two
 * integer attributes latitude and longitude. initialise builds one attribute marshaller per field
 * and must run before any binary call, since both fields stay null until then. In binary form each
 * attribute is a boolean presence flag followed by the integer only when the flag is true; in XML
 * an unset attribute is simply left out. fromXml walks the child nodes and passes each one to
 * attributeFromXml, which maps the node name to an Attributes constant.
 */
package selveria.cfmu.geo.iem.marshaller;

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
import selveria.cfmu.geo.iem.Coordinates;

/**
 * Provides marshalling for
 * {@link selveria.cfmu.geo.iem.Coordinates} 
 * implementations.
 */
public final class CoordinatesMarshaller extends ClassMarshaller
{
    /**
     * The constant names double as XML node names, through name() when writing and valueOf when
     * reading, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        latitude,
        longitude,
    }

    /**
     * Shared instance; its attribute fields are set only after initialise has been called on it.
     */
    public final static CoordinatesMarshaller instance =
        new CoordinatesMarshaller(Coordinates.class, false, true);

    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;

    
    protected CoordinatesMarshaller(Class<?> type, boolean isAbstract, 
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    
    /* (non-Javadoc)
     * 
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // Both attributes use the integer type marshaller, which is why unmarshall reads them back
        // with unmarshallInt.
        _latitude =
            new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _longitude =
            new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }


    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context)
    {
        Coordinates value = Coordinates.class.cast(o);
        // Layout per attribute is flag, then value if the flag is true. For example, latitude 10
        // with longitude unset writes true, 10, false, and nothing follows the last flag.
        boolean notNull = !value.isLatitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _latitude.marshall(value.getLatitude(), stream, context);
  	    	}
        notNull = !value.isLongitudeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _longitude.marshall(value.getLongitude(), stream, context);
  	    	}
    }


    @Override
    public Coordinates unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        Coordinates value = new Coordinates();
        unmarshall(value, stream, context);
        return value;
    }

    
    /**
     * Reads in exactly the order marshall wrote: the latitude flag and value, then the longitude
     * flag and value. Swapping them would pair a flag with the wrong field. A false flag leaves
     * that field untouched on the given instance.
     */
    protected void unmarshall(Coordinates value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        boolean notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setLatitude(_latitude.unmarshallInt(stream, context));
  	    }
        notNull =
            BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setLongitude(_longitude.unmarshallInt(stream, context));
  	    }
    }
    
    
    public void toXml(Object o, XmlMarshaller stream,
        XmlMarshallingContext context)
    {
        Coordinates value = Coordinates.class.cast(o);
        // XML has no presence marker: an unset attribute produces no node, and fromXml then never
        // calls its setter.
        if (!value.isLatitudeNull()) {
            stream.startNode(Attributes.latitude.name());
            IntTypeMarshaller.instance.toXml(
                value.getLatitude(), false, stream, context);
            stream.endNode();
        }
        if (!value.isLongitudeNull()) {
            stream.startNode(Attributes.longitude.name());
            IntTypeMarshaller.instance.toXml(
                value.getLongitude(), false, stream, context);
            stream.endNode();
        }
    }

    
    @Override
    public Coordinates fromXml(XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
  		Coordinates value = new Coordinates();
  		
  		// Each child is handled on its own, so attribute nodes may come in any order; a repeated
  		// node calls the setter again and the last one wins.
  		while (stream.hasMoreChildren()) {
  		    stream.moveDown();
  		    attributeFromXml(value, stream, context);
  		    stream.moveUp();
  		}
  		
        return value;
    }

    
    protected boolean attributeFromXml(Coordinates value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null. That
            // exception is swallowed here and replaced below by one that names the node and the
            // class.
            attribute = Attributes.valueOf(stream.getNodeName());
  		    
  		    switch (attribute) {
                case latitude:
                    value.setLatitude(
                        IntTypeMarshaller.instance.fromXmlPrimitive(
                            false, stream, context));
                    result = true;
                    break;
                case longitude:
                    value.setLongitude(
                        IntTypeMarshaller.instance.fromXmlPrimitive(
                            false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from reading the value itself, so it is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
        }
  		
  		// The method never returns false: an unmatched node throws, and a matched one sets result
  		// to true.
  		if (!result) {
  		    throw new IllegalArgumentException(
  		        "No attribute " + stream.getNodeName() + 
  		        " in class " + Coordinates.class.getSimpleName());
  		}
  		
  		return result;
    }
}
