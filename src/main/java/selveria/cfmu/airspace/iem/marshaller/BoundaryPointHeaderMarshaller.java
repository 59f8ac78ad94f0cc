/*
 * Converts BoundaryPointHeader objects to a binary stream and to XML child elements, and back. The
 * PointHeaderMarshaller superclass handles the inherited fields in every direction. This class
 * then adds cfmuId, a string, and position, a Coordinates value, through attribute marshallers
 * created in initialise. Binary reading relies on the same field order as writing. XML reading
 * goes child by child through attributeFromXml, which hands names it does not own to the
 * superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.BoundaryPointHeader;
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
import selveria.cfmu.geo.iem.Coordinates;
import selveria.cfmu.geo.iem.marshaller.CoordinatesMarshaller;

public final class BoundaryPointHeaderMarshaller extends PointHeaderMarshaller {
	
    /**
     * Single shared marshaller for the final BoundaryPointHeader type. It is unusable until
     * initialise has assigned _cfmuId and _position.
     */
    public static final BoundaryPointHeaderMarshaller instance = new BoundaryPointHeaderMarshaller(BoundaryPointHeader.class,false,true);
    
    /**
     * The constant names are the XML element names on both write and read. The inherited uuid and
     * uid are included so that valueOf succeeds for them, and the switch then defers them to the
     * superclass through its default branch.
     */
    public enum Attributes {
        
        uuid/*inherited*/
        ,uid/*inherited*/
    
        ,cfmuId
        ,position
        

    };
    
    protected BoundaryPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _cfmuId;
    public AttributeMarshaller<Attributes> _position;

    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
    */
    public void initialise() {
        // position is delegated to the type marshaller that CoordinatesMarshaller exposes, rather
        // than to a string or enum marshaller.
        super.initialise();
        /* cfmuId */
        this._cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        /* position */
        this._position = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
    }
    
    /*
    * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Write order is inherited fields, cfmuId, then position. The protected unmarshall must
        // keep this sequence, or position would be read from the bytes meant for cfmuId.
        super.marshall(o,stream,context);
        BoundaryPointHeader value = BoundaryPointHeader.class.cast(o);
        
        this._cfmuId.marshall(value.getCfmuId(),stream,context);

        this._position.marshall(value.getPosition(),stream,context);

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public BoundaryPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        BoundaryPointHeader value = new BoundaryPointHeader();
        // The work is done in the protected overload, which populates the new object.
        this.unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(BoundaryPointHeader value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Same order as marshall: superclass fields, then cfmuId, then position.
        super.unmarshall(value,stream,context);
        value.setCfmuId((String) this._cfmuId.unmarshall(stream,context));
        value.setPosition((Coordinates) this._position.unmarshall(stream,context));
    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,stream,context);
        BoundaryPointHeader value = BoundaryPointHeader.class.cast(o);
        
        // Absent values are skipped instead of written as empty elements. fromXml then simply
        // never sets them.
        if (value.getCfmuId()!=null) {
            stream.startNode(Attributes.cfmuId.name());
            this._cfmuId.toXml(value.getCfmuId(),stream,context);
            stream.endNode();
        }

        if (value.getPosition()!=null) {
            stream.startNode(Attributes.position.name());
            this._position.toXml(value.getPosition(),stream,context);
            stream.endNode();
        }

    }
    
    /* 
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public BoundaryPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        BoundaryPointHeader value = new BoundaryPointHeader();
        // Loops until the element has no more children, entering and leaving each one around a
        // single attributeFromXml call. The superclass's fromXml is not used.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(BoundaryPointHeader value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result becomes true only in the cfmuId and position cases. Any other outcome, including
        // inherited and unknown names, defers to the superclass.
        boolean result=false;
        
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw, and that case goes on to the superclass check
            // below. An IllegalArgumentException from reading a known element's value is passed on
            // to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                
                case cfmuId: 
                    value.setCfmuId((String) this._cfmuId.fromXml(stream,context));
                    result=true;
                    break;

                case position: 
                    value.setPosition((Coordinates) this._position.fromXml(stream,context));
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
        
        // Reached for uuid and uid through the default branch, and for unknown names through the
        // swallowed valueOf exception.
        if (result==false) { /* super class */
            result=super.attributeFromXml(value,stream,context);
        }
        
        if (result==false) { /* error */
            // Thrown when neither this class nor the superclass took the element, e.g. "No
            // attribute foo in class BoundaryPointHeader".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+BoundaryPointHeader.class.getSimpleName());
        }
        
        return result;
    }

}
