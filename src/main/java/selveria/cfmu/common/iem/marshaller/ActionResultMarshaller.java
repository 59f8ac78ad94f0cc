/*
 * Converts ActionResult objects to and from binary and XML. Every field listed in Attributes is
 * read and written by ResultMarshaller; this class only supplies the concrete ActionResult
 * instance. Reads start from a new empty ActionResult. In XML, fromXml visits each child element
 * and lets attributeFromXml assign it.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ActionResult;

public final class ActionResultMarshaller extends ResultMarshaller
{
	/**
	 * Shared instance, marked final, matching the class declaration.
	 */
	public static final ActionResultMarshaller	instance = new ActionResultMarshaller(ActionResult.class,false,true);

	// XML attributes matching the field names
	public enum Attributes { status, result, domainError, domainInputValidationErrors, domainWarnings }

	/**
	 * Constructor.
	 */
	protected ActionResultMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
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
	public ActionResult unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) 
    {
		ActionResult value  = new ActionResult();
    	
    	// Fills the new object through the protected overload, which leaves field reading to
    	// ResultMarshaller.
    	unmarshall(value, stream, context);
        return value;
	}
	
	protected void unmarshall(ActionResult value, BinaryUnmarshaller<?> stream,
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
	public ActionResult fromXml(XmlUnmarshaller stream,	XmlUnmarshallingContext context) 
	{
		ActionResult value = new ActionResult();
    	
        while(stream.hasMoreChildren()) 
        {
            stream.moveDown();
            // Each child element is handled by descending into it, assigning it, then returning to
            // the parent, so the loop checks for siblings at the right level.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
	}

	protected boolean attributeFromXml(ActionResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// No field is matched at this level, so the check that follows always defers to the
		// parent.
		boolean result = false;
		
		
		
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result)
		{
			// If the parent does not recognise the element, the whole read fails and the message
			// gives the element name.
			throw new java.lang.IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ActionResult");
		}
        
        return result;
	}
}
