/*
 * Converts EditableAup objects to and from a binary stream and an XML tree. initialise builds one
 * attribute marshaller per field, and the conversion methods use them. marshall writes aup and
 * then availabilities, and unmarshall reads them back in that same order, so the two sequences
 * must stay in step. toXml writes one child node for each non-null field, named after its
 * Attributes constant. fromXml walks the child nodes and hands each one to attributeFromXml by
 * name.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.AbstractAup;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

public class EditableAupMarshaller extends ClassMarshaller
{
	public static final EditableAupMarshaller
		instance = new EditableAupMarshaller(EditableAup.class, false, false);

	/**
	 * The constant names double as the XML element names written by toXml and looked up by valueOf
	 * in attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes { aup, availabilities }

	protected EditableAupMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_aup = new AttributeMarshaller<Attributes>(
			AbstractAupMarshaller.instance.getTypeMarshaller());
		// Availabilities are an array, so the element marshaller from RsaAllocationMarshaller is
		// wrapped in an ArrayTypeMarshaller that handles the whole array.
		_availabilities = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(RsaAllocationMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(
		Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		EditableAup value = EditableAup.class.cast(object);
		// The binary form carries no field tags, so the write order here is the only thing that
		// ties each value to its field in unmarshall.
		_aup.marshall(value.getAup(), stream, context);
		_availabilities.marshall(value.getAvailabilities(), stream, context);
	}

	@Override
	public EditableAup unmarshall(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EditableAup value = new EditableAup();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an instance the caller supplies, while the public unmarshall creates a new one and
	 * delegates here.
	 */
	protected void unmarshall(
		EditableAup value, BinaryUnmarshaller<?> stream,
		UnmarshallingContext context)
	{
		value.setAup((AbstractAup) _aup.unmarshall(stream, context));
		value.setAvailabilities((RsaAllocation[]) (RsaAllocation[]) _availabilities.unmarshall(stream, context));
	}

	public void toXml(
		Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		EditableAup value = EditableAup.class.cast(object);
		// A null field produces no node at all, so fromXml leaves that field at whatever a new
		// EditableAup holds.
		if (value.getAup() != null)
		{
			stream.startNode(Attributes.aup.name());
			_aup.toXml(value.getAup(), stream, context);
			stream.endNode();
		}
		if (value.getAvailabilities() != null)
		{
			stream.startNode(Attributes.availabilities.name());
			_availabilities.toXml(value.getAvailabilities(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EditableAup fromXml(
		XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EditableAup value = new EditableAup();
		// Child order in the XML does not matter because each child is matched by name; a repeated
		// name overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		EditableAup value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown name while attribute is still
			// null, so that case is caught and reported below; once attribute is set, the same
			// exception type can only come from a field's fromXml and is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case aup:
				value.setAup((AbstractAup) _aup.fromXml(stream, context));
				result = true;
				break;
			case availabilities:
				value.setAvailabilities((RsaAllocation[]) (RsaAllocation[]) _availabilities.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			/* unknown node name: reported below */
		}
		// result stays false only for an unknown node name, so the method either returns true or
		// throws; for a node "foo" the message reads "No attribute foo in class EditableAup".
		if (!result) throw new IllegalArgumentException(
			"No attribute " + stream.getNodeName() + " in class EditableAup");
		return result;
	}

	/**
	 * Both fields stay null until initialise runs, so any conversion before that call fails.
	 */
	public AttributeMarshaller<Attributes> _aup;
	public AttributeMarshaller<Attributes> _availabilities;
}
