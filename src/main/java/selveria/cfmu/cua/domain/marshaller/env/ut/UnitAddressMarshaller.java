/*
 * Converts UnitAddress objects to and from a fixed-order binary layout and an XML tree of optional
 * child elements. initialise builds one AttributeMarshaller per field, wrapping the string, int
 * and Period type marshallers and three enum marshallers, and every read or write method fails if
 * it has not run. The binary order is addressInfo, addressType, applicability, a boolean presence
 * flag with the optional sequence number, usage, processMessages, and unmarshall must read exactly
 * that order. XML output leaves out absent fields, while fromXml accepts the children in any
 * order, dispatching each by name and rejecting names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.AddressType;
import selveria.cfmu.cua.domain.env.AddressUsage;
import selveria.cfmu.cua.domain.env.ProcessMessages;
import selveria.cfmu.cua.domain.env.ut.UnitAddress;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AddressTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AddressUsageMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ProcessMessagesMarshaller;

public class UnitAddressMarshaller extends ClassMarshaller {

    public static final UnitAddressMarshaller instance = new UnitAddressMarshaller(UnitAddress.class, false, false);

    /**************************************
     *
     * Constructor
     *
     **************************************/
    protected UnitAddressMarshaller(Class<?> type, boolean isAbstract,boolean isFinal)
    {
    	super((Class)type, isAbstract, isFinal);
    }

	/**
	 * Each constant's name is written and matched as an XML element name, so renaming one changes
	 * the XML format and stops existing documents from being read.
	 */
	public enum Attributes
	{
		addressInfo, addressType, applicability, sequenceNo, usage, processMessages,
	};

    public AttributeMarshaller<Attributes> _addressInfo;
    public AttributeMarshaller<Attributes> _addressType;
    public AttributeMarshaller<Attributes> _applicability;
    /**
     * Used only for the binary form; toXml and attributeFromXml call IntTypeMarshaller directly
     * for the sequence number.
     */
    public AttributeMarshaller<Attributes> _sequenceNo;
    public AttributeMarshaller<Attributes> _usage;
    public AttributeMarshaller<Attributes> _processMessages;

    public void initialise()
    {
    	super.initialise();
		_addressInfo = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Each enum field is wrapped in an EnumTypeMarshaller built around that enum's own
		// marshaller.
		_addressType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AddressTypeMarshaller.instance));
		_applicability = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_sequenceNo = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_usage = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AddressUsageMarshaller.instance));
		_processMessages = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ProcessMessagesMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	// No type header is written here; the reader relies purely on the position of each field.
    	final UnitAddress value = UnitAddress.class.cast(o);
		_addressInfo.marshall(value.getAddressInfo(), stream, context);
		_addressType.marshall(value.getAddressType(), stream, context);
		_applicability.marshall(value.getApplicability(), stream, context);
		// a presence flag precedes the optional sequence number
	    final boolean notNull_sequenceNo = ! value.isSequenceNoNull();
	    // Example: sequence number 3 is written as true followed by 3; an address without one
	    // writes only false, and the reader then skips the int.
	    BooleanTypeMarshaller.instance.marshallPrimitive(notNull_sequenceNo, stream, context);
	    if (notNull_sequenceNo)
	    {
	    	_sequenceNo.marshall(value.getSequenceNo(), stream, context);
	    }
		_usage.marshall(value.getUsage(), stream, context);
		_processMessages.marshall(value.getProcessMessages(), stream, context);
    }

    public UnitAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        final UnitAddress value = new UnitAddress();
		unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UnitAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		value.setAddressInfo((String)_addressInfo.unmarshall(stream, context));
		value.setAddressType((AddressType)_addressType.unmarshall(stream, context));
		value.setApplicability((Period)_applicability.unmarshall(stream, context));
	    // The flag has to be read at exactly this position; when it is false no int is read and
	    // setSequenceNo is not called.
	    final boolean notNull_sequenceNo = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	    if (notNull_sequenceNo)
	    {
	    	value.setSequenceNo(_sequenceNo.unmarshallInt(stream, context));
	    }
		// The last two fields follow the optional int, so a flag that disagreed with the data
		// would shift every later read.
		value.setUsage((AddressUsage)_usage.unmarshall(stream, context));
		value.setProcessMessages((ProcessMessages)_processMessages.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	final UnitAddress value = UnitAddress.class.cast(o);

	    // Each object field is emitted only when it is non-null, so a missing element on reading
	    // means the setter is never called.
	    if (value.getAddressInfo() != null)
	    {
	        stream.startNode(Attributes.addressInfo.name());
        	_addressInfo.toXml(value.getAddressInfo(), stream, context);
        	stream.endNode();
	    }
	    if (value.getAddressType() != null)
	    {
	        stream.startNode(Attributes.addressType.name());
        	_addressType.toXml(value.getAddressType(), stream, context);
        	stream.endNode();
	    }
	    if (value.getApplicability() != null)
	    {
	        stream.startNode(Attributes.applicability.name());
        	_applicability.toXml(value.getApplicability(), stream, context);
        	stream.endNode();
	    }

		// Presence is judged by isSequenceNoNull rather than by the value, in step with the binary
		// presence flag.
		if (! value.isSequenceNoNull())
		{
	        stream.startNode(Attributes.sequenceNo.name());
            IntTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, context);
	        stream.endNode();
	    }

	    if (value.getUsage() != null)
	    {
	        stream.startNode(Attributes.usage.name());
        	_usage.toXml(value.getUsage(), stream, context);
        	stream.endNode();
	    }
	    if (value.getProcessMessages() != null)
	    {
	        stream.startNode(Attributes.processMessages.name());
        	_processMessages.toXml(value.getProcessMessages(), stream, context);
        	stream.endNode();
	    }
    }

    public UnitAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final UnitAddress value = new UnitAddress();
        // Children are read one at a time; moveDown and moveUp keep the cursor on the UnitAddress
        // element between them.
        while (stream.hasMoreChildren())
        {		    
		    stream.moveDown();
	        attributeFromXml(value, stream, context);
            stream.moveUp();
		}
        return value;
    }

    protected boolean attributeFromXml(UnitAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// A name outside Attributes makes valueOf throw while attribute is still null, so the
			// catch swallows it and the check below reports the node name. An exception after a
			// match comes from a field reader and is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case addressInfo :
					value.setAddressInfo((String)_addressInfo.fromXml(stream, context));
					result = true;
				break;
				case addressType :
					value.setAddressType((AddressType)_addressType.fromXml(stream, context));
					result = true;
				break;
				case applicability :
					value.setApplicability((Period)_applicability.fromXml(stream, context));
					result = true;
				break;
				case sequenceNo :
					// Read through the same IntTypeMarshaller that toXml writes with, not through
					// _sequenceNo.
					value.setSequenceNo(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
				break;
				case usage :
					value.setUsage((AddressUsage)_usage.fromXml(stream, context));
					result = true;
				break;
				case processMessages :
					value.setProcessMessages((ProcessMessages)_processMessages.fromXml(stream, context));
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

		// No superclass fallback is tried here, so any name outside the six constants ends the
		// parse with this exception.
		if (result == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitAddress");

		return result;
    }
}
