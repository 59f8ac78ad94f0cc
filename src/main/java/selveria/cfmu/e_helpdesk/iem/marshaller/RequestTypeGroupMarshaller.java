/*
 * Converts RequestTypeGroup objects to and from a positional binary stream and an XML tree through
 * one shared instance. initialise builds the per-field attribute marshallers, so it has to run
 * before the marshall, unmarshall and toXml paths that use them. In binary, marshall and
 * unmarshall must visit inclusive, all and requestTypes in the same order, with a boolean presence
 * flag ahead of each of the two optional booleans. In XML, toXml writes one child element per set
 * field, and fromXml maps each child element name back onto a setter through the Attributes enum.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestTypeGroup;

/**
 * Marshaller class for RequestTypeGroup class.
 */
public final class RequestTypeGroupMarshaller extends ClassMarshaller
{        
    /**
     * XML child element names; attributeFromXml resolves an element name with valueOf, so renaming
     * a constant changes both the names written and the names accepted.
     */
    public enum Attributes
    {
        inclusive,
        all,
        requestTypes
    }    
    
    /**
     * Single shared instance; the constructor is protected, so other code reaches this marshaller
     * through it.
     */
    public static final RequestTypeGroupMarshaller instance = 
                                    new RequestTypeGroupMarshaller(RequestTypeGroup.class, false, true);
    
    /**
     * These stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _inclusive;
    public AttributeMarshaller<Attributes> _all;
    public AttributeMarshaller<Attributes> _requestTypes;
    
    protected RequestTypeGroupMarshaller(Class<?> _class, boolean isAbstract, boolean isFinal)
    {
        super(_class, isAbstract, isFinal);
    }
    
    public void initialise()
    {
        super.initialise();
        
        this._inclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);    
        this._all = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // requestTypes is handled as an array whose elements each go through the string
        // marshaller.
        this._requestTypes = 
                new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }
    
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RequestTypeGroup rtg = RequestTypeGroup.class.cast(object);
        // When inclusive is unset only a false flag is written, so a reader can tell unset from
        // false; e.g. inclusive unset and all true gives flag false, flag true, value true, then
        // the array.
        boolean notNull = !rtg.isInclusiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._inclusive.marshall(rtg.getInclusive(), stream, context);
        }
        
        notNull = !rtg.isAllNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._all.marshall(rtg.getAll(), stream, context);
        }
        
        // requestTypes gets no presence flag here; null handling is left to the array attribute
        // marshaller.
        this._requestTypes.marshall(rtg.getRequestTypes(), stream, context);
    }
    
    public RequestTypeGroup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RequestTypeGroup result = new RequestTypeGroup();
        this.unmarshall(result, stream, context);
        return result;
    }
    
    /**
     * Reads fields in exactly the order marshall wrote them; a flag read as false leaves that
     * field unset on the new object, and changing the order on one side only would misread every
     * later value.
     */
    protected void unmarshall(RequestTypeGroup result, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            result.setInclusive(this._inclusive.unmarshallBoolean(stream, context));
        }
        
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            result.setAll(this._all.unmarshallBoolean(stream, context));
        }
        
        result.setRequestTypes((String[]) this._requestTypes.unmarshall(stream, context));
    }

    /**
     * Writes only set fields; an unset boolean or a null array produces no element, which fromXml
     * then leaves unset.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RequestTypeGroup rtg = RequestTypeGroup.class.cast(object);
        if (!rtg.isInclusiveNull())
        {
            stream.startNode(Attributes.inclusive.name());
            BooleanTypeMarshaller.instance.toXml(rtg.getInclusive(), false, stream, context);
            stream.endNode();
        }
        
        if (!rtg.isAllNull())
        {
            stream.startNode(Attributes.all.name());
            BooleanTypeMarshaller.instance.toXml(rtg.getAll(), false, stream, context);
            stream.endNode();
        }
        
        if (rtg.getRequestTypes() != null)
        {
            stream.startNode(Attributes.requestTypes.name());
            this._requestTypes.toXml(rtg.getRequestTypes(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Visits each child element in turn: moveDown enters it, attributeFromXml consumes it, and
     * moveUp returns to the parent so hasMoreChildren sees the next sibling. Absent elements leave
     * fields unset, and a repeated element calls its setter again.
     */
    public RequestTypeGroup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RequestTypeGroup result = new RequestTypeGroup();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            this.attributeFromXml(result, stream, context);
            
            stream.moveUp();
        }
        return result;
    }

    /**
     * Returns true or throws; it never returns false. An unknown element name makes valueOf throw
     * while attr is still null, so that exception is dropped and the IllegalArgumentException
     * below, naming the element, is thrown instead.
     */
    protected boolean attributeFromXml(RequestTypeGroup result, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean ok = false;
        
        Attributes attr = null;
        try
        {
            // 1st step: convert attribute name to enum value
            attr = Attributes.valueOf(stream.getNodeName());
            
            // 2nd step: set corresponding member
            switch (attr)
            {
                case inclusive:
                    result.setInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    ok = true;
                    break;
                    
                case all:
                    result.setAll(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    ok = true;
                    break;
                    
                case requestTypes:
                    result.setRequestTypes((String[]) this._requestTypes.fromXml(stream, context));
                    ok = true;
                    break;     
            }
        }
        catch (IllegalArgumentException ex)
        {
            // attr is set only after valueOf succeeded, so an IllegalArgumentException raised
            // while reading the field's value is passed on unchanged.
            if (attr != null)
            {
                throw ex;
            }
            // do nothing if attribute is not in the enum, but throw an exception.
        }
        
        if (!ok)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestTypeGroup");
        }
        
        return ok;
    }
}
