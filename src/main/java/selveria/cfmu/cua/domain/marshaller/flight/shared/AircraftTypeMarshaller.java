/*
 * Writes AircraftType objects, each holding two strings, to a binary stream or to XML, and
 * rebuilds them from either form. initialise must run before any marshalling, because it creates
 * the two attribute marshallers that marshall, unmarshall, toXml and fromXml use. The binary form
 * is positional: the strings go out in a fixed order with no names, and unmarshall reads them back
 * in that same order. In XML each non-null attribute becomes a child node named after its
 * Attributes constant, and fromXml walks those children and hands each one to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public class AircraftTypeMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * Shared instance for AircraftType, built with the abstract and final flags both false.
     */
    public final static AircraftTypeMarshaller instance = new AircraftTypeMarshaller(
            selveria.cfmu.cua.domain.flight.shared.AircraftType.class, false, false);

    /**
     * The constant names are the XML child node names: toXml writes them and attributeFromXml
     * matches them with valueOf. Renaming a constant changes the XML format.
     */
    public enum Attributes {
        /**
         * ICAO code identifying an aircraft type
         */
        icaoId,
        /**
         * Other aircraft type designation
         */
        otherDesignation;
    }

    /**
     * Stays null until initialise runs, as does the field below.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _icaoId;

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _otherDesignation;

    protected AircraftTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both attributes are plain strings, so both marshallers wrap StringTypeMarshaller.
     */
    public void initialise() {
        super.initialise();
        // ICAO code identifying an aircraft type
        _icaoId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // Other aircraft type designation
        _otherDesignation = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
    }

    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AircraftType value = selveria.cfmu.cua.domain.flight.shared.AircraftType.class.cast(o);
        // The writing order must match the reads in the protected unmarshall, because position is
        // the only key in the binary form.
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _otherDesignation.marshall(value.getOtherDesignation(), stream, context);
    }

    public selveria.cfmu.cua.domain.flight.shared.AircraftType unmarshall(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AircraftType value = new selveria.cfmu.cua.domain.flight.shared.AircraftType();
        // The protected overload below fills the fresh object from the stream.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.AircraftType value,
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
        value.setOtherDesignation((String) _otherDesignation.unmarshall(stream, context));
    }

    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AircraftType value = selveria.cfmu.cua.domain.flight.shared.AircraftType.class.cast(o);
        // A null attribute produces no node at all. When such XML is read back, that setter is
        // simply never called.
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
        if (value.getOtherDesignation() != null) {
            stream.startNode(Attributes.otherDesignation.name());
            _otherDesignation.toXml(value.getOtherDesignation(), stream, context);
            stream.endNode();
        }
    }

    public selveria.cfmu.cua.domain.flight.shared.AircraftType fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AircraftType value = new selveria.cfmu.cua.domain.flight.shared.AircraftType();
        // Each child is entered with moveDown, parsed, and left with moveUp, so the next
        // hasMoreChildren check looks at the siblings. An unrecognised child throws and aborts the
        // whole object.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.AircraftType value,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // Becomes true only when a switch case matches and its value parses.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException, which ends in the
            // exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case icaoId:
                    value.setIcaoId((String) _icaoId.fromXml(stream, context));
                    result = true;
                    break;
                case otherDesignation:
                    value.setOtherDesignation((String) _otherDesignation.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from parsing
            // its value, so it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // do nothing code will issue an error just after
        }
        // For a child named wingspan, valueOf fails, attribute stays null and result stays false,
        // so this throws "No attribute wingspan in class AircraftType".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                    " in class AircraftType");
        }
        return result;
    }
}
