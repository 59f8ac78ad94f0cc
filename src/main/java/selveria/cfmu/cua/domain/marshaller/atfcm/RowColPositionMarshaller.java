/*
 * Converts RowColPosition to and from a binary stream and an XML tree, covering two int
 * attributes, row and column, either of which may be unset. initialise must run first to create
 * the two attribute marshallers. In binary form each attribute is a boolean presence flag followed
 * by its int only when present, row before column, and unmarshall reads the same sequence. In XML
 * form an unset attribute has no node, and fromXml sets only the attributes whose child nodes it
 * finds.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RowColPosition;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.RowColPosition}
 *
 */
public class RowColPositionMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance for a concrete, non-final class (both flags false), so unmarshall and
	 * fromXml create new objects.
	 */
	public static final RowColPositionMarshaller instance = new RowColPositionMarshaller(RowColPosition.class, false, false);

	/**
	 * The constant names are the XML node names used by toXml and attributeFromXml.
	 */
	public enum Attributes {
		row,
		column
	}

	public AttributeMarshaller<Attributes> _row;
	public AttributeMarshaller<Attributes> _column;

	protected RowColPositionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// Both attributes use the shared IntTypeMarshaller; these fields stay null until
		// initialise runs.
		_row = new AttributeMarshaller<Attributes>(
			IntTypeMarshaller.instance
		);
		_column = new AttributeMarshaller<Attributes>(
			IntTypeMarshaller.instance
		);
	}

	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		final RowColPosition value = RowColPosition.class.cast(o);

		// Presence comes from isRowNull, and the flag is written even when false so the reader
		// always finds one boolean per attribute.
		final boolean rowNotNull = !value.isRowNull();
		// Example: row 4 with column unset writes flag true, int 4, flag false, and nothing more.
		BooleanTypeMarshaller.instance.marshallPrimitive(rowNotNull, stream, context);
		if (rowNotNull)
		{
			_row.marshall(value.getRow(), stream, context);
		}
		final boolean columnNotNull = !value.isColumnNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(columnNotNull, stream, context);
		if (columnNotNull)
		{
			_column.marshall(value.getColumn(), stream, context);
		}
	}

	@Override
	public RowColPosition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// A fresh object is filled, so an attribute whose flag is false keeps the value a new
		// RowColPosition starts with.
		final RowColPosition value = new RowColPosition();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final RowColPosition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{

		// Must mirror marshall exactly, as flag, optional int, flag, optional int; any mismatch
		// shifts every later read in the stream.
		final boolean rowNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (rowNotNull)
		{
			// A false flag skips setRow entirely.
			value.setRow(_row.unmarshallInt(stream, context));
		}
		final boolean columnNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (columnNotNull)
		{
			value.setColumn(_column.unmarshallInt(stream, context));
		}
	}

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		final RowColPosition value = RowColPosition.class.cast(o);

		// Only set attributes get a node; row 4 with column unset yields a single row child.
		if (!value.isRowNull()) {
			stream.startNode(Attributes.row.name());
			IntTypeMarshaller.instance.toXml(value.getRow(), false, stream, context);
			stream.endNode();
		}
		if (!value.isColumnNull()) {
			stream.startNode(Attributes.column.name());
			IntTypeMarshaller.instance.toXml(value.getColumn(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public RowColPosition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final RowColPosition value = new RowColPosition();

		// Each child is one attribute, and a repeated name simply calls the setter again, so two
		// row nodes leave the last value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(final RowColPosition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name leaves attribute null and is caught, then reported below; an
			// IllegalArgumentException raised while reading a known attribute's value is rethrown
			// unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case row:
					value.setRow(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case column:
					value.setColumn(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (final IllegalArgumentException iex)
		{
			if (attribute != null)
			{
				throw iex;
			}
			// attribute not found in this class
		}
		// result is false only when the name matched no constant; for example a node x gives "No
		// attribute x in class RowColPosition".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RowColPosition");
		}
			
		return result;
	}
}
