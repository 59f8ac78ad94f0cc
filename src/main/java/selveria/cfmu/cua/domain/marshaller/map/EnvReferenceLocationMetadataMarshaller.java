/*
 * Writes and reads EnvReferenceLocationMetadata by first delegating to the inherited
 * MetadataMarshaller behaviour and then handling its own reference location id field. In binary
 * form the superclass fields come first and the id follows, so marshall and unmarshall must both
 * call super before touching the id. toXml likewise emits the superclass nodes before an optional
 * referenceLocationId node. When reading XML, attributeFromXml tries its own field name first,
 * falls back to the superclass's handler, and throws only if neither accepts the node.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationMetadata;

public class EnvReferenceLocationMetadataMarshaller extends MetadataMarshaller
{
	/**
	 * Shared singleton built with the not-abstract flag, which matches the concrete unmarshall and
	 * fromXml below that create instances.
	 */
	public static final EnvReferenceLocationMetadataMarshaller instance = new EnvReferenceLocationMetadataMarshaller(
			EnvReferenceLocationMetadata.class, false, false);
	public AttributeMarshaller<Attributes> _referenceLocationId;

	public enum Attributes
	{
		id, validityPeriod, referenceLocationId
	}

	protected EnvReferenceLocationMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// super.initialise runs first so the inherited attribute setup still happens; this
		// override only adds the reference location id marshaller.
		_referenceLocationId = new AttributeMarshaller<Attributes>(EnvReferenceLocationIdMarshaller.instance
				.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Because the superclass fields are written first, a reader must decode them before the
		// id, which is why unmarshall calls super.unmarshall first.
		super.marshall(o, stream, context);
		EnvReferenceLocationMetadata value = (EnvReferenceLocationMetadata) EnvReferenceLocationMetadata.class
				.cast(o);
		_referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
	}

	@Override
	public EnvReferenceLocationMetadata unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EnvReferenceLocationMetadata value = new EnvReferenceLocationMetadata();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EnvReferenceLocationMetadata value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		// Calling the protected superclass overload fills the inherited fields of this same
		// instance before the id is read.
		super.unmarshall(value, stream, context);
		value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		EnvReferenceLocationMetadata value = (EnvReferenceLocationMetadata) EnvReferenceLocationMetadata.class
				.cast(o);
		// A null id is left out of the XML, and the field then keeps the constructor default when
		// read back.
		if (value.getReferenceLocationId() != null)
		{
			stream.startNode(Attributes.referenceLocationId.name());
			_referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EnvReferenceLocationMetadata fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EnvReferenceLocationMetadata value = new EnvReferenceLocationMetadata();
		// Each child is passed to attributeFromXml, which throws on a name that neither this class
		// nor the superclass recognises, so an unknown node aborts the whole read.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(EnvReferenceLocationMetadata value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// A name such as "id" parses as an enum value but matches no case here, so result
			// stays false and the node is handed to the superclass handler below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case referenceLocationId:
					value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		// The superclass is asked only when this class did not consume the node, so
		// referenceLocationId is never passed upward.
		if (!result) result = super.attributeFromXml(value, stream, context);
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class EnvReferenceLocationMetadata");
		return result;
	}
}
