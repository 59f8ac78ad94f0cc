/*
 * Converts a UnitICAOCode, which carries one string code, to and from binary and XML. The binary
 * form is just that string, written and read through a StringTypeMarshaller wrapper that
 * initialise creates, so initialise must run first. The XML form is a single optional iCAOCode
 * child that is left out when the code is null. fromXml visits every child, and attributeFromXml
 * rejects any other name.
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
import selveria.cfmu.cua.domain.env.ut.UnitICAOCode;

public class UnitICAOCodeMarshaller extends ClassMarshaller {

    public static final UnitICAOCodeMarshaller instance = new UnitICAOCodeMarshaller(UnitICAOCode.class, false, false);

    /**************************************
     *
     * Constructor
     *
     **************************************/
    protected UnitICAOCodeMarshaller(Class<?> type, boolean isAbstract,boolean isFinal)
    {
    	super((Class)type, isAbstract, isFinal);
    }

	public enum Attributes
	{
		/**
		 * The constant's name is the element name that is written and matched in XML, so its exact
		 * spelling is part of the format.
		 */
		iCAOCode,
	};

    /**
     * Null until initialise runs; every method that uses it throws NullPointerException before
     * then.
     */
    public AttributeMarshaller<Attributes> _iCAOCode;

    public void initialise()
    {
    	super.initialise();
		_iCAOCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	final UnitICAOCode value = UnitICAOCode.class.cast(o);
		// Passed on without a null check; only toXml below skips a null code.
		_iCAOCode.marshall(value.getICAOCode(), stream, context);
    }

    public UnitICAOCode unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        final UnitICAOCode value = new UnitICAOCode();
		unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UnitICAOCode value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		// The single string is the whole binary layout, so this read mirrors marshall exactly.
		value.setICAOCode((String)_iCAOCode.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	final UnitICAOCode value = UnitICAOCode.class.cast(o);

	    // A null code writes no child, and fromXml then never calls setICAOCode.
	    if (value.getICAOCode() != null)
	    {
	        stream.startNode(Attributes.iCAOCode.name());
        	_iCAOCode.toXml(value.getICAOCode(), stream, context);
        	stream.endNode();
	    }
    }

    public UnitICAOCode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final UnitICAOCode value = new UnitICAOCode();
        // If the iCAOCode child appears more than once, setICAOCode is called once for each
        // occurrence, in document order.
        while (stream.hasMoreChildren())
        {		    
		    stream.moveDown();
	        attributeFromXml(value, stream, context);
            stream.moveUp();
		}
        return value;
    }

    protected boolean attributeFromXml(UnitICAOCode value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// Any other name makes valueOf throw while attribute is still null; the catch swallows
			// that so the check below can throw a message naming the node. An exception raised
			// while reading a matched node is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case iCAOCode :
					value.setICAOCode((String)_iCAOCode.fromXml(stream, context));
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

		// There is no superclass fallback, so an unknown child aborts the whole read.
		if (result == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitICAOCode");

		return result;
    }
}
