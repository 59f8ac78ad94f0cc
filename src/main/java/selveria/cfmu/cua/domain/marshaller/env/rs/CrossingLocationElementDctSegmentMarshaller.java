package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementDctSegment;

/**
 * Marshaller for {@link CrossingLocationElementDctSegment}
 */
public class CrossingLocationElementDctSegmentMarshaller extends CrossingLocationElementMarshaller {

    /**
     * Instance of the marshaller
     */
    static public final CrossingLocationElementDctSegmentMarshaller instance =
            new CrossingLocationElementDctSegmentMarshaller(CrossingLocationElementDctSegment.class, false, false);


    /**
     * All element attributes of {@link CrossingLocationElementDctSegment}
     */
    public enum Attributes {
        /**
         * verticalLimits has no case in the switch below, so the parent handles that node. The XML
         * node names come from these constant names, so renaming one breaks reading of existing
         * documents.
         */
        verticalLimits,
        positionedObject1,
        positionedObject2
    }


    /**
     * Marshaller for attribute {@link CrossingLocationElementDctSegment#positionedObject1}
     */
    public AttributeMarshaller<Attributes> _positionedObject1;

    /**
     * Marshaller for attribute {@link CrossingLocationElementDctSegment#positionedObject2}
     */
    public AttributeMarshaller<Attributes> _positionedObject2;

    /**
     * Constructs a marshaller capable of marshalling <code>classToMarshall</code>
     *
     * @param classToMarshall The class to be marshalled
     * @param isAbstract Identify whether <code>classToMarshall</code> is an abstract class
     * @param isFinal Identify whether <code>classToMarshall</code> is a final class
     */
    protected CrossingLocationElementDctSegmentMarshaller(Class<?> classToMarshall, boolean isAbstract, boolean isFinal) {
        super(classToMarshall, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // Both attributes use the same header type marshaller but get separate AttributeMarshaller
        // instances. They stay null until initialise runs, which happens after the parent's
        // set-up.
        _positionedObject1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _positionedObject2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);

        // Attributes
        CrossingLocationElementDctSegment value = CrossingLocationElementDctSegment.class.cast(object);

        // The binary form is positional, with no names: parent fields, then positionedObject1,
        // then positionedObject2. unmarshall must read in exactly this sequence, or the two
        // objects are swapped or later fields misread.
        _positionedObject1.marshall(value.getPositionedObject1(), stream, context);
        _positionedObject2.marshall(value.getPositionedObject2(), stream, context);
    }

    @Override
    public CrossingLocationElementDctSegment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CrossingLocationElementDctSegment value = new CrossingLocationElementDctSegment();

        // The protected overload fills an existing instance, so a subclass marshaller can create
        // its own type and reuse these reads.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls a {@link CrossingLocationElementDctSegment}
     * @param value The instance to unmarshall information into
     * @param stream The IEM stream to read
     * @param context The marshaller context
     */
    protected void unmarshall(CrossingLocationElementDctSegment value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // The parent's fields are read first, matching the order marshall wrote them.
        super.unmarshall(value, stream, context);

        // Attributes
        value.setPositionedObject1((EnvObjectHeader)_positionedObject1.unmarshall(stream, context));
        value.setPositionedObject2((EnvObjectHeader)_positionedObject2.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);

        // Attributes
        CrossingLocationElementDctSegment value = CrossingLocationElementDctSegment.class.cast(object);

        // Each null object is left out of the XML, and on reading the missing node leaves that
        // field unset. The binary form writes both attributes whatever their value.
        if(value.getPositionedObject1() != null) {
            stream.startNode(CrossingLocationElementDctSegmentMarshaller.Attributes.positionedObject1.name());
            _positionedObject1.toXml(value.getPositionedObject1(), stream, context);
            stream.endNode();
        }
        if(value.getPositionedObject2() != null) {
            stream.startNode(CrossingLocationElementDctSegmentMarshaller.Attributes.positionedObject2.name());
            _positionedObject2.toXml(value.getPositionedObject2(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementDctSegment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementDctSegment value = new CrossingLocationElementDctSegment();

        // This does not call super.fromXml. Parent attributes arrive through attributeFromXml's
        // fallback instead. Each moveDown needs its moveUp so that hasMoreChildren checks the next
        // sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Convert current attribute value read from <code>stream</code> to a {@link CrossingLocationElementDctSegment}
     *
     * @param value The instance to unmarshall information into
     * @param stream The XML stream to read from
     * @param context The marshaller context
     * @return {@code true} once the current node has been handled by this marshaller
     * or one of its parents
     * @throws IllegalArgumentException if node doesn't correspond to known attribute
     */
    protected boolean attributeFromXml(CrossingLocationElementDctSegment value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in this enum. That exception
            // is caught below, so the parent still gets the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case positionedObject1:
                    value.setPositionedObject1((EnvObjectHeader)_positionedObject1.fromXml(stream, context));
                    result = true;
                    break;
                case positionedObject2:
                    value.setPositionedObject2((EnvObjectHeader)_positionedObject2.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // The parent is asked only when no case here matched. An unclaimed node aborts the whole
        // fromXml with an exception.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);

            if(!result) {
                throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + CrossingLocationElementDctSegment.class.getSimpleName());
            }
        }

        return result;
    }
}
