/*
 * Extends EnvObjectStateMarshaller to carry OtsRouteState's direction enum and its array of
 * OtsRouteInfo after the superclass fields. It nests OtsRouteInfoMarshaller and is itself nested
 * by OtsRouteMarshaller for the states array, so a route, its states and their route infos share
 * one stream. Binary output is positional: superclass fields, then otsDirection, then
 * otsRouteInfo. XML output emits named nodes only for non-null values, and reading routes each
 * child by name to this class or the superclass. initialise must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.rt.OtsRouteInfo;
import selveria.cfmu.cua.domain.env.rt.OtsRouteState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.OtsDirectionMarshaller;

public class OtsRouteStateMarshaller extends EnvObjectStateMarshaller {

    public static final OtsRouteStateMarshaller instance = new OtsRouteStateMarshaller(OtsRouteState.class, false, false);

    protected OtsRouteStateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The direction goes through an EnumTypeMarshaller around the OtsDirectionMarshaller
        // singleton, and the result is cast back to OtsDirection.
        _otsDirection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OtsDirectionMarshaller.instance));
        // The info list uses OtsRouteInfoMarshaller's type marshaller inside an array wrapper,
        // yielding OtsRouteInfo[].
        _otsRouteInfo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtsRouteInfoMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Inherited fields are written first, unmarshall reads them first too, and the two orders
        // must stay identical.
        super.marshall(o, stream, context);
        final OtsRouteState value = OtsRouteState.class.cast(o);
        _otsDirection.marshall(value.getOtsDirection(), stream, context);
        _otsRouteInfo.marshall(value.getOtsRouteInfo(), stream, context);
    }

    @Override
    public OtsRouteState unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final OtsRouteState value = new OtsRouteState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fill step for unmarshall: superclass fields, then direction, then the info array.
     */
    protected void unmarshall(final OtsRouteState value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setOtsDirection((OtsDirection) _otsDirection.unmarshall(stream, context));
        value.setOtsRouteInfo((OtsRouteInfo[]) _otsRouteInfo.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final OtsRouteState value = OtsRouteState.class.cast(o);
        // A null value is skipped, so fromXml never calls its setter and the field keeps whatever
        // the new object holds.
        if (value.getOtsDirection() != null) {
            stream.startNode(Attributes.otsDirection.name());
            _otsDirection.toXml(value.getOtsDirection(), stream, context);
            stream.endNode();
        }
        if (value.getOtsRouteInfo() != null) {
            stream.startNode(Attributes.otsRouteInfo.name());
            _otsRouteInfo.toXml(value.getOtsRouteInfo(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public OtsRouteState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final OtsRouteState value = new OtsRouteState();
        // Each child is consumed between moveDown and moveUp; attributeFromXml throws on an
        // unknown name, so one bad child aborts the whole object.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final OtsRouteState value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // "period" parses but has no case here, so it goes to the superclass along with names
            // that fail valueOf, while "otsDirection" and "otsRouteInfo" are set directly.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case otsDirection:
                value.setOtsDirection((OtsDirection) _otsDirection.fromXml(stream, context));
                result = true;
                break;
            case otsRouteInfo:
                value.setOtsRouteInfo((OtsRouteInfo[]) _otsRouteInfo.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException e) {
            // Rethrow only when the name was recognised, so errors from reading the value surface
            // unchanged.
            if (attribute != null) {
                throw e;
            }
            // unknown node name: left to the superclass
        }
        if (!result) {
            // The superclass is asked only when this level matched nothing; if it also returns
            // false the exception below fires, so a normal return is always true.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRouteState");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _otsDirection;

    public AttributeMarshaller<Attributes> _otsRouteInfo;

    public enum Attributes
    {
        /**
         * Constant names serve as the XML node names.
         */
        period, otsDirection, otsRouteInfo
    }
}
