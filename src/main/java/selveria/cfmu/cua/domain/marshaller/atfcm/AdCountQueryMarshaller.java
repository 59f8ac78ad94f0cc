/*
 * Converts an AdCountQuery to and from a binary stream and an XML tree, adding three fields to
 * what the count-query marshaller it extends already handles. initialise builds one attribute
 * marshaller per field and must run before any other method, because every method uses those
 * fields. Binary output writes the superclass fields first and then adId, capacityCategory and
 * includeInvisibleFlights, and unmarshall reads them back in that same order. XML output writes
 * one child element per non-null field, and fromXml passes each child to attributeFromXml, which
 * asks the superclass about any name this class does not know.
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
import selveria.cfmu.cua.domain.atfcm.AdCountQuery;
import selveria.cfmu.cua.domain.atfcm.CapacityCategory;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AdCountQueryMarshaller
	extends CountQueryMarshaller
{

	/**
	 * Single shared marshaller for AdCountQuery, created when the class loads with isAbstract and
	 * isFinal false; its attribute fields stay null until initialise is called on it.
	 */
	public static final	AdCountQueryMarshaller	instance = new AdCountQueryMarshaller(AdCountQuery.class, false, false);

	public enum Attributes
	{
		adId, capacityCategory, includeInvisibleFlights
	}

	/**
	 * Assigned only in initialise; the matching Attributes constant names serve as the XML element
	 * names for these fields.
	 */
	public	AttributeMarshaller<Attributes>							_adId;
	public	AttributeMarshaller<Attributes>							_capacityCategory;
	public	AttributeMarshaller<Attributes>							_includeInvisibleFlights;

	protected AdCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		// The superclass builds its own attribute marshallers first, since marshall, unmarshall
		// and attributeFromXml delegate to it.
		super.initialise();
		_adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_capacityCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CapacityCategoryMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary stream carries no field names, so order is the only link: inherited fields,
		// then the three below, exactly as unmarshall reads them.
		super.marshall(object, stream, context);
		AdCountQuery value = AdCountQuery.class.cast(object);
		_adId.marshall(value.getAdId(), stream, context);
		_capacityCategory.marshall(value.getCapacityCategory(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	@Override
	public AdCountQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdCountQuery value = new AdCountQuery();
		unmarshall(value, stream, context);
		return (AdCountQuery)value;
	}

	/** Unmarshalls the attributes of the super classes, then those of this class, into value. */
	protected void unmarshall(AdCountQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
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
		AdCountQuery value = AdCountQuery.class.cast(object);
		// A null field writes no element at all, so reading the XML back never calls that field's
		// setter.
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
	public AdCountQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AdCountQuery value = new AdCountQuery();
		// moveDown enters a child and moveUp returns to the parent, so hasMoreChildren then tests
		// the next sibling.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return (AdCountQuery)value;
	}

	/** Returns true if the attribute was deserialised; throws if no class in the hierarchy knows the node. */
	protected boolean attributeFromXml(AdCountQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name outside Attributes, and the catch
			// turns that into a lookup in the superclass.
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
			// A non-null attribute means valueOf succeeded, so the exception came from the field's
			// own fromXml and is passed on instead of being taken for an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			// Unknown attribute. Let the superclasses decide what to do.
		}
		// A node named adId was handled above and skips this, while a node named after a field
		// declared only in the count-query superclass lands here and is looked up there.
		if (result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false)
		{
			// Reached when the superclass also returns false; a node named foo gives "No attribute
			// foo in class AdCountQuery".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AdCountQuery");
		}
		return result;
	}

}
