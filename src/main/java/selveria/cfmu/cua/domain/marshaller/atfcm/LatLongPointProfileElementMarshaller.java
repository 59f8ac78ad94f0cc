/*
 * Converts LatLongPointProfileElement objects to and from a binary stream and XML. Each object
 * carries two attributes: a commonPointProfileElement and a ppElement, each delegated to the type
 * marshaller of its own class. Unlike the subclasses of
 * LastAtfmMessageTitleAndOriginatorMarshaller, this extends ClassMarshaller directly, so there are
 * no inherited fields to write and no superclass fallback when an XML name is not recognised. The
 * two attribute marshallers are only assigned in initialise, which must run before marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.CommonPointProfileElementForLatLongProfile;
import selveria.cfmu.cua.domain.atfcm.LatLongPointProfileElement;
import selveria.cfmu.cua.domain.atfcm.PpElementForLatLongPointProfile;

public class LatLongPointProfileElementMarshaller extends ClassMarshaller {

    /**
     * Shared marshaller for this type; the constructor stays protected so a subclass can pass a
     * different class.
     */
    public static final LatLongPointProfileElementMarshaller instance =
        new LatLongPointProfileElementMarshaller(LatLongPointProfileElement.class, false, false);

    /**
     * Constant names are the XML element names; toXml writes them and attributeFromXml matches
     * them, so renaming a constant changes the format.
     */
    public enum Attributes {
        commonPointProfileElement,
        ppElement;
    }

    /**
     * Both fields are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _commonPointProfileElement;
    public AttributeMarshaller<Attributes> _ppElement;

    protected LatLongPointProfileElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The raw Class cast passes the wildcard type through to the ClassMarshaller constructor
        // unchanged.
        super((Class) type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise() {
        super.initialise();
        // Each attribute delegates to the type marshaller of its own element class.
        _commonPointProfileElement = new AttributeMarshaller<>(CommonPointProfileElementForLatLongProfileMarshaller.instance.getTypeMarshaller());
        _ppElement = new AttributeMarshaller(PpElementForLatLongPointProfileMarshaller.instance.getTypeMarshaller());
    }

    @SuppressWarnings("unchecked")
    public void marshall(final Object target, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        LatLongPointProfileElement value = LatLongPointProfileElement.class.cast(target);
        // The binary layout is commonPointProfileElement followed by ppElement; unmarshall reads
        // them in this order, so the two methods must change together.
        _commonPointProfileElement.marshall(value.getCommonPointProfileElement(), stream, context);
        _ppElement.marshall(value.getPpElement(), stream, context);
    }

    /**
     * Creates an empty element and fills it through the protected overload, which a subclass can
     * also call.
     */
    public LatLongPointProfileElement unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        LatLongPointProfileElement value = new LatLongPointProfileElement();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final LatLongPointProfileElement value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Same order as marshall: the common element first, then the pp element.
        value.setCommonPointProfileElement((CommonPointProfileElementForLatLongProfile) _commonPointProfileElement.unmarshall(stream, context));
        value.setPpElement((PpElementForLatLongPointProfile) _ppElement.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    public void toXml(final Object target, final XmlMarshaller stream, final XmlMarshallingContext context) {
        LatLongPointProfileElement value = LatLongPointProfileElement.class.cast(target);
        // Each attribute gets its own child element only when it is non-null. For example, an
        // object with only ppElement set produces a single ppElement child, and reading that back
        // leaves commonPointProfileElement as the new object has it.
        if (value.getCommonPointProfileElement() != null) {
            stream.startNode(Attributes.commonPointProfileElement.name());
            _commonPointProfileElement.toXml(value.getCommonPointProfileElement(), stream, context);
            stream.endNode();
        }
        if (value.getPpElement() != null) {
            stream.startNode(Attributes.ppElement.name());
            _ppElement.toXml(value.getPpElement(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LatLongPointProfileElement fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        LatLongPointProfileElement value = new LatLongPointProfileElement();

        // Children can come in any order; each is dispatched by name with the cursor moved onto it
        // and restored afterwards.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true for a known name; any other name throws, since there is no superclass to fall
     * back to.
     */
    protected boolean attributeFromXml(final LatLongPointProfileElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        // For a name not in Attributes, valueOf throws while attribute is still null and the
        // exception is dropped; the check below then throws a clearer message. Errors raised
        // inside a nested fromXml come after attribute is set and are rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case commonPointProfileElement:
                value.setCommonPointProfileElement((CommonPointProfileElementForLatLongProfile) _commonPointProfileElement.fromXml(stream, context));
                result = true;
                break;
            case ppElement:
                value.setPpElement((PpElementForLatLongPointProfile) _ppElement.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LatLongPointProfileElement");
        }

        return result;
    }
}
