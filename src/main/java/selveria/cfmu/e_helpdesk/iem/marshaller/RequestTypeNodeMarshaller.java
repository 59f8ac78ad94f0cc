/*
 * Maps the id, name and isHidden fields of RequestTypeNode to and from a positional binary stream
 * and an XML tree, and is the base class of the RequestType and RequestTypeParent marshallers.
 * Those subclasses call its marshall, unmarshall and toXml before handling their own fields, and
 * call its attributeFromXml as a fallback, so the field order and element names fixed here also
 * shape their formats. initialise fills the three attribute fields that marshall, unmarshall and
 * toXml dereference.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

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
import selveria.cfmu.e_helpdesk.iem.RequestTypeNode;

/**
 * Marshaller class for RequestTypeNode class.
 */
public class RequestTypeNodeMarshaller extends ClassMarshaller
{        
    /**
     * XML element names; subclass enums repeat these three so their own valueOf accepts them
     * before deferring here.
     */
    public enum Attributes
    {
        id,
        name,
        isHidden
    }
    
    /**
     * Built with isFinal false, while both subclass singletons pass true;
     * RequestTypeParentMarshaller also takes its list element marshaller from this instance.
     */
    public static final RequestTypeNodeMarshaller instance =
                                new RequestTypeNodeMarshaller(RequestTypeNode.class, false, false);
    
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _isHidden;
    
    protected RequestTypeNodeMarshaller(Class<?> _class, boolean isAbstract, boolean isFinal)
    {
        super(_class, isAbstract, isFinal);
    }
    
    public void initialise()
    {
        super.initialise();
        
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._isHidden = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);    
    }
    
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RequestTypeNode rtn = RequestTypeNode.class.cast(object);
        // id and name go without a presence flag, while isHidden is preceded by one; e.g. id and
        // name set with isHidden true writes id, name, flag true, value true, and with isHidden
        // unset ends at flag false.
        this._id.marshall(rtn.getId(), stream, context);
        this._name.marshall(rtn.getName(), stream, context);
        
        boolean notNull = !rtn.isIsHiddenNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._isHidden.marshall(rtn.getIsHidden(), stream, context);
        }
    }
    
    public RequestTypeNode unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RequestTypeNode result = new RequestTypeNode();
        this.unmarshall(result, stream, context);
        return result;
    }
    
    /**
     * Reads in marshall's order; subclasses call this before reading their own fields, so it must
     * stop exactly where marshall stopped.
     */
    protected void unmarshall(RequestTypeNode result, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        result.setId((String) this._id.unmarshall(stream, context));
        result.setName((String) this._name.unmarshall(stream, context));
        
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            result.setIsHidden(this._isHidden.unmarshallBoolean(stream, context));
        }
    }

    /**
     * Skips null strings and an unset isHidden, so fromXml leaves them unset on the new object.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RequestTypeNode rtn = RequestTypeNode.class.cast(object);
        if (rtn.getId() != null)
        {
            stream.startNode(Attributes.id.name());
            this._id.toXml(rtn.getId(), stream, context);
            stream.endNode();
        }
        
        if (rtn.getName() != null)
        {
            stream.startNode(Attributes.name.name());
            this._name.toXml(rtn.getName(), stream, context);
            stream.endNode();
        }
        
        if (!rtn.isIsHiddenNull())
        {
            stream.startNode(Attributes.isHidden.name());
            BooleanTypeMarshaller.instance.toXml(rtn.getIsHidden(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Each child element is processed in turn; moveUp after each returns to the parent so
     * hasMoreChildren checks the next sibling.
     */
    public RequestTypeNode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RequestTypeNode result = new RequestTypeNode();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            this.attributeFromXml(result, stream, context);
            
            stream.moveUp();
        }
        return result;
    }

    /**
     * Returns true or throws. A name outside the enum leaves attr null, the valueOf failure is
     * dropped, and an IllegalArgumentException naming the element and RequestTypeNode is thrown;
     * subclasses reach this when they fall back here.
     */
    protected boolean attributeFromXml(RequestTypeNode result, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
                case id:
                    result.setId((String) this._id.fromXml(stream, context));
                    ok = true;
                    break;
                    
                case name:
                    result.setName((String) this._name.fromXml(stream, context));
                    ok = true;
                    break;
                    
                case isHidden:
                    result.setIsHidden(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    ok = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex)
        {
            // A non-null attr means the name resolved, so the exception came from reading a value
            // and is passed on.
            if (attr != null)
            {
                throw ex;
            }
            // do nothing if attribute is not in the enum, but throw an exception.
        }
        
        if (!ok)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestTypeNode");
        }
        
        return ok;
    }
}
