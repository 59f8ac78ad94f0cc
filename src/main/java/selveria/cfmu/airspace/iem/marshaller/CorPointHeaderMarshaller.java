/*
 * Converts CorPointHeader objects to and from a binary stream and XML, adding one string field,
 * icaoId, to what the PointHeaderMarshaller superclass handles. Every direction runs the
 * superclass step before icaoId. Binary reading must follow the write order. XML reading
 * dispatches each child element by name through attributeFromXml, with the superclass as the
 * fallback.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.CorPointHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class CorPointHeaderMarshaller extends PointHeaderMarshaller {
	
    /**
     * Shared marshaller for the concrete, final CorPointHeader. It needs initialise before first
     * use, since _icaoId starts out null.
     */
    public static final CorPointHeaderMarshaller instance = new CorPointHeaderMarshaller(CorPointHeader.class,false,true);
    
    /**
     * Element names in XML equal these constant names. uuid and uid are present so that valueOf
     * accepts them, and the switch's default branch then passes them on to the superclass.
     */
    public enum Attributes {
        
        uuid/*inherited*/
        ,uid/*inherited*/
    
        ,icaoId
        

    };
    
    protected CorPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _icaoId;

    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
    */
    public void initialise() {
        // icaoId is carried by the shared string marshaller.
        super.initialise();
        /* icaoId */
        this._icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written before icaoId, matching the protected unmarshall.
        super.marshall(o,stream,context);
        CorPointHeader value = CorPointHeader.class.cast(o);
        
        this._icaoId.marshall(value.getIcaoId(),stream,context);

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public CorPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CorPointHeader value = new CorPointHeader();
        // Fills the new header through the protected overload.
        this.unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(CorPointHeader value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Inherited fields are read first, so the stream position is right for icaoId.
        super.unmarshall(value,stream,context);
        value.setIcaoId((String) this._icaoId.unmarshall(stream,context));
    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,stream,context);
        CorPointHeader value = CorPointHeader.class.cast(o);
        
        // icaoId is written only when non-null, so it is optional in XML.
        if (value.getIcaoId()!=null) {
            stream.startNode(Attributes.icaoId.name());
            this._icaoId.toXml(value.getIcaoId(),stream,context);
            stream.endNode();
        }

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public CorPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CorPointHeader value = new CorPointHeader();
        // Children may come in any order and each is handled independently. A repeated element
        // simply overwrites the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(CorPointHeader value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only the icaoId case sets result. For example, a child named uid leaves it false and
        // goes to the superclass.
        boolean result=false;
        
        Attributes attribute = null;
        try {
            // IllegalArgumentException from valueOf is swallowed here. The element is then offered
            // to the superclass. One from reading the value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                
                case icaoId: 
                    value.setIcaoId((String) this._icaoId.fromXml(stream,context));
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
        
        if (result==false) { /* super class */
            result=super.attributeFromXml(value,stream,context);
        }
        
        if (result==false) { /* error */
            // Reached only when the superclass also declines, e.g. "No attribute foo in class
            // CorPointHeader".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+CorPointHeader.class.getSimpleName());
        }
        
        return result;
    }

}
