/*
 * Base marshaller for EnvObjectHeader, handling the uuid and uid string fields. It is registered
 * as abstract and not final. Its public unmarshall and fromXml throw MarshallerException, while
 * marshall, toXml and the protected unmarshall and attributeFromXml work on an object supplied by
 * the caller. The binary form is uuid then uid, and the protected unmarshall reads them in that
 * order. In XML each field becomes a child element named after its Attributes constant, and
 * attributeFromXml, which has no fallback, throws for any other name.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EnvObjectHeaderMarshaller extends ClassMarshaller {
	
    /**
     * Flags mark EnvObjectHeader as abstract and open to subclassing.
     */
    public static final EnvObjectHeaderMarshaller instance = new EnvObjectHeaderMarshaller(EnvObjectHeader.class,true,false);
    
    public enum Attributes {
    
        uuid
        ,uid
    
    };
    
    protected EnvObjectHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Both attribute marshallers are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _uuid;
    public AttributeMarshaller<Attributes> _uid;

    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
    */
    public void initialise() {
        super.initialise();
        /* uuid */
        this._uuid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        /* uid */
        this._uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        /* this method should be overriden by a sub class marshaller */
        EnvObjectHeader value = EnvObjectHeader.class.cast(o);
        
        // uuid is written before uid, and the protected unmarshall reads in this order.
        this._uuid.marshall(value.getUuid(),stream,context);

        this._uid.marshall(value.getUid(),stream,context);

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public EnvObjectHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This marshaller never creates an object. A subclass must construct one and call the
        // protected overload.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(EnvObjectHeader value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        /* this method should be overriden by a sub class marshaller */
        value.setUuid((String) this._uuid.unmarshall(stream,context));
        // Must follow marshall's order, so uid is read second.
        value.setUid((String) this._uid.unmarshall(stream,context));
    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        /* this method should be overriden by a sub class marshaller */
        EnvObjectHeader value = EnvObjectHeader.class.cast(o);
        
        // Null fields are left out instead of being written as empty elements.
        if (value.getUuid()!=null) {
            stream.startNode(Attributes.uuid.name());
            this._uuid.toXml(value.getUuid(),stream,context);
            stream.endNode();
        }

        if (value.getUid()!=null) {
            stream.startNode(Attributes.uid.name());
            this._uid.toXml(value.getUid(),stream,context);
            stream.endNode();
        }

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public EnvObjectHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Refused for the same reason as unmarshall: the object has to come from a subclass.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    protected boolean attributeFromXml(EnvObjectHeader value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result=false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, so that exception
            // is dropped and the check below throws a clearer one. If reading a known element's
            // value throws IllegalArgumentException, attribute is already set and the exception is
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                
                case uuid: 
                    value.setUuid((String) this._uuid.fromXml(stream,context));
                    result=true;
                    break;

                case uid: 
                    value.setUid((String) this._uid.fromXml(stream,context));
                    result=true;
                    break;

                default:
                break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        
        // There is no superclass fallback, so an unmatched name always ends here, and true is the
        // only value ever returned.
        if (result==false) { /* error */
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+EnvObjectHeader.class.getSimpleName());
        }
        
        return result;
    }

}
