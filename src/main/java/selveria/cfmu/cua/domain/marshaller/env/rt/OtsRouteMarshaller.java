/*
 * Extends RouteMarshaller to carry OtsRoute's icaoId string and its array of OtsRouteState after
 * the inherited fields. In binary and XML output the superclass fields come first, then icaoId,
 * then states, and binary reading mirrors that order. XML children are routed by name, first to
 * this class and otherwise to RouteMarshaller. initialise builds the two attribute marshallers and
 * must have run before any conversion.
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
import selveria.cfmu.cua.domain.env.rt.OtsRoute;
import selveria.cfmu.cua.domain.env.rt.OtsRouteState;

public class OtsRouteMarshaller extends RouteMarshaller {

    public static final OtsRouteMarshaller instance = new OtsRouteMarshaller(OtsRoute.class, false, false);

    protected OtsRouteMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each state is handled by the OtsRouteStateMarshaller singleton's type marshaller inside
        // an array wrapper, so states come back as OtsRouteState[].
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtsRouteStateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Superclass fields are written first and read first in unmarshall below; changing the
        // order on either side desynchronises the untagged stream.
        super.marshall(o, stream, context);
        final OtsRoute value = OtsRoute.class.cast(o);
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public OtsRoute unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final OtsRoute value = new OtsRoute();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final OtsRoute value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Parent fields are read into the same instance before icaoId and states.
        super.unmarshall(value, stream, context);
        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
        value.setStates((OtsRouteState[]) _states.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Parent nodes are written before this class's nodes; a null icaoId or states produces no
        // node.
        super.toXml(o, stream, context);
        final OtsRoute value = OtsRoute.class.cast(o);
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
    public OtsRoute fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final OtsRoute value = new OtsRoute();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final OtsRoute value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Attributes also lists uuid, uid and bid, which parse but match no case, so result
            // stays false and they fall through to the superclass, as do names that fail valueOf.
            // Example: "states" is set here, "uid" goes to RouteMarshaller, and "foo" reaches the
            // exception below unless the superclass accepts it.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case icaoId:
                value.setIcaoId((String) _icaoId.fromXml(stream, context));
                result = true;
                break;
            case states:
                value.setStates((OtsRouteState[]) _states.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException e) {
            // Once the name has matched, a failure comes from reading the value, so it is rethrown
            // rather than treated as an unknown node.
            if (attribute != null) {
                throw e;
            }
            // unknown node name: left to the superclass
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // The message names OtsRoute even when the superclass was the last one consulted, and
            // a normal return is always true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRoute");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _icaoId;

    public AttributeMarshaller<Attributes> _states;

    public enum Attributes
    {
        /**
         * Constant names are the XML node names used by toXml and by valueOf.
         */
        uuid, uid, bid, icaoId, states
    }
}
