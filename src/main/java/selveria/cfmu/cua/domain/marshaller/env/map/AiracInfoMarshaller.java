/*
 * Converts AiracInfo objects to and from a binary stream and an XML tree, with no parent
 * marshaller, so only the data release id, AIRAC number and last update are handled. The AIRAC
 * number can be absent: in binary form it is preceded by a boolean presence flag, and in XML its
 * node is omitted. The reader has to check that same flag before reading the number. XML reading
 * goes child by child through attributeFromXml, which has no parent fallback, so any node name not
 * in the enum is an error.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.map.AiracInfo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AiracInfoMarshaller extends ClassMarshaller {

    public static final AiracInfoMarshaller   instance    = new AiracInfoMarshaller(AiracInfo.class, false, false);

    public enum Attributes {
        dataReleaseId, airacNumber, lastUpdate;
    }

    public AttributeMarshaller<Attributes> _dataReleaseId;
    public AttributeMarshaller<Attributes> _airacNumber;
    /**
     * All three attribute marshallers are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _lastUpdate;

    protected AiracInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _dataReleaseId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // _airacNumber is used only for the binary path; the XML methods call IntTypeMarshaller
        // directly with primitive values.
        _airacNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _lastUpdate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final AiracInfo value = AiracInfo.class.cast(o);
        _dataReleaseId.marshall(value.getDataReleaseId(), stream, context);
        // presence flag written before the optional AIRAC number
        final boolean notNull = !value.isAiracNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        // The int is written only when present. Example: with no AIRAC number, the stream holds
        // the release id, then false, then the last update, and no int at all.
        if (notNull) {
            _airacNumber.marshall(value.getAiracNumber(), stream, context);
        }
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
    }

    @Override
    public AiracInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AiracInfo value = new AiracInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The read order is release id, flag, optional number, then last update, mirroring marshall;
     * reading the number without checking the flag would consume bytes that belong to lastUpdate.
     */
    protected void unmarshall(final AiracInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setDataReleaseId((String) _dataReleaseId.unmarshall(stream, context));
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setAiracNumber is never called, so the new AiracInfo keeps its
        // initial number state.
        if (notNull) {
            value.setAiracNumber(_airacNumber.unmarshallInt(stream, context));
        }
        value.setLastUpdate((DateTime) _lastUpdate.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final AiracInfo value = AiracInfo.class.cast(o);
        if (value.getDataReleaseId() != null) {
            stream.startNode(Attributes.dataReleaseId.name());
            _dataReleaseId.toXml(value.getDataReleaseId(), stream, context);
            stream.endNode();
        }
        // The number is emitted only when isAiracNumberNull is false, which matches the binary
        // presence flag.
        if (!value.isAiracNumberNull()) {
            stream.startNode(Attributes.airacNumber.name());
            IntTypeMarshaller.instance.toXml(value.getAiracNumber(), false, stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AiracInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AiracInfo value = new AiracInfo();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AiracInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw with attribute still null; that exception is
            // swallowed and handled by the check below, whereas a failure while parsing a known
            // field is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dataReleaseId:
                    value.setDataReleaseId((String) _dataReleaseId.fromXml(stream, context));
                    result = true;
                    break;
                case airacNumber:
                    value.setAiracNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate((DateTime) _lastUpdate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            //nothing to do
        }
        // With no parent to fall back on, any unrecognised node fails at once. Example: a node
        // named foo throws "No attribute foo in class AiracInfo".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AiracInfo");
        }
        return result;
    }

}
