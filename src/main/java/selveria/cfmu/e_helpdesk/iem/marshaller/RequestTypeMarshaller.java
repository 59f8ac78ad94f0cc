/*
 * Extends the RequestTypeNode mapping with the infoText and infoLevel fields of RequestType. Each
 * direction runs the base class first and then appends its own fields, so in the binary stream id,
 * name and the isHidden flag come before infoText and infoLevel, and unmarshall must read them in
 * that same order. For XML, attributeFromXml handles its two own element names and hands every
 * other name to the base method.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestType;
import selveria.cfmu.e_helpdesk.iem.RequestTypeInfoLevel;

/**
 * Marshaller class for RequestType class.
 */
public final class RequestTypeMarshaller extends RequestTypeNodeMarshaller
{        
    /**
     * Repeats the base element names so valueOf accepts them; the switch ignores those three and
     * leaves them to the base method.
     */
    public enum Attributes
    {
        id,
        name,
        isHidden,
        infoText,
        infoLevel
    }
    
    public static final RequestTypeMarshaller instance =
                                new RequestTypeMarshaller(RequestType.class, false, true);
    
    /**
     * Null until initialise runs, which also builds the base fields through super.initialise.
     */
    public AttributeMarshaller<Attributes> _infoText;    
    public AttributeMarshaller<Attributes> _infoLevel;
    
    protected RequestTypeMarshaller(Class<?> _class, boolean isAbstract, boolean isFinal)
    {
        super(_class, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        this._infoText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._infoLevel = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RequestTypeInfoLevelMarshaller.instance));
    }
    
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(object, stream, context);
        
        RequestType rt = RequestType.class.cast(object);
        // infoText and infoLevel are written without a presence flag; null handling is left to
        // their attribute marshallers.
        this._infoText.marshall(rt.getInfoText(), stream, context);
        this._infoLevel.marshall(rt.getInfoLevel(), stream, context);        
    }
    
    public RequestType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RequestType result = new RequestType();
        this.unmarshall(result, stream, context);
        return result;
    }
    
    /**
     * Overloads the base method for RequestType rather than overriding it; the public unmarshall
     * picks this one because result is declared as RequestType.
     */
    protected void unmarshall(RequestType result, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(result, stream, context);
        
        result.setInfoText((String) this._infoText.unmarshall(stream, context));
        result.setInfoLevel((RequestTypeInfoLevel) this._infoLevel.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Base elements come first, so the element order is id, name, isHidden, infoText,
        // infoLevel, each only when set.
        super.toXml(object, stream, context);
        
        RequestType rt = RequestType.class.cast(object);        
        if (rt.getInfoText() != null)
        {
            stream.startNode(Attributes.infoText.name());
            this._infoText.toXml(rt.getInfoText(), stream, context);
            stream.endNode();
        }
        
        if (rt.getInfoLevel() != null)
        {
            stream.startNode(Attributes.infoLevel.name());
            this._infoLevel.toXml(rt.getInfoLevel(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Same child loop as the base, repeated here so the attributeFromXml overload for RequestType
     * is the one called.
     */
    public RequestType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RequestType result = new RequestType();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            this.attributeFromXml(result, stream, context);
            
            stream.moveUp();
        }
        return result;
    }

    /**
     * Returns true or throws. For id, name or isHidden, valueOf succeeds but the default case
     * leaves ok false, so the base method sets the field; for a name in neither enum, the base
     * method's own IllegalArgumentException is what reaches the caller.
     */
    protected boolean attributeFromXml(RequestType result, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
                case infoText:
                    result.setInfoText((String) this._infoText.fromXml(stream, context));
                    ok = true;
                    break;
                    
                case infoLevel:
                    result.setInfoLevel((RequestTypeInfoLevel) this._infoLevel.fromXml(stream, context));
                    ok = true;
                    break;

                default:
                    break;
            }
        }
        catch (IllegalArgumentException ex)
        {
            // Rethrows only failures raised after the name resolved, such as an invalid value
            // while reading a field.
            if (attr != null)
            {
                throw ex;
            }
            // do nothing if attribute is not in the enum, but throw an exception.
        }
        
        if (!ok)
        {
            ok = super.attributeFromXml(result, stream, context);
        }
        
        if (!ok)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestType");
        }
        
        return ok;
    }
}
