/*
 * Converts SelectorPrism objects, an id string plus an optional short sequence number, to and from
 * a binary stream and an XML tree. marshall and the protected unmarshall overload share a fixed
 * field order, with a boolean presence flag in front of the sequence number. toXml emits one named
 * child node per present field, and fromXml dispatches child nodes by name through the Attributes
 * enum.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.SelectorPrism;

public class SelectorPrismMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton, neither abstract nor final; its two attribute marshallers are null until
     * initialise runs.
     */
    public static final SelectorPrismMarshaller instance = new SelectorPrismMarshaller(
        SelectorPrism.class, false, false);
    
    /**
     * Constant names are also the XML element names used by toXml and attributeFromXml.
     */
    public enum Attributes { 
        id,
        sequenceNo
    }
    
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _sequenceNo;
    
    protected SelectorPrismMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Must be called before any marshalling method, because those dereference _id and _sequenceNo.
     */
    @Override
    public void initialise()
    {
        super.initialise();
        
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _sequenceNo = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance); 
    }
    
    /**
     * Binary layout is id, then a boolean flag, then the short only when the flag is true. An
     * unset sequence number therefore costs just the flag.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SelectorPrism value = SelectorPrism.class.cast(object);
        
        _id.marshall(value.getId(), stream, context);
        
        boolean notNull = value.isSequenceNoNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
        {
            _sequenceNo.marshall(value.getSequenceNo(), stream, context);
        }
    }
    
    @Override
    public SelectorPrism unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SelectorPrism value = new SelectorPrism();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Mirrors marshall's order; when the flag is false the setter is skipped and the new
     * SelectorPrism keeps its default sequence number.
     */
    protected void unmarshall(SelectorPrism value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setId((String) _id.unmarshall(stream, context));
        
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
        {
            value.setSequenceNo(_sequenceNo.unmarshallShort(stream, context));
        }
    }
    
    /**
     * Absent fields are omitted entirely rather than written as empty nodes.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        SelectorPrism value = SelectorPrism.class.cast(object);
        
        if(value.getId() != null)
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        
        // The sequence number is written through ShortTypeMarshaller directly; fromXml reads it
        // back with fromXmlPrimitive using the same false argument.
        if(value.isSequenceNoNull() == false)
        {
            stream.startNode(Attributes.sequenceNo.name());
            ShortTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Accepts children in any order; a repeated child overwrites the earlier value.
     */
    @Override
    public SelectorPrism fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SelectorPrism value = new SelectorPrism();
        while(stream.hasMoreChildren() == true)
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(SelectorPrism value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // An unknown node name makes valueOf throw IllegalArgumentException while attribute is
            // still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute)
            {
            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
                
            case sequenceNo:
                value.setSequenceNo(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // With a known attribute the exception came from parsing its value and is rethrown as
            // is.
            if (attribute != null)
            {
                throw e;
            }
            // unknown attribute name: result stays false and is reported below
        }
        
        // Only an unknown name leaves result false here, and it is turned into a message naming
        // the node.
        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorPrism");
        }
        
        return result;
    }    
}
