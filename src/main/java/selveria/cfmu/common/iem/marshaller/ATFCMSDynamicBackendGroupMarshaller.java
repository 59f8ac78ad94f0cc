/*
 * Converts ATFCMSDynamicBackendGroup objects to and from binary and XML. Field handling comes
 * entirely from DynamicBackendGroupMarshaller; this class only creates the concrete object.
 * unmarshall and fromXml each start from a new empty group and fill it. fromXml steps into each
 * child element, lets attributeFromXml assign it, then steps back out, so the stream is positioned
 * at the parent again for the next hasMoreChildren check.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ATFCMSDynamicBackendGroup;

public class ATFCMSDynamicBackendGroupMarshaller extends DynamicBackendGroupMarshaller
{
	/**
	 * Shared instance, built as neither abstract nor final; the protected constructor allows
	 * subclasses.
	 */
	public static final ATFCMSDynamicBackendGroupMarshaller	instance = new ATFCMSDynamicBackendGroupMarshaller(ATFCMSDynamicBackendGroup.class,false,false);

	// XML attributes matching the field names
	public enum Attributes { name, maxBuffered, maxParallel }

	/**
	 * Constructor.
	 */
	protected ATFCMSDynamicBackendGroupMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(final Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) 
	{
		super.marshall(o, stream, context);
	}

	@Override
	public ATFCMSDynamicBackendGroup unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) 
    {
		ATFCMSDynamicBackendGroup value  = new ATFCMSDynamicBackendGroup();
    	
    	// The protected overload works on an object that already exists, so a subclass could pass
    	// in its own instance.
    	unmarshall(value, stream, context);
        return value;
	}
	
	protected void unmarshall(ATFCMSDynamicBackendGroup value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) 
	{
		super.unmarshall(value, stream, context);
	}
	
	@Override
	public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) 
	{
		super.toXml(o, stream, context);
	}
	

	@Override
	public ATFCMSDynamicBackendGroup fromXml(XmlUnmarshaller stream,	XmlUnmarshallingContext context) 
	{
		ATFCMSDynamicBackendGroup value = new ATFCMSDynamicBackendGroup();
    	
        while(stream.hasMoreChildren()) 
        {
            // moveDown and moveUp must stay paired; otherwise the next child would be read at the
            // wrong depth.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
	}

	protected boolean attributeFromXml(ATFCMSDynamicBackendGroup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// This class matches no field of its own, so result is still false and every element is
		// handed to the parent.
		boolean result = false;
		
		
		
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result)
		{
			// Reached when the parent also rejects the element, so one unknown child element stops
			// the whole read, with the element's name in the message.
			throw new java.lang.IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ATFCMSDynamicBackendGroup");
		}
        
        return result;
	}
}
