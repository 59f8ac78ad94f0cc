/*
 * Converts FlightCriticalityIndicator objects to and from binary and XML form, with a
 * FlightCriticalityKind enum attribute and a String comment. initialise has to run first, because
 * it builds the attribute marshallers; the enum one wraps FlightCriticalityKindMarshaller's shared
 * instance in an EnumTypeMarshaller. marshall writes criticalityIndicator and then comment, and
 * unmarshall reads them in that order. toXml gives each non-null attribute its own child node,
 * which fromXml routes to attributeFromXml by node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityKind;

/**
 * Marshaller for FlightCriticalityIndicator type
 */
public class FlightCriticalityIndicatorMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built with isAbstract and isFinal false; its attribute fields are null
     * until initialise is called.
     */
    public static final FlightCriticalityIndicatorMarshaller instance = new FlightCriticalityIndicatorMarshaller(FlightCriticalityIndicator.class, false, false);

    // XML node names of the attributes
    static public enum Attributes {

        /**
         * The constant names are the XML child node names in both directions; renaming one changes
         * the XML format, and older documents would then fail in attributeFromXml.
         */
        criticalityIndicator, comment
    }

    public AttributeMarshaller<Attributes> _criticalityIndicator;

    public AttributeMarshaller<Attributes> _comment;

    protected FlightCriticalityIndicatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The kind is handled by FlightCriticalityKindMarshaller's shared instance wrapped in an
        // EnumTypeMarshaller, so changes to that enum's constants reach this attribute's encoding.
        _criticalityIndicator = new AttributeMarshaller(new EnumTypeMarshaller(FlightCriticalityKindMarshaller.instance));
        _comment = new AttributeMarshaller( StringTypeMarshaller.instance );
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        FlightCriticalityIndicator value = FlightCriticalityIndicator.class.cast(o);

        // Marshalling attributes
        
        _criticalityIndicator.marshall(value.getCriticalityIndicator(), stream, context);
        // The binary stream carries no attribute names, so the order written here must be the
        // order read in unmarshall.
        _comment.marshall(value.getComment(), stream, context);
    }

    @Override
    public FlightCriticalityIndicator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        FlightCriticalityIndicator value = new FlightCriticalityIndicator();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills an object the caller supplies, reading criticalityIndicator before comment to match
     * marshall.
     */
    protected void unmarshall(FlightCriticalityIndicator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Unmarshalling attributes
        
        value.setCriticalityIndicator((FlightCriticalityKind) _criticalityIndicator.unmarshall(stream, context));
        value.setComment((String) _comment.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        FlightCriticalityIndicator value = FlightCriticalityIndicator.class.cast(o);

       // Marshalling attributes
        
        if ( value.getCriticalityIndicator() != null ) {
            // A null value produces no node, so reading the XML back leaves that property as the
            // no-argument constructor set it.
            stream.startNode(Attributes.criticalityIndicator.name());
            _criticalityIndicator.toXml(value.getCriticalityIndicator(), stream, context);
            stream.endNode();
        }

        if ( value.getComment() != null ) {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightCriticalityIndicator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        FlightCriticalityIndicator value = new FlightCriticalityIndicator();

        // Children are accepted in any order and each is read between moveDown and moveUp; a child
        // that appears twice calls its setter twice, once for each node.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Either returns true or throws, never false. An IllegalArgumentException from a nested
     * fromXml, such as an unknown FlightCriticalityKind name, is passed on to the caller.
     */
    protected boolean attributeFromXml(FlightCriticalityIndicator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // An unknown node name makes valueOf throw while attribute is still null; the catch
            // drops that exception and the check below throws its own, for example "No attribute
            // note in class FlightCriticalityIndicator" for a node named note.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {

                case criticalityIndicator:
                    value.setCriticalityIndicator((FlightCriticalityKind) _criticalityIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case comment:
                    value.setComment((String) _comment.fromXml(stream, context));
                    result = true;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // The name matched, so the exception came from the nested fromXml and is passed on as
            // is.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + FlightCriticalityIndicator.class.getSimpleName());
        }

        return result;
    }
}
