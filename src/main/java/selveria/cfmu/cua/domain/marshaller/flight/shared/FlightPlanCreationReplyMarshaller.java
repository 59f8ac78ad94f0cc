/*
 * Marshals FlightPlanCreationReply as its parent FilingReplyMarshaller's fields followed by two of
 * its own: an ExtendedFlightPlan and its textual form. The binary and XML writers call the parent
 * first and then append flightPlan and textualFlightPlan, and the binary reader reads in that same
 * order. initialise must run first, because it calls the parent's initialise and then builds the
 * two attribute marshallers. On XML input, each child is offered to this class by name and, if it
 * is not one of the two new attributes, to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanCreationReply;

/**
 * iem marshaller for {@link selveria.cfmu.cua.domain.flight.shared.FlightPlanCreationReply}
 */
public class FlightPlanCreationReplyMarshaller extends FilingReplyMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightPlanCreationReplyMarshaller instance = new FlightPlanCreationReplyMarshaller(FlightPlanCreationReply.class, false, false);

    /**
     * Protected constructor to ensure singleton per class loader constraint enforced
     */
    protected FlightPlanCreationReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute marshallers
     */
    public AttributeMarshaller<Attributes> _flightPlan;
    /**
     * Both attribute marshallers stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _textualFlightPlan;

    /**
     * Attributes enumeration - strictly used for selecting branches on xml attributes
     * by name (i.e. as strings) rather than by indices (i.e. no ordinality)
     */
    public enum Attributes {filingStatus, validFiling, queuedFiling, rejectedFiling, omId, flightPlan, textualFlightPlan}

    @Override
    public void initialise()
    {
        super.initialise();
        _flightPlan = new AttributeMarshaller<Attributes>(ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
        _textualFlightPlan = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
      // Parent fields go first in the stream, and unmarshall below reads them back with
      // super.unmarshall before the two new attributes, so the two orders must change together.
      super.marshall(o, stream, context);
        FlightPlanCreationReply value = FlightPlanCreationReply.class.cast(o);
        _flightPlan.marshall(value.getFlightPlan(), stream, context);
        _textualFlightPlan.marshall(value.getTextualFlightPlan(), stream, context);
    }

    @Override
    public FlightPlanCreationReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlightPlanCreationReply value = new FlightPlanCreationReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlightPlanCreationReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
      // This must mirror marshall (parent fields, then flightPlan, then textualFlightPlan); any
      // other order would assign the bytes to the wrong properties.
      super.unmarshall(value, stream, context);
        		value.setFlightPlan((ExtendedFlightPlan)_flightPlan.unmarshall(stream, context)); 

        		value.setTextualFlightPlan((String)_textualFlightPlan.unmarshall(stream, context)); 

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
      super.toXml(o, stream, context);
        FlightPlanCreationReply value = FlightPlanCreationReply.class.cast(o);
        // Each null property is left out of the XML, and the node names come from the Attributes
        // constants.
        if(value.getFlightPlan() != null)
        {
            stream.startNode(Attributes.flightPlan.name());
            _flightPlan.toXml(value.getFlightPlan(), stream, context);
            stream.endNode();
        }
        if(value.getTextualFlightPlan() != null)
        {
            stream.startNode(Attributes.textualFlightPlan.name());
            _textualFlightPlan.toXml(value.getTextualFlightPlan(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPlanCreationReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightPlanCreationReply value = new FlightPlanCreationReply();

        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightPlanCreationReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // The enum repeats the parent's names, so valueOf also succeeds for those, such as
            // filingStatus; the switch has no case for them, so result stays false and they reach
            // super below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case flightPlan:
                    value.setFlightPlan((ExtendedFlightPlan)_flightPlan.fromXml(stream, context));
                    result = true;
                    break;
                case textualFlightPlan:
                    value.setTextualFlightPlan((String)_textualFlightPlan.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A null attribute means valueOf rejected the name, so the child still goes to the
            // parent; a non-null one means reading flightPlan or textualFlightPlan content failed,
            // and that exception is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // intentionally left blank - expected case if attribute name is wrong
        }
        if(!result)
        {
            // Names not handled above, whether or not they are listed in Attributes, are tried
            // against the parent.
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result)
        {
            // Neither this class nor the parent accepted the child, so fromXml stops with the node
            // name in the message.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanCreationReply");
        }
        return result;
    }
}
