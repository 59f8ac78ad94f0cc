/*
 * Serialises EnvReferenceLocationQuery by extending QueryMarshaller with one extra string field,
 * the bid pattern. The superclass's binary fields are written and read before the bid pattern, and
 * the same superclass-first order applies to the XML nodes. When reading XML, each child name is
 * matched against bidPattern first and otherwise handed to the QueryMarshaller handler; a name
 * that neither accepts raises IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationQuery;

public class EnvReferenceLocationQueryMarshaller extends QueryMarshaller
{
	/**
	 * Singleton flagged not abstract, so the public unmarshall and fromXml build new query objects
	 * themselves.
	 */
	public static final EnvReferenceLocationQueryMarshaller instance = new EnvReferenceLocationQueryMarshaller(
			EnvReferenceLocationQuery.class, false, false);
	public AttributeMarshaller<Attributes> _bidPattern;

	public enum Attributes
	{
		labelled, legend, bidPattern
	}

	protected EnvReferenceLocationQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The string singleton is passed in directly as the type marshaller, while the other
		// marshallers in this package use getTypeMarshaller() on a class marshaller.
		_bidPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass fields precede the bid pattern on the wire, and the protected unmarshall
		// reads them in that same order.
		super.marshall(o, stream, context);
		EnvReferenceLocationQuery value = EnvReferenceLocationQuery.class.cast(o);
		_bidPattern.marshall(value.getBidPattern(), stream, context);
	}

	@Override
	public EnvReferenceLocationQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EnvReferenceLocationQuery value = new EnvReferenceLocationQuery();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EnvReferenceLocationQuery value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		// Fills the inherited query fields on this instance first, so the next value read from the
		// stream is the bid pattern.
		super.unmarshall(value, stream, context);
		value.setBidPattern((String) _bidPattern.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		EnvReferenceLocationQuery value = EnvReferenceLocationQuery.class.cast(o);
		// The bidPattern node is written only for a non-null string, and an absent node leaves the
		// field at its constructed default.
		if (value.getBidPattern() != null)
		{
			stream.startNode(Attributes.bidPattern.name());
			_bidPattern.toXml(value.getBidPattern(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EnvReferenceLocationQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EnvReferenceLocationQuery value = new EnvReferenceLocationQuery();
		// Each child node is dispatched by name in turn; repeated names overwrite the earlier
		// value through the setter.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(EnvReferenceLocationQuery value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// "labelled" and "legend" parse as enum values but have no case here, so for them
			// result stays false and the superclass handler decides.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case bidPattern:
					value.setBidPattern((String) _bidPattern.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// An IllegalArgumentException raised after a name has parsed comes from decoding a
			// known field and is rethrown, while a failed valueOf is ignored so the superclass can
			// try the name.
			if (attribute != null)
			{
				throw e;
			}
		}
		// Only a node this class did not take is offered to QueryMarshaller, and if that also
		// returns false the next line throws.
		if (!result) result = super.attributeFromXml(value, stream, context);
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class EnvReferenceLocationQuery");
		return result;
	}
}
