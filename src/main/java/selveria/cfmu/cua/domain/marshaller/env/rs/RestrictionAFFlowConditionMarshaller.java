/*
 * Maps a RestrictionAFFlowCondition, made of an aerodrome header and a terminal type, to and from
 * a binary stream and XML. initialise builds one attribute marshaller per field and must run
 * before any other method, since both fields stay null until then. Binary writing and reading
 * handle the aerodrome and then the terminal type with no markers between them, so both sides
 * depend on that order. XML writing emits a child node named after an Attributes constant for each
 * non-null field, and XML reading maps each child node name back to its constant and field.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.TerminalType;
import selveria.cfmu.cua.domain.env.rs.RestrictionAFFlowCondition;
import selveria.cfmu.cua.domain.marshaller.env.TerminalTypeMarshaller;

public class RestrictionAFFlowConditionMarshaller extends ClassMarshaller {
    /**
     * Shared marshaller for RestrictionAFFlowCondition, built once at class load.
     */
    public static final RestrictionAFFlowConditionMarshaller instance = new RestrictionAFFlowConditionMarshaller(RestrictionAFFlowCondition.class, false, false);

    public enum Attributes {
        aerodrome,
        terminalType
    }

    /**
     * Set in initialise and null before that call.
     */
    public AttributeMarshaller<Attributes> _aerodrome;
    public AttributeMarshaller<Attributes> _terminalType;

    protected RestrictionAFFlowConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _aerodrome = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _terminalType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TerminalTypeMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RestrictionAFFlowCondition value = RestrictionAFFlowCondition.class.cast(o);

        // The aerodrome is written before the terminal type, and unmarshall reads them back in the
        // same order, so the two methods must change together.
        _aerodrome.marshall(value.getAerodrome(), stream, context);
        _terminalType.marshall(value.getTerminalType(), stream, context);
    }

    @Override
    public RestrictionAFFlowCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RestrictionAFFlowCondition value = new RestrictionAFFlowCondition();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RestrictionAFFlowCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAerodrome((EnvObjectHeader) _aerodrome.unmarshall(stream, context));
        value.setTerminalType((TerminalType) _terminalType.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RestrictionAFFlowCondition value = RestrictionAFFlowCondition.class.cast(o);

        // A null field produces no node at all, so after fromXml that field is simply never set
        // from XML.
        if (value.getAerodrome() != null) {
            stream.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(value.getAerodrome(), stream, context);
            stream.endNode();
        }

        if (value.getTerminalType() != null) {
            stream.startNode(Attributes.terminalType.name());
            _terminalType.toXml(value.getTerminalType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionAFFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RestrictionAFFlowCondition value = new RestrictionAFFlowCondition();

        while (stream.hasMoreChildren()) {
            // Each pass enters one child node, lets attributeFromXml read it, and steps back up so
            // hasMoreChildren can test the next sibling.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * The switch needs no default because every Attributes constant has a case.
     */
    protected boolean attributeFromXml(RestrictionAFFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant, and attribute then stays null; this is how the catch tells a bad name
            // apart from a failure while reading the value.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case aerodrome:
                    value.setAerodrome((EnvObjectHeader) _aerodrome.fromXml(stream, context));
                    result = true;
                    break;

                case terminalType:
                    value.setTerminalType((TerminalType) _terminalType.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                // attribute is set, so the exception came from reading the value itself and is
                // passed on unchanged.
                throw iae;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // Reached for an unknown node name, for example a child named runway, and the message
            // names that node.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionAFFlowCondition");
        }
        return result;
    }
}
