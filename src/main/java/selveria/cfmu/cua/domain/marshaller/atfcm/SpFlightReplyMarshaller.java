/*
 * Converts SpFlightReply objects to and from a binary stream and XML, adding a point id and two
 * optional integer flight levels to the fields of the flight reply marshaller. Each direction
 * first hands the inherited fields to the superclass, then handles pointId, minFl and maxFl. The
 * binary form is positional, so marshall and unmarshall must write and read in the same order. The
 * XML form is keyed by element name, so child elements may arrive in any order. The attribute
 * marshallers are assigned only in initialise, so it must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SpFlightReply;

public class SpFlightReplyMarshaller extends FlightReplyMarshaller
{
    /**
     * Shared instance, registered with the superclass as neither abstract nor final.
     */
    public static final SpFlightReplyMarshaller instance = new SpFlightReplyMarshaller(SpFlightReply.class, false, false);    
    
    /**
     * These per-attribute marshallers stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _pointId;
    public AttributeMarshaller<Attributes> _minFl;
    public AttributeMarshaller<Attributes> _maxFl;
    
    /**
     * The constant names are also the XML element names: toXml writes them with name() and
     * attributeFromXml reads them back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public static enum Attributes
    {
        pointId,
        minFl,
        maxFl,
    }

    protected SpFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override public void initialise()
    {
        super.initialise();

        _pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _minFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _maxFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    @Override public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields go into the stream before this class's fields, and unmarshall reads the
        // superclass first for the same reason. Changing the order on one side only would shift
        // every later field.
        super.marshall(o, stream, context);

        SpFlightReply value = SpFlightReply.class.cast(o);

        _pointId.marshall(value.getPointId(), stream, context);
        // Each optional int is preceded by a presence flag and is written only when present. For
        // example, with minFl absent and maxFl 350, the stream holds pointId, false, true, 350
        // after the inherited fields.
        boolean notNull;
        notNull = !value.isMinFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _minFl.marshall(value.getMinFl(), stream, context);
        }
        notNull = !value.isMaxFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _maxFl.marshall(value.getMaxFl(), stream, context);
        }
    }
    
    @Override public SpFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SpFlightReply value = new SpFlightReply();
        // Filling the object through the protected overload lets a subclass reuse the same read
        // sequence on its own instance.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(SpFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        value.setPointId((String)_pointId.unmarshall(stream, context));
        boolean notNull;
        // When a flag reads false, the setter is skipped, so that level keeps whatever value a new
        // SpFlightReply starts with.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setMinFl(_minFl.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setMaxFl(_maxFl.unmarshallInt(stream, context));
        }
    }

    @Override public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Inherited attributes are written as child elements before pointId, minFl and maxFl. A
        // null pointId or an absent level produces no element at all.
        super.toXml(o, stream, context);
        
        SpFlightReply value = SpFlightReply.class.cast(o);
        
        if (value.getPointId() != null)
        {
            stream.startNode(Attributes.pointId.name());
            _pointId.toXml(value.getPointId(), stream, context);
            stream.endNode();
        }
        
        if (!value.isMinFlNull())
        {
            stream.startNode(Attributes.minFl.name());
            // In XML the levels go through the shared int marshaller directly, while the binary
            // path uses _minFl and _maxFl.
            IntTypeMarshaller.instance.toXml(value.getMinFl(), false, stream, context);
            stream.endNode();
        }
        
        if (!value.isMaxFlNull())
        {
            stream.startNode(Attributes.maxFl.name());
            IntTypeMarshaller.instance.toXml(value.getMaxFl(), false, stream, context);
            stream.endNode();
        }
    }
    
    @Override public SpFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SpFlightReply value = new SpFlightReply();
        
        // Each child element is handled by its name, in any order. An unknown name ends in the
        // IllegalArgumentException from attributeFromXml. A repeated element calls its setter
        // again, so the last one wins.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            
            attributeFromXml(value, stream, context);
            
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(SpFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for names outside Attributes. That exception
            // is caught so the superclass can try the name. An IllegalArgumentException raised
            // while reading a known attribute is passed on to the caller.
            attribute = (Attributes)Attributes.valueOf(stream.getNodeName());
            // The switch covers every constant, so result is true whenever valueOf succeeds and
            // the read does not throw.
            switch(attribute)
            {
                case pointId:
                    value.setPointId((String)_pointId.fromXml(stream, context));
                    result = true;
                    break;
                case minFl:
                    value.setMinFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case maxFl:
                    value.setMaxFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result)
        {
            // Names not declared here are offered to the superclass, which is how fromXml picks up
            // the inherited fields.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // This is reached only when neither this class nor the superclass accepts the name, so
            // unknown elements are rejected rather than skipped.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpFlightReply");
        }
        return result;
    }    
}
