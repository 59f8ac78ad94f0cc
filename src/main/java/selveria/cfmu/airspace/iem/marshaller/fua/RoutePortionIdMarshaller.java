/*
 * Reads and writes RoutePortionId objects both as a binary stream and as XML. Each of the four
 * fields, routeBid, fromPointBid, toPointBid and segments, is handled by its own
 * AttributeMarshaller, and initialise builds all four, so it must run before marshall, unmarshall,
 * toXml or fromXml. The binary form writes the four fields in a fixed order, and unmarshall reads
 * them back in that same order. The XML form writes one child element for each non-null field,
 * named after its Attributes constant. fromXml walks those children and hands each one to
 * attributeFromXml, which picks the field by element name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.RoutePortionId;
import selveria.cfmu.airspace.iem.fua.RouteSegmentId;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
 * Class marshaller for RoutePortionId class
 */
public class RoutePortionIdMarshaller extends ClassMarshaller {

    /**
     * These constant names serve as the XML element names in toXml and are parsed back with
     * valueOf in attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        routeBid,
        fromPointBid,
        toPointBid,
        segments
    }

    /**
     * Shared instance for RoutePortionId; the protected constructor also accepts a different type
     * and different flags from a subclass.
     */
    public static final RoutePortionIdMarshaller instance = new RoutePortionIdMarshaller(RoutePortionId.class, false, false);
    
    public AttributeMarshaller<Attributes> _routeBid;
    public AttributeMarshaller<Attributes> _fromPointBid;
    public AttributeMarshaller<Attributes> _toPointBid;
    public AttributeMarshaller<Attributes> _segments;
    
    protected RoutePortionIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _routeBid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _fromPointBid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _toPointBid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Segments are encoded as an array whose element marshaller is obtained from
        // RouteSegmentIdMarshaller.instance.getTypeMarshaller().
        _segments =  new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RouteSegmentId>(RouteSegmentIdMarshaller.instance.getTypeMarshaller()));
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RoutePortionId value = RoutePortionId.class.cast(o);
        // The write order routeBid, fromPointBid, toPointBid, segments must match the reads in the
        // protected unmarshall; changing the order on only one side puts values into the wrong
        // fields. No null check is made here, so null values go straight to AttributeMarshaller.
        _routeBid.marshall(value.getRouteBid(), stream, context);
        _fromPointBid.marshall(value.getFromPointBid(), stream, context);
        _toPointBid.marshall(value.getToPointBid(), stream, context);
        _segments.marshall(value.getSegments(), stream, context);
    }
    
    @Override
    public RoutePortionId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RoutePortionId value = new RoutePortionId();
        // Filling is done by a separate protected method, which a subclass can also call on an
        // instance it created itself.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(RoutePortionId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRouteBid((String) _routeBid.unmarshall(stream, context));
        value.setFromPointBid((String) _fromPointBid.unmarshall(stream, context));
        value.setToPointBid((String) _toPointBid.unmarshall(stream, context));
        value.setSegments((RouteSegmentId[]) _segments.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RoutePortionId value = RoutePortionId.class.cast(o);
        // A null field produces no element at all, so after fromXml that field keeps whatever
        // value a new RoutePortionId has.
        if (value.getRouteBid() != null) {
            stream.startNode(Attributes.routeBid.name());
            _routeBid.toXml(value.getRouteBid(), stream, context);
            stream.endNode();
        }
        if (value.getFromPointBid() != null) {
            stream.startNode(Attributes.fromPointBid.name());
            _fromPointBid.toXml(value.getFromPointBid(), stream, context);
            stream.endNode();
        }
        if (value.getToPointBid() != null) {
            stream.startNode(Attributes.toPointBid.name());
            _toPointBid.toXml(value.getToPointBid(), stream, context);
            stream.endNode();
        }
        if (value.getSegments() != null) {
            stream.startNode(Attributes.segments.name());
            _segments.toXml(value.getSegments(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public RoutePortionId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RoutePortionId value = new RoutePortionId();
        // Children are handled in document order, and a repeated element name calls the setter
        // again, so the last occurrence wins.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            // The returned boolean is ignored because attributeFromXml throws instead of returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(RoutePortionId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Attributes.valueOf throws IllegalArgumentException for an unknown element name. That
        // exception is swallowed here so the clearer message below is raised instead. An
        // IllegalArgumentException from a field's own fromXml is passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case routeBid: value.setRouteBid((String) _routeBid.fromXml(stream, context)); result = true; break;
                case fromPointBid: value.setFromPointBid((String) _fromPointBid.fromXml(stream, context)); result = true; break;
                case toPointBid: value.setToPointBid((String) _toPointBid.fromXml(stream, context)); result = true; break;
                case segments: value.setSegments((RouteSegmentId[]) _segments.fromXml(stream, context)); result = true; break;
                default: // Do nothing here
            }
        } catch (IllegalArgumentException e) {
            // attribute is still null only when valueOf itself failed, which is how an unknown
            // name is told apart from a failure inside a field's fromXml.
            if (attribute != null) {
                throw e;
            }
            // nothing to do here
        }

        // result stays false only for a name not found in Attributes; for example, an element
        // <routeId> produces "No attribute routeId in class RoutePortionId".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutePortionId");
        }
        
        // Only true can be returned here, since the false case throws above.
        return result;
    }
    
}
