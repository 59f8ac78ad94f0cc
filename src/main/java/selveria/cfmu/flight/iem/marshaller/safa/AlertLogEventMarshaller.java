/*
 * Extends the LogEventMarshaller encoding with the three fields that an AlertLogEvent adds: a
 * nested AlertMessage and two strings. In every direction, the parent handles its own part first
 * and this class then appends or reads its own fields. In both binary and XML, the inherited
 * fields therefore come first, followed by alertMessage, aircraftId and ifplId. When reading XML,
 * names that this class does not handle are passed to the parent's attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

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
import selveria.cfmu.flight.iem.safa.AlertLogEvent;
import selveria.cfmu.flight.iem.safa.AlertMessage;

/**
 * Marshaller for <code>selveria.cfmu.flight.iem.safa.AlertLogEvent</code> Class.
 * </p>
 */
public class AlertLogEventMarshaller extends LogEventMarshaller {
    // --- INSTANCE.
    public static final AlertLogEventMarshaller instance = new AlertLogEventMarshaller(AlertLogEvent.class, false, false);

    // --- ATTRIBUTES.
    public enum Attributes {
        /**
         * The first four constants have no case in this class's switch. Because they exist,
         * valueOf accepts those inherited names without throwing, and they are left to
         * super.attributeFromXml.
         */
        id,
        source,
        type,
        timestamp,
        
        alertMessage,
        aircraftId,
        ifplId,
    }
    /**
     * These are assigned in initialise, and the nested message reuses the type marshaller exposed
     * by the AlertMessageMarshaller singleton.
     */
    public AttributeMarshaller<Attributes> _alertMessage;
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _ifplId;

    protected AlertLogEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        // The parent's initialise must run first, because super.marshall and the other inherited
        // paths rely on the marshallers it sets up.
        super.initialise();

        _alertMessage = new AttributeMarshaller<Attributes>(AlertMessageMarshaller.instance.getTypeMarshaller());
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    // --- DECORATE.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields go first, so they form a prefix of the stream. unmarshall has to
        // read that prefix through super before reading these three fields in the same order.
        super.marshall(o, stream, context);
        AlertLogEvent value = AlertLogEvent.class.cast(o);
        _alertMessage.marshall(value.getAlertMessage(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _ifplId.marshall(value.getIfplId(), stream, context);
    }

    public AlertLogEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AlertLogEvent value = new AlertLogEvent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AlertLogEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the same order marshall wrote: inherited fields first, then alertMessage,
        // aircraftId and ifplId.
        super.unmarshall(value, stream, context);
        value.setAlertMessage((AlertMessage) _alertMessage.unmarshall(stream, context));
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setIfplId((String) _ifplId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Inherited child elements are written before this class's own, and null fields here
        // produce no element.
        super.toXml(o, stream, context);
        AlertLogEvent value = AlertLogEvent.class.cast(o);
        if(value.getAlertMessage() != null) {
            stream.startNode(Attributes.alertMessage.name());
            _alertMessage.toXml(value.getAlertMessage(), stream, context);
            stream.endNode();
        }
        if(value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if(value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
    }

    public AlertLogEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AlertLogEvent value = new AlertLogEvent();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Names are tried here first, then in the parent. A name known to neither raises the
     * IllegalArgumentException at the end.
     */
    protected boolean attributeFromXml(AlertLogEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case alertMessage:
                    value.setAlertMessage((AlertMessage) _alertMessage.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case ifplId:
                    value.setIfplId((String) _ifplId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Ignores exception cause there may be inherited attribute marshallers.
        }
        // Reached both for inherited names whose constants have no case here and for names that
        // valueOf rejected.
        if(!result) {
           result = super.attributeFromXml(value, stream, context);
        }
        // Covers the case where the parent returns false instead of throwing for a name it does
        // not know.
        if(!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+AlertLogEvent.class.getSimpleName());
        }
        return result;
    }
}
