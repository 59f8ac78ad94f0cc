/*
 * Converts a GeoPoint, whose only field is a position, to and from a binary stream and an XML
 * tree, handing the position to PositionMarshaller's type marshaller. initialise must run before
 * any conversion, since it is the only place _position is assigned.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;

public class GeoPointMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    protected GeoPointMarshaller(java.lang.Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((java.lang.Class)type,isAbstract,isFinal);
    }
    
    public void initialise()
    {
        super.initialise();
        
        // Reuses the type marshaller of PositionMarshaller's shared instance rather than building
        // a new one.
        _position = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.PositionMarshaller.instance.getTypeMarshaller());
        
    }
    
    /**
     * Writes the position alone, with no flag for null, and unmarshall reads it back the same way.
     * Throws ClassCastException if o is not a GeoPoint.
     */
    public void marshall(java.lang.Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.GeoPoint value = selveria.cfmu.cua.domain.flight.shared.GeoPoint.class.cast(o);
        _position.marshall(value.getPosition(),stream,context);
        
    }
    
    /**
     * Creates an empty GeoPoint and fills it through the protected overload, which can also fill
     * an object made elsewhere.
     */
    public selveria.cfmu.cua.domain.flight.shared.GeoPoint unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.GeoPoint value = new selveria.cfmu.cua.domain.flight.shared.GeoPoint();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.GeoPoint value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        value.setPosition((selveria.cfmu.cua.domain.flight.shared.Position)_position.unmarshall(stream,context));
        
    }
    
    /**
     * A null position writes no child element, so the GeoPoint element ends up empty and fromXml
     * returns a GeoPoint with no position set.
     */
    public void toXml(java.lang.Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.GeoPoint value = selveria.cfmu.cua.domain.flight.shared.GeoPoint.class.cast(o);
        if(value.getPosition() != null)
        {
            stream.startNode(GeoPointMarshaller.Attributes.position.name());
            _position.toXml(value.getPosition(),stream,context);
            stream.endNode();
        }
    }
    
    /**
     * Loops over every child, so several position elements are each applied and the last one wins.
     */
    public selveria.cfmu.cua.domain.flight.shared.GeoPoint fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        selveria.cfmu.cua.domain.flight.shared.GeoPoint value = new selveria.cfmu.cua.domain.flight.shared.GeoPoint();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true or throws. Any element other than position leads to the "No attribute"
     * exception.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.GeoPoint value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        boolean result = false;
        // Stays null when valueOf rejects the node name, so the catch swallows that case and falls
        // through to the "No attribute" exception. An IllegalArgumentException from reading a
        // known position is rethrown.
        Attributes attribute = null;
        try
        {
            attribute = GeoPointMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case position:
                    value.setPosition((selveria.cfmu.cua.domain.flight.shared.Position)_position.fromXml(stream,context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // do nothing
        }
        if(!result)
        {
            // For example, a child element named pos gives "No attribute pos in class GeoPoint".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GeoPoint");
        }
        return result;
    }
    
    /**
     * The single constant's name is the XML element name for the position.
     */
    public enum Attributes
    {position};
    
    /**
     * Shared instance; its _position stays null until initialise is called.
     */
    public static final GeoPointMarshaller instance = new GeoPointMarshaller(selveria.cfmu.cua.domain.flight.shared.GeoPoint.class,false, false);
    
    public AttributeMarshaller<Attributes> _position;
    
}
