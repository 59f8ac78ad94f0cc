/*
 * Extends the route marshaller with an ICAO identifier and an array of en-route states. Binary
 * writing, binary reading and XML writing each call the parent first, so the parent's fields come
 * before icaoId and states in both forms. fromXml walks every child through this class's
 * attributeFromXml. That method handles the two local names and hands any other name to the
 * parent's attributeFromXml, failing only when neither claims it.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.EnRoute;
import selveria.cfmu.cua.domain.env.rt.EnRouteState;

public class EnRouteMarshaller extends RouteMarshaller {
    public static final EnRouteMarshaller instance = new EnRouteMarshaller(EnRoute.class, false, false);

    /**
     * The enum also lists uuid, uid and bid, but only icaoId and states have cases; those other
     * names pass valueOf, hit the default branch and go to the parent.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        icaoId,
        states;
    }

    public AttributeMarshaller<Attributes> _icaoId;
    public AttributeMarshaller<Attributes> _states;

    protected EnRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each state element is handled by the EnRouteStateMarshaller singleton's type marshaller.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnRouteStateMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
        // The parent fields go first because the protected unmarshall reads them first; changing
        // either order breaks the round trip.
        super.marshall(o, stream, context);
        EnRoute value = EnRoute.class.cast(o);

        _icaoId.marshall(value.getIcaoId(), stream, context);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public EnRoute unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        EnRoute value = new EnRoute();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(EnRoute value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setIcaoId((String)_icaoId.unmarshall(stream, context));
        value.setStates((EnRouteState[])_states.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent writes its child nodes first, so icaoId and states elements follow them in
        // the output.
        super.toXml(o, stream, context);
        EnRoute value = EnRoute.class.cast(o);

        if (value.getIcaoId() != null) {
             stream.startNode(Attributes.icaoId.name());
             _icaoId.toXml(value.getIcaoId(), stream, context);
             stream.endNode();
        }
        if (value.getStates() != null) {
             stream.startNode(Attributes.states.name());
             _states.toXml(value.getStates(), stream, context);
             stream.endNode();
        }
    }

    @Override
    public EnRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // There is no call to super.fromXml because this class's attributeFromXml already falls
        // back to the parent for inherited names.
        EnRoute value = new EnRoute();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EnRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // Example: "uuid" passes valueOf and drops to the parent; "xyz" fails valueOf, is
        // swallowed because attribute is null, and is then offered to the parent.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case icaoId:
                value.setIcaoId((String)_icaoId.fromXml(stream, context));
                result = true;
                break;
            case states:
                value.setStates((EnRouteState[])_states.fromXml(stream, context));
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
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when the parent returns false as well.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnRoute");
        }

        return result;
    }
}
