/*
 * Reads and writes ReroutingIndicator objects in a binary and an XML form; each object carries a
 * rerouted flag, a ReroutingReason and a ReroutingState. initialise builds per-field
 * AttributeMarshaller objects that wrap the reason and state enum marshallers, and both forms hand
 * each field to them. The binary form is positional, so marshall and unmarshall must handle the
 * fields in the same order. The XML form has one child node per set field, named after the
 * Attributes constants, and fromXml sends each child through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReroutingIndicator;
import selveria.cfmu.cua.domain.flight.shared.ReroutingReason;
import selveria.cfmu.cua.domain.flight.shared.ReroutingState;

public class ReroutingIndicatorMarshaller extends ClassMarshaller {
    public static final ReroutingIndicatorMarshaller instance = new ReroutingIndicatorMarshaller(ReroutingIndicator.class, false, false);
    
    /**
     * The constant names double as XML child node names, and attributeFromXml maps node names back
     * through valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        rerouted, reason, state
    }
    
    public AttributeMarshaller<Attributes> _rerouted;
    public AttributeMarshaller<Attributes> _reason;
    public AttributeMarshaller<Attributes> _state;
    
    protected ReroutingIndicatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public void initialise() {
        // _reason and _state stay null until this runs, and marshall and unmarshall use them on
        // every call, so both need initialise first.
        super.initialise();
        _rerouted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _reason = new AttributeMarshaller(new EnumTypeMarshaller(ReroutingReasonMarshaller.instance));
        _state = new AttributeMarshaller(new EnumTypeMarshaller(ReroutingStateMarshaller.instance));
    }
    
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        ReroutingIndicator v = ReroutingIndicator.class.cast(value);
        // A presence flag is written before rerouted. When rerouted is unset, only the false flag
        // goes out; reason and state follow in either case.
        final boolean notNull = !v.isReroutedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _rerouted.marshall(v.getRerouted(), stream, context);
        }
        _reason.marshall(v.getReason(), stream, context);
        _state.marshall(v.getState(), stream, context);
    }
    
    public ReroutingIndicator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ReroutingIndicator v = new ReroutingIndicator();
        unmarshall(v, stream, context);
        return v;
    }
    
    protected void unmarshall(ReroutingIndicator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the flag written by marshall. When it is false, setRerouted is never called, so
        // rerouted keeps whatever a new ReroutingIndicator starts with.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setRerouted(_rerouted.unmarshallBoolean(stream, context));
        }
        value.setReason((ReroutingReason) _reason.unmarshall(stream, context));
        value.setState((ReroutingState) _state.unmarshall(stream, context));
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        ReroutingIndicator v = ReroutingIndicator.class.cast(value);
        // Each field becomes a child node only when it is set. A value with nothing set writes no
        // children, and fromXml then leaves every field at its default.
        if (!v.isReroutedNull()) {
            stream.startNode(Attributes.rerouted.name());
            BooleanTypeMarshaller.instance.toXml(v.getRerouted(), false, stream, context);
            stream.endNode();
        }
        if (v.getReason() != null) {
            stream.startNode(Attributes.reason.name());
            _reason.toXml(v.getReason(), stream, context);
            stream.endNode();
        }
        if (v.getState() != null) {
            stream.startNode(Attributes.state.name());
            _state.toXml(v.getState(), stream, context);
            stream.endNode();
        }
    }
    
    public ReroutingIndicator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReroutingIndicator v = new ReroutingIndicator();
        // Children may come in any order, and a repeated node name calls the setter again, so the
        // last one wins. The return value of attributeFromXml is ignored because that method
        // throws rather than return false.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            
            attributeFromXml(v, stream, context);
            
            stream.moveUp();
        }
        return v;
    }
    
    protected boolean attributeFromXml(ReroutingIndicator enclosing, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown node names make valueOf throw IllegalArgumentException.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case rerouted:
                    enclosing.setRerouted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case reason:
                    enclosing.setReason((ReroutingReason) _reason.fromXml(stream, context));
                    result = true;
                    break;
                case state:
                    enclosing.setState((ReroutingState) _state.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the name was known and the exception came from decoding
            // the node's content, such as a reason text that matches no ReroutingReason constant,
            // so it is passed on unchanged.
            if (attribute != null) {
                throw iae;
            }
            // unknown node name, reported below
        }
        // This is reached with result false only when the node name is not an Attributes constant;
        // a child named foo gives "No attribute foo in class ReroutingIndicator".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingIndicator");
        }
        return result;
    }
}
