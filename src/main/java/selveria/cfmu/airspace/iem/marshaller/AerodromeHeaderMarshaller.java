/*
 * Converts AerodromeHeader objects between a binary stream and an XML tree, extending the
 * EnvObjectHeader marshaller with three string fields: icaoId, iataId and designator. Binary
 * writing, binary reading and XML writing first delegate to the superclass for the inherited
 * fields, then handle the three own fields in a fixed order. XML reading builds its own
 * AerodromeHeader and dispatches each child node by name. Names this class does not handle,
 * including uuid and uid, go to the superclass's attributeFromXml. initialise must run before use,
 * since it calls the superclass's initialise and then builds the three field marshallers.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AerodromeHeader;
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

/**
 * Marshaller for class {@link selveria.cfmu.airspace.iem.AerodromeHeader}.
 * 
 * 
 */
public final class AerodromeHeaderMarshaller extends EnvObjectHeaderMarshaller {
    /**
     * Shared instance built at class load; its field marshallers are null until initialise runs.
     */
    public static final AerodromeHeaderMarshaller instance = new AerodromeHeaderMarshaller(AerodromeHeader.class,
            false, true);

    /**
     * uuid and uid are listed so valueOf accepts them, but they fall to the default branch in
     * attributeFromXml and are parsed by the superclass. The other three name this class's own
     * child nodes.
     */
    public enum Attributes {
        uuid,
        uid,
        icaoId,
        iataId,
        designator
    }

    public AttributeMarshaller<Attributes> _icaoId;

    public AttributeMarshaller<Attributes> _iataId;

    public AttributeMarshaller<Attributes> _designator;

    protected AerodromeHeaderMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _icaoId = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

        _iataId = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

        _designator = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void marshall(final java.lang.Object o, final BinaryMarshaller<?> s, final MarshallingContext context) {
        // Superclass fields are written first, then icaoId, iataId and designator. unmarshall
        // below reads in exactly this sequence, so both must change together.
        super.marshall(o, s, context);

        final AerodromeHeader value = AerodromeHeader.class.cast(o);

        _icaoId.marshall(value.getIcaoId(), s, context);

        _iataId.marshall(value.getIataId(), s, context);

        _designator.marshall(value.getDesignator(), s, context);

    }

    @Override
    @SuppressWarnings("unchecked")
    public AerodromeHeader unmarshall(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        final AerodromeHeader value = new AerodromeHeader();

        this.unmarshall(value, s, context);

        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final AerodromeHeader value, final BinaryUnmarshaller<?> s,
            final UnmarshallingContext context) {
        // Reading the inherited fields first mirrors marshall; without this call the string reads
        // would start at the superclass's bytes.
        super.unmarshall(value, s, context);

        value.setIcaoId((String) _icaoId.unmarshall(s, context));

        value.setIataId((String) _iataId.unmarshall(s, context));

        value.setDesignator((String) _designator.unmarshall(s, context));

    }

    @Override
    @SuppressWarnings("unchecked")
    public void toXml(final java.lang.Object o, final XmlMarshaller s, final XmlMarshallingContext context) {
        // Inherited child nodes come before this class's nodes in the output. Reading does not
        // depend on that order, because children are matched by name.
        super.toXml(o, s, context);

        final AerodromeHeader value = AerodromeHeader.class.cast(o);

        // A null field writes no node, so on reading its setter is not called.
        if (value.getIcaoId() != null) {
            s.startNode(Attributes.icaoId.name());

            _icaoId.toXml(value.getIcaoId(), s, context);

            s.endNode();
        }

        if (value.getIataId() != null) {
            s.startNode(Attributes.iataId.name());

            _iataId.toXml(value.getIataId(), s, context);

            s.endNode();
        }

        if (value.getDesignator() != null) {
            s.startNode(Attributes.designator.name());

            _designator.toXml(value.getDesignator(), s, context);

            s.endNode();
        }

    }

    @Override
    public AerodromeHeader fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        final AerodromeHeader value = new AerodromeHeader();

        // Each child is read between moveDown and moveUp. If attributeFromXml throws, moveUp is
        // skipped and the exception leaves fromXml. A repeated child overwrites the earlier value.
        while (s.hasMoreChildren()) {
            s.moveDown();

            this.attributeFromXml(value, s, context);

            s.moveUp();
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final AerodromeHeader value, final XmlUnmarshaller s,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Worked cases: icaoId is parsed here and returns true. uuid is a known constant but
            // hits default, so result stays false and the superclass is asked. foo makes valueOf
            // throw with attribute still null, so the exception is dropped and the superclass is
            // asked too.
            attribute = Attributes.valueOf(s.getNodeName());

            switch (attribute) { 
                case icaoId:
                    value.setIcaoId((String) _icaoId.fromXml(s, context));
                    result = true;
                    break;
                case iataId:
                    value.setIataId((String) _iataId.fromXml(s, context));
                    result = true;
                    break;
                case designator:
                    value.setDesignator((String) _designator.fromXml(s, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing a known field's content, so
            // it is rethrown.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, left to the superclass
        }

        if (!result) {
            // Fallback for inherited attributes and for names valueOf rejected.
            result = super.attributeFromXml(value, s, context);
        }

        // Thrown when neither this class nor the superclass returned true, naming the node, for
        // example "No attribute foo in class AerodromeHeader".
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + s.getNodeName() + " in class AerodromeHeader");
        }
        return result;
    }

};
