/*
 * Converts BasicPointHeader objects to and from two forms: a binary stream and an XML tree of
 * named child elements. In each direction the PointHeaderMarshaller superclass handles the
 * inherited fields first, and then the type and businessId fields go through two attribute
 * marshallers built in initialise. The binary form depends only on field order, so marshall and
 * unmarshall must write and read in the same order. The XML form is keyed by element name, so
 * fromXml accepts children in any order and passes each one to attributeFromXml, which falls back
 * to the superclass for names it does not handle.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.BasicPointHeader;
import selveria.cfmu.airspace.iem.PointType;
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

public final class BasicPointHeaderMarshaller extends PointHeaderMarshaller {
	
    /**
     * Shared instance, registered as a concrete, final type. Its attribute marshallers stay null
     * until initialise has run, so converting anything before that fails with a
     * NullPointerException.
     */
    public static final BasicPointHeaderMarshaller instance = new BasicPointHeaderMarshaller(BasicPointHeader.class,false,true);
    
    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml maps a
     * node name back with valueOf, so renaming a constant changes the XML on both sides. uuid and
     * uid are listed so valueOf accepts them; the switch sends them to its default branch, leaving
     * them to the superclass.
     */
    public enum Attributes {
        
        uuid/*inherited*/
        ,uid/*inherited*/
    
        ,type
        ,businessId
        

    };
    
    protected BasicPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _businessId;

    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
    */
    public void initialise() {
        // Superclass attributes are set up first. type wraps the PointType enum marshaller, and
        // businessId uses the shared string marshaller.
        super.initialise();
        /* type */
        this._type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<PointType>(PointTypeMarshaller.instance));
        /* businessId */
        this._businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Inherited fields go to the stream first, then type, then businessId. unmarshall reads
        // them back in exactly this order, and reordering either side shifts every later field.
        super.marshall(o,stream,context);
        BasicPointHeader value = BasicPointHeader.class.cast(o);
        
        this._type.marshall(value.getType(),stream,context);

        this._businessId.marshall(value.getBusinessId(),stream,context);

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public BasicPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        BasicPointHeader value = new BasicPointHeader();
        // The protected overload fills the fresh header field by field.
        this.unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(BasicPointHeader value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The superclass reads its fields before type and businessId, mirroring marshall.
        super.unmarshall(value,stream,context);
        value.setType((PointType) this._type.unmarshall(stream,context));
        value.setBusinessId((String) this._businessId.unmarshall(stream,context));
    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,stream,context);
        BasicPointHeader value = BasicPointHeader.class.cast(o);
        
        // A null field produces no element, so on reading it keeps whatever new BasicPointHeader()
        // set.
        if (value.getType()!=null) {
            stream.startNode(Attributes.type.name());
            this._type.toXml(value.getType(),stream,context);
            stream.endNode();
        }

        if (value.getBusinessId()!=null) {
            stream.startNode(Attributes.businessId.name());
            this._businessId.toXml(value.getBusinessId(),stream,context);
            stream.endNode();
        }

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public BasicPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        BasicPointHeader value = new BasicPointHeader();
        // Each child is visited once: moveDown enters it, attributeFromXml reads it, and moveUp
        // returns to the parent. Inherited elements reach the superclass only through
        // attributeFromXml.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            // The boolean is ignored; an element nobody recognises throws inside attributeFromXml
            // instead.
            this.attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(BasicPointHeader value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Trace for a child named uuid: valueOf succeeds, the switch falls to default, result
        // stays false, and the superclass is asked. For a child named foo: valueOf throws,
        // attribute stays null, and the superclass is asked too.
        boolean result=false;
        
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes. That exception
            // is swallowed so the superclass gets a try. The same exception raised while reading a
            // known element's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                
                case type: 
                    value.setType((PointType) this._type.fromXml(stream,context));
                    result=true;
                    break;

                case businessId: 
                    value.setBusinessId((String) this._businessId.fromXml(stream,context));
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
            // Example message for an element named foo: "No attribute foo in class
            // BasicPointHeader".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+BasicPointHeader.class.getSimpleName());
        }
        
        return result;
    }

}
