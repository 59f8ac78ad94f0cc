/*
 * Extends the RequestTypeNode mapping with the children list of RequestTypeParent. Base fields are
 * handled first in every direction, then the children list, whose elements go through the type
 * marshaller obtained from RequestTypeNodeMarshaller.instance. XML elements named children are
 * read here, and every other name is passed to the base attributeFromXml.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestTypeParent;

import java.util.List;

/**
 * Marshaller class for RequestTypeParent class.
 */
public final class RequestTypeParentMarshaller extends RequestTypeNodeMarshaller
{        
    /**
     * Repeats the base names so valueOf resolves them; the default case leaves them to the base
     * method.
     */
    public enum Attributes
    {
        id,
        name,
        isHidden,
        children
    }
    
    public static final RequestTypeParentMarshaller instance =
                                new RequestTypeParentMarshaller(RequestTypeParent.class, false, true);
    
    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _children;
    
    protected RequestTypeParentMarshaller(Class<?> _class, boolean isAbstract, boolean isFinal)
    {
        super(_class, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        // Each list element is handled by the type marshaller of the base
        // RequestTypeNodeMarshaller singleton rather than by this class.
        this._children = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RequestTypeNodeMarshaller.instance.getTypeMarshaller()));
    }
    
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(object, stream, context);
        
        RequestTypeParent rtp = RequestTypeParent.class.cast(object);
        // Appended after id, name and the isHidden flag written by super.marshall; null handling
        // is left to the list attribute marshaller.
        this._children.marshall(rtp.getChildren(), stream, context);
    }
    
    public RequestTypeParent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RequestTypeParent result = new RequestTypeParent();
        this.unmarshall(result, stream, context);
        return result;
    }
    
    /**
     * Overloads the base unmarshall for RequestTypeParent; base fields must be read before the
     * list to match marshall's order.
     */
    protected void unmarshall(RequestTypeParent result, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(result, stream, context);
        
        // The raw List cast keeps whatever element objects the list marshaller produced.
        result.setChildren((List) this._children.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Output order is id, name, isHidden, then children, each only when set.
        super.toXml(object, stream, context);
        
        RequestTypeParent rtp = RequestTypeParent.class.cast(object);
        if (rtp.getChildren() != null)
        {
            stream.startNode(Attributes.children.name());
            this._children.toXml(rtp.getChildren(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Same child loop as the base, repeated here so the attributeFromXml overload for
     * RequestTypeParent is the one called.
     */
    public RequestTypeParent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RequestTypeParent result = new RequestTypeParent();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            
            this.attributeFromXml(result, stream, context);
            
            stream.moveUp();
        }
        return result;
    }

    /**
     * Returns true or throws: children is set here, id, name and isHidden reach the default case
     * and go to the base method, and any other name makes the base method throw its
     * IllegalArgumentException.
     */
    protected boolean attributeFromXml(RequestTypeParent result, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
                case children:
                    result.setChildren((List) this._children.fromXml(stream, context));
                    ok = true;
                    break;

                default:
                    break;
            }
        }
        catch (IllegalArgumentException ex)
        {
            // Passes on failures from reading the children value once the name has resolved.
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestTypeParent");
        }
        
        return ok;
    }
}
