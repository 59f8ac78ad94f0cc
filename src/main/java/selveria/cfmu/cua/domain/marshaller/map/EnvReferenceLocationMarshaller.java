/*
 * Converts EnvReferenceLocation objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per field. The three attribute marshallers are created in initialise rather
 * than the constructor, so they stay null until initialise has run. The binary form carries no
 * field names, so marshall and unmarshall must handle id, validity period and entities in the same
 * fixed order. On the XML side each non-null field becomes a named child node, and fromXml reads
 * the children in any order, sending each one by name through attributeFromXml, which rejects
 * names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.map.TemporalObject;
import selveria.cfmu.cua.domain.map.EnvReferenceLocation;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.map.TemporalObjectMarshaller;

public class EnvReferenceLocationMarshaller extends ClassMarshaller
{
	/**
	 * Shared singleton, built with the not-abstract and not-final flags, so unmarshall and fromXml
	 * create EnvReferenceLocation instances directly instead of refusing.
	 */
	public static final EnvReferenceLocationMarshaller instance = new EnvReferenceLocationMarshaller(EnvReferenceLocation.class, false, false);
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _validityPeriod;
	public AttributeMarshaller<Attributes> _entities;

	public enum Attributes
	{
		id, validityPeriod, entities
	}

	protected EnvReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// Each field's marshaller wraps the type marshaller of that field's own marshaller
		// singleton, so the nested objects are encoded by those classes.
		_id = new AttributeMarshaller<Attributes>(EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());
		_validityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		// The entities field is an array, so the TemporalObject type marshaller is wrapped in an
		// ArrayTypeMarshaller that applies it to the array.
		_entities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TemporalObjectMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Class.cast throws ClassCastException for an object of another type; a null o passes the
		// cast and then fails on the getter call.
		EnvReferenceLocation value = EnvReferenceLocation.class.cast(o);
		// This write order must match the read order in the protected unmarshall, because swapping
		// two lines would decode each value with the wrong marshaller.
		_id.marshall(value.getId(), stream, context);
		_validityPeriod.marshall(value.getValidityPeriod(), stream, context);
		_entities.marshall(value.getEntities(), stream, context);
	}

	@Override
	public EnvReferenceLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A fresh instance is created and then filled by the protected overload, which sets fields
		// on an object the caller already holds.
		EnvReferenceLocation value = new EnvReferenceLocation();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EnvReferenceLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setId((EnvReferenceLocationId) _id.unmarshall(stream, context));
		value.setValidityPeriod((Period) _validityPeriod.unmarshall(stream, context));
		value.setEntities((TemporalObject[]) (TemporalObject[]) _entities.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		EnvReferenceLocation value = EnvReferenceLocation.class.cast(o);
		// A null field gets no node at all, not an empty one, so after a round trip through XML it
		// keeps the default of a newly constructed object.
		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getValidityPeriod() != null)
		{
			stream.startNode(Attributes.validityPeriod.name());
			_validityPeriod.toXml(value.getValidityPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getEntities() != null)
		{
			stream.startNode(Attributes.entities.name());
			_entities.toXml(value.getEntities(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EnvReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EnvReferenceLocation value = new EnvReferenceLocation();
		// moveDown enters one child so attributeFromXml sees its node name, and moveUp returns to
		// the parent before the next check; a repeated child name calls the setter again and the
		// later value wins.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(EnvReferenceLocation value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name outside the enum, for example
			// "foo", and leaves attribute null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case id:
					value.setId((EnvReferenceLocationId) _id.fromXml(stream, context));
					result = true;
					break;
				case validityPeriod:
					value.setValidityPeriod((Period) _validityPeriod.fromXml(stream, context));
					result = true;
					break;
				case entities:
					value.setEntities((TemporalObject[]) (TemporalObject[]) _entities.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// Only the valueOf failure is swallowed here; an IllegalArgumentException raised while
			// decoding a known attribute (attribute already set) is rethrown unchanged.
			if (attribute != null)
			{
				throw e;
			}
		}
		// For "foo", result is still false at this point, so the method reports the unknown node
		// name together with the class name.
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class EnvReferenceLocation");
		return result;
	}
}
