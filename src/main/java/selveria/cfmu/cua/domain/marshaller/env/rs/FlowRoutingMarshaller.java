/*
 * Converts FlowRouting objects, whose only field is an array of RoutingSequence, to and from a
 * binary stream and an XML tree. It extends ClassMarshaller directly and calls no parent
 * marshalling, so the binary form is just the array and the XML form is at most one sequences
 * node. initialise must run first to build the array marshaller that all four operations share.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RoutingSequence;

public class FlowRoutingMarshaller extends ClassMarshaller {
    public static final FlowRoutingMarshaller instance = new FlowRoutingMarshaller(FlowRouting.class, false, false);

    protected FlowRoutingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Array marshaller for the sequences field, null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _sequences;

    @Override
    public void initialise() {
        super.initialise();
        // Elements are handled by the type marshaller of RoutingSequenceMarshaller's shared
        // instance.
        _sequences = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RoutingSequenceMarshaller.instance
                .getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // No super.marshall call, so nothing besides the sequences array is written, and
        // unmarshall reads only that array back.
        FlowRouting value = FlowRouting.class.cast(o);
        _sequences.marshall(value.getSequences(), stream, context);
    }

    @Override
    public FlowRouting unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FlowRouting value = new FlowRouting();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlowRouting value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setSequences((RoutingSequence[]) _sequences.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        FlowRouting value = FlowRouting.class.cast(o);
        // A null array writes no node, so fromXml on that output never calls setSequences.
        if (value.getSequences() != null) {
            stream.startNode(Attributes.sequences.name());
            _sequences.toXml(value.getSequences(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlowRouting fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FlowRouting value = new FlowRouting();
        // Each child node is passed to attributeFromXml, and moveUp returns the stream to the
        // parent level before the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlowRouting value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, and that
            // exception is dropped; a failure after the name is known is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case sequences:
                value.setSequences((RoutingSequence[]) _sequences.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // this is ok
        }
        // There is no parent fallback here, so any child node other than sequences fails the whole
        // read.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "FlowRouting");
        return result;
    }

    public enum Attributes {
        sequences
    }
}
