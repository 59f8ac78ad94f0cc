/*
 * Extends the route-state marshaller with one field, routePortions, an array of RouteCdrUpdate
 * values. Binary writing, binary reading and XML writing call the parent first, so routePortions
 * follows every inherited field. When reading XML, this class claims only the routePortions
 * element and passes every other child name to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.EnRouteState;
import selveria.cfmu.cua.domain.env.rt.RouteCdrUpdate;

public class EnRouteStateMarshaller extends RouteStateMarshaller {
    public static final EnRouteStateMarshaller instance = new EnRouteStateMarshaller(EnRouteState.class, false, false);

    /**
     * Only routePortions has a case; the other names, such as period or note, pass valueOf, reach
     * the default branch and are handed to the parent.
     */
    public enum Attributes {
        period,
        completeTrack,
        completeRouteSegmentUuids,
        restrictions,
        trackPortionsDown,
        trackPortionsUp,
        autoDSTChangeEnabled,
        vlPortions,
        length,
        note,
        routePortions;
    }

    public AttributeMarshaller<Attributes> _routePortions;

    protected EnRouteStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Array elements go through the RouteCdrUpdateMarshaller singleton's type marshaller.
        _routePortions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RouteCdrUpdateMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
        // Parent fields precede routePortions in the stream, matching the read order in the
        // protected unmarshall.
        super.marshall(o, stream, context);
        EnRouteState value = EnRouteState.class.cast(o);

        _routePortions.marshall(value.getRoutePortions(), stream, context);
    }

    @Override
    public EnRouteState unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // A fresh instance is filled by the protected overload, which reads the parent's fields
        // before routePortions.
        EnRouteState value = new EnRouteState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(EnRouteState value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setRoutePortions((RouteCdrUpdate[])_routePortions.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        EnRouteState value = EnRouteState.class.cast(o);

        // A null routePortions array is omitted and stays at the constructor default when read
        // back.
        if (value.getRoutePortions() != null) {
             stream.startNode(Attributes.routePortions.name());
             _routePortions.toXml(value.getRoutePortions(), stream, context);
             stream.endNode();
        }
    }

    @Override
    public EnRouteState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EnRouteState value = new EnRouteState();
        // All children, inherited or local, are read through this class's attributeFromXml, which
        // delegates to the parent as needed.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EnRouteState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name leaves attribute null, so its IllegalArgumentException is swallowed
            // and the parent gets a chance; errors from a matched attribute's own fromXml are
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case routePortions:
                value.setRoutePortions((RouteCdrUpdate[])_routePortions.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }

        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            // Example: an element named "length" matches no case here and is handled by the
            // parent.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Raised only when neither this class nor the parent recognises the node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnRouteState");
        }

        return result;
    }
}
