/*
 * Converts an AdCountReply to and from binary and XML, extending the count-reply marshaller with
 * adId, capacityCategory and includeInvisibleFlights. initialise must be called first; it prepares
 * the superclass attribute marshallers and then a string marshaller and two enum marshallers for
 * these fields. In binary form the inherited fields come before these three, in the order that
 * unmarshall reads them back. For XML, null fields are left out and each child element read back
 * is matched here first and then in the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AdCountReply;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AdCountReplyMarshaller
	extends CountReplyMarshaller
{

	/**
	 * Shared marshaller for AdCountReply; its attribute marshallers exist only once initialise has
	 * run.
	 */
	public static final	AdCountReplyMarshaller	instance = new AdCountReplyMarshaller(AdCountReply.class, false, false);

	public enum Attributes
	{
		adId, capacityCategory, includeInvisibleFlights
	}

	/**
	 * These stay null until initialise, and the Attributes constant with the same name is the XML
	 * element name of each field.
	 */
	public	AttributeMarshaller<Attributes>							_adId;
	public	AttributeMarshaller<Attributes>							_capacityCategory;
	public	AttributeMarshaller<Attributes>							_includeInvisibleFlights;

	protected AdCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CapacityCategoryMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Inherited fields are written first; changing the order of any call here needs the same
		// change in the protected unmarshall, or values are read into the wrong fields.
		super.marshall(object, stream, context);
		AdCountReply value = AdCountReply.class.cast(object);
		_adId.marshall(value.getAdId(), stream, context);
		_capacityCategory.marshall(value.getCapacityCategory(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	@Override
	public AdCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A fresh reply is filled by the protected overload, which reads inherited fields before
		// these three.
		AdCountReply value = new AdCountReply();
		unmarshall(value, stream, context);
		return (AdCountReply)value;
	}

	/** Unmarshalls the attributes of the super classes, then those of this class, into value. */
	protected void unmarshall(AdCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setAdId((String)_adId.unmarshall(stream, context));
		value.setCapacityCategory((CapacityCategory)_capacityCategory.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((StatusYesNo)_includeInvisibleFlights.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(object, stream, context);
		AdCountReply value = AdCountReply.class.cast(object);
		// Only non-null fields produce an element, so a field that is null here stays unset after
		// fromXml reads the XML.
		if (value.getAdId() != null)
		{
			stream.startNode(Attributes.adId.name());
			_adId.toXml(value.getAdId(), stream, context);
			stream.endNode();
		}
		if (value.getCapacityCategory() != null)
		{
			stream.startNode(Attributes.capacityCategory.name());
			_capacityCategory.toXml(value.getCapacityCategory(), stream, context);
			stream.endNode();
		}
		if (value.getIncludeInvisibleFlights() != null)
		{
			stream.startNode(Attributes.includeInvisibleFlights.name());
			_includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AdCountReply value = new AdCountReply();
		// Every child element of the reply node goes through attributeFromXml, and moveUp restores
		// the position before the next sibling is checked.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return (AdCountReply)value;
	}

	/** Returns true if the attribute was deserialised; throws if no class in the hierarchy knows the node. */
	protected boolean attributeFromXml(AdCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw IllegalArgumentException, and the superclass is
			// asked instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case adId:
				value.setAdId((String)_adId.fromXml(stream, context));
				result = true;
				break;
			case capacityCategory:
				value.setCapacityCategory((CapacityCategory)_capacityCategory.fromXml(stream, context));
				result = true;
				break;
			case includeInvisibleFlights:
				value.setIncludeInvisibleFlights((StatusYesNo)_includeInvisibleFlights.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// The name was valid, so this exception was raised while reading the field's value and
			// must not fall through to the superclass lookup.
			if (attribute != null)
			{
				throw e;
			}
			// Unknown attribute. Let the superclasses decide what to do.
		}
		if (result == false)
		{
			// For example, a node whose name is a field of the count-reply superclass fails
			// valueOf above and is resolved here.
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false)
		{
			// Only reached when neither this class nor the superclass recognised the node name, so
			// the error names the element that was rejected.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AdCountReply");
		}
		return result;
	}

}
