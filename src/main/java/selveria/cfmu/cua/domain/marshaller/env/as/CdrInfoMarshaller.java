/*
 * Converts CdrInfo records, made of a route header, an altitude range and two point headers, to
 * and from a binary stream and XML. initialise builds one AttributeMarshaller per field from the
 * header and altitude-range type marshallers. marshall and unmarshall then walk the four fields in
 * a fixed sequence. toXml writes one named child element per non-null field, and fromXml maps each
 * child element name back onto a setter through the Attributes enum. The field marshallers are
 * shared state set by initialise, so it must run before any other call.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.as.CdrInfo;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

/**
 * 
 * This class is the marshaller for the "env.as.CdrInfo" class.
 */
public class CdrInfoMarshaller
    extends ClassMarshaller
{
    public static final CdrInfoMarshaller instance = new CdrInfoMarshaller(CdrInfo.class, false, false);

    /**
     * The constant names are the XML element names: toXml writes them through name() and
     * attributeFromXml resolves them back through valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes
    {
        routeId,

        altitudeRange,

        fromPointId,

        toPointId
    };

    /**
     * Null until initialise runs, and every marshall, unmarshall and XML method dereferences
     * these.
     */
    public AttributeMarshaller<Attributes> _routeId;
    public AttributeMarshaller<Attributes> _altitudeRange;
    public AttributeMarshaller<Attributes> _fromPointId;
    public AttributeMarshaller<Attributes> _toPointId;


    protected CdrInfoMarshaller(Class<?>  type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        // routeId, fromPointId and toPointId share the header type marshaller, each wrapped in its
        // own AttributeMarshaller. The other marshallers' static instances are read only when
        // initialise runs, not when this class loads.
        _routeId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _fromPointId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _toPointId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Throws ClassCastException when o is not a CdrInfo. Order matters: unmarshall reads the
        // same four fields back in this exact sequence without naming them, so reordering only one
        // of the two methods hands each value to the wrong setter.
        CdrInfo value = CdrInfo.class.cast(o);
        
        _routeId.marshall(value.getRouteId(), stream, context);
        
        _altitudeRange.marshall(value.getAltitudeRange(), stream, context);
        
        _fromPointId.marshall(value.getFromPointId(), stream, context);
        
        _toPointId.marshall(value.getToPointId(), stream, context);
    }

    public CdrInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty CdrInfo and passes it to the protected overload, which the compiler
        // picks because value is declared as CdrInfo.
        CdrInfo value = new CdrInfo();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CdrInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The three header fields share one type, so a mismatched order among them would pass
        // every cast and silently swap route and point identifiers.
        value.setRouteId((EnvObjectHeader)_routeId.unmarshall(stream, context));
        
        value.setAltitudeRange((AltitudeRange)_altitudeRange.unmarshall(stream, context));
        
        value.setFromPointId((EnvObjectHeader)_fromPointId.unmarshall(stream, context));
        
        value.setToPointId((EnvObjectHeader)_toPointId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        CdrInfo value = CdrInfo.class.cast(o);
        
        // A null field produces no element at all, so the XML carries no marker for absent values
        // and fromXml simply never calls that setter.
        if (value.getRouteId() != null)
        {
            stream.startNode(Attributes.routeId.name());
            _routeId.toXml(value.getRouteId(), stream, context);
            stream.endNode();
        }
        
        if (value.getAltitudeRange() != null)
        {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(value.getAltitudeRange(), stream, context);
            stream.endNode();
        }
        
        if (value.getFromPointId() != null)
        {
            stream.startNode(Attributes.fromPointId.name());
            _fromPointId.toXml(value.getFromPointId(), stream, context);
            stream.endNode();
        }
        
        if (value.getToPointId() != null)
        {
            stream.startNode(Attributes.toPointId.name());
            _toPointId.toXml(value.getToPointId(), stream, context);
            stream.endNode();
        }
    }

    public CdrInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        CdrInfo value = new CdrInfo();
        // Descends into each child element for attributeFromXml and climbs back out before testing
        // for the next sibling.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(CdrInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum, leaving
            // attribute null. For example, an element named altitude is not a constant: the
            // exception is swallowed below, and the method ends with the No attribute message
            // instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case routeId:
                {
                    value.setRouteId((EnvObjectHeader)_routeId.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case altitudeRange:
                {
                    value.setAltitudeRange((AltitudeRange)_altitudeRange.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case fromPointId:
                {
                    value.setFromPointId((EnvObjectHeader)_fromPointId.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case toPointId:
                {
                    value.setToPointId((EnvObjectHeader)_toPointId.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
            }
        }
        catch( IllegalArgumentException e )
        {
            // Only an error raised after the name matched, that is from one of the field fromXml
            // calls, is rethrown unchanged. A failed valueOf turns into the error below.
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (! result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrInfo");
        }
        
        return result;
    }
 }
