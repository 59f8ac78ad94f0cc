package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DeleteResult;

/**
 * This class is a binder for the manipulated class which source can be found at :
 * <b>selveria.cfmu.common.iem.DeleteResult</b>
 */
public final class DeleteResultMarshaller extends ResultMarshaller {
    /** single instance of the marshaller.*/
    public static final DeleteResultMarshaller instance = new DeleteResultMarshaller(DeleteResult.class, false, true);
    
    
    /** Enumeration of all attributes declared in the XSD */
    public enum Attributes {
        /** Attribute in the XSD */ status,
        /** Attribute in the XSD */ result,
        /** Attribute in the XSD */ domainError,
        /** Attribute in the XSD */ domainInputValidationErrors,
        /** Attribute in the XSD */ domainWarnings
    }
    
    /**
     * Constructor for the marshaller binder.
     *
     * @param type          the type of the manipulated class
     * @param isAbstract    true if the marshaller deals with an abstract class
     * @param isFinal       true if the marshaller deals with a final class
     */
    protected DeleteResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Built with isAbstract false and isFinal true, so unmarshall and fromXml create
        // DeleteResult objects directly.
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialisation method called after the construction of the marshaller to initialise its internals.
    * This method allows to create the marshaller instances of all super type marshaller and all the attribute
    * marshallers.
    */
    @Override
    public void initialise() {
        // No attribute marshallers are declared in this class; all of them come from
        // ResultMarshaller's initialise, which must run before marshalling.
        super.initialise();
    }

    /**
    * Method able to marshall the root elements of the class.
    * @param o         the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is entirely the one written by ResultMarshaller; this class adds no
        // fields to it.
        super.marshall(o, stream, context);
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DeleteResult}
    */
    @Override
    public DeleteResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A DeleteResult is created here and filled by the inherited reader, so the returned
        // object is of this subtype.
        DeleteResult value = new DeleteResult();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
    * Method able to unmarshall an object and all its attributes from a binary stream.
    * @param value     the value to be filled in from the stream
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the unmarshaller to manipulate specific data
    */
    protected void unmarshall(DeleteResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads exactly what super.marshall wrote, so both sides must stay delegated together.
        super.unmarshall(value, stream, context);
    }

    /**
     * Methode allowing to marshall an object in XML.
     * @param o             the value to marshall
     * @param stream        the stream to use to generate the XML
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }
    
    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DeleteResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child name is resolved by ResultMarshaller's attributeFromXml through the override
        // below.
        DeleteResult value = new DeleteResult();
       
        // loop on all children (standard class attributes)
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Methode allowing to unmarshall an object from XML when some attributes have already be filled in by a super object.
     * @param value         the value to be filled in from the XML stream.
     * @param stream        the stream to use to perform the un-marshall operation.
     * @param context       a context needed by the marshaller to manipulate specific data
     * @return              <b>True</b> if this marshaller managed to populate the attribute correctly
     * @exception           IllegalArgumentException In case of the attribute is unknown.
     */
    protected boolean attributeFromXml(DeleteResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        // A false return from the super marshaller becomes an exception naming DeleteResult, so
        // this method returns true or throws.
        result = super.attributeFromXml(value, stream, context);
        
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DeleteResult");
        }
        return result;
    }
}
