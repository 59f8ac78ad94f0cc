/*
 * Converts AdpIdMaster objects to and from binary and XML form, adding a single string planId on
 * top of what AdpIdMarshaller handles. The superclass part always goes first and planId follows,
 * and unmarshall reads the binary fields back in that same order. fromXml builds the object and
 * hands each child element to attributeFromXml, which checks this class's attribute names and
 * otherwise defers to the superclass. initialise has to run before any conversion, since it
 * creates the planId marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AdpIdMaster;

public class AdpIdMasterMarshaller extends AdpIdMarshaller
{
	/** Singleton instance  */
	public static final AdpIdMasterMarshaller instance = new AdpIdMasterMarshaller(AdpIdMaster.class, false, false);

	/**
	 * Attribute marshaller for "planId"
	 */
	public AttributeMarshaller<Attributes> _planId;

	/**
	 * Each constant name is also the XML element name, used by toXml when writing and by valueOf
	 * in attributeFromXml when reading.
	 */
	public enum Attributes {planId}

	protected AdpIdMasterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// _planId is null until this runs, so conversions that reach it before initialise fail.
		_planId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The order matters: superclass fields, then planId, mirrored exactly by the protected
		// unmarshall.
		super.marshall(o, stream, context);
		AdpIdMaster value = AdpIdMaster.class.cast(o);
		_planId.marshall(value.getPlanId(), stream, context);
	}

	@Override
	public AdpIdMaster unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdpIdMaster value = new AdpIdMaster();
		// Delegates to the protected overload so that subclasses can fill their own instances with
		// the same field reads.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AdpIdMaster value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setPlanId((String) _planId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		AdpIdMaster value = AdpIdMaster.class.cast(o);
		// A null planId is left out of the XML entirely, which is how fromXml later sees it as
		// unset.
		if (value.getPlanId() != null)
		{
			stream.startNode(Attributes.planId.name());
			_planId.toXml(value.getPlanId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdpIdMaster fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final AdpIdMaster value = new AdpIdMaster();
		// Each child element is processed in turn; attributeFromXml throws for any name it cannot
		// place, which stops the whole read.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AdpIdMaster value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for names outside this enum while attribute
			// is still null, which the catch treats as "not ours".
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case planId:
				value.setPlanId((String) _planId.fromXml(stream, context));
				result = true;
				break;
			default:
				// Do nothing
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// Only errors from a recognised attribute's value are rethrown; unknown names fall
			// through to the superclass.
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result)
		{
			// Neither level knew the element name, for example a child called foo gives "No
			// attribute foo in class AdpIdMaster".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdMaster");
		}
		return result;
	}

}
