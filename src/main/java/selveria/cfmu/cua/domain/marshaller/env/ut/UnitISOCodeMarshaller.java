/*
 * Converts a UnitISOCode, which holds a single string code, to and from binary and XML. In binary
 * the string is the whole layout, handled by the StringTypeMarshaller wrapper that initialise
 * builds, which must happen before any other call. In XML the code becomes one iSOCode child,
 * written only when the code is non-null. fromXml reads each child through attributeFromXml, which
 * throws for anything but that one name.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.UnitISOCode;

public class UnitISOCodeMarshaller extends ClassMarshaller {

    public static final UnitISOCodeMarshaller instance = new UnitISOCodeMarshaller(UnitISOCode.class, false, false);

    /**************************************
     *
     * Constructor
     *
     **************************************/
    protected UnitISOCodeMarshaller(Class<?> type, boolean isAbstract,boolean isFinal)
    {
    	super((Class)type, isAbstract, isFinal);
    }

	public enum Attributes
	{
		/**
		 * The constant's exact spelling is used as the XML element name both when writing and when
		 * matching on read.
		 */
		iSOCode,
	};

    /**
     * Stays null until initialise runs, so any call before that throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _iSOCode;

    public void initialise()
    {
    	super.initialise();
		_iSOCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	final UnitISOCode value = UnitISOCode.class.cast(o);
		// No null check here, unlike toXml, which leaves out a null code entirely.
		_iSOCode.marshall(value.getISOCode(), stream, context);
    }

    public UnitISOCode unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        final UnitISOCode value = new UnitISOCode();
		unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UnitISOCode value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		// Reads back the one string in the only position marshall writes it.
		value.setISOCode((String)_iSOCode.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	final UnitISOCode value = UnitISOCode.class.cast(o);

	    // When the code is null no child is written, so reading the XML back never calls
	    // setISOCode.
	    if (value.getISOCode() != null)
	    {
	        stream.startNode(Attributes.iSOCode.name());
        	_iSOCode.toXml(value.getISOCode(), stream, context);
        	stream.endNode();
	    }
    }

    public UnitISOCode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final UnitISOCode value = new UnitISOCode();
        // A repeated iSOCode child triggers setISOCode once for each occurrence, in document
        // order.
        while (stream.hasMoreChildren())
        {		    
		    stream.moveDown();
	        attributeFromXml(value, stream, context);
            stream.moveUp();
		}
        return value;
    }

    protected boolean attributeFromXml(UnitISOCode value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw before attribute is assigned, so the catch
			// ignores it and the check below throws with the node name; a failure after a match is
			// rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case iSOCode :
					value.setISOCode((String)_iSOCode.fromXml(stream, context));
					result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{			
			if (attribute != null)
			{
				throw e;
			}
		}

		// No superclass is consulted, so any child other than iSOCode ends the read with this
		// exception.
		if (result == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitISOCode");

		return result;
    }
}
