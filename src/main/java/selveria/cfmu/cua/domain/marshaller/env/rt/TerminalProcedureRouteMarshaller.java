/*
 * Converts TerminalProcedureRoute objects to and from binary and XML, adding ICAO and non-ICAO
 * identifier strings to the fields handled by RouteMarshaller. Binary output is the parent's
 * fields, then icaoId, then nonIcaoId, and reading consumes them in that order after the
 * superclass has read its own. XML reading tries this class's node names first, then the
 * superclass's, and throws if neither accepts the node. StarRouteMarshaller builds on this class
 * by calling its methods through super.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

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
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureRoute;

@SuppressWarnings("unchecked")
public class TerminalProcedureRouteMarshaller extends RouteMarshaller {
    /**
     * Shared instance; _icaoId and _nonIcaoId are null until initialise runs.
     */
    public static final TerminalProcedureRouteMarshaller instance = new TerminalProcedureRouteMarshaller(
            TerminalProcedureRoute.class, false, false);

    public AttributeMarshaller<Attributes> _icaoId;
    public AttributeMarshaller<Attributes> _nonIcaoId;

    /**
     * XML node names; uuid, uid and bid are inherited names that parse but fall to the default
     * branch, so the superclass handles them.
     */
    public static enum Attributes {
        uuid,
        uid,
        bid,
        icaoId,
        nonIcaoId;

    }

    protected TerminalProcedureRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both identifiers use the plain string marshaller.
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _nonIcaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        TerminalProcedureRoute value = TerminalProcedureRoute.class.cast(o);
        // icaoId precedes nonIcaoId, and the binary reader depends on this order;
        // StarRouteMarshaller appends its states array after both.
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _nonIcaoId.marshall(value.getNonIcaoId(), stream, context);
    }

    @Override
    public TerminalProcedureRoute unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        TerminalProcedureRoute value = new TerminalProcedureRoute();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Used by the public unmarshall and by subclass overloads, which pass their own object so all
     * inherited fields land in one instance.
     */
    protected void unmarshall(TerminalProcedureRoute value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setIcaoId((java.lang.String) _icaoId.unmarshall(stream, context));
        value.setNonIcaoId((java.lang.String) _nonIcaoId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TerminalProcedureRoute value = TerminalProcedureRoute.class.cast(o);
        // Null identifiers are left out of the XML entirely rather than written as empty nodes.
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
        if (value.getNonIcaoId() != null) {
            stream.startNode(Attributes.nonIcaoId.name());
            _nonIcaoId.toXml(value.getNonIcaoId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TerminalProcedureRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TerminalProcedureRoute value = new TerminalProcedureRoute();

        // Each child is visited between moveDown and moveUp; a duplicate identifier node
        // overwrites the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TerminalProcedureRoute value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name not in the enum, valueOf throws before attribute is assigned, so the
            // catch below treats it as a possible superclass attribute; "bid", by contrast, parses
            // but hits default.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case icaoId:
                    value.setIcaoId((java.lang.String) _icaoId.fromXml(stream, context));
                    result = true;
                    break;
                case nonIcaoId:
                    value.setNonIcaoId((java.lang.String) _nonIcaoId.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // Exceptions raised after attribute was set come from reading the node's value and
            // must propagate.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing might be a super class attribute
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // This method therefore returns only true or throws, so a subclass calling it as a
        // fallback gets either a match or this exception naming the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class TerminalProcedureRoute");
        }
        return result;
    }
}
