/*
 * Encodes an ApplicationInstanceAddress, made of a host string and an int port, in binary and XML.
 * In binary, the host is written, then a boolean flag saying whether a port is present, then the
 * port only if it is present; unmarshall reads the values back in that same order, so the two
 * methods must change together. In XML, each field that is present becomes a child element named
 * after its Attributes constant, and fromXml dispatches on the element name. initialise must run
 * before marshall or unmarshall, because _host and _port stay null until it does.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ApplicationInstanceAddress;

public final class ApplicationInstanceAddressMarshaller extends ClassMarshaller
{
	public static final ApplicationInstanceAddressMarshaller	instance = new ApplicationInstanceAddressMarshaller(ApplicationInstanceAddress.class,false,true);

	/**
	 * Created in initialise; wraps StringTypeMarshaller for the host in both binary and XML.
	 */
	public AttributeMarshaller<Attributes>	_host;
	/**
	 * Created in initialise; wraps IntTypeMarshaller and is used only when a port is present.
	 */
	public AttributeMarshaller<Attributes>	_port;

	// XML attributes matching the field names
	public enum Attributes { host, port }

	/**
	 * Constructor.
	 */
	protected ApplicationInstanceAddressMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise()
	{
		super.initialise();

		_host = new AttributeMarshaller<ApplicationInstanceAddressMarshaller.Attributes>(
					StringTypeMarshaller.instance
				);

		_port = new AttributeMarshaller<ApplicationInstanceAddressMarshaller.Attributes>(
					IntTypeMarshaller.instance
				);
	}

	public void marshall(final Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) 
	{
		ApplicationInstanceAddress value = ApplicationInstanceAddress.class.cast(o);

		_host.marshall(value.getHost(), stream, context);
		
		// For example, port 8080 writes true and then 8080, while an unset port writes only false
		// and no port value.
		boolean notNull = !value.isPortNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull)
		{
			_port.marshall(value.getPort(), stream, context);
		}
	}

	@Override
	public ApplicationInstanceAddress unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) 
    {
		ApplicationInstanceAddress value  = new ApplicationInstanceAddress();
    	
    	unmarshall(value, stream, context);
        return value;
	}
	
	protected void unmarshall(ApplicationInstanceAddress value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) 
	{
		// The host is read with no preceding flag, matching marshall, which writes it
		// unconditionally.
		value.setHost((String) _host.unmarshall(stream, context));
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull) 
			{
				// When the flag is false, setPort is not called, so the port stays as the new
				// object has it.
				value.setPort( _port.unmarshallInt(stream, context) );
			}
		}
	}
	
	public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) 
	{
		ApplicationInstanceAddress value = ApplicationInstanceAddress.class.cast(o);

		// A null host writes no element, so reading it back leaves the host unset.
		if (value.getHost() != null)
		{
			stream.startNode(Attributes.host.name());
			_host.toXml(value.getHost(), stream, context);
			stream.endNode();
		}
		
		if(!value.isPortNull())
		{
			stream.startNode(Attributes.port.name());
			IntTypeMarshaller.instance.toXml( value.getPort(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public ApplicationInstanceAddress fromXml(XmlUnmarshaller stream,	XmlUnmarshallingContext context) 
	{
		ApplicationInstanceAddress value = new ApplicationInstanceAddress();
    	
        while(stream.hasMoreChildren()) 
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
	}

	protected boolean attributeFromXml(ApplicationInstanceAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
        boolean result = false;
        
        // attribute stays null until valueOf succeeds, which lets the catch block tell an unknown
        // element name apart from a failure while parsing a value.
        Attributes attribute = null;
        try 
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
            	case host:
            	{
            		value.setHost( (String) _host.fromXml(stream, context) );
                    result = true;
            		break;
            	}

            	case port:
            	{
            		value.setPort( IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context) );
            		result = true;
            		break;
            	}

            	default:
            		break;
            }
            
        } 
        catch( IllegalArgumentException e ) 
        {
        	// A non-null attribute means the exception came from parsing the value, so it is
        	// rethrown. Otherwise the name was unknown: for an element named "hostname", result
        	// stays false and the code below throws "No attribute hostname in class
        	// ApplicationInstanceAddress".
        	if (attribute != null)
        	{
        		throw e;
        	}
        	// Ignore - attribute is not of the enumerated type
        }

        if (!result)
        {
        	throw new java.lang.IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ApplicationInstanceAddress");
        }
        
        return result;
	}
}
