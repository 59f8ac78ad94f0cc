/*
 * Converts Point objects to and from binary and XML, adding an array of PointState values to what
 * EnvObjectMarshaller handles. Binary writing and reading both run the parent first and then the
 * states, so the two must stay in step. XML reading creates an empty Point and hands each child
 * element to attributeFromXml, which takes states itself and passes every other name to the
 * parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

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
import selveria.cfmu.cua.domain.env.pt.Point;
import selveria.cfmu.cua.domain.env.pt.PointState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class PointMarshaller extends EnvObjectMarshaller {

    /**
     * These names are XML element names for writing and for valueOf on reading. Only states has a
     * case below, so uuid, uid and bid go to the parent.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }


    /**
     * Static instance singleton
     */
    public static final PointMarshaller instance = new PointMarshaller(Point.class, false, false);

    // Attribute marshallers
    public AttributeMarshaller<Attributes> _states;

    protected PointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each array element goes through PointStateMarshaller's type marshaller; _states is null
        // until this runs.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<PointState>(PointStateMarshaller.instance.getTypeMarshaller()));
    }


    /*
     * BINARY_MARSHALLING
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written before states, the same order unmarshall reads them in.
        super.marshall(o, stream, context);
        Point value = Point.class.cast(o);
        _states.marshall(value.getStates(), stream, context);
    }

    /*
     * BINARY UNMARSHALLING
     */
    @Override
    public Point unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Point value = new Point();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Point value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStates((PointState[])_states.unmarshall(stream, context));
    }

    /*
     * XML MARSHALLING
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        Point value = Point.class.cast(o);
        // A null states array writes no element, so reading that XML leaves states as the Point
        // constructor set it.
        if(value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    /*
     * XML UNMARSHALLING
     */
    @Override
    public Point fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child is read through attributeFromXml rather than the parent's fromXml.
        Point value = new Point();

        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(Point value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name that is not a constant makes valueOf throw while attribute is still null, so
            // the parent can try it. An IllegalArgumentException from parsing states is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case states:
                    value.setStates((PointState[])_states.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result) {
            // Neither this class nor the parent accepted the element name, for example a child
            // named foo.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Point");
        }
        return result;
    }
}
