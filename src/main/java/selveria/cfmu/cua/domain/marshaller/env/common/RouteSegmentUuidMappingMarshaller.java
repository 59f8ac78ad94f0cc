/*
 * Converts RouteSegmentUuidMapping objects to and from a binary stream and XML. initialise builds
 * one attribute marshaller per field from the route and point header type marshallers, and it must
 * run before any other method because the three fields are null until then. The binary form writes
 * route, fromPoint and toPoint in that fixed order with no names, and unmarshall reads them back
 * positionally in the same order. The XML form writes one child element per non-null field, named
 * after the matching Attributes constant. fromXml accepts those children in any order by
 * dispatching on the element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.airspace.iem.PointHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.marshaller.PointHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.RouteHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.common.RouteSegmentUuidMapping;

/**
 * Marshaller for [RouteSegmentUuidMapping]s
 */
public class RouteSegmentUuidMappingMarshaller extends ClassMarshaller {
    /**
     * The constant names are also the XML element names, so renaming one changes the XML format
     * and stops existing documents from reading back.
     */
    static public enum Attributes {
        route, fromPoint, toPoint
    }

    /**
     * Shared instance built at class load; its attribute fields stay null until initialise is
     * called on it.
     */
    public static final RouteSegmentUuidMappingMarshaller instance = new RouteSegmentUuidMappingMarshaller(RouteSegmentUuidMapping.class, false, false);

    public AttributeMarshaller<Attributes> _route;
    public AttributeMarshaller<Attributes> _fromPoint;
    public AttributeMarshaller<Attributes> _toPoint;

    protected RouteSegmentUuidMappingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public void initialise() {
        super.initialise();
        _route = (AttributeMarshaller)new AttributeMarshaller(RouteHeaderMarshaller.instance.getTypeMarshaller());
        _fromPoint = (AttributeMarshaller)new AttributeMarshaller(PointHeaderMarshaller.instance.getTypeMarshaller());
        _toPoint = (AttributeMarshaller)new AttributeMarshaller(PointHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RouteSegmentUuidMapping value = RouteSegmentUuidMapping.class.cast(o);
        // The order matters because unmarshall reads the values back by position, so this sequence
        // and the one there must change together.
        _route.marshall(value.getRoute(), stream, context);
        _fromPoint.marshall(value.getFromPoint(), stream, context);
        _toPoint.marshall(value.getToPoint(), stream, context);
    }

    @Override
    public RouteSegmentUuidMapping unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty object and fills it through the protected overload, which reads the
        // fields in the order marshall wrote them.
        RouteSegmentUuidMapping value = new RouteSegmentUuidMapping();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RouteSegmentUuidMapping value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRoute((RouteHeader)_route.unmarshall(stream, context));
        value.setFromPoint((PointHeader)_fromPoint.unmarshall(stream, context));
        value.setToPoint((PointHeader)_toPoint.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RouteSegmentUuidMapping value = RouteSegmentUuidMapping.class.cast(o);
        // A null field produces no element at all, so on reading back its setter is never called
        // and the field keeps what the no-argument constructor gave it.
        if (value.getRoute() != null) {
            stream.startNode(Attributes.route.name());
            _route.toXml(value.getRoute(), stream, context);
            stream.endNode();
        }
        if (value.getFromPoint() != null) {
            stream.startNode(Attributes.fromPoint.name());
            _fromPoint.toXml(value.getFromPoint(), stream, context);
            stream.endNode();
        }
        if (value.getToPoint() != null) {
            stream.startNode(Attributes.toPoint.name());
            _toPoint.toXml(value.getToPoint(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RouteSegmentUuidMapping fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteSegmentUuidMapping value = new RouteSegmentUuidMapping();
        // Children may come in any order, and a repeated element calls its setter again, so the
        // last one wins. Each moveDown is paired with a moveUp so the reader returns to this
        // object's node before the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RouteSegmentUuidMapping value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An unknown element name makes valueOf throw. That exception ends up here and is
        // reported below as a missing attribute.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case route:
                    value.setRoute((RouteHeader)_route.fromXml(stream, context));
                    result = true;
                    break;
                case fromPoint:
                    value.setFromPoint((PointHeader)_fromPoint.fromXml(stream, context));
                    result = true;
                    break;
                case toPoint:
                    value.setToPoint((PointHeader)_toPoint.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from the nested
            // fromXml, so it is passed on unchanged instead of becoming a missing-attribute error.
            if (attribute != null) {
                throw e;
            }
            // ignore the exception and finishes with error below
        }
        // Example: an element named segment makes valueOf throw, attribute stays null and result
        // stays false, so this throws "No attribute segment in class RouteSegmentUuidMapping".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteSegmentUuidMapping");
        }
        return result;
    }
}
