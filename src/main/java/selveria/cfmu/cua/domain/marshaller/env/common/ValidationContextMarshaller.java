/*
 * Converts a ValidationContext to and from a binary stream and an XML tree. In the binary form the
 * single items array sits in one fixed slot. In the XML form it appears as an items child element
 * only when it is non-null. The shared static instance must have initialise called before use,
 * because that is where the items marshaller is built from ValidationContextItemMarshaller's type
 * marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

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
import selveria.cfmu.cua.domain.env.common.ValidationContext;
import selveria.cfmu.cua.domain.env.common.ValidationContextItem;

public class ValidationContextMarshaller extends ClassMarshaller
{
	public static final ValidationContextMarshaller instance = new ValidationContextMarshaller(
	        ValidationContext.class, false, false);

	public enum Attributes {
		items
	}

	protected ValidationContextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Null until initialise runs, and every conversion method below dereferences it.
	 */
	public AttributeMarshaller<Attributes> _items;

	@Override
	public void initialise()
	{
		super.initialise();

		_items = new AttributeMarshaller<Attributes>(
		        new ArrayTypeMarshaller(ValidationContextItemMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ValidationContext value = ValidationContext.class.cast(o);

		// Written without a null check, unlike toXml, which skips a null array; unmarshall reads
		// this same single slot back.
		_items.marshall(value.getItems(), stream, context);
	}

	@Override
	public ValidationContext unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ValidationContext value = new ValidationContext();
		this.unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Fills an instance created elsewhere, so the public unmarshall and any subclass can share one
	 * read sequence.
	 */
	protected void unmarshall(ValidationContext value, BinaryUnmarshaller<?> stream,
	        UnmarshallingContext context)
	{
		value.setItems((ValidationContextItem[]) _items.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ValidationContext value = ValidationContext.class.cast(o);

		if (value.getItems() != null) {
			stream.startNode(Attributes.items.name());
			_items.toXml(value.getItems(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ValidationContext fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ValidationContext value = new ValidationContext();

		// Each child element is visited once, and an unrecognised name stops the whole parse
		// through attributeFromXml instead of being skipped.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(ValidationContext value, XmlUnmarshaller stream,
	        XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside Attributes and leaves
			// attribute null. For example, a node named foo is swallowed by the catch and then
			// reported as "No attribute foo in class ValidationContext".
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case items:
				value.setItems((ValidationContextItem[]) _items.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from reading the items value itself,
			// so it is passed on unchanged.
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
			        + "ValidationContext");
		}

		// Only ever true here, since a false result has already thrown.
		return result;
	}
}
