/*
 * Converts LatLongPointProfile objects, which hold an array of LatLongPointProfileElement, to and
 * from a binary stream and XML. The single attribute, pointProfileElements, uses an
 * ArrayTypeMarshaller that in turn uses the type marshaller of
 * LatLongPointProfileElementMarshaller for each element. This extends ClassMarshaller directly, so
 * names that are not recognised in XML fail at once with no superclass fallback. initialise must
 * run before use, because it is the only place the attribute marshaller is assigned.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.LatLongPointProfile;
import selveria.cfmu.cua.domain.atfcm.LatLongPointProfileElement;

public class LatLongPointProfileMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller for this type; subclasses can call the protected constructor with another
     * class.
     */
    public static final LatLongPointProfileMarshaller instance =
        new LatLongPointProfileMarshaller(LatLongPointProfile.class, false, false);

    /**
     * Constant names serve as the XML element names written by toXml and matched by
     * attributeFromXml.
     */
    public enum Attributes {
        pointProfileElements;
    }

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _pointProfileElements;

    protected LatLongPointProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise() {
        super.initialise();
        // Uses a raw AttributeMarshaller around an ArrayTypeMarshaller, so element handling is
        // delegated to the element marshaller's type marshaller for each entry of the array.
        _pointProfileElements = new AttributeMarshaller(new ArrayTypeMarshaller(LatLongPointProfileElementMarshaller.instance.getTypeMarshaller()));
    }

    @SuppressWarnings("unchecked")
    public void marshall(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        LatLongPointProfile value = LatLongPointProfile.class.cast(target);
        // The whole array is the only binary content, and unmarshall reads it back as a single
        // value.
        _pointProfileElements.marshall(value.getPointProfileElements(), stream, context);
    }

    /**
     * Creates an empty profile and fills it through the protected overload, which a subclass can
     * also use.
     */
    public LatLongPointProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        LatLongPointProfile value = new LatLongPointProfile();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final LatLongPointProfile value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The result is cast to LatLongPointProfileElement[], so the array marshaller must yield
        // an array of that exact component type.
        value.setPointProfileElements((LatLongPointProfileElement[]) _pointProfileElements.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        LatLongPointProfile value = LatLongPointProfile.class.cast(target);
        // A null array produces no element, while an empty but non-null array still produces a
        // pointProfileElements node.
        if (value.getPointProfileElements() != null) {
            stream.startNode(Attributes.pointProfileElements.name());
            _pointProfileElements.toXml(value.getPointProfileElements(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LatLongPointProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        LatLongPointProfile value = new LatLongPointProfile();

        // Each child is handled with the cursor moved onto it and moved back afterwards.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true only for pointProfileElements; any other element name throws.
     */
    protected boolean attributeFromXml(final LatLongPointProfile value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // For an unknown name, valueOf throws while attribute is null and the exception is
        // dropped, leaving the check below to throw a clearer message. Failures inside the nested
        // array read are rethrown because attribute is already set.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case pointProfileElements:
                value.setPointProfileElements((LatLongPointProfileElement[]) _pointProfileElements.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Ignore
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LatLongPointProfile");
        }

        return result;
    }
}
