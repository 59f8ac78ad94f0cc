/*
 * Serialises RoutePortion, a pair of route point headers (first and last), to binary and XML and
 * back. RouteCdrUpdateMarshaller extends it and calls these methods first to handle its inherited
 * points. Both points go through the header type marshaller from EnvObjectHeaderMarshaller, first
 * then last, in both marshall and unmarshall. In XML each non-null point becomes an element named
 * after its Attributes constant, and fromXml rebuilds the object one child element at a time.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.rt.RoutePortion;

/**
 * Marshaller for class RoutePortion.
 *
 */
public class RoutePortionMarshaller extends ClassMarshaller {

    /**
     * Shared instance; its attribute marshallers are null until initialise runs.
     */
    public static final RoutePortionMarshaller instance = new RoutePortionMarshaller(RoutePortion.class, false, false);

    public enum Attributes {
        firstPoint,
        lastPoint
    }

    public AttributeMarshaller<Attributes> _firstPoint;
    public AttributeMarshaller<Attributes> _lastPoint;

    protected RoutePortionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Two separate AttributeMarshaller instances over the same header type marshaller, one per
        // point.
        _firstPoint = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _lastPoint = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        RoutePortion object = RoutePortion.class.cast(obj);

        // No presence flag is written: both values go straight to their attribute marshallers, so
        // unmarshall reads exactly two headers, firstPoint then lastPoint.
        _firstPoint.marshall(object.getFirstPoint(), stream, context);
        _lastPoint.marshall(object.getLastPoint(), stream, context);
    }

    @Override
    public RoutePortion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RoutePortion object = new RoutePortion();
        unmarshall(object, stream, context);
        return object;
    }

    /**
     * Protected so a subclass can fill its own instance; RouteCdrUpdateMarshaller calls it before
     * reading its own fields.
     */
    protected void unmarshall(RoutePortion object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        object.setFirstPoint((EnvObjectHeader) _firstPoint.unmarshall(stream, context));
        object.setLastPoint((EnvObjectHeader) _lastPoint.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        RoutePortion object = RoutePortion.class.cast(obj);

        // A null point writes no element, so fromXml never calls its setter for that point.
        if (object.getFirstPoint() != null) {
            stream.startNode(Attributes.firstPoint.name());
            _firstPoint.toXml(object.getFirstPoint(), stream, context);
            stream.endNode();
        }
        if (object.getLastPoint() != null) {
            stream.startNode(Attributes.lastPoint.name());
            _lastPoint.toXml(object.getLastPoint(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RoutePortion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RoutePortion object = new RoutePortion();

        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(RoutePortion object, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean found = false;

        Attributes attr = null;
        try {
            // A name that is no constant leaves attr null and the exception is swallowed, ending
            // in the exception below; an exception from a point reader after attr is set is
            // rethrown.
            attr = Attributes.valueOf(stream.getNodeName());

            switch(attr){

                case firstPoint:
                    object.setFirstPoint((EnvObjectHeader) _firstPoint.fromXml(stream, context));
                    found = true;
                    break;

                case lastPoint:
                    object.setLastPoint((EnvObjectHeader) _lastPoint.fromXml(stream, context));
                    found = true;
                    break;
                    
                default:
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!found) {
            // Subclass marshallers that fall back to this method receive this exception, naming
            // RoutePortion, for names that neither level knows.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutePortion");
        }

        return found;
    }
}
