/*
 * Converts a RouteErrorDescription to and from a binary stream and an XML tree, covering its three
 * array attributes: one of plain strings and two whose elements go through
 * DescriptionArrayMarshaller. initialise must run before any other call, because it builds the
 * three attribute marshallers the other methods use. The binary form writes the attributes in a
 * fixed order with no names, so marshall and unmarshall must keep the same sequence. The XML form
 * writes one named child node for each non-null attribute, and fromXml walks those children,
 * dispatching each by its node name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.DescriptionArray;
import selveria.cfmu.cua.domain.atfcm.RouteErrorDescription;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.RouteErrorDescription}
 *
 */
public class RouteErrorDescriptionMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance, declared neither abstract nor final (both flags false), so unmarshall and
	 * fromXml build new objects instead of throwing.
	 */
	public static final RouteErrorDescriptionMarshaller instance = new RouteErrorDescriptionMarshaller(RouteErrorDescription.class, false, false);

	/**
	 * The constant names double as XML node names, through name() on write and valueOf on read, so
	 * renaming a constant changes the XML format.
	 */
	public enum Attributes {
		errorDescriptions,
		firErrorDescriptions,
		blockErrorDescriptions
	}

	/**
	 * These three stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _errorDescriptions;
	public AttributeMarshaller<Attributes> _firErrorDescriptions;
	public AttributeMarshaller<Attributes> _blockErrorDescriptions;

	protected RouteErrorDescriptionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// Each attribute wraps an array marshaller around its element marshaller; the two
		// description-array fields share the element marshaller of
		// DescriptionArrayMarshaller.instance, which must already exist when this runs.
		_errorDescriptions = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller<>(
				StringTypeMarshaller.instance
			)
		);
		_firErrorDescriptions = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller<>(
				DescriptionArrayMarshaller.instance.getTypeMarshaller()
			)
		);
		_blockErrorDescriptions = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller<>(
				DescriptionArrayMarshaller.instance.getTypeMarshaller()
			)
		);
	}

	/**
	 * No presence flags are written here, so null arrays are left to the attribute marshallers to
	 * encode.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		final RouteErrorDescription value = RouteErrorDescription.class.cast(o);

		// The order errorDescriptions, firErrorDescriptions, blockErrorDescriptions is the wire
		// layout, and unmarshall reads in this same order.
		_errorDescriptions.marshall(value.getErrorDescriptions(), stream, context);
		_firErrorDescriptions.marshall(value.getFirErrorDescriptions(), stream, context);
		_blockErrorDescriptions.marshall(value.getBlockErrorDescriptions(), stream, context);
	}

	@Override
	public RouteErrorDescription unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		// The protected overload fills an existing object; here it fills a fresh one.
		final RouteErrorDescription value = new RouteErrorDescription();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final RouteErrorDescription value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{

		// The casts expect each array marshaller to return an array of exactly this element type,
		// or a ClassCastException follows.
		value.setErrorDescriptions((String[]) _errorDescriptions.unmarshall(stream, context));
		value.setFirErrorDescriptions((DescriptionArray[]) _firErrorDescriptions.unmarshall(stream, context));
		value.setBlockErrorDescriptions((DescriptionArray[]) _blockErrorDescriptions.unmarshall(stream, context));
	}

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		final RouteErrorDescription value = RouteErrorDescription.class.cast(o);

		// A null attribute produces no node at all, so after reading back it keeps whatever value
		// a new RouteErrorDescription starts with.
		if (value.getErrorDescriptions() != null) {
			stream.startNode(Attributes.errorDescriptions.name());
			_errorDescriptions.toXml(value.getErrorDescriptions(), stream, context);
			stream.endNode();
		}
		if (value.getFirErrorDescriptions() != null) {
			stream.startNode(Attributes.firErrorDescriptions.name());
			_firErrorDescriptions.toXml(value.getFirErrorDescriptions(), stream, context);
			stream.endNode();
		}
		if (value.getBlockErrorDescriptions() != null) {
			stream.startNode(Attributes.blockErrorDescriptions.name());
			_blockErrorDescriptions.toXml(value.getBlockErrorDescriptions(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RouteErrorDescription fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final RouteErrorDescription value = new RouteErrorDescription();

		// Each child node is one attribute, and moveDown and moveUp must pair so the cursor is
		// back on this element before the next child; an unknown child name throws and aborts the
		// whole read.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true for a known attribute and never returns false, because every other case throws.
	 */
	protected boolean attributeFromXml(final RouteErrorDescription value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name while attribute is still
			// null; the catch uses that null to tell this case apart from an
			// IllegalArgumentException raised while reading a known attribute's value, which it
			// rethrows.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case errorDescriptions:
					value.setErrorDescriptions((String[]) _errorDescriptions.fromXml(stream, context));
					result = true;
					break;
				case firErrorDescriptions:
					value.setFirErrorDescriptions((DescriptionArray[]) _firErrorDescriptions.fromXml(stream, context));
					result = true;
					break;
				case blockErrorDescriptions:
					value.setBlockErrorDescriptions((DescriptionArray[]) _blockErrorDescriptions.fromXml(stream, context));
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
		// Example: a child named foo makes valueOf fail, result stays false, and the message reads
		// "No attribute foo in class RouteErrorDescription".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteErrorDescription");
		}
			
		return result;
	}
}
