/*
 * Converts CrossingLocationElementRouteIdRelevant objects to and from a binary stream and an XML
 * tree. It adds three header-typed fields, routeId, positionedObject1 and positionedObject2, to
 * the fields handled by CrossingLocationElementMarshaller. Writing calls the superclass first and
 * then the three fields in a fixed order, and binary reading repeats that order exactly. XML
 * reading sends each child element to attributeFromXml, which tries this class's names and then
 * falls back to the superclass. The three attribute marshallers are created only in initialise, so
 * it must run before the shared instance is used.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementRouteIdRelevant;

public class CrossingLocationElementRouteIdRelevantMarshaller extends CrossingLocationElementMarshaller {

    public static enum Attributes {
        verticalLimits, 
        routeId, 
        positionedObject1, 
        positionedObject2
    }

    public static final CrossingLocationElementRouteIdRelevantMarshaller instance = new CrossingLocationElementRouteIdRelevantMarshaller( CrossingLocationElementRouteIdRelevant.class, false, false);

    /**
     * Like the two fields below, this stays null until initialise, and then wraps the type
     * marshaller of EnvObjectHeaderMarshaller.
     */
    public AttributeMarshaller< CrossingLocationElementRouteIdRelevantMarshaller.Attributes> _routeId;

    public AttributeMarshaller< CrossingLocationElementRouteIdRelevantMarshaller.Attributes> _positionedObject1;

    public AttributeMarshaller< CrossingLocationElementRouteIdRelevantMarshaller.Attributes> _positionedObject2;

    protected CrossingLocationElementRouteIdRelevantMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _routeId = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _positionedObject1 = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _positionedObject2 = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }




    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes its fields before these three, so a reader must consume the
        // parent's bytes first.
        super.marshall(o, stream, context);
        CrossingLocationElementRouteIdRelevant value = CrossingLocationElementRouteIdRelevant.class.cast(o);
        // The order routeId, positionedObject1, positionedObject2 is the binary layout; the
        // protected unmarshall reads in the same sequence, and reordering either side alone would
        // swap values between fields.
        _routeId.marshall(value.getRouteId(), stream, context);
        _positionedObject1.marshall(value.getPositionedObject1(), stream, context);
        _positionedObject2.marshall(value.getPositionedObject2(), stream, context);
    }

    @Override
    public CrossingLocationElementRouteIdRelevant unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CrossingLocationElementRouteIdRelevant value = new CrossingLocationElementRouteIdRelevant();
        // The protected overload fills the given object, so subclasses can pass their own instance
        // and reuse this reading step.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CrossingLocationElementRouteIdRelevant value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The parent fields are read first because marshall wrote them first; the three setters
        // then follow the same order used when writing.
        super.unmarshall(value, stream, context);
        value.setRouteId((EnvObjectHeader) _routeId.unmarshall(stream, context));
        value.setPositionedObject1((EnvObjectHeader) _positionedObject1.unmarshall(stream, context));
        value.setPositionedObject2((EnvObjectHeader) _positionedObject2.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        CrossingLocationElementRouteIdRelevant value = CrossingLocationElementRouteIdRelevant.class.cast(o);
        // Each field is written as its own named element only when it is non-null; a missing
        // element leaves that field at the constructor value when fromXml reads it back.
        if(value.getRouteId()!=null){
            stream.startNode(CrossingLocationElementRouteIdRelevantMarshaller.Attributes.routeId.name());
            _routeId.toXml(value.getRouteId(), stream, context);
            stream.endNode();
        }
        if(value.getPositionedObject1()!=null){
            stream.startNode(CrossingLocationElementRouteIdRelevantMarshaller.Attributes.positionedObject1.name());
            _positionedObject1.toXml(value.getPositionedObject1(), stream, context);
            stream.endNode();
        }
        if(value.getPositionedObject2()!=null){
            stream.startNode(CrossingLocationElementRouteIdRelevantMarshaller.Attributes.positionedObject2.name());
            _positionedObject2.toXml(value.getPositionedObject2(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementRouteIdRelevant fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementRouteIdRelevant value = new CrossingLocationElementRouteIdRelevant();
        // Children may appear in any order, because each one is matched by name. A duplicate
        // element overwrites the earlier value, and moveUp after each child puts the cursor back
        // on this element.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CrossingLocationElementRouteIdRelevant value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        CrossingLocationElementRouteIdRelevantMarshaller.Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw, and verticalLimits reaches default. Both
            // therefore fall through to the superclass.
            attribute = CrossingLocationElementRouteIdRelevantMarshaller.Attributes.valueOf(stream.getNodeName());
            // A name that matches here sets exactly one field and marks result true, so the
            // superclass is not consulted for it.
            switch(attribute) {
                case routeId:
                    value.setRouteId((EnvObjectHeader) _routeId.fromXml(stream, context));
                    result = true;
                    break;
                case positionedObject1:
                    value.setPositionedObject1((EnvObjectHeader) _positionedObject1.fromXml(stream, context));
                    result = true;
                    break;
                case positionedObject2:
                    value.setPositionedObject2((EnvObjectHeader) _positionedObject2.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised, so the exception came from
            // reading or setting a field and is propagated rather than ignored.
            if (attribute != null) {
                throw e;
            }
            // Ignore: just means we can't find requested Marshaller attribute
        }
        // Example: a verticalLimits child reaches default with result false, so the superclass
        // gets the element and decides whether it knows the name.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // This is reached only when neither this class nor the superclass accepted the element.
        // For example, a child named foo produces "No attribute foo in class
        // CrossingLocationElementRouteIdRelevant" and aborts fromXml.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CrossingLocationElementRouteIdRelevant");
        }
        return result;
    }
}
