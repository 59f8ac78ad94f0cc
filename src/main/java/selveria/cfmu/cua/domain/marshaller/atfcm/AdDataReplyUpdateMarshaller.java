/*
 * Converts an AdDataReplyUpdate, which pairs an AdDataReply with an update period status, to and
 * from binary and XML. The nested reply is encoded through AdDataReplyMarshaller's type
 * marshaller, and the status through an enum marshaller. initialise must run before any other
 * method, since each one uses the two attribute fields it creates. Binary data is written and read
 * as the reply first, then the status, with no superclass fields. XML reading recognises only the
 * two attribute names and rejects any other element.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AdDataReply;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus;

public class AdDataReplyUpdateMarshaller
	extends ClassMarshaller
{

	/**
	 * Shared marshaller for AdDataReplyUpdate; the attribute fields below stay null until
	 * initialise is called on it.
	 */
	public static final	AdDataReplyUpdateMarshaller	instance = new AdDataReplyUpdateMarshaller(AdDataReplyUpdate.class, false, false);

	public enum Attributes
	{
		adDataReply, updatePeriodStatus
	}

	/**
	 * Null until initialise; the same-named Attributes constants give the XML element names.
	 */
	public	AttributeMarshaller<Attributes>							_adDataReply;
	public	AttributeMarshaller<Attributes>							_updatePeriodStatus;

	protected AdDataReplyUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// Nesting goes through AdDataReplyMarshaller's type marshaller, so any change to how
		// AdDataReply is encoded also changes what appears inside this object.
		_adDataReply = new AttributeMarshaller<Attributes>(AdDataReplyMarshaller.instance.getTypeMarshaller());
		_updatePeriodStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(UpdatePeriodStatusMarshaller.instance));
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The reply is written before the status, and unmarshall depends on reading them in that
		// order.
		AdDataReplyUpdate value = AdDataReplyUpdate.class.cast(object);
		_adDataReply.marshall(value.getAdDataReply(), stream, context);
		_updatePeriodStatus.marshall(value.getUpdatePeriodStatus(), stream, context);
	}

	@Override
	public AdDataReplyUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdDataReplyUpdate value = new AdDataReplyUpdate();
		unmarshall(value, stream, context);
		return (AdDataReplyUpdate)value;
	}

	/** Unmarshalls the attributes of this class into value. */
	protected void unmarshall(AdDataReplyUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setAdDataReply((AdDataReply)_adDataReply.unmarshall(stream, context));
		value.setUpdatePeriodStatus((UpdatePeriodStatus)_updatePeriodStatus.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AdDataReplyUpdate value = AdDataReplyUpdate.class.cast(object);
		// A null reply or status writes no element, so neither setter is called for it when the
		// XML is read back.
		if (value.getAdDataReply() != null)
		{
			stream.startNode(Attributes.adDataReply.name());
			_adDataReply.toXml(value.getAdDataReply(), stream, context);
			stream.endNode();
		}
		if (value.getUpdatePeriodStatus() != null)
		{
			stream.startNode(Attributes.updatePeriodStatus.name());
			_updatePeriodStatus.toXml(value.getUpdatePeriodStatus(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdDataReplyUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AdDataReplyUpdate value = new AdDataReplyUpdate();
		// Each child is entered, matched by name, and left again, so the loop sees every sibling
		// once.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return (AdDataReplyUpdate)value;
	}

	/** Returns true if the attribute was deserialised; throws if the node names no attribute. */
	protected boolean attributeFromXml(AdDataReplyUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown element name leaves result false and leads to the exception below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case adDataReply:
				value.setAdDataReply((AdDataReply)_adDataReply.fromXml(stream, context));
				result = true;
				break;
			case updatePeriodStatus:
				value.setUpdatePeriodStatus((UpdatePeriodStatus)_updatePeriodStatus.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// A recognised name means the exception came from decoding that field's value, so it
			// is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// Unknown attribute; reported below.
		}
		if (result == false)
		{
			// Any element besides adDataReply and updatePeriodStatus, for example foo, gives "No
			// attribute foo in class AdDataReplyUpdate".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AdDataReplyUpdate");
		}
		return result;
	}

}
