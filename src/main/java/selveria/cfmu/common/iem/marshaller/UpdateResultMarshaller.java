/*
 * Marshals UpdateResult objects by handing every attribute to the ResultMarshaller superclass, in
 * both the binary and XML forms. The methods here only construct the concrete UpdateResult that
 * the superclass then fills. fromXml creates one instance and passes each child element to
 * attributeFromXml, which relies entirely on the superclass to recognise the element name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.UpdateResult;

public final class UpdateResultMarshaller extends ResultMarshaller {

    /**
     * This class reads and writes no attribute itself; element names are resolved by
     * super.attributeFromXml.
     */
    public static enum Attributes {
        status,
        result,
        domainError,
        domainInputValidationErrors,
        domainWarnings
    }
    
    protected UpdateResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
       
        
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked") 
    public void initialise() {
        // Creates no attribute marshallers of its own, so the superclass initialisation is all
        // that is needed.
        super.initialise();
        
    }
    


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       
        super.marshall(o, stream, context);
        
    }

    

    /**
     * {@inheritDoc}
     */

    public UpdateResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the concrete instance here lets the superclass fill the inherited fields of an
        // UpdateResult rather than of a base result.
        UpdateResult value = new UpdateResult();
       unmarshall(value, stream, context);
       return value;
    }
    
    protected void unmarshall(UpdateResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
        super.unmarshall(value, stream, context);        
    }
    


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
       
        super.toXml(o, stream, context);
         
            
    }

    

    /**
     * {@inheritDoc}
     */

    public UpdateResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        UpdateResult value = new UpdateResult();
        // Each child element is handled in document order, and one the superclass rejects makes
        // attributeFromXml throw, stopping the loop.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
       
    protected boolean attributeFromXml(UpdateResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        
        boolean result = false;
           
        if (!result) {
            // Returns false when the superclass does not recognise the element name, and then the
            // exception below names UpdateResult.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UpdateResult");
        } else {
            return result;
        }
    }
    
 
    /**
     * Created with isAbstract false and isFinal true.
     */
    public static final UpdateResultMarshaller instance =
            new UpdateResultMarshaller(UpdateResult.class, false, true);
}
