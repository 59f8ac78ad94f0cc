/*
 * Converts ComposedAirspaceState objects to and from a binary stream and an XML tree, adding one
 * array of EnvObjectHeader entries to whatever the parent marshaller handles. Each direction calls
 * the parent first and then processes the composedAirspaces array, so the reader consumes data in
 * the order the writer produced it. XML reading walks the child elements one by one and dispatches
 * each by name, falling back to the parent for names this class does not handle. The shared
 * instance needs initialise called before use, because the attribute marshaller is only built
 * there.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.ComposedAirspaceState;

/**
 * 
 * Marshaller for class ComposedAirspaceState
 */
public class ComposedAirspaceStateMarshaller extends AirspaceStateMarshaller {

	/** Attributes of this class */
	public static enum Attributes{
        /** inherited. */
        period,

        /** inherited. */
        capacities,

        /** inherited. */
        name,

        /** inherited. */
        note,

        /** inherited. */
        skipIn,

        /** inherited. */
        skipOut,

        /** inherited. */
        displayName,

		/**
		 * The constant names double as XML element names through name() and valueOf, so renaming
		 * one changes the XML format. The inherited names are listed so that valueOf accepts them,
		 * though the switch below handles only composedAirspaces.
		 */
		composedAirspaces;
	}

	/** The unique instance */
	public static final ComposedAirspaceStateMarshaller instance = new ComposedAirspaceStateMarshaller(ComposedAirspaceState.class, false, false);

    /**
     * Null until initialise runs; every marshalling method dereferences it, so calling one of them
     * first throws NullPointerException.
     */
    public AttributeMarshaller<ComposedAirspaceStateMarshaller.Attributes> _composedAirspaces;

    /** {@inheritDoc} */
    @Override
    public void initialise() {
    	super.initialise();
        // Builds the array marshaller from the type marshaller of EnvObjectHeaderMarshaller's
        // shared instance, after the parent has set up its own fields.
        _composedAirspaces = new AttributeMarshaller<>(new ArrayTypeMarshaller<EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }
    
    /** {@inheritDoc} */
    @Override
    public void marshall(Object source, BinaryMarshaller<?> stream, MarshallingContext context){
    	super.marshall(source, stream, context);
        ComposedAirspaceState value = ComposedAirspaceState.class.cast(source);
        // Written after the parent's data; unmarshall reads it back at the same position, so the
        // two orders must stay aligned.
        _composedAirspaces.marshall(value.getComposedAirspaces(), stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public ComposedAirspaceState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	ComposedAirspaceState value = new ComposedAirspaceState();
    	// Delegates to the protected overload so that a subclass can fill an instance of its own
    	// type through the same steps.
    	unmarshall(value, stream, context);
    	return value;
    }
    
    protected void unmarshall(ComposedAirspaceState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
    	super.unmarshall(value, stream, context);
        // The cast matches the array type given to the attribute marshaller in initialise.
        value.setComposedAirspaces((EnvObjectHeader[]) _composedAirspaces.unmarshall(stream, context));
    }
 
    /** {@inheritDoc} */
    @Override
    public void toXml(Object source, XmlMarshaller stream, XmlMarshallingContext context){
    	super.toXml(source, stream, context);
        ComposedAirspaceState value = ComposedAirspaceState.class.cast(source);
    	// A null array produces no element at all, so after fromXml the field keeps the value a
    	// new ComposedAirspaceState starts with.
    	if (value.getComposedAirspaces() != null)   {
    		stream.startNode(Attributes.composedAirspaces.name());
			_composedAirspaces.toXml(value.getComposedAirspaces(), stream, context);
			stream.endNode();
    	}
    }

    /** {@inheritDoc} */
    @Override
    public ComposedAirspaceState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
		ComposedAirspaceState value = new ComposedAirspaceState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is ignored because attributeFromXml throws for any element it
            // cannot place. moveDown and moveUp bracket each child, so the stream is back at the
            // parent level before the next hasMoreChildren check.
            attributeFromXml(value, stream, context);
    		stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(ComposedAirspaceState value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
    	boolean result = false;
    	Attributes attribute = null;
    	try{
    		// valueOf throws IllegalArgumentException for a name outside this enum and leaves
    		// attribute null. An inherited name such as note succeeds but matches no case, which
    		// leaves result false.
    		attribute = Attributes.valueOf(stream.getNodeName());
	   		switch (attribute) {
                case composedAirspaces:
                    value.setComposedAirspaces((EnvObjectHeader[]) _composedAirspaces.fromXml(stream, context));
                    result = true;
                    break;
    		}
        }catch(IllegalArgumentException e){
        	// A non-null attribute means the exception came from reading the content of a
        	// recognised element, so it is passed on. Otherwise the name was simply unknown here,
        	// and the parent gets its turn.
        	if (attribute != null) {
        		throw e;
        	}
        	/* OK if we come here */
        }
        if (!result)  result = super.attributeFromXml(value, stream, context);          

        // For example, an element named foo that neither this class nor the parent recognises ends
        // with the message No attribute foo in class ComposedAirspaceState.
        if(!result)
            throw new  IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+ComposedAirspaceState.class.getSimpleName());
        return result;
    }
    
    /** Constructor
     * @param type the type of the marshaller
     * @param isAbstract true if this marshaller is abstract
     * @param isFinal true if this marshaller is final */
    protected ComposedAirspaceStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

}
