/*
 * Converts Unit objects to and from a binary stream and XML, adding the states array after what
 * EnvObjectMarshaller handles. Each method calls the superclass first, so the inherited fields
 * come before the states in the binary stream, and reading must follow that order. The public
 * unmarshall and fromXml throw; the protected unmarshall and attributeFromXml fill a Unit that
 * already exists.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Unit;
import selveria.cfmu.cua.domain.env.ut.UnitState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class UnitMarshaller extends EnvObjectMarshaller {

    static public enum Attributes {
        /**
         * uuid, uid and bid have no case in attributeFromXml, so nodes with those names are handed
         * to the superclass.
         */
        uuid, uid, bid, states
    }
    static public final UnitMarshaller instance = new UnitMarshaller(Unit.class, true, false);
    /**
     * Stays null until initialise runs, and every marshalling method uses it.
     */
    public AttributeMarshaller<Attributes> _states;

    protected UnitMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Builds the array marshaller from UnitStateMarshaller's type marshaller, so each element
        // is written by that marshaller's rules.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller((UnitStateMarshaller.instance.getTypeMarshaller())));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        Unit value = Unit.class.cast(o);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public Unit unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Throws because this marshaller is built as abstract; the protected overload fills an
        // existing object.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(Unit value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setStates((UnitState[]) _states.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        Unit value = Unit.class.cast(o);
        // A null states array writes no node, so on reading setStates is not called.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Unit fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(Unit value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case states:
                value.setStates((UnitState[]) _states.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name lookup succeeded and the states value failed, so
            // the error is passed on.
            if (attribute != null) {
                throw e;
            }
            // No action required. exception thrown by valueOf is expected for not found enum value. Then continue with super methods
        }
        // Covers uuid, uid, bid and unknown names; if the superclass also declines, the node is
        // rejected.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Unit");
        }
        return result;
    }
}
