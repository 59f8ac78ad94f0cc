/*
 * Serialises FlightPlanEventHistoryItem, made of an optional int sequence number and a
 * FlightPlanEvent, in binary and XML form. Because the sequence number is a primitive, its absence
 * is tracked through isSequenceNumberNull rather than a null reference. The binary form writes a
 * boolean presence flag, then the int only when the flag is true, then the event, and the reader
 * consumes exactly that sequence. initialise must run before use to build the two attribute
 * marshallers, and fromXml dispatches each child node by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEvent;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventHistoryItem;

/**
 * iem marshaller for {@link selveria.cfmu.cua.domain.flight.shared.FlightPlanEventHistoryItem}
 */
public final class FlightPlanEventHistoryItemMarshaller extends ClassMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightPlanEventHistoryItemMarshaller instance = new FlightPlanEventHistoryItemMarshaller(FlightPlanEventHistoryItem.class, false, true);

    /**
     * Protected constructor to ensure singleton per class loader constraint enforced
     */
    protected FlightPlanEventHistoryItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute marshallers
     */
    public AttributeMarshaller<Attributes> _sequenceNumber;
    /**
     * This stays null until initialise runs; _sequenceNumber is used only on the binary path,
     * while the XML path calls IntTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _event;

    /**
     * Attributes enumeration - strictly used for selecting branches on xml attributes
     * by name (i.e. as strings) rather than by indices (i.e. no ordinality)
     */
    public enum Attributes {sequenceNumber, event}

    @Override
    public void initialise()
    {
        super.initialise();
        _sequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _event = new AttributeMarshaller<Attributes>(FlightPlanEventMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FlightPlanEventHistoryItem value = FlightPlanEventHistoryItem.class.cast(o);
        // The flag lets the reader tell an unset sequence number from any real int; for example,
        // an unset one writes just false, while a set 7 writes true and then 7.
        boolean notNull = !value.isSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
        {
            _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
        }
        // The event is written whether or not a sequence number was, so it always follows either
        // the flag or the int.
        _event.marshall(value.getEvent(), stream, context);
    }

    @Override
    public FlightPlanEventHistoryItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlightPlanEventHistoryItem value = new FlightPlanEventHistoryItem();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlightPlanEventHistoryItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The flag is read first, exactly as marshall wrote it; when it is false no int follows
        // and setSequenceNumber is not called, so the item keeps its constructed default.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
        {
            value.setSequenceNumber(_sequenceNumber.unmarshallInt(stream, context));
        }
        value.setEvent((FlightPlanEvent)_event.unmarshall(stream, context)); 

    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FlightPlanEventHistoryItem value = FlightPlanEventHistoryItem.class.cast(o);
        // An unset sequence number produces no node, so fromXml leaves it unset; a set one is
        // written through IntTypeMarshaller directly rather than through _sequenceNumber.
        if(!value.isSequenceNumberNull())
        {
            stream.startNode(Attributes.sequenceNumber.name());
            IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }
        // A null event is likewise omitted from the XML.
        if(value.getEvent() != null)
        {
            stream.startNode(Attributes.event.name());
            _event.toXml(value.getEvent(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPlanEventHistoryItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightPlanEventHistoryItem value = new FlightPlanEventHistoryItem();

        // Children are read in document order, with moveDown and moveUp paired so each child is
        // entered and left before the next check.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightPlanEventHistoryItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name. The catch passes such
            // an exception raised while parsing the child's content on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case sequenceNumber:
                    // Only a sequenceNumber node calls setSequenceNumber; without one the item
                    // keeps its constructed default, matching the binary path.
                    value.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case event:
                    value.setEvent((FlightPlanEvent)_event.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A null attribute means the name matched no constant and falls to the error below; a
            // non-null one means reading a known child failed, and that exception is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // intentionally left blank - expected case if attribute name is wrong
        }
        if(!result)
        {
            // An unknown child name stops fromXml; for example, a node named eventTime gives "No
            // attribute eventTime in class FlightPlanEventHistoryItem".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanEventHistoryItem");
        }
        return result;
    }
}
