/*
 * Extends the terminal-procedure route marshaller with an array of IAP route states. Binary
 * writing, binary reading and XML writing call the parent first, so states always comes after the
 * inherited fields. When reading XML, this class handles only the states element and leaves uuid,
 * uid, bid, icaoId and nonIcaoId to the parent's attributeFromXml.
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
import selveria.cfmu.cua.domain.env.rt.IapRoute;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureIapRouteState;

public class IapRouteMarshaller extends TerminalProcedureRouteMarshaller {
    public static final IapRouteMarshaller instance = new IapRouteMarshaller(IapRoute.class, false, false);

    /**
     * Only states has a case here; the other names pass valueOf, take the default branch and are
     * resolved by the parent.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        icaoId,
        nonIcaoId,
        states;
    }

    public AttributeMarshaller<Attributes> _states;

    protected IapRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // State elements use the TerminalProcedureIapRouteStateMarshaller singleton's type
        // marshaller.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TerminalProcedureIapRouteStateMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
        MarshallingContext context) {
        // The parent's fields must be written first, because the protected unmarshall reads them
        // before states.
        super.marshall(o, stream, context);
        IapRoute value = IapRoute.class.cast(o);

        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public IapRoute unmarshall(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        IapRoute value = new IapRoute();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(IapRoute value, BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // Mirrors marshall: inherited fields are filled first, then the states array.
        super.unmarshall(value, stream, context);
        value.setStates((TerminalProcedureIapRouteState[])_states.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent's elements are written first; states appears only when non-null.
        super.toXml(o, stream, context);
        IapRoute value = IapRoute.class.cast(o);

        if (value.getStates() != null) {
             stream.startNode(Attributes.states.name());
             _states.toXml(value.getStates(), stream, context);
             stream.endNode();
        }
    }

    @Override
    public IapRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Every child is routed through this class's attributeFromXml, which covers the inherited
        // names by delegation.
        IapRoute value = new IapRoute();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(IapRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside the enum leaves attribute null, so its exception is swallowed and the
            // name is offered to the parent; failures inside a matched attribute's fromXml are
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case states:
                value.setStates((TerminalProcedureIapRouteState[])_states.fromXml(stream, context));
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
            // Example: "icaoId" is not handled here, so the parent's attributeFromXml sets it.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Raised only when neither this class nor the parent claims the element.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IapRoute");
        }

        return result;
    }
}
