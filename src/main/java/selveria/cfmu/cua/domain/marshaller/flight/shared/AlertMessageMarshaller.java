/*
 * Converts AlertMessage objects, made of an AlertMessageId and a message text, to and from a
 * binary stream and XML. The id is handled by the type marshaller of AlertMessageIdMarshaller's
 * shared instance, so an AlertMessage's encoding contains its id's encoding. initialise must run
 * before the other methods, because it creates both attribute marshallers. Binary fields are
 * positional, id then msg, in both marshall and unmarshall. In XML each non-null field becomes a
 * child node named after its Attributes constant, and fromXml routes each child through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public class AlertMessageMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * Shared instance, with the abstract and final flags both false.
     */
    public final static AlertMessageMarshaller instance = new AlertMessageMarshaller(
            selveria.cfmu.cua.domain.flight.shared.AlertMessage.class, false, false);

    /**
     * The names double as XML node names, so renaming one changes the XML format.
     */
    public enum Attributes {
        /**
         * Alert message identifier
         */
        id,
        /**
         * Text of an alert message
         */
        msg;
    }

    /**
     * Null until initialise runs. It delegates to the AlertMessageId marshalling rather than to a
     * string marshaller.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _id;

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _msg;

    protected AlertMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * AlertMessageIdMarshaller.instance must exist when this runs, because its type marshaller is
     * taken here.
     */
    public void initialise() {
        super.initialise();
        // Alert message identifier
        _id = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.flight.shared.AlertMessageIdMarshaller.instance.getTypeMarshaller());
        // Text of an alert message
        _msg = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
    }

    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessage value = selveria.cfmu.cua.domain.flight.shared.AlertMessage.class.cast(o);
        // Positional writes; the protected unmarshall must read the fields in this same order.
        _id.marshall(value.getId(), stream, context);
        _msg.marshall(value.getMsg(), stream, context);
    }

    public selveria.cfmu.cua.domain.flight.shared.AlertMessage unmarshall(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessage value = new selveria.cfmu.cua.domain.flight.shared.AlertMessage();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.AlertMessage value,
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        // The nested id comes back as an Object and is cast to AlertMessageId, so a value of any
        // other type throws ClassCastException.
        value.setId((selveria.cfmu.cua.domain.flight.shared.AlertMessageId) _id.unmarshall(stream, context));
        value.setMsg((String) _msg.unmarshall(stream, context));
    }

    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessage value = selveria.cfmu.cua.domain.flight.shared.AlertMessage.class.cast(o);
        // Everything _id writes for the nested id lands inside this single id node. A null id or
        // msg leaves its node out.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getMsg() != null) {
            stream.startNode(Attributes.msg.name());
            _msg.toXml(value.getMsg(), stream, context);
            stream.endNode();
        }
    }

    public selveria.cfmu.cua.domain.flight.shared.AlertMessage fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessage value = new selveria.cfmu.cua.domain.flight.shared.AlertMessage();
        // moveDown and moveUp bracket each child so the loop steps across siblings. An unknown
        // name throws and stops parsing.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.AlertMessage value,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // Becomes true only when a switch case matched and its value was read.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name throws IllegalArgumentException here. That is caught and turned
            // into the exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((selveria.cfmu.cua.domain.flight.shared.AlertMessageId) _id.fromXml(stream, context));
                    result = true;
                    break;
                case msg:
                    value.setMsg((String) _msg.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A resolved attribute means the exception came from parsing its value, so it
            // propagates unchanged.
            if (attribute != null) {
                throw e;
            }
            // do nothing code will issue an error just after
        }
        // For example, a child named text throws "No attribute text in class AlertMessage".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                    " in class AlertMessage");
        }
        return result;
    }
}
