/*
 * Converts ProposedRoute objects to and from two encodings: a binary stream of field values in a
 * fixed order with no names, and an XML tree with one named child node per field. initialise must
 * run before any other method, because it creates the four AttributeMarshaller fields that every
 * method uses. In the binary form the writer and reader depend only on position, so marshall and
 * the protected unmarshall must list the fields in the same order. Length is a double whose
 * absence is tracked separately, so it is guarded by a presence flag in binary and is omitted from
 * XML when unset.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightError;
import selveria.cfmu.cua.domain.flight.shared.ProposedRoute;

public class ProposedRouteMarshaller extends ClassMarshaller {
    /**
     * Shared instance bound to ProposedRoute; the two false flags are handed unchanged to the
     * ClassMarshaller constructor.
     */
    public static final ProposedRouteMarshaller instance = new ProposedRouteMarshaller(ProposedRoute.class, false, false);

    /**
     * The constant names are written as XML node names by toXml and parsed back with valueOf in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        duration, errors, length, route;
    }

    /**
     * These fields stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _errors;
    public AttributeMarshaller<Attributes> _length;
    public AttributeMarshaller<Attributes> _route;

    protected ProposedRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _duration = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Errors are encoded as an array, and each element is handled by FlightErrorMarshaller's
        // type marshaller.
        _errors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightErrorMarshaller.instance.getTypeMarshaller()));
        _length = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
        _route = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Writes duration, errors, a length presence flag, the length only if present, then route;
     * unmarshall reads them back in exactly this order.
     */
    public void marshall(Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context) {
        ProposedRoute value = ProposedRoute.class.cast(objectToMarshall);

        _duration.marshall(value.getDuration(), stream, context);
        _errors.marshall(value.getErrors(), stream, context);
        // Length cannot be signalled as null in the stream, so a boolean goes first. For example,
        // when isLengthNull is true the stream gets false and no double, and the reader then skips
        // the double read.
        boolean notNull = !value.isLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _length.marshall(value.getLength(), stream, context);
        }
        _route.marshall(value.getRoute(), stream, context);
    }

    /**
     * Creates an empty ProposedRoute and fills it through the protected overload.
     */
    @Override
    public ProposedRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ProposedRoute value = new ProposedRoute();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * When the flag is false, setLength is never called, so length keeps the default of a newly
     * constructed ProposedRoute.
     */
    protected void unmarshall(ProposedRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDuration((String) _duration.unmarshall(stream, context));
        value.setErrors((FlightError[]) _errors.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setLength(_length.unmarshallDouble(stream, context));
        }
        value.setRoute((String) _route.unmarshall(stream, context));
    }

    /**
     * Writes each field that has a value as a child node named after its enum constant; null
     * fields produce no node at all.
     */
    public void toXml(Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context) {
        ProposedRoute value = ProposedRoute.class.cast(objectToMarshall);

        if (value.getDuration() != null) {
            stream.startNode(Attributes.duration.name());
            _duration.toXml(value.getDuration(), stream, context);
            stream.endNode();
        }
        if (value.getErrors() != null) {
            stream.startNode(Attributes.errors.name());
            _errors.toXml(value.getErrors(), stream, context);
            stream.endNode();
        }
        if (!value.isLengthNull()) {
            stream.startNode(Attributes.length.name());
            // Length is written directly through DoubleTypeMarshaller as a primitive rather than
            // through _length.
            DoubleTypeMarshaller.instance.toXml(value.getLength(), false, stream, context);
            stream.endNode();
        }
        if (value.getRoute() != null) {
            stream.startNode(Attributes.route.name());
            _route.toXml(value.getRoute(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each moveDown is paired with a moveUp so the cursor is back on the parent before the next
     * hasMoreChildren check. Fields with no child node keep their defaults.
     */
    @Override
    public ProposedRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ProposedRoute value = new ProposedRoute();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, and never returns false. An unknown node name makes valueOf throw
     * while attribute is still null; that exception is swallowed and replaced by the descriptive
     * error below.
     */
    protected boolean attributeFromXml(ProposedRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case duration:
                    value.setDuration((String) _duration.fromXml(stream, context));
                    result = true;
                    break;
                case errors:
                    value.setErrors((FlightError[]) _errors.fromXml(stream, context));
                    result = true;
                    break;
                case length:
                    value.setLength(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case route:
                    value.setRoute((String) _route.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the IllegalArgumentException came from a field's own
            // fromXml, not from an unknown name, so it is rethrown unchanged.
            if (attribute != null) {
                throw ex;
            }
            // no such attribute
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProposedRoute");
        }
        return result;
    }
}
