/*
 * Handles Cras objects by reusing every step of ComposedAirspaceMarshaller and adding no data of
 * its own. Only the binary and XML readers differ: they create a Cras rather than a parent object,
 * and the error message names Cras.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Cras;

/**
 * 
 * Marshaller for class Cras
 */
public class CrasMarshaller extends ComposedAirspaceMarshaller {

	/** Attributes of this class */
	public static enum Attributes{
        /** inherited. */
        uuid,

        /** inherited. */
        uid,

        /** inherited. */
        bid,

        /** inherited. */
        states,

        /** inherited. */
        expandedAvailability;
	}

	/** The unique instance */
	public static final CrasMarshaller instance = new CrasMarshaller(Cras.class, false, false);

    /** {@inheritDoc} */
    @Override
    public void initialise() {
    	// Adds no attribute marshallers, so initialising the parent is all this needs.
    	super.initialise();
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object source, BinaryMarshaller<?> stream, MarshallingContext context){
    	// The binary layout is exactly the parent's, with nothing appended.
    	super.marshall(source, stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public Cras unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	Cras value = new Cras();
    	// Fills the new Cras through the protected overload, which a subclass can call with its
    	// own instance.
    	unmarshall(value, stream, context);
    	return value;
    }
    
    protected void unmarshall(Cras value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	super.unmarshall(value, stream, context);
    }
 
    /** {@inheritDoc} */
    @Override
    public void toXml(Object source, XmlMarshaller stream, XmlMarshallingContext context){
    	super.toXml(source, stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public Cras fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
		// An element with no children yields a Cras holding only its constructor defaults.
		Cras value = new Cras();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
    		stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(Cras value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    	boolean result = false;
        // result is always false at this point, so every element name goes to the parent
        // marshaller.
        if (!result)  result = super.attributeFromXml(value, stream, context);          

        // Reached when the parent does not recognise the element. For example, an element named
        // foo gives No attribute foo in class Cras.
        if(!result)
            throw new  IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+Cras.class.getSimpleName());
        return result;
    }
    
    /** Constructor
     * @param type the type of the marshaller
     * @param isAbstract true if this marshaller is abstract
     * @param isFinal true if this marshaller is final */
    protected CrasMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	// The shared instance passes Cras.class with both flags false.
    	super(type, isAbstract, isFinal);
    }

}
