/*
 * Converts AerodromeSet objects to and from a binary stream and an XML tree, handling a category
 * value and an array of AerodromeSetState entries on top of the fields EnvObjectMarshaller
 * handles. The states are encoded element by element with AerodromeSetStateMarshaller's type
 * marshaller, so each set carries its states inline. Every direction runs the parent first and
 * then these two fields, and initialise must run before any of them because it creates the field
 * marshallers. XML input is read one child node at a time, with names this class does not handle
 * passed on to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.az;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;
import selveria.cfmu.cua.domain.env.az.AerodromeSet;
import selveria.cfmu.cua.domain.env.az.AerodromeSetState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.SetOfAerodromeCategoryTypeMarshaller;

public class AerodromeSetMarshaller extends EnvObjectMarshaller {

    /**
     * The unique instance of the marshaller.
     */
    public static final AerodromeSetMarshaller instance = new AerodromeSetMarshaller(
            AerodromeSet.class, false, false);

    /**
     * The enumeration listing the attributes of the class.
     */
    public enum Attributes {
        /**
         * uuid, uid and bid are accepted names but reach the switch default in attributeFromXml,
         * leaving them to the parent; category and states are the only ones read here.
         */
        uuid, uid, bid, category, states
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#EnvObjectMarshaller(Class, boolean, boolean)
     */
    protected AerodromeSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Marshaller for the <code>category</code> field.
     */
    public AttributeMarshaller<Attributes> _category;

    /**
     * Marshaller for the <code>states</code> field.
     */
    public AttributeMarshaller<Attributes> _states;

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Parent marshallers are created first; _category and _states stay null until the two
        // assignments below, and every conversion method dereferences them.
        super.initialise();
        // category is encoded through an EnumTypeMarshaller wrapped around the marshaller for
        // SetOfAerodromeCategoryType.
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                SetOfAerodromeCategoryTypeMarshaller.instance));
        // Each element of the states array is handled by the state marshaller's type marshaller,
        // so any change to AerodromeSetStateMarshaller changes how sets are encoded too.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                AerodromeSetStateMarshaller.instance.getTypeMarshaller()));
    } // end init

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout is parent fields, then category, then states; the protected unmarshall
        // must read in exactly this order.
        super.marshall(o, stream, context);
        // Throws ClassCastException if o is not an AerodromeSet.
        AerodromeSet value = AerodromeSet.class.cast(o);
        _category.marshall(value.getCategory(), stream, context);
        _states.marshall(value.getStates(), stream, context);
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @Override
    public AerodromeSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds a fresh AerodromeSet and fills it through the protected overload.
        AerodromeSet value = new AerodromeSet();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#unmarshall(EnvObject, BinaryUnmarshaller, UnmarshallingContext)
     */
    protected void unmarshall(AerodromeSet value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // Mirrors marshall: parent first, then category, then states; the casts throw
        // ClassCastException if the stream yields a different type than expected at that position.
        super.unmarshall(value, stream, context);
        value.setCategory((SetOfAerodromeCategoryType) _category.unmarshall(stream, context));
        value.setStates((AerodromeSetState[]) _states.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent attributes come out as child nodes before category and states.
        super.toXml(o, stream, context);
        AerodromeSet value = AerodromeSet.class.cast(o);
        // Null fields are skipped entirely, so on reading a missing node leaves its setter
        // uncalled.
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @Override
    public AerodromeSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // No super.fromXml call is made; parent attributes come in through the fallback inside
        // attributeFromXml.
        AerodromeSet value = new AerodromeSet();
        // moveDown and moveUp bracket each child so getNodeName in attributeFromXml sees the
        // child's name and the loop resumes at the parent level.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller#attributeFromXml(EnvObject, XmlUnmarshaller, XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(AerodromeSet value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // Turns true only when a case below sets a field.
        boolean result = false;
        // look for a matching attribute in the current class
        Attributes attribute = null;
        try {
            // Throws IllegalArgumentException for a name outside the enum, before attribute is
            // assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case category: {
                    value.setCategory((SetOfAerodromeCategoryType) _category.fromXml(stream, context));
                    result = true;
                    break;
                }
                case states: {
                    value.setStates((AerodromeSetState[]) _states.fromXml(stream, context));
                    result = true;
                    break;
                }
                // uuid, uid and bid land here and keep result false, so the parent handles them.
                default: // don't care
            } // end switch
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the name matched and the exception came from a field's
            // fromXml, so it is rethrown rather than hidden.
            if (attribute != null) {
                throw iae;
            }
            // this will occur if the node isn't one of the XML attributes for
            // this object. We can just swallow this.
        } // end try & catch
        // if we didn't find the right class in the current class, try the
        // parent
        if (!result) {
            // Names this class does not read, whether unknown or defaulted, are offered to the
            // parent.
            result = super.attributeFromXml(value, stream, context);
        }
        // if we still haven't found anything, then throw an exception
        if (!result) {
            // Reached when neither level accepts the name; for example, if neither knows a node
            // named foo, the message is "No attribute foo in class AerodromeSet".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                    AerodromeSet.class.getSimpleName());
        } // end if !seen
        return result;
    }
}
