/*
 * Converts AdpIdU objects to and from binary and XML, adding three attributes to what
 * AdpIdMarshaller handles: an int planNumId, a DateAndHms modified and a DateTime
 * freeSlotModification. The int field has no null of its own, so the object reports emptiness
 * through isPlanNumIdNull, and the binary form carries an explicit presence flag ahead of the
 * value. In both formats the superclass content comes first and then these attributes in
 * declaration order, and the binary reader mirrors that order exactly. initialise must run before
 * any conversion, because it builds the attribute marshallers from the shared date and date-time
 * type marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdpIdU;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AdpIdUMarshaller extends AdpIdMarshaller
{
	/** Singleton instance  */
	public static final AdpIdUMarshaller instance = new AdpIdUMarshaller(AdpIdU.class, false, false);

	/**
	 * Attribute marshaller for "planNumId"
	 */
	public AttributeMarshaller<Attributes> _planNumId;

	/**
	 * Attribute marshaller for "modified"
	 */
	public AttributeMarshaller<Attributes> _modified;

	/**
	 * Attribute marshaller for "freeSlotModification"
	 */
	public AttributeMarshaller<Attributes> _freeSlotModification;

	/**
	 * These names are the XML element names written by toXml and matched by valueOf in
	 * attributeFromXml.
	 */
	public enum Attributes {planNumId, modified, freeSlotModification}

	protected AdpIdUMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_planNumId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// The two date attributes wrap the type marshallers exposed by DateAndHmsMarshaller and
		// DateTimeMarshaller, so their encoding follows whatever those provide.
		_modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		_freeSlotModification = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		AdpIdU value = AdpIdU.class.cast(o);
		// Binary layout after the superclass part is: boolean flag, then the int planNumId only if
		// the flag is true, then modified, then freeSlotModification; an unset planNumId therefore
		// adds only the false flag.
		final boolean notNull = !value.isPlanNumIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
			_planNumId.marshall(value.getPlanNumId(), stream, context);
		}
		// The date values are passed as they are, null included, with no flag written here; how
		// null is encoded is left to the attribute marshaller.
		_modified.marshall(value.getModified(), stream, context);
		_freeSlotModification.marshall(value.getFreeSlotModification(), stream, context);
	}

	@Override
	public AdpIdU unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdpIdU value = new AdpIdU();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AdpIdU value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// The flag must be read at exactly the point where the writer emitted it; when it is
		// false, setPlanNumId is not called and planNumId stays as it was on the given object.
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			// Read as a primitive int with unmarshallInt, matching the plain int written by
			// marshall.
			value.setPlanNumId(_planNumId.unmarshallInt(stream, context));
		}
		// The casts rely on the attribute marshallers built in initialise returning DateAndHms and
		// DateTime respectively.
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
		value.setFreeSlotModification((DateTime) _freeSlotModification.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		AdpIdU value = AdpIdU.class.cast(o);
		// Each attribute gets its own element only when it is set, so an unset value is simply
		// absent and fromXml leaves it untouched.
		if (!value.isPlanNumIdNull())
		{
			stream.startNode(Attributes.planNumId.name());
			// Written directly through IntTypeMarshaller rather than _planNumId, and
			// attributeFromXml reads it back the same way with fromXmlPrimitive, so the two sides
			// stay symmetric.
			IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
			stream.endNode();
		}
		if (value.getModified() != null)
		{
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
		if (value.getFreeSlotModification() != null)
		{
			stream.startNode(Attributes.freeSlotModification.name());
			_freeSlotModification.toXml(value.getFreeSlotModification(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdpIdU fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AdpIdU value = new AdpIdU();
		// Unlike the binary path, the XML has no fixed order: children are dispatched one at a
		// time by name, and a repeated element calls its setter again.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AdpIdU value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// For a name outside this enum, valueOf throws while attribute is still null, and the
			// catch below then leaves the name to the superclass.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case planNumId:
				value.setPlanNumId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			case freeSlotModification:
				value.setFreeSlotModification((DateTime) _freeSlotModification.fromXml(stream, context));
				result = true;
				break;
			default:
				// Do nothing
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A known attribute whose value failed to parse keeps its exception rather than being
			// retried as a superclass attribute.
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
		{
			// Names not in this enum are offered to AdpIdMarshaller's attributeFromXml.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result)
		{
			// Reached when no level recognises the element, for example a child named foo gives
			// "No attribute foo in class AdpIdU".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdU");
		}
		return result;
	}

}
