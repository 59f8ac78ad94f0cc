/*
 * Converts PointUpdate objects to and from binary and XML, adding an array of PointStateUpdate
 * entries to the fields handled by EnvObjectUpdateMarshaller. initialise wraps the
 * PointStateUpdate type marshaller in an ArrayTypeMarshaller, so each element of the states array
 * goes through PointStateUpdateMarshaller. The Pwp, Rad, Rfp and Ter point marshallers extend this
 * class and add no fields of their own.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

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
import selveria.cfmu.cua.domain.env.update.pt.PointStateUpdate;
import selveria.cfmu.cua.domain.env.update.pt.PointUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class PointUpdateMarshaller
    extends EnvObjectUpdateMarshaller
{
    /**
     * Only states has a case in attributeFromXml; uuid, uid and bid parse as valid names but fall
     * through the switch, so those elements are passed to the superclass.
     */
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    public static final PointUpdateMarshaller instance = new PointUpdateMarshaller(PointUpdate.class, false, false);

    protected PointUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // Must run before any marshalling, since _states is assigned only here.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(PointStateUpdateMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        PointUpdate value = PointUpdate.class.cast(o);
        // Written after the superclass fields, matching the read order in the protected
        // unmarshall.
        _states.marshall(value.getStates(), stream, context);
    }

    public PointUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        PointUpdate value = new PointUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PointUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStates((PointStateUpdate[]) _states.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        PointUpdate value = PointUpdate.class.cast(o);
        // A null states array writes no element, so reading that XML leaves states unset on the
        // new PointUpdate.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    public PointUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PointUpdate value = new PointUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(PointUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: an element named uid gives attribute uid, the switch matches nothing,
            // result stays false and the superclass is asked below; an element named xyz makes
            // valueOf throw with attribute still null, so the catch ignores it.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case states:
                    value.setStates((PointStateUpdate[]) _states.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // Only failures raised after valueOf succeeded, such as from _states.fromXml, leave
            // this block and reach the caller.
            if (attribute != null) {
                throw e;
            }
            // No action
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither this class nor the superclass accepts the element, so one
            // unknown element aborts the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PointUpdate");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _states;
}
