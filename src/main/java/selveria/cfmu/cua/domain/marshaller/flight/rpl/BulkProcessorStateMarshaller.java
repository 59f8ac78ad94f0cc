/*
 * Converts BulkProcessorState objects to and from a binary stream and an XML tree, covering a
 * status enum and two integer ids. initialise must run before the other methods, because it
 * creates the per-field marshallers; the status one wraps BulkProcessorStatusMarshaller.instance.
 * Binary writing and reading walk status, then lastRunId, then inProcessId in that fixed order,
 * and each id is preceded by a presence flag. The XML side writes one element per set field, and
 * attributeFromXml decodes each child by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.BulkProcessorState;
import selveria.cfmu.cua.domain.flight.rpl.BulkProcessorStatus;

public class BulkProcessorStateMarshaller extends ClassMarshaller
{
	/**
	 * Built as neither abstract nor final; the protected constructor lets subclasses reuse the
	 * field handling.
	 */
	public static final BulkProcessorStateMarshaller instance = new BulkProcessorStateMarshaller(BulkProcessorState.class, false, false);

	public enum Attributes
	{
		bulkProcessorStatus, lastRunId, inProcessId
	}
	
	public AttributeMarshaller<Attributes> _bulkProcessorStatus;
	public AttributeMarshaller<Attributes> _lastRunId;
	public AttributeMarshaller<Attributes> _inProcessId;

	protected BulkProcessorStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class)type, isAbstract, isFinal);
	}

	/**
	 * Until this runs, the three attribute marshallers are null, so a marshall or toXml call
	 * reaching them fails with a NullPointerException.
	 */
	public void initialise()
	{
		super.initialise();
		_bulkProcessorStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(BulkProcessorStatusMarshaller.instance) );
		_lastRunId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_inProcessId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		BulkProcessorState value = BulkProcessorState.class.cast(o);
		// Status goes through its attribute marshaller with no presence flag of its own here,
		// unlike the two ids below.
		_bulkProcessorStatus.marshall(value.getBulkProcessorStatus(),stream, context);
		// Each id is written as a flag, then the int only when set: lastRunId 5 with inProcessId
		// unset becomes status, true, 5, false.
		boolean lastRunIdNotNull = !value.isLastRunIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lastRunIdNotNull,stream,context);
		if (lastRunIdNotNull)
		{
			_lastRunId.marshall(value.getLastRunId(),stream, context);
		}
		boolean inProcessIdNotNull = !value.isInProcessIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(inProcessIdNotNull,stream,context);
		if (inProcessIdNotNull)
		{
			_inProcessId.marshall(value.getInProcessId(),stream, context);
		}
	}

	@Override
	public BulkProcessorState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		BulkProcessorState value = new BulkProcessorState();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Protected and filling a given object so a subclass can reuse it; the read order must mirror
	 * marshall exactly, or the flags and ints shift and are misread.
	 */
	protected void unmarshall(BulkProcessorState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setBulkProcessorStatus((BulkProcessorStatus) _bulkProcessorStatus.unmarshall(stream, context));
		boolean lastRunIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (lastRunIdNotNull)
		{
			value.setLastRunId(_lastRunId.unmarshallInt(stream, context));
		}
		boolean inProcessIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (inProcessIdNotNull)
		{
			value.setInProcessId(_inProcessId.unmarshallInt(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		BulkProcessorState value = BulkProcessorState.class.cast(o);
		if (value.getBulkProcessorStatus() != null)
		{
			stream.startNode(Attributes.bulkProcessorStatus.name());
			_bulkProcessorStatus.toXml(value.getBulkProcessorStatus(), stream, context);
			stream.endNode();
		}
		// The two ids use the base int marshaller directly rather than the attribute fields; their
		// element names come from the Attributes constants, which fromXml maps back with valueOf.
		if (!value.isLastRunIdNull())
		{
			stream.startNode(Attributes.lastRunId.name());
			IntTypeMarshaller.instance.toXml(value.getLastRunId(),false,stream, context);
			stream.endNode();
		}
		if (!value.isInProcessIdNull())
		{
			stream.startNode(Attributes.inProcessId.name());
			IntTypeMarshaller.instance.toXml(value.getInProcessId(),false,stream, context);
			stream.endNode();
		}
	}

	@Override
	public BulkProcessorState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		BulkProcessorState value = new BulkProcessorState();
		// Children are visited one at a time; a repeated name overwrites the earlier value, and
		// missing ids stay as the new object starts them.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(BulkProcessorState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown element name makes valueOf throw. That exception is caught and reported
			// below as a missing attribute.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case bulkProcessorStatus:
				value.setBulkProcessorStatus((BulkProcessorStatus) _bulkProcessorStatus.fromXml(stream, context));
				result = true;
				break;
			case lastRunId:
				value.setLastRunId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case inProcessId:
				value.setInProcessId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e)
		{
			// A set attribute means the name matched and the failure came from decoding its value,
			// so that exception is rethrown rather than reported as a missing attribute.
			if (attribute != null)
			{
				throw e;
			}
			//silence
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BulkProcessorState");
		}
		return result;
	}
}
