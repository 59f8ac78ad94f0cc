/*
 * Converts a CapacityBodyUpdate, which holds one CapacityBody, to and from a binary stream and an
 * XML tree, with that body as the attribute named value. The _value field wraps the CapacityBody
 * type marshaller directly, with no array layer, and is only set in initialise, so initialise must
 * come before any marshalling call. In XML a null body is left out, and on reading every child
 * other than value is rejected.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.common;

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
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class CapacityBodyUpdateMarshaller extends ClassMarshaller {

    /**
     * Shared instance for the CapacityBodyUpdate class; its _value stays null until initialise
     * runs.
     */
    public static final CapacityBodyUpdateMarshaller instance = new CapacityBodyUpdateMarshaller(CapacityBodyUpdate.class, false, false);

    public AttributeMarshaller<Attributes> _value;

    protected CapacityBodyUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Reuses the type marshaller exposed by CapacityBodyMarshaller.instance for the single
        // body.
        _value = new AttributeMarshaller<Attributes>(
                CapacityBodyMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        CapacityBodyUpdate value = CapacityBodyUpdate.class.cast(object);
        // The body is passed to _value even when null, leaving null handling to
        // AttributeMarshaller.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public CapacityBodyUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CapacityBodyUpdate value = new CapacityBodyUpdate();
        // The new object is filled by the protected overload, which callers can also use on an
        // instance they already hold.
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"unchecked"})
    protected void unmarshall(CapacityBodyUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast matches the CapacityBody type marshaller that _value wraps.
        value.setValue((CapacityBody)_value.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        CapacityBodyUpdate value = CapacityBodyUpdate.class.cast(object);
        // Skipping a null body means the XML has no value node, and fromXml then leaves the body
        // unset.
        if ( value.getValue() != null ) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public CapacityBodyUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CapacityBodyUpdate value = new CapacityBodyUpdate();

        // moveDown enters a child and moveUp returns to this node, so the loop visits each child
        // once.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(CapacityBodyUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name that is not an enum constant throws here with attribute still null, which the
            // catch turns into the No attribute message.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    // With several value children, each call replaces the body and the last one is
                    // kept.
                    value.setValue((CapacityBody)_value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // When attribute is set, the exception came from reading the body, so it propagates as
            // it is.
            if (attribute != null) {
                throw e;
            }
        }

        if ( ! result ) {
            // Both unknown names and a swallowed valueOf failure end here, because result is still
            // false.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CapacityBodyUpdate");
        }

        return result;
    }

    public static enum Attributes {
        value
    }
}
