/*
 * Converts an AdDataReply, made up of a period, a data-source enum and an array of runway data, to
 * and from binary and XML. It extends ClassMarshaller directly and calls no superclass marshall,
 * unmarshall, toXml or attributeFromXml, so only these three fields are handled. initialise must
 * run before the other methods; it reuses the type marshallers exposed by PeriodMarshaller and
 * RunwayDataMarshaller. Binary data is written and read in the order period, dataSource,
 * runwayData, and XML reading accepts only those three element names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AdDataReply;
import selveria.cfmu.cua.domain.atfcm.DataSource;
import selveria.cfmu.cua.domain.atfcm.RunwayData;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class AdDataReplyMarshaller
	extends ClassMarshaller
{

	/**
	 * Shared marshaller for AdDataReply, also used by AdDataReplyUpdateMarshaller for its nested
	 * reply.
	 */
	public static final	AdDataReplyMarshaller	instance = new AdDataReplyMarshaller(AdDataReply.class, false, false);

	public enum Attributes
	{
		period, dataSource, runwayData
	}

	/**
	 * Null until initialise; each matches the Attributes constant that names its XML element.
	 */
	public	AttributeMarshaller<Attributes>							_period;
	public	AttributeMarshaller<Attributes>							_dataSource;
	public	AttributeMarshaller<Attributes>							_runwayData;

	protected AdDataReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_dataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DataSourceMarshaller.instance));
		// runwayData holds several entries, so the single-entry runway marshaller is wrapped in
		// ArrayTypeMarshaller, and the result is cast to RunwayData[] when read.
		_runwayData = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RunwayDataMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// With no superclass fields, the stream holds just these three values, and unmarshall must
		// read them in this same order.
		AdDataReply value = AdDataReply.class.cast(object);
		_period.marshall(value.getPeriod(), stream, context);
		_dataSource.marshall(value.getDataSource(), stream, context);
		_runwayData.marshall(value.getRunwayData(), stream, context);
	}

	@Override
	public AdDataReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AdDataReply value = new AdDataReply();
		unmarshall(value, stream, context);
		return (AdDataReply)value;
	}

	/** Unmarshalls the attributes of this class into value. */
	protected void unmarshall(AdDataReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setPeriod((Period)_period.unmarshall(stream, context));
		value.setDataSource((DataSource)_dataSource.unmarshall(stream, context));
		value.setRunwayData((RunwayData[])_runwayData.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AdDataReply value = AdDataReply.class.cast(object);
		// Null fields are skipped, so an absent element on input simply leaves that field unset.
		if (value.getPeriod() != null)
		{
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getDataSource() != null)
		{
			stream.startNode(Attributes.dataSource.name());
			_dataSource.toXml(value.getDataSource(), stream, context);
			stream.endNode();
		}
		// Only a null array is left out; an empty array is not null and still gets a runwayData
		// element.
		if (value.getRunwayData() != null)
		{
			stream.startNode(Attributes.runwayData.name());
			_runwayData.toXml(value.getRunwayData(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AdDataReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AdDataReply value = new AdDataReply();
		// Child elements are read one at a time, with moveUp returning to the reply node before
		// the next is looked for.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return (AdDataReply)value;
	}

	/** Returns true if the attribute was deserialised; throws if the node names no attribute. */
	protected boolean attributeFromXml(AdDataReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// There is no superclass fallback here. An IllegalArgumentException from an unknown
			// name ends in the exception below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case period:
				value.setPeriod((Period)_period.fromXml(stream, context));
				result = true;
				break;
			case dataSource:
				value.setDataSource((DataSource)_dataSource.fromXml(stream, context));
				result = true;
				break;
			case runwayData:
				value.setRunwayData((RunwayData[])_runwayData.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// attribute is set only after valueOf succeeds, so this exception came from reading a
			// known field and is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// Unknown attribute; reported below.
		}
		if (result == false)
		{
			// An element such as foo, or any name outside period, dataSource and runwayData, ends
			// here as "No attribute foo in class AdDataReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AdDataReply");
		}
		return result;
	}

}
