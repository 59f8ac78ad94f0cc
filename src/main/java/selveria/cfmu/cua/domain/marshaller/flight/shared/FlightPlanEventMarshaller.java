/*
 * Converts FlightPlanEvent objects to and from a binary stream and an XML tree. The binary form
 * writes the event type, then a boolean presence flag, then the timestamp only when that flag is
 * true, and unmarshall reads in exactly that order, so both sides must change together. The XML
 * form emits one child element per attribute that has a value, and fromXml walks the child
 * elements, dispatching each one by its name through attributeFromXml. The attribute marshallers
 * are only built in initialise, so it must run before any marshall, unmarshall or XML call.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEvent;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventType;

/**
 * Marshaller for FlightPlanEvent.
 */
public class FlightPlanEventMarshaller extends ClassMarshaller
{
    public static final FlightPlanEventMarshaller instance = new FlightPlanEventMarshaller(FlightPlanEvent.class, false, false);

    /**
     * Protected so that subclasses can pass another type and other abstract or final flags to
     * ClassMarshaller.
     */
    protected FlightPlanEventMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The event type is wrapped around FlightPlanEventTypeMarshaller, which stores the
        // constant's ordinal in binary and its name in XML.
        _eventType = new AttributeMarshaller<>(new EnumTypeMarshaller<>(FlightPlanEventTypeMarshaller.instance));
        _timestamp = new AttributeMarshaller<>(LongTypeMarshaller.instance);
    }

    public  enum Attributes
    {
        eventType,
        timestamp
    }

    public AttributeMarshaller<Attributes> _eventType;
    public AttributeMarshaller<Attributes> _timestamp;

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final FlightPlanEvent value = FlightPlanEvent.class.cast(o);
        // The event type is written first and has no presence flag of its own; the unmarshall
        // method reads it first as well.
        _eventType.marshall(value.getEventType(), stream, context);

		// presence flag precedes the optional timestamp
		final boolean notNull = !value.isTimestampNull();
		// When the timestamp is absent, only a false flag is written, so the record ends right
		// after it.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	        _timestamp.marshall(value.getTimestamp(), stream, context);
		}
		
    }

    @Override
    public FlightPlanEvent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final FlightPlanEvent value = new FlightPlanEvent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FlightPlanEvent value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        value.setEventType((FlightPlanEventType)_eventType.unmarshall(stream, context));
		
		// Reads the flag written by marshall; when it is false the setter is skipped, leaving the
		// timestamp as a new FlightPlanEvent has it.
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context))
		{
            // unmarshallLong reads back the long that _timestamp.marshall wrote after a true flag.
            value.setTimestamp(_timestamp.unmarshallLong(stream, context));
		}
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final FlightPlanEvent value = FlightPlanEvent.class.cast(o);
        // A null event type produces no element, so fromXml leaves that field unset.
        if (value.getEventType() != null)
        {
            stream.startNode(Attributes.eventType.name());
            _eventType.toXml(value.getEventType(), stream, context);
            stream.endNode();
        }
        if (!value.isTimestampNull())
        {
            stream.startNode(Attributes.timestamp.name());
            // Written through LongTypeMarshaller directly, with the same false argument that
            // attributeFromXml passes to fromXmlPrimitive when reading.
            LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPlanEvent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final FlightPlanEvent value = new FlightPlanEvent();
        // Each child element carries one attribute; moveDown and moveUp bracket every call so that
        // the reader is back at the parent level before the next child.
        while (stream.hasMoreChildren())
		{
			stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightPlanEvent value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not in Attributes, and
            // attribute then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case eventType:
                    value.setEventType((FlightPlanEventType)_eventType.fromXml(stream, context));
                    result = true;
                    break;
                case timestamp:
                    value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name matched but reading the value failed. For
            // example, eventType text that no constant matches fails in valueOf, and that error is
            // rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            // Reached only for unknown names. A child named duration yields "No attribute duration
            // in class FlightPlanEvent". Because of this, the method returns only true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class FlightPlanEvent");
        }
        return result;
    }
}
