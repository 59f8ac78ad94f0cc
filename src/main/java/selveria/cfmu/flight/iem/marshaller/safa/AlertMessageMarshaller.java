/*
 * Converts an AlertMessage, made of five string fields, to and from a binary stream and to and
 * from XML through a shared singleton. The binary form writes the fields by position in the order
 * recipients, subject, body, ifplId, aircraftId, and reads them back in that same order. The XML
 * form writes each non-null field as a child element named after its Attributes constant. Reading
 * XML dispatches each child by that name. initialise must run before any conversion, because it
 * builds the per-field marshallers.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlertMessage;

/**
 * Marshaller for <code>AlertMessage</code> Class.
 * </p>
 */
public class AlertMessageMarshaller extends ClassMarshaller {
    // --- INSTANCE.
    public static final AlertMessageMarshaller instance = new AlertMessageMarshaller(AlertMessage.class, false, false);

    // --- ATTRIBUTES.
    public enum Attributes {
        /**
         * Each constant name is used as the element name when writing and as the lookup key in
         * attributeFromXml, so renaming one changes the XML format.
         */
        recipients,
        subject,
        body,
        ifplId,
        aircraftId,
    }
    /**
     * All five fields are plain strings, and they stay null until initialise builds them.
     */
    public AttributeMarshaller<Attributes> _recipients;
    public AttributeMarshaller<Attributes> _subject;
    public AttributeMarshaller<Attributes> _body;
    public AttributeMarshaller<Attributes> _ifplId;
    public AttributeMarshaller<Attributes> _aircraftId;

    protected AlertMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        _recipients = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _subject = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _body = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    // --- DECORATE.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A cast failure raises ClassCastException. Since no names are written, this sequence is
        // the binary layout and must match unmarshall exactly; for example, swapping subject and
        // body here alone would make every reader put the body into the subject field.
        AlertMessage value = AlertMessage.class.cast(o);
        _recipients.marshall(value.getRecipients(), stream, context);
        _subject.marshall(value.getSubject(), stream, context);
        _body.marshall(value.getBody(), stream, context);
        _ifplId.marshall(value.getIfplId(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
    }

    /**
     * Creates an empty message and fills it through the protected overload.
     */
    public AlertMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AlertMessage value = new AlertMessage();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the five strings in the same order marshall wrote them.
     */
    protected void unmarshall(AlertMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRecipients((String) _recipients.unmarshall(stream, context));
        value.setSubject((String) _subject.unmarshall(stream, context));
        value.setBody((String) _body.unmarshall(stream, context));
        value.setIfplId((String) _ifplId.unmarshall(stream, context));
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
    }

    /**
     * Null fields produce no element, so a message with only a subject set becomes one child
     * element named subject.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AlertMessage value = AlertMessage.class.cast(o);
        if(value.getRecipients() != null) {
            stream.startNode(Attributes.recipients.name());
            _recipients.toXml(value.getRecipients(), stream, context);
            stream.endNode();
        }
        if(value.getSubject() != null) {
            stream.startNode(Attributes.subject.name());
            _subject.toXml(value.getSubject(), stream, context);
            stream.endNode();
        }
        if(value.getBody() != null) {
            stream.startNode(Attributes.body.name());
            _body.toXml(value.getBody(), stream, context);
            stream.endNode();
        }
        if(value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
        if(value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is handled between moveDown and moveUp. Missing elements leave the constructor
     * values in place, and a repeated element overwrites the earlier one.
     */
    public AlertMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AlertMessage value = new AlertMessage();
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * This class has no inherited attributes, so a name outside the enum fails here. Otherwise the
     * method returns true.
     */
    protected boolean attributeFromXml(AlertMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case recipients:
                    value.setRecipients((String) _recipients.fromXml(stream, context));
                    result = true;
                    break;
                case subject:
                    value.setSubject((String) _subject.fromXml(stream, context));
                    result = true;
                    break;
                case body:
                    value.setBody((String) _body.fromXml(stream, context));
                    result = true;
                    break;
                case ifplId:
                    value.setIfplId((String) _ifplId.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Unknown attribute names are reported below.
        }
        // result stays false only when valueOf rejected the element name.
        if(!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+AlertMessage.class.getSimpleName());
        }
        return result;
    }
}
