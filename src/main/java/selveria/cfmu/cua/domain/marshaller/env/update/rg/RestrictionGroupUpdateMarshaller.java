/*
 * Converts RestrictionGroupUpdate objects to and from binary and XML form, adding an array of
 * state updates after the fields its superclass handles. Each element of the array goes through
 * the type marshaller of RestrictionGroupStateUpdateMarshaller's shared instance, so nested states
 * use that class's layout. initialise must run before any conversion, since it creates the array
 * marshaller that every other method uses. XML reading handles the states node itself and hands
 * every other child to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rg;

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
import selveria.cfmu.cua.domain.env.update.rg.RestrictionGroupStateUpdate;
import selveria.cfmu.cua.domain.env.update.rg.RestrictionGroupUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class RestrictionGroupUpdateMarshaller extends EnvObjectUpdateMarshaller {
    public static final RestrictionGroupUpdateMarshaller instance = new RestrictionGroupUpdateMarshaller(RestrictionGroupUpdate.class, false, false);

    /**
     * uuid, uid and bid have no case in this class's switch, so they reach super.attributeFromXml.
     */
    public static enum Attributes {
        uuid,
        uid,
        bid,
        states,
    }

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _states;

    protected RestrictionGroupUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The element type marshaller is fetched from the other class's shared instance at the
        // time initialise runs.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RestrictionGroupStateUpdateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields come before the states array in the binary stream, and the protected
        // unmarshall reads them in the same order.
        super.marshall(o, stream, context);

        RestrictionGroupUpdate value = RestrictionGroupUpdate.class.cast(o);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public RestrictionGroupUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RestrictionGroupUpdate value = new RestrictionGroupUpdate();

        // Delegates to the protected overload so subclasses can reuse the reading sequence on
        // their own instance.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(RestrictionGroupUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // The cast fails with ClassCastException unless the array marshaller returns a
        // RestrictionGroupStateUpdate array.
        value.setStates((RestrictionGroupStateUpdate[])_states.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        RestrictionGroupUpdate value = RestrictionGroupUpdate.class.cast(o);

        // A null states array writes no node, so reading it back leaves the setter uncalled.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionGroupUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RestrictionGroupUpdate value = new RestrictionGroupUpdate();

        // moveUp after each child returns the cursor to the parent so hasMoreChildren checks the
        // next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RestrictionGroupUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case states:
                value.setStates((RestrictionGroupStateUpdate[])_states.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Example: a child named "uid" has no case here, so super.attributeFromXml decides; a
        // child named "xyz" that the superclass also rejects ends in this exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "RestrictionGroupUpdate");
        }

        return result;
    }

}
