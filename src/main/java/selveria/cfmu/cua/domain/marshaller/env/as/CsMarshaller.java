/*
 * Handles Cs objects with ComposedAirspaceMarshaller's logic unchanged, adding no fields of its
 * own. The readers create Cs instances, and the error for an unknown XML element names Cs.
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
import selveria.cfmu.cua.domain.env.as.Cs;

/**
 * 
 * Marshaller for class Cs
 */
public class CsMarshaller extends ComposedAirspaceMarshaller {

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
	public static final CsMarshaller instance = new CsMarshaller(Cs.class, false, false);

    /** {@inheritDoc} */
    @Override
    public void initialise() {
    	// There are no fields of its own to build, so only the parent's setup runs.
    	super.initialise();
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object source, BinaryMarshaller<?> stream, MarshallingContext context){
    	// Nothing is appended after the parent's data.
    	super.marshall(source, stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public Cs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	Cs value = new Cs();
    	// The protected overload below lets a subclass reuse the same reading steps on its own
    	// instance.
    	unmarshall(value, stream, context);
    	return value;
    }
    
    protected void unmarshall(Cs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	super.unmarshall(value, stream, context);
    }
 
    /** {@inheritDoc} */
    @Override
    public void toXml(Object source, XmlMarshaller stream, XmlMarshallingContext context){
    	// The XML output is the parent's, unchanged.
    	super.toXml(source, stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public Cs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
		Cs value = new Cs();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Each child is handled between moveDown and moveUp. Elements that cannot be placed
            // throw inside attributeFromXml, so its result is not checked here.
            attributeFromXml(value, stream, context);
    		stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(Cs value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    	boolean result = false;
        // With no attributes of its own, result is false here and the parent decides every
        // element.
        if (!result)  result = super.attributeFromXml(value, stream, context);          

        // An element the parent rejects, such as foo, ends with No attribute foo in class Cs.
        if(!result)
            throw new  IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+Cs.class.getSimpleName());
        return result;
    }
    
    /** Constructor
     * @param type the type of the marshaller
     * @param isAbstract true if this marshaller is abstract
     * @param isFinal true if this marshaller is final */
    protected CsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	// Called with Cs.class and both flags false for the shared instance.
    	super(type, isAbstract, isFinal);
    }

}
