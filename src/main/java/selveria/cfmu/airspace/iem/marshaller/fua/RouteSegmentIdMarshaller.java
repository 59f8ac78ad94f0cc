/*
 * Reads and writes RouteSegmentId objects as binary and as XML, building on EntityIdMarshaller,
 * whose part is written or read before this class's fields in each direction. Four string fields
 * and two booleans, fromPointNavAid and toPointNavAid, each get an AttributeMarshaller in
 * initialise, which must run before use. In the binary form the strings come in a fixed order, and
 * each boolean is written as a presence flag followed by its value only when present; unmarshall
 * mirrors this layout step for step. The XML form writes one child element for each set field.
 * When reading XML, element names this class does not match are passed on to the base class.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.RouteSegmentId;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Class marshaller for RouteSegmentId class
 */
public class RouteSegmentIdMarshaller extends EntityIdMarshaller {

    /**
     * The names double as XML element names. uuid is listed but has no case in the switch in
     * attributeFromXml, so a uuid element reaches the default branch and is passed to the base
     * class's attributeFromXml.
     */
    public enum Attributes {
        uuid,
        fromPointBid,
        fromPointUuid,
        toPointBid,
        toPointUuid,
        fromPointNavAid,
        toPointNavAid
    }

    /**
     * Shared instance; the constructor passes type and flags unchanged to EntityIdMarshaller.
     */
    public static final RouteSegmentIdMarshaller instance = new RouteSegmentIdMarshaller(RouteSegmentId.class, false, false);
    
    public AttributeMarshaller<Attributes> _fromPointBid;
    public AttributeMarshaller<Attributes> _fromPointUuid;
    public AttributeMarshaller<Attributes> _toPointBid;
    public AttributeMarshaller<Attributes> _toPointUuid;
    public AttributeMarshaller<Attributes> _fromPointNavAid;
    public AttributeMarshaller<Attributes> _toPointNavAid;
    
    protected RouteSegmentIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        // The base initialisation runs before this class creates its own six attribute
        // marshallers.
        super.initialise();
        _fromPointBid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _fromPointUuid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _toPointBid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _toPointUuid =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The two NavAid fields may be unset, which the object reports through
        // isFromPointNavAidNull and isToPointNavAidNull. marshall and unmarshall therefore wrap
        // each of these values in an explicit presence flag.
        _fromPointNavAid =  new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _toPointNavAid =  new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The EntityIdMarshaller data comes first in the stream, matching the super.unmarshall
        // call at the start of the read path.
        super.marshall(o, stream, context);
        RouteSegmentId value = RouteSegmentId.class.cast(o);
        _fromPointBid.marshall(value.getFromPointBid(), stream, context);
        _fromPointUuid.marshall(value.getFromPointUuid(), stream, context);
        _toPointBid.marshall(value.getToPointBid(), stream, context);
        _toPointUuid.marshall(value.getToPointUuid(), stream, context);
        // For example, a segment with fromPointNavAid unset and toPointNavAid set to true writes
        // the flag false, then the flag true, then the value true through the attribute
        // marshaller.
        boolean notNull;
        notNull = !value.isFromPointNavAidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
        _fromPointNavAid.marshall(value.getFromPointNavAid(), stream, context);
        }
        notNull = !value.isToPointNavAidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
        _toPointNavAid.marshall(value.getToPointNavAid(), stream, context);
        }
    }
    
    @Override
    public RouteSegmentId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RouteSegmentId value = new RouteSegmentId();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(RouteSegmentId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The reads must follow marshall exactly: base part first, then the four strings in the
        // same order, then the two flag-and-value pairs. Any mismatch shifts every later read.
        super.unmarshall(value, stream, context);
        value.setFromPointBid((String) _fromPointBid.unmarshall(stream, context));
        value.setFromPointUuid((String) _fromPointUuid.unmarshall(stream, context));
        value.setToPointBid((String) _toPointBid.unmarshall(stream, context));
        value.setToPointUuid((String) _toPointUuid.unmarshall(stream, context));
        boolean notNull;	
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false the setter is not called, so the field stays as it is on a newly
        // created RouteSegmentId.
        if (notNull) {
        	value.setFromPointNavAid(_fromPointNavAid.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
        	value.setToPointNavAid(_toPointNavAid.unmarshallBoolean(stream, context));
        }
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The base class's elements are written before this class's children.
        super.toXml(o, stream, context);
        RouteSegmentId value = RouteSegmentId.class.cast(o);
        if (value.getFromPointBid() != null) {
            stream.startNode(Attributes.fromPointBid.name());
            _fromPointBid.toXml(value.getFromPointBid(), stream, context);
            stream.endNode();
        }
        if (value.getFromPointUuid() != null) {
            stream.startNode(Attributes.fromPointUuid.name());
            _fromPointUuid.toXml(value.getFromPointUuid(), stream, context);
            stream.endNode();
        }
        if (value.getToPointBid() != null) {
            stream.startNode(Attributes.toPointBid.name());
            _toPointBid.toXml(value.getToPointBid(), stream, context);
            stream.endNode();
        }
        if (value.getToPointUuid() != null) {
            stream.startNode(Attributes.toPointUuid.name());
            _toPointUuid.toXml(value.getToPointUuid(), stream, context);
            stream.endNode();
        }
        // A NavAid element is written only when the value is set, so an unset value is left out of
        // the XML entirely.
        if (!value.isFromPointNavAidNull()) {
            stream.startNode(Attributes.fromPointNavAid.name());
            BooleanTypeMarshaller.instance.toXml(value.getFromPointNavAid(), false, stream, context);
            stream.endNode();
        }
        if (!value.isToPointNavAidNull()) {
            stream.startNode(Attributes.toPointNavAid.name());
            BooleanTypeMarshaller.instance.toXml(value.getToPointNavAid(), false, stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public RouteSegmentId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteSegmentId value = new RouteSegmentId();
        // Children are handled in document order; a repeated element overwrites the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(RouteSegmentId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException. It is swallowed so the
            // base class can try the name. An IllegalArgumentException from a field's own parsing
            // is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case fromPointBid: value.setFromPointBid((String) _fromPointBid.fromXml(stream, context)); result = true; break;
                case fromPointUuid: value.setFromPointUuid((String) _fromPointUuid.fromXml(stream, context)); result = true; break;
                case toPointBid: value.setToPointBid((String) _toPointBid.fromXml(stream, context)); result = true; break;
                case toPointUuid: value.setToPointUuid((String) _toPointUuid.fromXml(stream, context)); result = true; break;
                case fromPointNavAid: value.setFromPointNavAid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
                case toPointNavAid: value.setToPointNavAid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
                default: // Do nothing here
            }
        } catch (IllegalArgumentException e) {
            // attribute is null only when valueOf rejected the name; an exception thrown while
            // parsing a known field is re-thrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // nothing to do here
        }

        // Names missing from Attributes, and uuid because it has no case, are offered to
        // EntityIdMarshaller.attributeFromXml.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        // Reached only if the base class also returns false; for example, an element <segmentNo>
        // produces "No attribute segmentNo in class RouteSegmentId".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteSegmentId");
        }
        
        return result;
    }
    
}
