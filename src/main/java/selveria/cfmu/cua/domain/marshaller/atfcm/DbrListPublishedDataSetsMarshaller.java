/*
 * Converts DbrListPublishedDataSets objects to and from a binary stream and XML, adding a single
 * field, an array of DataSetListEntry values, to what ReplyMarshaller handles. initialise wraps
 * the DataSetListEntry type marshaller in an ArrayTypeMarshaller, and it must run before any other
 * method. Binary conversion handles the parent's data first and then the array. XML output writes
 * one listEntries element when the array is non-null. fromXml sends each child element to
 * attributeFromXml, which falls back to the parent for other names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DataSetListEntry;
import selveria.cfmu.cua.domain.atfcm.DbrListPublishedDataSets;

public class DbrListPublishedDataSetsMarshaller extends ReplyMarshaller
{
	/**
	 * Holds the entire entry array as one attribute; null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _listEntries;

	public enum Attributes
	{
		timeStamp,
		error,

		listEntries
	}

	public final static DbrListPublishedDataSetsMarshaller instance = new DbrListPublishedDataSetsMarshaller(DbrListPublishedDataSets.class, false,
			false);

	protected DbrListPublishedDataSetsMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The array marshaller delegates each element to the DataSetListEntryMarshaller type
		// marshaller, so the array is written and read as one value.
		_listEntries = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(DataSetListEntryMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(final Object o, BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		super.marshall(o, stream, context);
		final DbrListPublishedDataSets value = DbrListPublishedDataSets.class.cast(o);
		_listEntries.marshall(value.getListEntries(), stream, context);
	}

	@Override
	public DbrListPublishedDataSets unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final DbrListPublishedDataSets value = new DbrListPublishedDataSets();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrListPublishedDataSets value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// The cast relies on the array marshaller producing a DataSetListEntry[]; it is read after
		// the parent's fields, the same order marshall writes them.
		value.setListEntries((DataSetListEntry[]) _listEntries.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		final DbrListPublishedDataSets value = DbrListPublishedDataSets.class.cast(o);
		// Only null is skipped; an empty array is non-null and still produces a listEntries
		// element.
		if (value.getListEntries() != null)
		{
			stream.startNode(Attributes.listEntries.name());
			_listEntries.toXml(value.getListEntries(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public DbrListPublishedDataSets fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final DbrListPublishedDataSets value = new DbrListPublishedDataSets();
		// Each child is matched by name; a repeated listEntries element calls the setter again.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrListPublishedDataSets value, XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case listEntries:
				value.setListEntries((DataSetListEntry[]) _listEntries.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (final IllegalArgumentException fallThrough)
		{
			// A non-null attribute means valueOf matched, so the exception arose while reading the
			// array and is rethrown.
			if (attribute != null)
			{
				throw fallThrough;
			}
			// there is no attribute with that name in the XML data
			// let parent's marshaller check XML data
		}
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		// Example: "error" reaches default and is offered to the parent; "entries" fails valueOf,
		// is offered to the parent, and if refused throws "No attribute entries in class
		// DbrListPublishedDataSets".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrListPublishedDataSets");
		}
		return result;
	}
}
