/*
 * Converts EnumColumn objects, a sortable column with a string filter set and an
 * EnumSortingStrategy, to and from binary and XML. Each method first runs the parent's part and
 * then handles the two own fields, whose attribute marshallers exist only after initialise. The
 * binary form keeps one fixed write and read order with no names in the stream. The XML form
 * writes each non-null field as a named child element and reads children by name in any order,
 * passing names it does not handle to the parent.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Set;

public class EnumColumnMarshaller extends SortableColumnMarshaller
{
	public static final EnumColumnMarshaller instance = new EnumColumnMarshaller(EnumColumn.class, false, false);
	
	protected EnumColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The filter value is a set of strings, and the sorting strategy goes through
		// EnumSortingStrategyMarshaller. Both fields are null until this runs, so marshalling
		// before initialise fails with a NullPointerException.
		_filterValue = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));
		_sortingStrategy = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnumSortingStrategyMarshaller.instance));
	}

	/**
	 * Constant names double as the XML element names, via name() when writing and valueOf when
	 * reading, so renaming one changes the XML format.
	 */
	public enum Attributes
	{
		id, 
		description, 
		customisable, 
		customisationPath, 
		useCases, 
		hidden, 
		header, 
		sortingConfigurable, 
		sortable, 
		initialSortingLevel, 
		initialSortingDirection, 
		filterValue, 
		sortingStrategy
	}
	
	public AttributeMarshaller<Attributes> _filterValue;
	public AttributeMarshaller<Attributes> _sortingStrategy;
	
	@Override
	public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext marshallingContext)
	{
		// Parent fields go first, then filterValue, then sortingStrategy. unmarshall reads in
		// exactly this order, so the two must change together.
		super.marshall(object, binaryMarshaller, marshallingContext);
		EnumColumn value = EnumColumn.class.cast(object);
		_filterValue.marshall(value.getFilterValue(), binaryMarshaller, marshallingContext);
		_sortingStrategy.marshall(value.getSortingStrategy(), binaryMarshaller, marshallingContext);
	}

	@Override
	public EnumColumn unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		EnumColumn result = new EnumColumn();
		unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		return result;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(EnumColumn result, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		super.unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		// The cast is unchecked because the set marshaller returns an untyped value; its element
		// type comes from the StringTypeMarshaller set up in initialise.
		result.setFilterValue((Set<String>) _filterValue.unmarshall(binaryUnmarshaller, unmarshallingContext));
		result.setSortingStrategy((EnumSortingStrategy) _sortingStrategy.unmarshall(binaryUnmarshaller, unmarshallingContext));
	}
	@Override
	public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext xmlMarshallingContext)
	{
		super.toXml(object, xmlMarshaller, xmlMarshallingContext);
		EnumColumn value = EnumColumn.class.cast(object);
		// A null field produces no element, and fromXml then never calls the setter, so the field
		// keeps whatever a new EnumColumn holds.
		if (value.getFilterValue() != null)
		{
			xmlMarshaller.startNode(Attributes.filterValue.name());
			_filterValue.toXml(value.getFilterValue(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
		if (value.getSortingStrategy() != null)
		{
			xmlMarshaller.startNode(Attributes.sortingStrategy.name());
			_sortingStrategy.toXml(value.getSortingStrategy(), xmlMarshaller, xmlMarshallingContext);
			xmlMarshaller.endNode();
		}
	}

	@Override
	public EnumColumn fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		EnumColumn result = new EnumColumn();
		while (xmlUnmarshaller.hasMoreChildren())
		{
			xmlUnmarshaller.moveDown();
			attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
			xmlUnmarshaller.moveUp();
		}
		return result;
	}

	protected boolean attributeFromXml(EnumColumn result, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		boolean attributeRead = false;
		
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name not in Attributes, leaving
			// attribute null, which is how the catch tells that case from a failure inside a field
			// reader. Names that are listed but have no case, such as id or header, fall out of
			// the switch with attributeRead still false.
			attribute = Attributes.valueOf(xmlUnmarshaller.getNodeName());
			switch (attribute)
			{
				case filterValue:
				{
					result.setFilterValue((Set<String>) _filterValue.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
				case sortingStrategy:
				{
					result.setSortingStrategy((EnumSortingStrategy) _sortingStrategy.fromXml(xmlUnmarshaller, xmlUnmarshallingContext));
					attributeRead = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e) // attribute unknown
		{
			// A non-null attribute means the name was known and the exception came from reading
			// the value, so it is passed on rather than swallowed.
			if (attribute != null)
			{
				throw e;
			}
		} // continue
		// Unhandled and unknown names both go to the parent. If it also returns false, the element
		// is rejected with the exception below.
		if (!attributeRead)
		{
			attributeRead = super.attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
		}
		if (!attributeRead)
		{
			throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class "
					+ EnumColumn.class.getSimpleName());
		}
		return attributeRead;
	}
}
