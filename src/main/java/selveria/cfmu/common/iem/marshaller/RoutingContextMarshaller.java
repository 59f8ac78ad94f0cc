/*
 * Converts RoutingContext objects to and from a binary stream and an XML tree through one string
 * attribute marshaller that initialise creates. The binary path always writes and reads the
 * attribute. The XML path writes an element only for a non-null value and maps child elements back
 * by name in attributeFromXml. The instance is registered as abstract, so the public unmarshall
 * and fromXml throw, and only the protected unmarshall and attributeFromXml fill an instance
 * created elsewhere.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.RoutingContext;

public class RoutingContextMarshaller extends ClassMarshaller {

   
   
    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml maps an
     * element name back with valueOf.
     */
    public static enum Attributes {
        clientServerContext
    }
    
    protected RoutingContextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
       
        
    }

    /** {@inheritDoc} */
   
    public void initialise() {
        // _clientServerContext is assigned only here, so initialise has to run before marshall,
        // unmarshall or toXml; otherwise they dereference a null field.
        super.initialise();
        
                _clientServerContext = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
         
    }
    


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
       RoutingContext value = RoutingContext.class.cast(o);
       
        _clientServerContext.marshall(value.getClientServerContext(), stream, context);
            
    }

    

    /**
     * {@inheritDoc}
     */

    public RoutingContext unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
     * Reads the attribute at the same point marshall wrote it, so any attribute added to one
     * method must go in the same position in the other.
     */
    protected void unmarshall(RoutingContext value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                value.setClientServerContext((String) _clientServerContext.unmarshall(stream, context));
            
    }
    


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
       RoutingContext value = RoutingContext.class.cast(o);
       
            // A null value writes no element, so reading the XML back leaves the field at whatever
            // the target instance already held.
            if (value.getClientServerContext() != null) {
                stream.startNode(Attributes.clientServerContext.name());
                 _clientServerContext.toXml(value.getClientServerContext(), stream, context);
                stream.endNode();
            }
            
    }

    

    /**
     * {@inheritDoc}
     */

    public RoutingContext fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
       
    protected boolean attributeFromXml(RoutingContext value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        
        boolean result = false;
        Attributes attribute = null;
        try {
        // An unknown element name makes valueOf throw IllegalArgumentException while attribute is
        // still null, and the catch swallows it so the more specific message below is thrown
        // instead.
        attribute = Attributes.valueOf(stream.getNodeName());
        
        switch (attribute) {
                case clientServerContext:
                    value.setClientServerContext((String) _clientServerContext.fromXml(stream, context));
                    result = true;
                    break;
        }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised and the failure came from reading
            // the value, so the original exception propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // Reached for an unknown element name. Not reached when reading the value throws
            // IllegalArgumentException, because the catch passes that on to the caller.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutingContext");
        } else {
            return result;
        }
    }
    
 
    /**
     * Shared instance created with isAbstract true and isFinal false.
     */
    public static final RoutingContextMarshaller instance =
            new RoutingContextMarshaller(RoutingContext.class, true, false);
    
    
   
    
    public AttributeMarshaller<Attributes> _clientServerContext;
}
