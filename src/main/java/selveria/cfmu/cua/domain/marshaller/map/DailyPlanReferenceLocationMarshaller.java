/*
 * Converts DailyPlanReferenceLocation objects to and from a binary stream and an XML tree, using
 * one attribute marshaller per field. initialise() builds those marshallers and must run before
 * any conversion, because the attribute fields stay null until then. The binary form is the two
 * fields in a fixed order with no names, so marshall and the protected unmarshall must keep the
 * same sequence, and a subclass appends its own fields after this prefix. The XML form writes each
 * non-null field as a child node named after its Attributes constant. fromXml walks the children
 * and hands each one to attributeFromXml, which maps the node name back to a field.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.map.DailyPlanReferenceLocation;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;

public class DailyPlanReferenceLocationMarshaller extends ClassMarshaller {

    /**
     * The constant names are also the XML node names: toXml writes them with name() and
     * attributeFromXml reads them back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public static enum Attributes {
        referenceLocationId,
        associatedRegulationId,
    }
    /**
     * One shared instance for DailyPlanReferenceLocation; subclasses pass their own class through
     * the protected constructor instead.
     */
    public static final DailyPlanReferenceLocationMarshaller instance =
            new DailyPlanReferenceLocationMarshaller(DailyPlanReferenceLocation.class, false, false);

    public AttributeMarshaller<Attributes> _referenceLocationId;
    public AttributeMarshaller<Attributes> _associatedRegulationId;

    protected DailyPlanReferenceLocationMarshaller(Class<?> type,
                                                   boolean isAbstract,
                                                   boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
       super.initialise();

        // The reference location id reuses the type marshaller that
        // EnvReferenceLocationIdMarshaller exposes, so its encoding is whatever that marshaller
        // defines.
        _referenceLocationId = new AttributeMarshaller<Attributes>(
                        EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());

        _associatedRegulationId = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?>
            stream,
                         final MarshallingContext context) {
        // Throws ClassCastException if o is neither a DailyPlanReferenceLocation nor a subclass of
        // it.
        DailyPlanReferenceLocation value = DailyPlanReferenceLocation.class.cast(o);

        // This field order is the binary layout: unmarshall reads referenceLocationId first and
        // associatedRegulationId second, with no names in between.
        _referenceLocationId
                .marshall(value.getReferenceLocationId(), stream, context);
        _associatedRegulationId
                .marshall(value.getAssociatedRegulationId(), stream, context);

    }

    public DailyPlanReferenceLocation unmarshall(final BinaryUnmarshaller<?>
                                         stream,
                                         final UnmarshallingContext context) {
        // Creates the instance and fills it through the protected overload, which subclasses call
        // with their own instance to read this shared prefix.
        DailyPlanReferenceLocation value = new DailyPlanReferenceLocation();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DailyPlanReferenceLocation value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {

        // Reads in exactly the order marshall writes; swapping these two lines would hand the id's
        // bytes to the string reader.
        value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.unmarshall(stream, context));
        value.setAssociatedRegulationId((String) _associatedRegulationId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream,
                           XmlMarshallingContext context) {
        DailyPlanReferenceLocation value = DailyPlanReferenceLocation.class.cast(o);

        // Null fields produce no node at all, so fromXml leaves them at whatever a freshly
        // constructed object holds.
        if (value.getReferenceLocationId() != null) {
            stream.startNode(Attributes.referenceLocationId.name());
            _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getAssociatedRegulationId() != null) {
            stream.startNode(Attributes.associatedRegulationId.name());
            _associatedRegulationId.toXml(value.getAssociatedRegulationId(), stream, context);
            stream.endNode();
        }
    }


    public DailyPlanReferenceLocation fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context) {
        DailyPlanReferenceLocation value = new DailyPlanReferenceLocation();
        // moveDown and moveUp bracket each attribute call so the reader is back at this node's
        // level before asking for the next child; children may arrive in any order.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DailyPlanReferenceLocation value,
                                          XmlUnmarshaller stream,
                                          XmlUnmarshallingContext context) {
        // result stays false for a name this class does not handle, and attribute stays null only
        // when valueOf itself rejected the node name.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case referenceLocationId:
                    value.setReferenceLocationId((EnvReferenceLocationId) _referenceLocationId.fromXml(stream, context));
                    result = true;
                    break;

                case associatedRegulationId:
                    value.setAssociatedRegulationId((String) _associatedRegulationId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A rejected name leaves attribute null, so that exception is swallowed here and
            // reported below with the node name; an IllegalArgumentException raised while parsing
            // a known attribute's content is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        // Unknown child nodes are errors, not skipped: a child named foo aborts the whole fromXml
        // with "No attribute foo in class DailyPlanReferenceLocation".
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                    stream.getNodeName() +
                    " in class DailyPlanReferenceLocation");
        }

        return result;
    }

}
