/*
 * Converts NOPLogEventBody_ENTITY objects to and from two forms: a binary stream, where its five
 * values are written and read back in one fixed order, and XML, where each non-null value becomes
 * a child element named after its Attributes constant. The shared instance holds one
 * AttributeMarshaller per value. These are created in initialise, so initialise must run before
 * any other method. Reading XML goes through fromXml, which hands each child element to
 * attributeFromXml to be matched by name and stored through the right setter.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityType;
import selveria.cfmu.evita.iem.marshaller.EntityTypeMarshaller;
import selveria.cfmu.nop.iem.NOPLogEventBody_ENTITY;

public class NOPLogEventBody_ENTITYMarshaller
	extends ClassMarshaller
	{
	/**
	 * The single shared instance; isAbstract and isFinal are both false here, while the
	 * HEADLINE_NEWS marshaller passes true for isFinal.
	 */
	public static final NOPLogEventBody_ENTITYMarshaller instance =
		new NOPLogEventBody_ENTITYMarshaller(
			NOPLogEventBody_ENTITY.class, false, false);
	
	/**
	 * These stay null until initialise assigns them, so a marshalling call made before that fails
	 * with a NullPointerException.
	 */
	public AttributeMarshaller<NOPLogEventBody_ENTITYMarshaller.Attributes> _type;
	public AttributeMarshaller<NOPLogEventBody_ENTITYMarshaller.Attributes> _validityPeriod;
	public AttributeMarshaller<NOPLogEventBody_ENTITYMarshaller.Attributes> _crisisName;
	public AttributeMarshaller<NOPLogEventBody_ENTITYMarshaller.Attributes> _crisisId;
	public AttributeMarshaller<NOPLogEventBody_ENTITYMarshaller.Attributes> _entityId;
	
	protected NOPLogEventBody_ENTITYMarshaller(Class<?> objectClass, boolean isAbstract, boolean isFinal)
		{
		super((Class) objectClass, isAbstract, isFinal);
		}
	
	/**
	 * Constant names double as XML element names: toXml writes name() and attributeFromXml looks
	 * them up with valueOf, so renaming a constant changes the XML format and makes older
	 * documents fail to read.
	 */
	public static enum Attributes
		{
		type,
		validityPeriod,
		crisisName,
		crisisId,
		entityId
		}
	public void initialise()
		{
		super.initialise();
		// The entity type is handled as an enum through EntityTypeMarshaller, and the validity
		// period reuses the type marshaller exposed by DateTimePeriodMarshaller.
		_type =
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(EntityTypeMarshaller.instance));
		_validityPeriod =
			new AttributeMarshaller<Attributes>(
				DateTimePeriodMarshaller.instance.getTypeMarshaller());
		_crisisName =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_crisisId =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_entityId =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		}
	/**
	 * Writes the five values back to back with no tags or lengths; the order here must match
	 * unmarshall exactly, or every later value is read into the wrong field.
	 */
	public void marshall(
		final Object o,
		final BinaryMarshaller<?> stream,
		final MarshallingContext context)
		{
		// Class.cast throws ClassCastException when o is of another type; a null o passes the cast
		// and then fails at the first getter.
		final NOPLogEventBody_ENTITY value = NOPLogEventBody_ENTITY.class.cast(o);
		_type.marshall(value.getType(), stream, context);
		_validityPeriod.marshall(value.getValidityPeriod(), stream, context);
		_crisisName.marshall(value.getCrisisName(), stream, context);
		_crisisId.marshall(value.getCrisisId(), stream, context);
		_entityId.marshall(value.getEntityId(), stream, context);
		}
	/**
	 * Builds a fresh object and fills it through the protected overload, which can also populate
	 * an instance created elsewhere.
	 */
	public NOPLogEventBody_ENTITY unmarshall(
		final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context)
		{
		final NOPLogEventBody_ENTITY value = new NOPLogEventBody_ENTITY();
		unmarshall(value, stream, context);
		return value;
		}
	protected void unmarshall(
		final NOPLogEventBody_ENTITY value,
		final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context)
		{
		// Reads in the same order marshall wrote; each cast matches the type marshaller that
		// initialise assigned to that field.
		value.setType((EntityType) _type.unmarshall(stream, context));
		value.setValidityPeriod((DateTimePeriod) _validityPeriod.unmarshall(stream, context));
		value.setCrisisName((String) _crisisName.unmarshall(stream, context));
		value.setCrisisId((String) _crisisId.unmarshall(stream, context));
		value.setEntityId((String) _entityId.unmarshall(stream, context));
		}
	/**
	 * Null values are skipped entirely, so a null field produces no element, and fromXml then
	 * leaves that field as the new object's constructor set it.
	 */
	public void toXml(
		final Object o,
		final XmlMarshaller stream,
		final XmlMarshallingContext context)
		{
		final NOPLogEventBody_ENTITY value = NOPLogEventBody_ENTITY.class.cast(o);
		if (value.getType() != null)
			{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
			}
		if (value.getValidityPeriod() != null)
			{
			stream.startNode(Attributes.validityPeriod.name());
			_validityPeriod.toXml(value.getValidityPeriod(), stream, context);
			stream.endNode();
			}
		if (value.getCrisisName() != null)
			{
			stream.startNode(Attributes.crisisName.name());
			_crisisName.toXml(value.getCrisisName(), stream, context);
			stream.endNode();
			}
		if (value.getCrisisId() != null)
			{
			stream.startNode(Attributes.crisisId.name());
			_crisisId.toXml(value.getCrisisId(), stream, context);
			stream.endNode();
			}
		if (value.getEntityId() != null)
			{
			stream.startNode(Attributes.entityId.name());
			_entityId.toXml(value.getEntityId(), stream, context);
			stream.endNode();
			}
		}
	/**
	 * Child elements may come in any order; each is handled by attributeFromXml between moveDown
	 * and moveUp, and a repeated element calls its setter again.
	 */
	public NOPLogEventBody_ENTITY fromXml(
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
		{
		final NOPLogEventBody_ENTITY value = new NOPLogEventBody_ENTITY();
		while (stream.hasMoreChildren())
			{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
			}
		return value;
		}
	/**
	 * Returns true or throws, never false. Example: a child named crisisId sets the crisis id,
	 * while a child named foo makes valueOf fail with attribute still null, so the catch absorbs
	 * it and the check below throws "No attribute foo in class NOPLogEventBody_ENTITY".
	 * Enum.valueOf matches names case-sensitively, and a null name makes it throw
	 * NullPointerException, which is not caught here.
	 */
	protected boolean attributeFromXml(
		final NOPLogEventBody_ENTITY value,
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
		{
		boolean result = false;
		NOPLogEventBody_ENTITYMarshaller.Attributes attribute = null;
		try
			{	
			// valueOf throws IllegalArgumentException for an unknown name. Any
			// IllegalArgumentException raised by an attribute's fromXml is passed on to the caller.
			attribute = NOPLogEventBody_ENTITYMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
				case type:
					value.setType((EntityType) _type.fromXml(stream, context));
					result = true;
					break;
				case validityPeriod:
					value.setValidityPeriod((DateTimePeriod) _validityPeriod.fromXml(stream, context));
					result = true;
					break;
				case crisisName:
					value.setCrisisName((String) _crisisName.fromXml(stream, context));
					result = true;
					break;
				case crisisId:
					value.setCrisisId((String) _crisisId.fromXml(stream, context));
					result = true;
					break;
				case entityId:
					value.setEntityId((String) _entityId.fromXml(stream, context));
					result = true;
					break;
				default:
				}
			}
		catch (IllegalArgumentException e)
			{
				if (attribute != null)
				{
					throw e;
				}
			// unknown node name; reported below
			}
		if (!result)
			{
			throw new IllegalArgumentException(
				"No attribute " + stream.getNodeName() + " in class " + "NOPLogEventBody_ENTITY");
			}
		return result;
		}
	}
