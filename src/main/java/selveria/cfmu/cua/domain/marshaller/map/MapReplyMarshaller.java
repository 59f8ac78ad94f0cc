/*
 * Converts MapReply objects to and from two forms. The binary form is a fixed sequence of
 * attributes with no names. The XML form writes each non-null attribute as a child node named
 * after its Attributes constant. initialise builds one AttributeMarshaller per attribute from the
 * marshallers of the nested types, and every other method uses those fields, so they stay null
 * until initialise has run. marshall and unmarshall must walk the attributes in the same order,
 * because the reader relies only on position. fromXml loops over the child nodes and hands each
 * one to attributeFromXml, which picks the setter by node name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.DataAvailability;
import selveria.cfmu.cua.domain.map.EVITALegend;
import selveria.cfmu.cua.domain.map.MapLegend;
import selveria.cfmu.cua.domain.map.MapQuery;
import selveria.cfmu.cua.domain.map.MapReply;

public class MapReplyMarshaller
    extends ClassMarshaller
{
    /**
     * The constant names are both the XML node names written by toXml and the keys looked up by
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        map,
        availability,
        legend,
        evitaLegend,
        adjustedQuery,
        keepPrevious,
        errorMessage,
        warnings
    }

    /**
     * Shared marshaller for MapReply, flagged neither abstract nor final; unlike an abstract
     * marshaller, it creates new MapReply objects itself in unmarshall and fromXml.
     */
    public static final MapReplyMarshaller instance = new MapReplyMarshaller(MapReply.class, false, false);

    protected MapReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // The map bytes are handled as an array whose elements each go through the byte type
        // marshaller, and unmarshall casts the result back to byte[].
        _map = 
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ByteTypeMarshaller.instance));
        
        // Nested objects reuse the type marshallers exposed by their own shared instances, so
        // their encoding is defined in those classes.
        _availability = 
            new AttributeMarshaller<Attributes>(DataAvailabilityMarshaller.instance.getTypeMarshaller());
        
        _legend = 
            new AttributeMarshaller<Attributes>(MapLegendMarshaller.instance.getTypeMarshaller());
        
        _evitaLegend = 
            new AttributeMarshaller<Attributes>(EVITALegendMarshaller.instance.getTypeMarshaller());
        
        _adjustedQuery = 
            new AttributeMarshaller<Attributes>(MapQueryMarshaller.instance.getTypeMarshaller());
        
        _keepPrevious = 
            new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        
        _errorMessage = 
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        
        // Warnings are an array of strings, cast back to String[] when read.
        _warnings = 
            new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> os, MarshallingContext mc)
    {
        // Class.cast throws ClassCastException if o is not a MapReply.
        MapReply pojo = MapReply.class.cast(o);
        // The write order map, availability, legend, evitaLegend, adjustedQuery, keepPrevious,
        // errorMessage, warnings is the contract with unmarshall. Adding or moving an attribute in
        // one method but not the other shifts every field that follows it.
        _map.marshall(pojo.getMap(), os, mc);
        _availability.marshall(pojo.getAvailability(), os, mc);
        _legend.marshall(pojo.getLegend(), os, mc);
        _evitaLegend.marshall(pojo.getEvitaLegend(), os, mc);
        _adjustedQuery.marshall(pojo.getAdjustedQuery(), os, mc);

        // presence flag, followed by the value only when keepPrevious is set
        final boolean bool = !pojo.isKeepPreviousNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(bool, os, mc);
        if(bool == true)
        {
            _keepPrevious.marshall(pojo.getKeepPrevious(), os, mc);
        }
        
        _errorMessage.marshall(pojo.getErrorMessage(), os, mc);
        _warnings.marshall(pojo.getWarnings(), os, mc);
    }

    @Override
    public MapReply unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        // Creates the object and lets the protected overload fill it.
        MapReply pojo = new MapReply();
        unmarshall(pojo, is, uc);
        return pojo;
    }

    /**
     * Fills an object the caller has already created, reading in exactly the order marshall
     * writes.
     */
    protected void unmarshall(MapReply pojo, BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        pojo.setMap((byte[])_map.unmarshall(is, uc));
        pojo.setAvailability((DataAvailability)_availability.unmarshall(is, uc));
        pojo.setLegend((MapLegend)_legend.unmarshall(is, uc));
        pojo.setEvitaLegend((EVITALegend)_evitaLegend.unmarshall(is, uc));
        pojo.setAdjustedQuery((MapQuery)_adjustedQuery.unmarshall(is, uc));

        // A keepPrevious value is read only when the flag is true; otherwise the setter is not
        // called and the field keeps what new MapReply() gave it.
        final boolean bool = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, uc);
        if(bool == true) 
        {
            pojo.setKeepPrevious(_keepPrevious.unmarshallBoolean(is, uc));
        }

        pojo.setErrorMessage((String)_errorMessage.unmarshall(is, uc));
        pojo.setWarnings((String[])_warnings.unmarshall(is, uc));
    }

    @Override
    public void toXml(Object o, XmlMarshaller os, XmlMarshallingContext mc)
    {
        MapReply pojo = MapReply.class.cast(o);

        // Null attributes are left out rather than written as empty nodes, so fromXml leaves them
        // at their defaults.
        if(pojo.getMap() != null)
        {
            os.startNode(Attributes.map.name());
            _map.toXml(pojo.getMap(), os, mc);
            os.endNode();
        }

        if(pojo.getAvailability() != null)
        {
            os.startNode(Attributes.availability.name());
            _availability.toXml(pojo.getAvailability(), os, mc);
            os.endNode();
        }

        if(pojo.getLegend() != null)
        {
            os.startNode(Attributes.legend.name());
            _legend.toXml(pojo.getLegend(), os, mc);
            os.endNode();
        }

        if(pojo.getEvitaLegend() != null)
        {
            os.startNode(Attributes.evitaLegend.name());
            _evitaLegend.toXml(pojo.getEvitaLegend(), os, mc);
            os.endNode();
        }

        if(pojo.getAdjustedQuery() != null)
        {
            os.startNode(Attributes.adjustedQuery.name());
            _adjustedQuery.toXml(pojo.getAdjustedQuery(), os, mc);
            os.endNode();
        }

        // keepPrevious is written through BooleanTypeMarshaller directly instead of _keepPrevious,
        // with the same false argument that fromXmlPrimitive receives when reading it back.
        if(pojo.isKeepPreviousNull() == false)
        {
            os.startNode(Attributes.keepPrevious.name());
            BooleanTypeMarshaller.instance.toXml(pojo.getKeepPrevious(), false, os, mc);
            os.endNode();
        }
        if(pojo.getErrorMessage() != null)
        {
            os.startNode(Attributes.errorMessage.name());
            _errorMessage.toXml(pojo.getErrorMessage(), os, mc);
            os.endNode();
        }

        if(pojo.getWarnings() != null)
        {
            os.startNode(Attributes.warnings.name());
            _warnings.toXml(pojo.getWarnings(), os, mc);
            os.endNode();
        }

    }

    @Override
    public MapReply fromXml(XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        MapReply pojo = new MapReply();

        // Children are accepted in any order; a repeated node name calls its setter again, so the
        // last occurrence wins.
        while(is.hasMoreChildren()) 
        {
            is.moveDown();
            
            attributeFromXml(pojo, is, uc);
            
            is.moveUp();
        }

        return pojo;
    }

    protected boolean attributeFromXml(MapReply pojo, XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        boolean result = false;

        // valueOf throws IllegalArgumentException for a name that matches no constant. That is
        // reported by the exception below.
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(is.getNodeName());
            switch(attribute)
            {
            case map:
                {
                    pojo.setMap((byte[])_map.fromXml(is, uc));
                    result = true;
                    break;
                }
            case availability:
                {
                    pojo.setAvailability((DataAvailability)_availability.fromXml(is, uc));
                    result = true;
                    break;
                }
            case legend:
                {
                    pojo.setLegend((MapLegend)_legend.fromXml(is, uc));
                    result = true;
                    break;
                }
            case evitaLegend:
                {
                    pojo.setEvitaLegend((EVITALegend)_evitaLegend.fromXml(is, uc));
                    result = true;
                    break;
                }
            case adjustedQuery:
                {
                    pojo.setAdjustedQuery((MapQuery)_adjustedQuery.fromXml(is, uc));
                    result = true;
                    break;
                }
            case keepPrevious:
                {
                    pojo.setKeepPrevious(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, is, uc));
                    result = true;
                    break;
                }
            case errorMessage:
                {
                    pojo.setErrorMessage((String)_errorMessage.fromXml(is, uc));
                    result = true;
                    break;
                }
            case warnings:
                {
                    pojo.setWarnings((String[])_warnings.fromXml(is, uc));
                    result = true;
                    break;
                }

            }
        }
        catch(IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
        }

        // Every case sets result, so it stays false only when valueOf rejected the name; the
        // method therefore returns true or throws.
        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class MapReply");
        }

        return result;
    }

    /**
     * Public, mutable fields assigned in initialise; each wraps the type marshaller for one
     * attribute.
     */
    public AttributeMarshaller<Attributes> _map;
    public AttributeMarshaller<Attributes> _availability;
    public AttributeMarshaller<Attributes> _legend;
    public AttributeMarshaller<Attributes> _evitaLegend;
    public AttributeMarshaller<Attributes> _adjustedQuery;
    public AttributeMarshaller<Attributes> _keepPrevious;
    public AttributeMarshaller<Attributes> _errorMessage;
    public AttributeMarshaller<Attributes> _warnings;
}
