/*
 * Converts EnumMapping objects, an item carrying a nullMapping Text plus a list of
 * EnumMappingEntry pairs, to and from binary and XML. Each direction runs the ItemMarshaller part
 * first and then the two own fields, whose attribute marshallers exist only after initialise. The
 * binary form relies on a fixed write and read order. The XML form writes each non-null field as a
 * named element and reads children by name, passes names it does not handle to the parent, and
 * rejects any the parent also refuses.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class EnumMappingMarshaller extends ItemMarshaller
{
	public static final EnumMappingMarshaller instance = new EnumMappingMarshaller(EnumMapping.class, false, true);
	
	protected EnumMappingMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal)
	{
		super(cls, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_nullMapping = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
		// The list marshaller wraps the entry marshaller's type marshaller, so each list element
		// is encoded by EnumMappingEntryMarshaller as enumerator then mapping.
		_mappings = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
				EnumMappingEntryMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * Constant names are the XML element names. id through useCases have no case in the switch
	 * below and are read by the parent.
	 */
	public enum Attributes
	{
		id, 
		description, 
		customisable, 
		customisationPath, 
		useCases, 
		nullMapping, 
		mappings
	}
	
	public AttributeMarshaller<Attributes> _nullMapping;
	public AttributeMarshaller<Attributes> _mappings;
	
	public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext marshallingContext)
	{
		// Item fields go first, then nullMapping, then mappings; the protected unmarshall reads in
		// this same order.
		super.marshall(object, binaryMarshaller, marshallingContext);
		EnumMapping value = EnumMapping.class.cast(object);
		_nullMapping.marshall(value.getNullMapping(), binaryMarshaller, marshallingContext);
		_mappings.marshall(value.getMappings(), binaryMarshaller, marshallingContext);
	}

	public EnumMapping unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		EnumMapping result = new EnumMapping();
		unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		return result;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(EnumMapping result, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		super.unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		result.setNullMapping((Text) _nullMapping.unmarshall(binaryUnmarshaller, unmarshallingContext));
		// The cast is unchecked because the list marshaller returns an untyped value; its elements
		// come from EnumMappingEntryMarshaller.
		result.setMappings((List<EnumMappingEntry>) _mappings.unmarshall(binaryUnmarshaller, unmarshallingContext));
	}

	public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext xmlMarshallingContext)
	{
		super.toXml(object, xmlMarshaller, xmlMarshallingContext);
		EnumMapping value = EnumMapping.class.cast(object);
		if (value.getNullMapping() != null)
		{
			xmlMarshaller.startNode(Attributes.nullMapping.name());
			_nullMapping.toXml(value.getNullMapping(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
		// Only non-null fields become elements. For example, with nullMapping unset and two
		// entries, the output is whatever the parent writes plus a single mappings element holding
		// the two entries.
		if (value.getMappings() != null)
		{
			xmlMarshaller.startNode(Attributes.mappings.name());
			_mappings.toXml(value.getMappings(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
	}
	
	public EnumMapping fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		EnumMapping result = new EnumMapping();
		// An element with no children yields a new EnumMapping on which no setter has been called.
		while (xmlUnmarshaller.hasMoreChildren())
		{
			xmlUnmarshaller.moveDown();
			attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
			xmlUnmarshaller.moveUp();
		}
		return result;
	}
	
	protected boolean attributeFromXml(EnumMapping result, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		boolean attributeRead = false;
		
		Attributes attribute = null;
		try
		{
			// An unknown name throws here with attribute still null; the catch then lets the
			// parent try it.
			attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
			switch (attribute)
			{
				case nullMapping:
				{
					result.setNullMapping((Text) _nullMapping.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
				case mappings:
				{
					result.setMappings((List<EnumMappingEntry>) _mappings.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e) // attribute unknown
		{
			// The name was known, so the failure came from reading the value and is rethrown.
			if (attribute != null)
			{
				throw e;
			}
		} // continue
		if (!attributeRead)
		{
			// Names such as id or useCases reach the parent here because the switch has no case
			// for them.
			attributeRead = super.attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
		}
		if (!attributeRead)
		{
			throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class "
					+ EnumMapping.class.getSimpleName());
		}
		return attributeRead;
	}
}
