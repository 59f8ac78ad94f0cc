/*
 * Converts SsrCodeDefinition objects to and from a binary stream and an XML tree, handling usage,
 * priority and codeList each through its own attribute marshaller. initialise builds those
 * marshallers from the SsrCodeUsageMarshaller and SsrCodeRangeMarshaller singletons, so it has to
 * run before marshall or unmarshall use them. The binary path writes and reads the three
 * attributes in one fixed order, with a presence flag only before priority. The XML path writes
 * one child element for each set attribute and reads children back in any order by element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeDefinition;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeUsage;

public class SsrCodeDefinitionMarshaller extends ClassMarshaller
{
	/**
	 * Shared singleton whose _usage, _priority and _codeList stay null until initialise is called
	 * on it.
	 */
	public static final SsrCodeDefinitionMarshaller instance = new SsrCodeDefinitionMarshaller(SsrCodeDefinition.class,false,false);

	// marshallers for all attributes
	public AttributeMarshaller<Attributes> _usage;
	public AttributeMarshaller<Attributes> _priority;
	public AttributeMarshaller<Attributes> _codeList;

	/**
	 * The constant names double as XML element names: toXml writes them with name() and
	 * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
	 */
	public static enum Attributes
	{
		usage,
		priority,
		codeList
	}

	protected SsrCodeDefinitionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
    public void initialise()
	{
		super.initialise();
	
		// usage
		_usage = new AttributeMarshaller<Attributes>( 
				new EnumTypeMarshaller(
						SsrCodeUsageMarshaller.instance));

		// priority
		_priority = new AttributeMarshaller<Attributes>( 
				IntTypeMarshaller.instance);

		// codeList
		_codeList = new AttributeMarshaller<Attributes>( 
				new ArrayTypeMarshaller(
						SsrCodeRangeMarshaller.instance.getTypeMarshaller()));

	}

	@Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SsrCodeDefinition value = SsrCodeDefinition.class.cast(o);
	
		// usage
		_usage.marshall(value.getUsage(), stream, context);
	
		// priority
		boolean notNull = !value.isPriorityNull();
		// Priority is a primitive with a separate null marker, so a boolean flag precedes it: a
		// priority of 5 writes true then 5, and a null priority writes only false.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context );
		if (notNull)
		{
			_priority.marshall(value.getPriority(), stream, context);
		}
	
		// codeList
		_codeList.marshall(value.getCodeList(), stream, context);
	
	}
	
	@Override
	public SsrCodeDefinition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SsrCodeDefinition value = new SsrCodeDefinition();
		unmarshall(value,stream,context);
		return value;
	}
	
	/**
	 * Must read in exactly the order marshall wrote (usage, priority flag and value, codeList), or
	 * every later field is read from the wrong bytes. When the flag is false, setPriority is not
	 * called and the priority stays as the new SsrCodeDefinition has it.
	 */
	protected void unmarshall(SsrCodeDefinition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
	
		// usage
		value.setUsage((SsrCodeUsage)_usage.unmarshall(stream, context));
	
		// priority
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if (notNull)
		{
			value.setPriority(_priority.unmarshallInt(stream, context));
		}
	
		// codeList
		value.setCodeList( (SsrCodeRange[])_codeList.unmarshall(stream, context));
	
	}
	
	@Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// A null usage, null priority or null codeList produces no element at all, so fromXml only
		// sees the attributes that were set.
		SsrCodeDefinition value = SsrCodeDefinition.class.cast(o);
	
		// usage
		if (value.getUsage() != null)
		{
			stream.startNode(SsrCodeDefinitionMarshaller.Attributes.usage.name());
	        _usage.toXml( value.getUsage(), stream, context );
			stream.endNode();
		}
	
		// priority
		if (!value.isPriorityNull())
		{
			stream.startNode(SsrCodeDefinitionMarshaller.Attributes.priority.name());
			IntTypeMarshaller.instance.toXml(value.getPriority(), false, stream, context);
			stream.endNode();
		}
	
		// codeList
		if (value.getCodeList() != null)
		{
			stream.startNode(SsrCodeDefinitionMarshaller.Attributes.codeList.name());
	        _codeList.toXml( value.getCodeList(), stream, context );
			stream.endNode();
		}
	
	}
	
	@Override
	public SsrCodeDefinition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SsrCodeDefinition value = new SsrCodeDefinition();
		// Each child is handled by its name, so order does not matter; a repeated element calls
		// its setter again, and an attribute with no element is left untouched.
		while (stream.hasMoreChildren()) {
	        stream.moveDown();
	        attributeFromXml(value, stream, context);
	        stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(SsrCodeDefinition value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		SsrCodeDefinitionMarshaller.Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown element name. The catch below
			// takes it, and that case ends in the "No attribute" exception.
			attribute = SsrCodeDefinitionMarshaller.Attributes.valueOf(stream.getNodeName());	
			switch (attribute)
			{
					default:
					case usage:
						value.setUsage((SsrCodeUsage)_usage.fromXml(stream, context));
						result = true;
						break;
					case priority:
						value.setPriority(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
					case codeList:
						value.setCodeList((SsrCodeRange[])_codeList.fromXml(stream, context));
						result = true;
						break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// attribute is only non-null once the name has matched, so an IllegalArgumentException
			// thrown while reading a value is passed on unchanged instead of being reported as an
			// unknown name.
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SsrCodeDefinition");
		}
		return result;
	}

}
