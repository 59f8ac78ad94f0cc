/*
 * Extends the reply marshaller to add one field, the FplHistory held by
 * RetrieveFlightPlanHistoryReply, in both a binary and an XML form. Every write and read first
 * lets ReplyMarshaller handle its own fields, then handles flightPlanHistory through an
 * AttributeMarshaller that initialise builds from FplHistoryMarshaller's type marshaller. XML
 * reading does not call the superclass fromXml. Instead, attributeFromXml tries this class's node
 * name and falls back to the superclass for any other name, so inherited nodes are still read.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.FplHistory;
import selveria.cfmu.cua.domain.flight.shared.RetrieveFlightPlanHistoryReply;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.ifps.FplHistoryMarshaller;

public class RetrieveFlightPlanHistoryReplyMarshaller extends ReplyMarshaller {
    public static final RetrieveFlightPlanHistoryReplyMarshaller instance =
            new RetrieveFlightPlanHistoryReplyMarshaller(RetrieveFlightPlanHistoryReply.class, false, false);
    
    public enum Attributes {
        flightPlanHistory
    }
    
    public AttributeMarshaller<Attributes> _flightPlanHistory;
    
    protected RetrieveFlightPlanHistoryReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * super.initialise runs first so the inherited attribute marshallers exist too.
     * _flightPlanHistory stays null until the next line, and marshall and unmarshall use it on
     * every call.
     */
    public void initialise() {
        super.initialise();
        _flightPlanHistory = new AttributeMarshaller<Attributes>(FplHistoryMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields come first in the binary stream, and unmarshall below reads them first
        // too; the two orders must stay matched.
        super.marshall(value, stream, context);
        RetrieveFlightPlanHistoryReply v = RetrieveFlightPlanHistoryReply.class.cast(value);
        _flightPlanHistory.marshall(v.getFlightPlanHistory(), stream, context);
    }
    
    public RetrieveFlightPlanHistoryReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RetrieveFlightPlanHistoryReply v = new RetrieveFlightPlanHistoryReply();
        unmarshall(v, stream, context);
        return v;
    }
    
    protected void unmarshall(RetrieveFlightPlanHistoryReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setFlightPlanHistory((FplHistory) _flightPlanHistory.unmarshall(stream, context));
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // Inherited nodes are written before flightPlanHistory, and a null history adds no node.
        super.toXml(value, stream, context);
        RetrieveFlightPlanHistoryReply v = RetrieveFlightPlanHistoryReply.class.cast(value);
        if (v.getFlightPlanHistory() != null) {
            stream.startNode(Attributes.flightPlanHistory.name());
            _flightPlanHistory.toXml(v.getFlightPlanHistory(), stream, context);
            stream.endNode();
        }
    }
    
    public RetrieveFlightPlanHistoryReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RetrieveFlightPlanHistoryReply v = new RetrieveFlightPlanHistoryReply();
        // Each child, inherited or own, goes to attributeFromXml. An unknown name throws from
        // there and stops the read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            
            attributeFromXml(v, stream, context);
            
            stream.moveUp();
        }
        return v;
    }
    
    protected boolean attributeFromXml(RetrieveFlightPlanHistoryReply enclosing, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case flightPlanHistory:
                    enclosing.setFlightPlanHistory((FplHistory) _flightPlanHistory.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // A known name whose content failed to decode is rethrown. Only an unmatched name
            // falls through to the superclass.
            if (attribute != null) {
                throw iae;
            }
            // not an attribute of this class; the superclass is tried next
        }
        if (!result) {
            // A child named flightPlanHistory is handled above and skips this call. Any other name
            // is offered to ReplyMarshaller, whose result decides whether the exception below is
            // thrown.
            result = super.attributeFromXml(enclosing, stream, context);
        }
        if (!result) {
            // Thrown when neither this class nor the superclass claimed the node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RetrieveFlightPlanHistoryReply");
        }
        return result;
    }
}
