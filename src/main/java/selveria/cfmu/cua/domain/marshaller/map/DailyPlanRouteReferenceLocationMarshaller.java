/*
 * Extends the DailyPlanReferenceLocation conversion with three route fields: a from point id, a to
 * point id and an optional bothDirections flag. Every direction first delegates to the base
 * marshaller. The binary form is therefore the base prefix followed by fromPtId, toPtId and a
 * presence-flagged bothDirections, and the XML form lists the base nodes before the route nodes.
 * initialise() calls the base version before building its own attribute marshallers, and it must
 * run before any conversion. attributeFromXml tries the route names first and passes any other
 * name to the base method.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.DailyPlanRouteReferenceLocation;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;

public class DailyPlanRouteReferenceLocationMarshaller extends DailyPlanReferenceLocationMarshaller {

    /**
     * Repeats the base names, but the switch below handles only the three route constants;
     * referenceLocationId and associatedRegulationId fall through to the base attributeFromXml.
     */
    public static enum Attributes {
        referenceLocationId,
        associatedRegulationId,
        fromPtId,
        toPtId,
        bothDirections
    }
    public static final DailyPlanRouteReferenceLocationMarshaller instance =
            new DailyPlanRouteReferenceLocationMarshaller(DailyPlanRouteReferenceLocation.class, false, false);

    public AttributeMarshaller<Attributes> _fromPtId;
    public AttributeMarshaller<Attributes> _toPtId;
    public AttributeMarshaller<Attributes> _bothDirections;

    protected DailyPlanRouteReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The base attribute marshallers are needed too, because marshall, unmarshall and toXml
        // all call into base methods that use them.
        super.initialise();

        _fromPtId = new AttributeMarshaller<Attributes>(
                EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());

        _toPtId = new AttributeMarshaller<Attributes>(
                EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());

        _bothDirections = new AttributeMarshaller<Attributes>(
                BooleanTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?>
            stream, final MarshallingContext context) {
        // Writes the two base fields first; unmarshall reads them first through super.unmarshall,
        // so both sides keep the same byte order.
        super.marshall(o, stream, context);

        DailyPlanRouteReferenceLocation value = DailyPlanRouteReferenceLocation.class.cast(o);

        _fromPtId.marshall(value.getFromPtId(), stream, context);
        _toPtId.marshall(value.getToPtId(), stream, context);
        // bothDirections is written as a presence boolean, followed by the value only when
        // present, so an unset flag is kept apart from false. For example, unset ends the record
        // with fromPtId, toPtId, false, while true ends it with fromPtId, toPtId, true, true.
        boolean notNull = !value.isBothDirectionsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _bothDirections.marshall(value.getBothDirections(), stream, context);
        }
    }

    public DailyPlanRouteReferenceLocation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Overrides the base public unmarshall so callers get a route instance; the protected
        // overload below does the reading.
        DailyPlanRouteReferenceLocation value = new DailyPlanRouteReferenceLocation();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DailyPlanRouteReferenceLocation value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Passing the route instance to the base overload fills referenceLocationId and
        // associatedRegulationId before the route fields are read.
        super.unmarshall(value, stream, context);

        value.setFromPtId((EnvReferenceLocationId) _fromPtId.unmarshall(stream, context));
        value.setToPtId((EnvReferenceLocationId) _toPtId.unmarshall(stream, context));
        // Mirrors marshall: read the presence flag, then the value only when it was written. When
        // the flag is false, setBothDirections is never called and the field keeps the new
        // object's default.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setBothDirections(_bothDirections.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        DailyPlanRouteReferenceLocation value = DailyPlanRouteReferenceLocation.class.cast(o);

        // Each route node is written only for a non-null value, after the base nodes written by
        // super.toXml.
        if (value.getFromPtId() != null) {
            stream.startNode(Attributes.fromPtId.name());
            _fromPtId.toXml(value.getFromPtId(), stream, context);
            stream.endNode();
        }
        if (value.getToPtId() != null) {
            stream.startNode(Attributes.toPtId.name());
            _toPtId.toXml(value.getToPtId(), stream, context);
            stream.endNode();
        }
        // As in the binary form, an unset bothDirections produces no node, and fromXml then never
        // calls setBothDirections.
        if (!value.isBothDirectionsNull()) {
            stream.startNode(Attributes.bothDirections.name());
            BooleanTypeMarshaller.instance.toXml(value.getBothDirections(), false, stream, context);
            stream.endNode();
        }
    }

    public DailyPlanRouteReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DailyPlanRouteReferenceLocation value = new DailyPlanRouteReferenceLocation();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Resolves to the route overload of attributeFromXml because value is statically a
            // DailyPlanRouteReferenceLocation.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DailyPlanRouteReferenceLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case fromPtId:
                    value.setFromPtId((EnvReferenceLocationId) _fromPtId.fromXml(stream, context));
                    result = true;
                    break;

                case toPtId:
                    value.setToPtId((EnvReferenceLocationId) _toPtId.fromXml(stream, context));
                    result = true;
                    break;

                case bothDirections:
                    // Read with the primitive boolean reader, matching toXml, which writes through
                    // BooleanTypeMarshaller directly rather than through _bothDirections.
                    value.setBothDirections(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from parsing a recognised route attribute is rethrown;
            // one from valueOf leaves attribute null and is swallowed.
            if (attribute != null) {
                throw e;
            }
        }

        // Names the route switch did not claim, such as referenceLocationId, go to the base
        // method. For names unknown there too, it throws its own IllegalArgumentException that
        // names the base class.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                                                       stream.getNodeName() +
                                                       " in class DailyPlanRouteReferenceLocation");

        }

        return result;
    }

}
