/*
 * Converts EnumMappingEntry objects, a pair of an enumerator string and its Text mapping, to and
 * from binary and XML. It extends ClassMarshaller directly and calls no parent marshall,
 * unmarshall or attributeFromXml, so the two fields make up the entire encoding. The binary form
 * writes enumerator then mapping and reads them back in that order. The XML form writes each
 * non-null field as a named child and reads children by name. initialise must run first to create
 * the two attribute marshallers.
 */
package selveria.cfmu.cua.config.editable.common2;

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

public final class EnumMappingEntryMarshaller extends ClassMarshaller
{
	/**
	 * The final flag is true, matching the final class. This instance is the element marshaller
	 * that EnumMappingMarshaller wraps in its list.
	 */
	public static final EnumMappingEntryMarshaller instance = new EnumMappingEntryMarshaller(EnumMappingEntry.class, false, true);
	
	protected EnumMappingEntryMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal)
	{
		super(cls, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_enumerator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Reuses the type marshaller from TextMarshaller's shared instance, the same one
		// EnumMappingMarshaller uses for nullMapping.
		_mapping = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Constant names are the XML child element names; renaming one changes the XML format.
	 */
	public enum Attributes
	{
		enumerator, 
		mapping
	}
	
	public AttributeMarshaller<Attributes> _enumerator;
	public AttributeMarshaller<Attributes> _mapping;
	
	public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext marshallingContext)
	{
		EnumMappingEntry value = EnumMappingEntry.class.cast(object);
		// The order, enumerator then mapping, must match unmarshall, since the binary stream
		// carries no field names.
		_enumerator.marshall(value.getEnumerator(), binaryMarshaller, marshallingContext);
		_mapping.marshall(value.getMapping(), binaryMarshaller, marshallingContext);
	}

	public EnumMappingEntry unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		EnumMappingEntry result = new EnumMappingEntry();
		unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		return result;
	}

	protected void unmarshall(EnumMappingEntry result, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		result.setEnumerator((String) _enumerator.unmarshall(binaryUnmarshaller, unmarshallingContext));
		result.setMapping((Text) _mapping.unmarshall(binaryUnmarshaller, unmarshallingContext));
	}
	
	public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext xmlMarshallingContext)
	{
		EnumMappingEntry value = EnumMappingEntry.class.cast(object);
		// An absent field produces no element, and on reading, the setter for a missing element is
		// never called.
		if (value.getEnumerator() != null)
		{
			xmlMarshaller.startNode(Attributes.enumerator.name());
			_enumerator.toXml(value.getEnumerator(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
		if (value.getMapping() != null)
		{
			xmlMarshaller.startNode(Attributes.mapping.name());
			_mapping.toXml(value.getMapping(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
	}
	
	public EnumMappingEntry fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		EnumMappingEntry result = new EnumMappingEntry();
		while (xmlUnmarshaller.hasMoreChildren())
		{
			xmlUnmarshaller.moveDown();
			attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
			xmlUnmarshaller.moveUp();
		}
		return result;
	}
	
	protected boolean attributeFromXml(EnumMappingEntry result, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		boolean attributeRead = false;
		
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw with attribute still null. The catch swallows
			// that so the check below can report the name together with the class.
			attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
			switch (attribute)
			{
				case enumerator:
				{
					result.setEnumerator((String) _enumerator.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
				case mapping:
				{
					result.setMapping((Text) _mapping.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e) // attribute unknown
		{
			// A non-null attribute means the name matched and the field reader itself failed, so
			// that exception is rethrown unchanged.
			if (attribute != null)
			{
				throw e;
			}
		} // continue
		// There is no parent fallback here: any node name other than enumerator or mapping stops
		// the read with this exception.
		if (!attributeRead)
		{
			throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class "
					+ EnumMappingEntry.class.getSimpleName());
		}
		return attributeRead;
	}
}
