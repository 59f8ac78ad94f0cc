/*
 * Converts UuidPair objects, which hold two string fields, to and from a binary stream and an XML
 * tree through one shared instance. initialise must run before any conversion, because it builds
 * the two string attribute marshallers that every other method dereferences. The binary form
 * writes and reads the fields in one fixed order, cacdUuid then eadUuid, with nothing between them
 * to mark which is which. The XML form writes each non-null field as a child node named after its
 * Attributes constant, and reads children back by that name in any order.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.UuidPair;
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

/**
 * Marshaller for class {@link selveria.cfmu.adr.iem.castar.UuidPair}.
 * 
 * 
 */
public class UuidPairMarshaller extends ClassMarshaller {
    /**
     * Single shared marshaller built at class load; its attribute fields stay null until
     * initialise is called on it, so converting before that throws NullPointerException.
     */
    public static final UuidPairMarshaller instance = new UuidPairMarshaller(UuidPair.class, false, false);

    /**
     * Constant names double as the XML child node names: toXml writes name() and attributeFromXml
     * maps the node name back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        cacdUuid,
        eadUuid
    }

    public AttributeMarshaller<Attributes> _cacdUuid;

    public AttributeMarshaller<Attributes> _eadUuid;

    protected UuidPairMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _cacdUuid = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

        _eadUuid = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

    }

    @SuppressWarnings("unchecked")
    public void marshall(final java.lang.Object o, final BinaryMarshaller<?> s, final MarshallingContext context) {
        final UuidPair value = UuidPair.class.cast(o);

        // The order of these two calls is the binary layout. unmarshall reads cacdUuid first, so
        // swapping them here alone would put each string into the other field on read.
        _cacdUuid.marshall(value.getCacdUuid(), s, context);

        _eadUuid.marshall(value.getEadUuid(), s, context);

    }

    @Override
    @SuppressWarnings("unchecked")
    public UuidPair unmarshall(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        final UuidPair value = new UuidPair();

        this.unmarshall(value, s, context);

        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final UuidPair value, final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {

        // Must mirror the write order in marshall exactly, since the stream carries no field
        // names.
        value.setCacdUuid((String) _cacdUuid.unmarshall(s, context));

        value.setEadUuid((String) _eadUuid.unmarshall(s, context));

    }

    @SuppressWarnings("unchecked")
    public void toXml(final java.lang.Object o, final XmlMarshaller s, final XmlMarshallingContext context) {
        final UuidPair value = UuidPair.class.cast(o);

        // A null field produces no child node at all, so reading that XML back never calls its
        // setter.
        if (value.getCacdUuid() != null) {
            s.startNode(Attributes.cacdUuid.name());

            _cacdUuid.toXml(value.getCacdUuid(), s, context);

            s.endNode();
        }

        if (value.getEadUuid() != null) {
            s.startNode(Attributes.eadUuid.name());

            _eadUuid.toXml(value.getEadUuid(), s, context);

            s.endNode();
        }

    }

    @Override
    public UuidPair fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        final UuidPair value = new UuidPair();

        // Each child is handled between moveDown and moveUp. If attributeFromXml throws, moveUp is
        // skipped and the exception ends the whole read. A repeated child calls the setter again,
        // so the last occurrence wins.
        while (s.hasMoreChildren()) {
            s.moveDown();

            this.attributeFromXml(value, s, context);

            s.moveUp();
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final UuidPair value, final XmlUnmarshaller s,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw before attribute is assigned, which lets
            // the catch tell it apart from a failure inside a field's own fromXml. Example: node
            // eadUuid sets that field and returns true, while node foo leaves result false and
            // ends in the exception below naming foo.
            attribute = Attributes.valueOf(s.getNodeName());

            switch (attribute) { 
                case cacdUuid:
                    value.setCacdUuid((String) _cacdUuid.fromXml(s, context));
                    result = true;
                    break;
                case eadUuid:
                    value.setEadUuid((String) _eadUuid.fromXml(s, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // A non-null attribute means the exception came from parsing a known field's content,
            // so it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + s.getNodeName() + " in class UuidPair");
        }
        return result;
    }

};
