/*
 * Converts DepartureData, whose only field is an optional taxi time, to and from a binary stream
 * and an XML tree. In binary it writes a presence flag, then the taxi time as a long only when the
 * flag is true. In XML it writes a taxiTime child node only when the time is set. initialise must
 * run before binary conversion, because it creates the attribute marshaller used for the long. A
 * shared instance is built once in a static field.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DepartureData;

public class DepartureDataMarshaller
extends ClassMarshaller
{
	public static final DepartureDataMarshaller instance = new DepartureDataMarshaller(
			DepartureData.class, false, false);
	public static enum Attributes
	{
		taxiTime
	}

	public AttributeMarshaller<Attributes> _taxiTime;

	protected DepartureDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	@Override
	public void initialise()
	{
		super.initialise();
		// _taxiTime stays null until this runs, so marshalling or unmarshalling an object with a
		// taxi time fails if initialise has not been called.
		_taxiTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}

	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		DepartureData value = DepartureData.class.cast(o);
		// unmarshall reads this flag first. A taxiTime of 120 writes true then 120, while a null
		// taxi time writes only false.
		boolean notNull = !value.isTaxiTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>)stream, context);
		if(notNull)
		{
			_taxiTime.marshall(value.getTaxiTime(), stream, context);
		}
	}

	@Override
	public DepartureData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Fills a fresh object through the protected overload, which can also fill an instance the
		// caller already holds.
		DepartureData value = new DepartureData();
		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings("unchecked")
	protected void unmarshall(DepartureData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads in the order marshall wrote: the flag first, then the long only when the flag is
		// true. When it is false, the new object's taxi time is left as its constructor set it.
		boolean notNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>)stream, context);
		if(notNull)
		{
			value.setTaxiTime(_taxiTime.unmarshallLong(stream, context));
		}
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		DepartureData value = DepartureData.class.cast(o);
		if(!value.isTaxiTimeNull())
		{
			stream.startNode(Attributes.taxiTime.name());
			LongTypeMarshaller.instance.toXml((long)value.getTaxiTime(), false, (XmlMarshaller)stream, context);
			stream.endNode();
		}
	}

	@Override
	public DepartureData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DepartureData value = new DepartureData();
		// Each child node goes to attributeFromXml in turn, so a repeated taxiTime overwrites the
		// earlier value. With no children, the object keeps its taxi time unset.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DepartureData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name outside Attributes. attribute is
			// still null then, so the catch swallows it and the check below throws the clearer "No
			// attribute" message.
			attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute)
        	{
	        case taxiTime:
				value.setTaxiTime((long)LongTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller)stream, context));
	            result = true;
	            break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the exception came from parsing the value, so it is
			// passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// Attribute not found
		}
		if(!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DepartureData");
		}
		return result;
	}

}
