/*
 * Converts TerPointState objects to and from binary and XML, adding aerodrome, runwayDirection and
 * sequenceNumber after the inherited PointStateMarshaller fields. Binary writing and reading both
 * call the superclass first, then handle aerodrome, then the two ints, and the two methods must
 * keep that same order. The attribute marshallers are created only in initialise, which must run
 * on the shared instance before any conversion. XML reading routes each child element through
 * attributeFromXml, which handles the three names here and passes the rest up.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("all")
public class TerPointStateMarshaller extends selveria.cfmu.cua.domain.marshaller.env.pt.PointStateMarshaller {

    public static final TerPointStateMarshaller instance = new TerPointStateMarshaller(selveria.cfmu.cua.domain.env.pt.TerPointState.class, false, false);

    /**
     * Node names for XML: toXml uses name() on the last three and attributeFromXml resolves
     * incoming names with valueOf, so a renamed constant changes the element name both ways.
     */
    public enum Attributes {
        period,
        assignedAirspaces,
        capacities,
        coordinates,
        ifpsEntryExit,
        name,
        displayName,
        nas,
        note,
        oceanicEntryExit,
        oldDbePointId,
        publishedCoordinates,
        pointUsage,
        aerodrome,
        runwayDirection,
        sequenceNumber
    }

    public AttributeMarshaller<Attributes> _aerodrome;

    public AttributeMarshaller<Attributes> _runwayDirection;

    public AttributeMarshaller<Attributes> _sequenceNumber;

    protected TerPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Superclass setup comes first; then aerodrome gets an environment object header marshaller
     * and the two int fields get int marshallers.
     */
    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();

        _aerodrome = new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _runwayDirection = new AttributeMarshaller(IntTypeMarshaller.instance);
        _sequenceNumber = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    /**
     * aerodrome is written with no presence flag, while each int is preceded by a boolean flag and
     * written only when set, so a given aerodrome, runwayDirection unset and sequenceNumber 3 give
     * the aerodrome encoding, false, true, 3.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

        final selveria.cfmu.cua.domain.env.pt.TerPointState value = selveria.cfmu.cua.domain.env.pt.TerPointState.class.cast(o);

        _aerodrome.marshall(value.getAerodrome(), stream, context);

        {
            final boolean notNull = !value.isRunwayDirectionNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _runwayDirection.marshall(value.getRunwayDirection(), stream, context);
            }
        }

        {
            final boolean notNull = !value.isSequenceNumberNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
            }
        }

    }

    public selveria.cfmu.cua.domain.env.pt.TerPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.TerPointState value = new selveria.cfmu.cua.domain.env.pt.TerPointState();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads in the same order marshall writes; when a flag is false the matching setter is skipped
     * and the field keeps the state of a new object.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.env.pt.TerPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setAerodrome((EnvObjectHeader) _aerodrome.unmarshall(stream, context));

        {
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setRunwayDirection(_runwayDirection.unmarshallInt(stream, context));
            }
        }

        {
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setSequenceNumber(_sequenceNumber.unmarshallInt(stream, context));
            }
        }
    }


    /**
     * Emits aerodrome only when non-null and each int only when set, after the superclass
     * elements, so missing values produce no element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        final selveria.cfmu.cua.domain.env.pt.TerPointState value = selveria.cfmu.cua.domain.env.pt.TerPointState.class.cast(o);

        if (value.getAerodrome() != null) {
            stream.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(value.getAerodrome(), stream, context);
            stream.endNode();
        }

        if (!value.isRunwayDirectionNull()) {
            stream.startNode(Attributes.runwayDirection.name());
            IntTypeMarshaller.instance.toXml(value.getRunwayDirection(), false, stream, context);
            stream.endNode();
        }

        if (!value.isSequenceNumberNull()) {
            stream.startNode(Attributes.sequenceNumber.name());
            IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }

    }

    /**
     * Superclass fields are not read through super.fromXml here; every child element goes through
     * attributeFromXml instead.
     */
    public selveria.cfmu.cua.domain.env.pt.TerPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.TerPointState value = new selveria.cfmu.cua.domain.env.pt.TerPointState();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Handles aerodrome, runwayDirection and sequenceNumber directly and returns true. An
     * unrecognised name or an inherited one such as coordinates goes to the superclass, and if
     * that returns false an IllegalArgumentException naming the element is thrown.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.pt.TerPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case aerodrome: {
                    value.setAerodrome((EnvObjectHeader) _aerodrome.fromXml(stream, context));
                    return true;
                }
                case runwayDirection: {
                    value.setRunwayDirection(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    return true;
                }
                case sequenceNumber: {
                    value.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    return true;
                }

            }
        } catch (IllegalArgumentException e) {
            // Rethrows only errors raised after the name resolved, so a value that fails to parse
            // is not mistaken for an unknown element.
            if (attribute != null) {
                throw e;
            }
            // we can ignore it
        }

        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TerPointState");
        else
            return result;
    }

}
