/*
 * Converts AdpIdMasterReg objects to and from binary and XML, adding a string planId to the
 * DOMTypeId handled by AdpIdRegMarshaller. The superclass is concrete here only through this
 * class: it cannot create objects itself, so this class creates the instance and calls the
 * protected superclass overloads to fill the inherited part. Binary data is superclass fields
 * first and planId second, read back in that same order. XML children are matched by name against
 * planId first and then passed up to the superclass. initialise must be called before use to
 * create the planId marshaller.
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
import selveria.cfmu.cua.domain.atfcm.AdpIdMasterReg;

public class AdpIdMasterRegMarshaller extends AdpIdRegMarshaller
{
	/** Singleton instance  */
	public static final AdpIdMasterRegMarshaller instance = new AdpIdMasterRegMarshaller(AdpIdMasterReg.class, false, false);

	/**
	 * Attribute marshaller for "planId"
	 */
	public AttributeMarshaller<Attributes> _planId;

	/**
	 * Constant names are the XML element names written by toXml and matched by attributeFromXml.
	 */
	public enum Attributes {planId}

	protected AdpIdMasterRegMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// _planId is created only here, after the superclass has initialised.
		_planId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// This writes the DOMTypeId flag and ordinal first, then planId; the protected unmarshall
		// reads them back in that order.
		super.marshall(o, stream, context);
		AdpIdMasterReg value = AdpIdMasterReg.class.cast(o);
		_planId.marshall(value.getPlanId(), stream, context);
	}

	@Override
	public AdpIdMasterReg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdpIdMasterReg value = new AdpIdMasterReg();
		// Fills the inherited DOMTypeId through the superclass and then planId, on an object
		// created here because the superclass's own unmarshall only throws.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AdpIdMasterReg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setPlanId((String) _planId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		AdpIdMasterReg value = AdpIdMasterReg.class.cast(o);
		// A null planId is skipped, so no element is written and reading the XML back leaves it
		// unset.
		if (value.getPlanId() != null)
		{
			stream.startNode(Attributes.planId.name());
			_planId.toXml(value.getPlanId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdpIdMasterReg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final AdpIdMasterReg value = new AdpIdMasterReg();
		// Children are read in document order, and repeated planId elements each call setPlanId
		// again.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AdpIdMasterReg value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null, so the catch lets
			// the superclass try the name instead.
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
			// Rethrown only when the name was recognised, meaning its value itself could not be
			// read.
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
		{
			// The superclass version throws for every name, so any element other than planId ends
			// in an exception there.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdMasterReg");
		}
		return result;
	}

}
