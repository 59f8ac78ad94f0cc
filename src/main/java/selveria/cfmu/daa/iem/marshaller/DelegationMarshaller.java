/*
 * Converts Delegation objects, which hold three strings and a list of strings, to and from a
 * binary stream and an XML tree through one shared singleton. The binary form is purely
 * positional, in the order delegator, delegated, usecase, users, with no presence flags.
 * Unmarshall must read the fields in that same order. The XML form writes one child element per
 * non-null field, named after its Attributes constant, and fromXml dispatches the children by name
 * in any order. The attribute fields are built in initialise and stay null until it runs.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.Delegation;

import java.util.List;

/**
 *
 * This class is in charge of marshalling Delegation
 *
 */
public final class DelegationMarshaller extends ClassMarshaller {

    /**
     * The constructor only passes the type and flags to the base class, so this instance's
     * attribute fields are unset until initialise is called.
     */
    public static final DelegationMarshaller instance = new DelegationMarshaller(Delegation.class, false, true);

    /**
     * The constant names are also the XML element names used by toXml and attributeFromXml, so
     * renaming one changes the XML format.
     */
    public enum Attributes {
        delegator, delegated, usecase, users;
    }

    public AttributeMarshaller<Attributes> _delegator;
    public AttributeMarshaller<Attributes> _delegated;
    public AttributeMarshaller<Attributes> _usecase;
    public AttributeMarshaller<Attributes> _users;

    protected DelegationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        this._delegator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._delegated = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._usecase = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The users field is a list whose elements are written and read by the string marshaller.
        this._users = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
    }


    /**
     * Unlike DelegatedAccessMarshaller, this method writes no presence flags; how a null field is
     * encoded is left to each attribute marshaller.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        Delegation value = Delegation.class.cast(obj);
        _delegator.marshall(value.getDelegator(), stream, context);
        _delegated.marshall(value.getDelegated(), stream, context);
        _usecase.marshall(value.getUsecase(), stream, context);
        _users.marshall(value.getUsers(), stream, context);
    }


    public Delegation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Delegation value = new Delegation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in the same order marshall writes them; reordering either side shifts every
     * later field onto the wrong bytes.
     */
    protected void unmarshall(Delegation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDelegator((String) _delegator.unmarshall(stream, context));
        value.setDelegated((String) _delegated.unmarshall(stream, context));
        value.setUsecase((String) _usecase.unmarshall(stream, context));
        // The list element type is not checked at runtime; it relies on _users having been built
        // over the string marshaller.
        value.setUsers((List<String>) _users.unmarshall(stream, context));
    }


    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        Delegation value = Delegation.class.cast(obj);
        // A null field writes no element, and on reading it stays at the value given by
        // Delegation's constructor.
        if (value.getDelegator() != null) {
            stream.startNode(Attributes.delegator.name());
            _delegator.toXml(value.getDelegator(), stream, context);
            stream.endNode();
        }
        if (value.getDelegated() != null) {
            stream.startNode(Attributes.delegated.name());
            _delegated.toXml(value.getDelegated(), stream, context);
            stream.endNode();
        }
        if (value.getUsecase() != null) {
            stream.startNode(Attributes.usecase.name());
            _usecase.toXml(value.getUsecase(), stream, context);
            stream.endNode();
        }
        if (value.getUsers() != null) {
            stream.startNode(Attributes.users.name());
            _users.toXml(value.getUsers(), stream, context);
            stream.endNode();
        }
    }

    public Delegation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Delegation result = new Delegation();
        // Children may come in any order, and if a name repeats, the later value replaces the
        // earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }

        return result;
    }

    protected boolean attributeFromXml(Delegation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        DelegationMarshaller.Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, so the catch
            // discards it and the check below raises a message naming the element. Errors raised
            // after a match are rethrown as they are.
            attribute = DelegationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case delegator : {
                    value.setDelegator((String) _delegator.fromXml(stream, context));
                    result = true;
                    break;
                }
                case delegated : {
                    value.setDelegated((String) _delegated.fromXml(stream, context));
                    result = true;
                    break;
                }
                case usecase : {
                    value.setUsecase((String) _usecase.fromXml(stream, context));
                    result = true;
                    break;
                }
                case users : {
                    value.setUsers((List<String>) _users.fromXml(stream, context));
                    result = true;
                    break;
                }

            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // For an element named foo the message is "No attribute foo in class Delegation";
            // because of this throw, the method only ever returns true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Delegation");
        }
        return result;
    }
}
