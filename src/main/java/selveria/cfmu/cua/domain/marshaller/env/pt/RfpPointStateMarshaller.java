/*
 * Converts RfpPointState objects to and from a binary stream and XML, handling bearing, distance,
 * refPoint and refNas on top of the inherited point-state fields that PointStateMarshaller
 * handles. Each direction calls the superclass first, so the inherited fields come first in the
 * binary layout, and unmarshall must read in exactly the order marshall writes. The shared
 * instance needs initialise called before use, because the four attribute marshallers are only
 * created there. XML reading walks each child element and hands it to attributeFromXml, which
 * falls back to the superclass for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
public class RfpPointStateMarshaller extends selveria.cfmu.cua.domain.marshaller.env.pt.PointStateMarshaller {

    /**
     * Shared marshaller for RfpPointState, built as neither abstract nor final; its attribute
     * fields stay null until initialise runs.
     */
    public static final RfpPointStateMarshaller instance = new RfpPointStateMarshaller(selveria.cfmu.cua.domain.env.pt.RfpPointState.class, false, false);

    /**
     * XML element names: toXml writes Attributes.x.name() as the node name and attributeFromXml
     * maps node names back with valueOf, so renaming a constant changes the XML format both ways.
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
        bearing,
        distance,
        refPoint,
        refNas
    }

    public AttributeMarshaller<Attributes> _bearing;

    public AttributeMarshaller<Attributes> _distance;

    public AttributeMarshaller<Attributes> _refPoint;

    public AttributeMarshaller<Attributes> _refNas;

    protected RfpPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Runs the superclass setup first so inherited attribute marshallers exist, then builds the
     * four used here: two over ints, one over an environment object header and one over an array
     * of them for refNas.
     */
    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();

        _bearing = new AttributeMarshaller(IntTypeMarshaller.instance);
        _distance = new AttributeMarshaller(IntTypeMarshaller.instance);
        _refPoint = new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _refNas = new AttributeMarshaller(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * After the inherited fields the order is bearing, distance, refPoint, refNas. Each int is
     * preceded by a boolean presence flag and written only when set, so bearing unset and distance
     * 12 give false, true, 12. refPoint and refNas get no flag here; how they encode null is left
     * to their attribute marshallers.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

        final selveria.cfmu.cua.domain.env.pt.RfpPointState value = selveria.cfmu.cua.domain.env.pt.RfpPointState.class.cast(o);

        {
            final boolean notNull = !value.isBearingNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _bearing.marshall(value.getBearing(), stream, context);
            }
        }

        {
            final boolean notNull = !value.isDistanceNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _distance.marshall(value.getDistance(), stream, context);
            }
        }

        _refPoint.marshall(value.getRefPoint(), stream, context);

        _refNas.marshall(value.getRefNas(), stream, context);

    }

    public selveria.cfmu.cua.domain.env.pt.RfpPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.RfpPointState value = new selveria.cfmu.cua.domain.env.pt.RfpPointState();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Mirrors marshall step by step: superclass fields, then the flag and optional int for bearing
     * and then for distance, then refPoint and refNas. When a flag reads false the setter is not
     * called, so that field keeps the state of a freshly created object.
     */
    protected void unmarshall(selveria.cfmu.cua.domain.env.pt.RfpPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        {
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setBearing(_bearing.unmarshallInt(stream, context));
            }
        }

        {
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setDistance(_distance.unmarshallInt(stream, context));
            }
        }

        value.setRefPoint((EnvObjectHeader) _refPoint.unmarshall(stream, context));

        value.setRefNas((EnvObjectHeader[]) _refNas.unmarshall(stream, context));
    }


    /**
     * Appends child elements after the superclass ones, skipping an unset int or a null reference,
     * so an absent field yields no element at all.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        final selveria.cfmu.cua.domain.env.pt.RfpPointState value = selveria.cfmu.cua.domain.env.pt.RfpPointState.class.cast(o);

        if (!value.isBearingNull()) {
            stream.startNode(Attributes.bearing.name());
            IntTypeMarshaller.instance.toXml(value.getBearing(), false, stream, context);
            stream.endNode();
        }

        if (!value.isDistanceNull()) {
            stream.startNode(Attributes.distance.name());
            IntTypeMarshaller.instance.toXml(value.getDistance(), false, stream, context);
            stream.endNode();
        }

        if (value.getRefPoint() != null) {
            stream.startNode(Attributes.refPoint.name());
            _refPoint.toXml(value.getRefPoint(), stream, context);
            stream.endNode();
        }

        if (value.getRefNas() != null) {
            stream.startNode(Attributes.refNas.name());
            _refNas.toXml(value.getRefNas(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Does not call super.fromXml; every child, inherited or not, goes through attributeFromXml,
     * which throws on a name that no level of the hierarchy accepts.
     */
    public selveria.cfmu.cua.domain.env.pt.RfpPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.RfpPointState value = new selveria.cfmu.cua.domain.env.pt.RfpPointState();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true once the element is stored. An unknown name makes valueOf throw while attribute
     * is still null, and a known name without a case here, such as period, leaves the switch; both
     * go to the superclass, and if it returns false an IllegalArgumentException names the element.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.pt.RfpPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case bearing: {
                    value.setBearing(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    return true;
                }
                case distance: {
                    value.setDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    return true;
                }
                case refPoint: {
                    value.setRefPoint((EnvObjectHeader) _refPoint.fromXml(stream, context));
                    return true;
                }
                case refNas: {
                    value.setRefNas((EnvObjectHeader[]) _refNas.fromXml(stream, context));
                    return true;
                }

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name resolved and the value parser failed, so that
            // error must propagate rather than be treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // we can ignore it
        }

        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "RfpPointState");
        else
            return result;
    }

}
