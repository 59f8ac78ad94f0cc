/*
 * Converts FlightKeys, which holds aircraftId, adep and ades as strings and iobdt as a DateTime,
 * to and from a binary stream and XML through one shared instance. initialise must run before any
 * conversion, since it creates the four attribute marshallers that the other methods use. Binary
 * writes the four values in a fixed order with no names and reads them back in that same order.
 * XML writes each non-null value as a child element named after its Attributes constant and
 * accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.FlightKeys;

/**
 * Marshaller for class selveria.cfmu.cua.domain.FlightKeys
 */
public class FlightKeysMarshaller extends ClassMarshaller
{
	public final static FlightKeysMarshaller instance = new FlightKeysMarshaller(FlightKeys.class, false, false);

	/**
	 * Constant names are the XML element names, so renaming one changes the XML format, and
	 * valueOf in attributeFromXml would then reject the old name.
	 */
	public enum Attributes
	{
		aircraftId,
		adep,
		ades,
		iobdt
	}

	protected FlightKeysMarshaller(Class<?> targetCls, boolean abstractCls, boolean finalCls)
	{
		super(targetCls, abstractCls, finalCls);
	}

	/**
	 * All four stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _aircraftId;
	public AttributeMarshaller<Attributes> _adep;
	public AttributeMarshaller<Attributes> _ades;
	public AttributeMarshaller<Attributes> _iobdt;

	@Override
	public void initialise()
	{
		super.initialise();
		// The three string fields share StringTypeMarshaller.instance, so only position in binary
		// and the element name in XML tell them apart.
		_aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// iobdt is the only field that is not a string, and it uses DateTimeMarshaller's type
		// marshaller.
		_iobdt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		return;
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		FlightKeys value = FlightKeys.class.cast(o);
		// The order aircraftId, adep, ades, iobdt must match the reads in the protected
		// unmarshall. Swapping adep and ades here alone would make each value land in the other
		// field on reading.
		_aircraftId.marshall(value.getAircraftId(), stream, context);
		_adep.marshall(value.getAdep(), stream, context);
		_ades.marshall(value.getAdes(), stream, context);
		_iobdt.marshall(value.getIobdt(), stream, context);
		return;
	}

	@Override
	public FlightKeys unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FlightKeys value = new FlightKeys();
		// The protected overload fills the given instance field by field in the binary order.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(FlightKeys value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
		value.setAdep((String) _adep.unmarshall(stream, context));
		value.setAdes((String) _ades.unmarshall(stream, context));
		value.setIobdt((DateTime) _iobdt.unmarshall(stream, context));
		return;
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FlightKeys value = FlightKeys.class.cast(o);
		// Null values write no element, so reading such XML leaves the matching setter uncalled.
		if (value.getAircraftId() != null)
		{
			stream.startNode(Attributes.aircraftId.name());
			_aircraftId.toXml(value.getAircraftId(), stream, context);
			stream.endNode();
		}
		if (value.getAdep() != null)
		{
			stream.startNode(Attributes.adep.name());
			_adep.toXml(value.getAdep(), stream, context);
			stream.endNode();
		}
		if (value.getAdes() != null)
		{
			stream.startNode(Attributes.ades.name());
			_ades.toXml(value.getAdes(), stream, context);
			stream.endNode();
		}
		if (value.getIobdt() != null)
		{
			stream.startNode(Attributes.iobdt.name());
			_iobdt.toXml(value.getIobdt(), stream, context);
			stream.endNode();
		}
		return;
	}

	@Override
	public FlightKeys fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FlightKeys value = new FlightKeys();
		// Children may arrive in any order, and a repeated element calls its setter again, so the
		// last one wins.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings("unused")
	protected boolean attributeFromXml(FlightKeys value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// This catches an unknown element name from valueOf, which is reported as the "No
		// attribute" error below.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case aircraftId:
				value.setAircraftId((String) _aircraftId.fromXml(stream, context));
				result = true;
				break;

			case adep:
				value.setAdep((String) _adep.fromXml(stream, context));
				result = true;
				break;

			case ades:
				value.setAdes((String) _ades.fromXml(stream, context));
				result = true;
				break;

			case iobdt:
				value.setIobdt((DateTime) _iobdt.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				// Here the name matched, so the exception came from reading the value and is
				// passed on as is.
				throw e;
			}
			// unknown node name, reported below
		}
		// For example, an element named callsign fails valueOf, leaves result false and ends as No
		// attribute callsign in class FlightKeys.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightKeys");
		}
		return result;
	}
}
