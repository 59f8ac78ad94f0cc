/*
 * Converts AirblockStateUpdate objects between binary and XML forms on top of
 * EnvObjectStateUpdateMarshaller, calling the superclass first in marshall, unmarshall and toXml.
 * It adds a status attribute, converted by AirblockStatusUpdateMarshaller's type marshaller, and a
 * points attribute, converted by AirblockPointsUpdateMarshaller's. The binary data is positional:
 * the superclass part, then status, then points, and unmarshall reads in that same order. XML
 * reading dispatches each child by name and hands names this class does not handle to the
 * superclass's attributeFromXml, throwing only when that returns false.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ab;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.AirblockStatusUpdate;
import selveria.cfmu.cua.domain.env.update.ab.AirblockPointsUpdate;
import selveria.cfmu.cua.domain.env.update.ab.AirblockStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.AirblockStatusUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;

public class AirblockStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {
    // ------------------------------------------------------------------------
    // Static definitions
    // ------------------------------------------------------------------------

    public static final AirblockStateUpdateMarshaller instance =
            new AirblockStateUpdateMarshaller(AirblockStateUpdate.class, false, false);

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    protected AirblockStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both fields are assigned in initialise, after the superclass has initialised, and are null
     * until then.
     */
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _points;

    /**
     * This lists every child name this class resolves. period is listed but has no case in
     * attributeFromXml, so it always reaches the superclass.
     */
    public static enum Attributes {
        period,
        status,
        points
    }

    @Override
    public void initialise() {
        super.initialise();

        _status = new AttributeMarshaller<>(AirblockStatusUpdateMarshaller.instance.getTypeMarshaller());
        _points = new AttributeMarshaller<>(AirblockPointsUpdateMarshaller.instance.getTypeMarshaller());
    }

    // ------------------------------------------------------------------------
    // Marshall operations
    // ------------------------------------------------------------------------

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes its part first. The order here, superclass then status then
        // points, is the order unmarshall reads in, so the two methods must change together.
        super.marshall(obj, stream, context);

        AirblockStateUpdate value = AirblockStateUpdate.class.cast(obj);

        // Status and points are passed on even when null, unlike toXml, which leaves null ones
        // out.
        _status.marshall(value.getStatus(), stream, context);
        _points.marshall(value.getPoints(), stream, context);
    }

    @Override
    public AirblockStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirblockStateUpdate value = new AirblockStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirblockStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setStatus((AirblockStatusUpdate) _status.unmarshall(stream, context));
        value.setPoints((AirblockPointsUpdate) _points.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass's output comes first, and the status and points elements follow, each
        // only when non-null.
        super.toXml(obj, stream, context);

        AirblockStateUpdate value = AirblockStateUpdate.class.cast(obj);

        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }

        if (value.getPoints() != null) {
            stream.startNode(Attributes.points.name());
            _points.toXml(value.getPoints(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirblockStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirblockStateUpdate value = new AirblockStateUpdate();

        // This class matches status and points children by name, wherever they appear among the
        // children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AirblockStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            // For example, a child named period resolves to a constant but matches no case, so
            // result stays false and the superclass is asked. A child named status is read here,
            // and the superclass is never consulted.
            switch (attribute) {
                case status :
                    value.setStatus((AirblockStatusUpdate) _status.fromXml(stream, context));
                    result = true;
                    break;
                case points :
                    value.setPoints((AirblockPointsUpdate) _points.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // Only an exception from valueOf, with attribute still null, is swallowed, so the
            // superclass gets a chance at the name. An exception from reading status or points
            // propagates.
            if (attribute != null) {
                throw iae;
            }
            // unknown attribute name, left to the superclass below
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // This is reached only when the superclass also returned false for the name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirblockStateUpdate");
        }

        return result;
    }
}
