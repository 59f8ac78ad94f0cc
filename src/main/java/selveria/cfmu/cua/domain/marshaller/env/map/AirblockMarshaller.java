/*
 * Converts Airblock objects to and from a binary stream and an XML tree, adding an array of
 * AirblockPoint values to the fields handled by the temporal-object parent. Binary writing and
 * reading both run the parent first and then the points array. XML reading dispatches each child
 * through attributeFromXml, and names not handled here go to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.env.map.Airblock;
import selveria.cfmu.cua.domain.env.map.AirblockPoint;

public class AirblockMarshaller extends TemporalObjectMarshaller {

    public static final AirblockMarshaller   instance    = new AirblockMarshaller(Airblock.class, false, false);

    public enum Attributes {
        /**
         * uid, bid and validityPeriod pass valueOf but have no case, so they reach default and are
         * handed to the parent.
         */
        uid, bid, validityPeriod, points;
    }

    public AttributeMarshaller<Attributes> _points;

    protected AirblockMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The points are marshalled as an array whose elements use the AirblockPoint type
        // marshaller; this field stays null until initialise runs.
        _points = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AirblockPointMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
        final Airblock value = Airblock.class.cast(o);
        // The points array follows the parent's fields, in the same position unmarshall reads it.
        _points.marshall(value.getPoints(), stream, context);
    }

    @Override
    public Airblock unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final Airblock value = new Airblock();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final Airblock value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The array marshaller returns a plain Object, so it is cast back to the element array
        // type the setter expects.
        value.setPoints((AirblockPoint[]) _points.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final Airblock value = Airblock.class.cast(o);
        // A null points array writes no node, so after fromXml the property stays as a new
        // Airblock has it.
        if (value.getPoints() != null) {
            stream.startNode(Attributes.points.name());
            _points.toXml(value.getPoints(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Airblock fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final Airblock value = new Airblock();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final Airblock value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name throws from valueOf while attribute is null and is ignored here; an
            // exception thrown after attribute is set comes from parsing the points and is
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case points:
                    value.setPoints((AirblockPoint[]) _points.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            //nothing to do
        }
        // Example: a node named bid misses the switch and is offered to the parent; only if the
        // parent also returns false does this throw "No attribute bid in class Airblock".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
            }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "Airblock");
        }
        return result;
    }

}
