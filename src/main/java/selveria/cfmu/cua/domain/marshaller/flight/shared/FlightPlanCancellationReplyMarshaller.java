/*
 * Marshals FlightPlanCancellationReply with the same fields and format as its parent
 * FilingReplyMarshaller, adding none of its own. Each write method passes straight to the parent.
 * The read methods first build a FlightPlanCancellationReply and then let the parent fill it, so
 * the result keeps the concrete type.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanCancellationReply;

/**
 * iem marshaller for {@link selveria.cfmu.cua.domain.flight.shared.FlightPlanCancellationReply}
 */
public class FlightPlanCancellationReplyMarshaller extends FilingReplyMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightPlanCancellationReplyMarshaller instance = new FlightPlanCancellationReplyMarshaller(FlightPlanCancellationReply.class, false, false);

    /**
     * Protected constructor to ensure singleton per class loader constraint enforced
     */
    protected FlightPlanCancellationReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attributes enumeration - strictly used for selecting branches on xml attributes
     * by name (i.e. as strings) rather than by indices (i.e. no ordinality)
     */
    public enum Attributes {filingStatus, validFiling, queuedFiling, rejectedFiling, omId}

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
      super.marshall(o, stream, context);
    }

    @Override
    public FlightPlanCancellationReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The new FlightPlanCancellationReply is passed to the protected overload, so the parent's
        // fields are read into an object of this type rather than of the parent type.
        FlightPlanCancellationReply value = new FlightPlanCancellationReply();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlightPlanCancellationReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
      super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
      super.toXml(o, stream, context);
    }

    @Override
    public FlightPlanCancellationReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightPlanCancellationReply value = new FlightPlanCancellationReply();

        // Uses the same child walk as the other marshallers: each child node is entered, handled
        // by attributeFromXml, and left again before the next check.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightPlanCancellationReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        if(!result)
        {
            // result is still false at this point, so every child name is handed to the parent's
            // attributeFromXml.
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result)
        {
            // The parent returned false, meaning the name matched no field, so fromXml stops with
            // the node name in the message.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanCancellationReply");
        }
        return result;
    }
}
