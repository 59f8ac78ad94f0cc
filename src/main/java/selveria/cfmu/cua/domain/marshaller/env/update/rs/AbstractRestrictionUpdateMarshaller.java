/*
 * Converts restriction-update objects to and from a binary stream and XML, adding an array of
 * state updates to what the parent marshaller handles. The public unmarshall and fromXml throw, so
 * concrete subclasses create the object themselves and call the protected unmarshall and
 * attributeFromXml. The state-array marshaller is built in initialise, which must run before any
 * other call. In binary, the parent's fields come first and the states last, and both directions
 * must keep that order.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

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
import selveria.cfmu.cua.domain.env.update.rs.AbstractRestrictionUpdate;
import selveria.cfmu.cua.domain.env.update.rs.RestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

/**
 * Marshalling utility class for AbstractRestrictionUpdate class and sub-classes
 */
public class AbstractRestrictionUpdateMarshaller extends
    EnvObjectUpdateMarshaller {

    /**
     * Marshaller instance
     */
    public static final AbstractRestrictionUpdateMarshaller instance =
        new AbstractRestrictionUpdateMarshaller(
            AbstractRestrictionUpdate.class, true, false);

    /**
     * States
     */
    public AttributeMarshaller<Attributes> _states;

    /**
     * Attributes
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Constructor
     *
     * @param type class type
     * @param isAbstract abstract flag
     * @param isFinal final flag
     */
    protected AbstractRestrictionUpdateMarshaller(final Class<?> type,
                                                  final boolean isAbstract,
                                                  final boolean isFinal) {
        // The shared instance passes true for the abstract flag and false for the final flag,
        // which matches the throwing unmarshall and fromXml below.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Wraps the state-update type marshaller in an array marshaller so the states travel as
        // one array value; until this runs _states is null and marshall, unmarshall, toXml and
        // attributeFromXml fail with NullPointerException.
        _states = new AttributeMarshaller<Attributes>(
        new ArrayTypeMarshaller(
            RestrictionStateUpdateMarshaller.instance.getTypeMarshaller()));
    }


    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // The parent's fields go out before the states, and the protected unmarshall reads them
        // back in that order, so moving either call breaks the binary layout.
        super.marshall(o, stream, context);
        final AbstractRestrictionUpdate value =
            AbstractRestrictionUpdate.class.cast(o);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public AbstractRestrictionUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // No instance of an abstract type can be built here; concrete subclasses override this,
        // create their own object and pass it to the protected unmarshall below.
        throw new MarshallerException("Unmarshall operation " +
            "cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall a AbstractRestrictionUpdate instance
     *
     * @param value AbstractRestrictionUpdate instance
     * @param stream binary stream
     */
    protected void unmarshall(final AbstractRestrictionUpdate value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The cast assumes the array marshaller yields a RestrictionStateUpdate[]; any other array
        // type fails with ClassCastException.
        value.setStates((RestrictionStateUpdate[]) _states.unmarshall(stream, context));

    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final AbstractRestrictionUpdate value =
            AbstractRestrictionUpdate.class.cast(o);
        // A null states array writes no element at all, so reading the XML back never calls
        // setStates for that object.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractRestrictionUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Subclasses build the object and feed each child node to attributeFromXml instead.
        throw new MarshallerException("fromXml operation " +
            "cannot be invoked on an abstract class marshaller");
    }


    /**
     * Check attribute and fill corresponding property (when match)
     * of a AbstractRestrictionUpdate instance
     *
     * @param value AbstractRestrictionUpdate instance
     * @param stream Xml stream
     * @return true if a match found
     */
    protected boolean attributeFromXml(final AbstractRestrictionUpdate value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside this enum makes valueOf throw IllegalArgumentException, which is
            // caught so the parent can try the node. uuid, uid and bid match here but reach the
            // default branch, so they also go to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case states:
                    value.setStates((RestrictionStateUpdate[]) _states.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from reading the
            // value, for example from _states.fromXml on a states node; that is rethrown rather
            // than handed to the parent as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when neither this class nor the parent matched, so this method either
            // returns true or throws; callers never see false.
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " +
                "AbstractRestrictionUpdate");
        }
        return result;
    }


}
