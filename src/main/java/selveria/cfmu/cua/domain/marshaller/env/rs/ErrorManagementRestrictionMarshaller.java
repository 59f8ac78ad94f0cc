/*
 * Marshals ErrorManagementRestriction by passing nearly all work to AbstractRestrictionMarshaller.
 * Binary writes and reads, toXml and the matching of XML attribute names all go to the parent, so
 * both formats are exactly the parent's. This class supplies the concrete instance: unmarshall and
 * fromXml each create a fresh ErrorManagementRestriction and let the parent's logic fill it. Any
 * element name the parent does not accept makes attributeFromXml throw.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementRestriction;

public class ErrorManagementRestrictionMarshaller extends AbstractRestrictionMarshaller {
   
    /** singleton **/
    public static final ErrorManagementRestrictionMarshaller instance = 
            new ErrorManagementRestrictionMarshaller(ErrorManagementRestriction.class,
                                                     false,
                                                     false);
    
    public enum Attributes {uuid, uid, bid, states}
       
    /**
     * Constructor
     */
    protected ErrorManagementRestrictionMarshaller(Class<?> type, 
                                                   boolean isAbstract,
                                                   boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise() {
        super.initialise();
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {  
        super.marshall(o, stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public ErrorManagementRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new instance is created here because the parent's fill step takes a value that already
        // exists.
        ErrorManagementRestriction value = new ErrorManagementRestriction();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** Reads the attributes from the stream into the given value. */
    protected void unmarshall(ErrorManagementRestriction value, BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {  
        super.unmarshall(value, stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public ErrorManagementRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorManagementRestriction value = new ErrorManagementRestriction();
        // Every child element goes through attributeFromXml, with moveUp after each moveDown so
        // the next sibling is visited.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /** Extract an attribute from XML **/
    protected boolean attributeFromXml(ErrorManagementRestriction value, XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context) {
        // This level defines no attributes of its own, so every element name is handed to the
        // parent and its result decides.
        boolean result = false;
        if (!result) {
            // the attribute was not found here, so check the parent class
            result = super.attributeFromXml(value, stream, context);
        }
        // When the parent returns false, the read fails with a message naming the element and
        // ErrorManagementRestriction.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class " + ErrorManagementRestriction.class.getSimpleName());
        }
        return result;
    }
}
