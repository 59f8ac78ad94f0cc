/*
 * Converts AlertMessageId objects, an id string plus an optional acknowledged boolean, to and from
 * a binary stream and XML. initialise must run first, because it creates the attribute marshallers
 * the other methods use. In the binary form the id comes first, then a boolean presence flag
 * written by BooleanTypeMarshaller, then the acknowledged value only when the flag is true.
 * unmarshall reads back the same sequence. In XML the id and acknowledged nodes are written only
 * when set, and fromXml dispatches each child node by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public class AlertMessageIdMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * Shared instance, with the abstract and final flags both false.
     */
    public final static AlertMessageIdMarshaller instance = new AlertMessageIdMarshaller(
            selveria.cfmu.cua.domain.flight.shared.AlertMessageId.class, false, false);

    /**
     * The constant names double as XML node names in toXml and in attributeFromXml.
     */
    public enum Attributes {
        /**
         * Alert message identifier
         */
        id,
        /**
         * Acknowledged flag
         */
        acknowledged;
    }

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _id;

    /**
     * Used for the binary acknowledged value only; the XML paths call
     * BooleanTypeMarshaller.instance directly instead.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _acknowledged;

    protected AlertMessageIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both attribute fields are null until this runs.
     */
    public void initialise() {
        super.initialise();
        // Alert message identifier
        _id = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // Acknowledged flag
        _acknowledged = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
    }

    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessageId value = selveria.cfmu.cua.domain.flight.shared.AlertMessageId.class.cast(o);
        _id.marshall(value.getId(), stream, context);
        // a presence flag precedes the optional acknowledged value
        boolean notNull = !value.isAcknowledgedNull();
        // The flag goes through the shared BooleanTypeMarshaller directly, separately from
        // _acknowledged, which writes only the value. For example, id A1 with acknowledged unset
        // writes the id and then false. With acknowledged true, it writes the id, then true, then
        // the value.
        final selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller _acknowledgedAttribute = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance;
        _acknowledgedAttribute.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _acknowledged.marshall(value.getAcknowledged(), stream, context);
        }
    }

    public selveria.cfmu.cua.domain.flight.shared.AlertMessageId unmarshall(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessageId value = new selveria.cfmu.cua.domain.flight.shared.AlertMessageId();
        // The protected overload below reads the stream into the new object.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.AlertMessageId value,
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        value.setId((String) _id.unmarshall(stream, context));
        final selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller _acknowledgedAttribute = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance;
        // Reads the presence flag written in marshall. When the flag is false, nothing more is
        // read and setAcknowledged is not called.
        boolean notNull = _acknowledgedAttribute.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallBoolean reads the value that _acknowledged.marshall wrote after a true
            // flag.
            value.setAcknowledged(_acknowledged.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessageId value = selveria.cfmu.cua.domain.flight.shared.AlertMessageId.class.cast(o);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        // Presence is judged by isAcknowledgedNull, the same test marshall uses for its flag, so
        // the XML and binary forms agree on when acknowledged is emitted.
        if (!value.isAcknowledgedNull()) {
            stream.startNode(Attributes.acknowledged.name());
            selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getAcknowledged(),
                    false, stream, context);
            stream.endNode();
        }
    }

    public selveria.cfmu.cua.domain.flight.shared.AlertMessageId fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AlertMessageId value = new selveria.cfmu.cua.domain.flight.shared.AlertMessageId();
        // Each child is entered with moveDown and left with moveUp before the next one is checked.
        // An unknown child aborts parsing with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.AlertMessageId value,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException. It is caught and
            // reported by the exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
                case acknowledged:
                    // In XML, presence is simply the node being there, so no flag is read and the
                    // value is parsed straight by BooleanTypeMarshaller.
                    value.setAcknowledged(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A resolved attribute means the failure came from parsing its value, so that
            // exception is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // do nothing code will issue an error just after
        }
        // For example, a child named priority throws "No attribute priority in class
        // AlertMessageId".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                    " in class AlertMessageId");
        }
        return result;
    }
}
