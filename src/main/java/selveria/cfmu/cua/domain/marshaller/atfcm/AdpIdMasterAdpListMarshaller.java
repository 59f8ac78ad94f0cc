/*
 * Converts AdpIdMasterAdpList objects to and from a binary stream and an XML tree, adding one
 * string attribute, planId, to what AdpIdAdpListMarshaller already handles. In both directions the
 * superclass handles its part first and this class then handles planId, so the binary reader
 * consumes fields in exactly the order the writer produced them. XML reading walks the child
 * elements and dispatches each one by name, trying this class's attributes before the
 * superclass's. The shared instance needs initialise called before use, because the planId
 * marshaller is only created there.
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
import selveria.cfmu.cua.domain.atfcm.AdpIdMasterAdpList;

public class AdpIdMasterAdpListMarshaller extends AdpIdAdpListMarshaller
{
	/** Singleton instance  */
	public static final AdpIdMasterAdpListMarshaller instance = new AdpIdMasterAdpListMarshaller(AdpIdMasterAdpList.class, false, false);

	/**
	 * Attribute marshaller for "planId"
	 */
	public AttributeMarshaller<Attributes> _planId;

	/**
	 * Constant names double as XML element names: toXml writes Attributes.planId.name() and
	 * attributeFromXml maps element names back with valueOf, so renaming a constant changes the
	 * XML format.
	 */
	public enum Attributes {planId}

	protected AdpIdMasterAdpListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The superclass initialise runs first so its own attribute marshallers exist as well;
		// _planId stays null until this line has run.
		_planId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass fields are written before planId, and unmarshall below reads them in the same
		// order; changing either side alone would misalign the stream.
		super.marshall(o, stream, context);
		AdpIdMasterAdpList value = AdpIdMasterAdpList.class.cast(o);
		_planId.marshall(value.getPlanId(), stream, context);
	}

	@Override
	public AdpIdMasterAdpList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdpIdMasterAdpList value = new AdpIdMasterAdpList();
		// The protected overload fills an object that already exists, which lets a subclass build
		// its own type and reuse this reading logic.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AdpIdMasterAdpList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setPlanId((String) _planId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		AdpIdMasterAdpList value = AdpIdMasterAdpList.class.cast(o);
		// A null planId produces no element at all, so reading the XML back leaves planId unset.
		if (value.getPlanId() != null)
		{
			stream.startNode(Attributes.planId.name());
			_planId.toXml(value.getPlanId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdpIdMasterAdpList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final AdpIdMasterAdpList value = new AdpIdMasterAdpList();
		// Children are handled in document order, and a repeated planId element calls setPlanId
		// again for each occurrence.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AdpIdMasterAdpList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown element name makes valueOf throw before attribute is assigned, so the
			// catch below swallows it and the superclass gets to try the name.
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
			// A non-null attribute means the name was known and the failure came from reading its
			// value, so that error is rethrown rather than hidden.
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
			// Reached when neither this class nor its superclass knows the element, for example a
			// child named foo gives "No attribute foo in class AdpIdMasterAdpList".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdMasterAdpList");
		}
		return result;
	}

}
