/*
 * Converts MCDMRolePerUserCategory objects to and from a binary stream and XML, covering three
 * enum fields: coordination level, role and user category. Each field is handled by an attribute
 * marshaller that wraps that enum's own marshaller. The attribute marshallers are built in
 * initialise, so the shared instance must be initialised before any other call. The binary form is
 * the three fields back to back in a fixed order. The XML form is one child element per non-null
 * field, read back in any order by fromXml through attributeFromXml.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMCoordinationLevel;
import selveria.cfmu.mcdm.iem.MCDMRole;
import selveria.cfmu.mcdm.iem.MCDMRolePerUserCategory;
import selveria.cfmu.mcdm.iem.MCDMUserCategory;

public class MCDMRolePerUserCategoryMarshaller extends ClassMarshaller {

    /**
     * Single shared instance, built as neither abstract nor final; its attribute marshallers stay
     * null until initialise runs.
     */
    public static final MCDMRolePerUserCategoryMarshaller instance =
            new MCDMRolePerUserCategoryMarshaller(MCDMRolePerUserCategory.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml looks
     * them up with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        coordinationLevel,
        role,
        userCategory
    };

    /**
     * Null until initialise assigns it, like the two fields below.
     */
    public AttributeMarshaller<Attributes> _coordinationLevel;
    public AttributeMarshaller<Attributes> _role;
    public AttributeMarshaller<Attributes> _userCategory;

    protected MCDMRolePerUserCategoryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each field wraps the shared instance of the matching enum marshaller in an
        // EnumTypeMarshaller, so the values are written in whatever form that marshaller uses.
        _coordinationLevel = new AttributeMarshaller<MCDMRolePerUserCategoryMarshaller.Attributes>(
                new EnumTypeMarshaller<selveria.cfmu.mcdm.iem.MCDMCoordinationLevel>(MCDMCoordinationLevelMarshaller.instance));
        _role = new AttributeMarshaller<MCDMRolePerUserCategoryMarshaller.Attributes>(
                new EnumTypeMarshaller<selveria.cfmu.mcdm.iem.MCDMRole>(MCDMRoleMarshaller.instance));
        _userCategory = new AttributeMarshaller<MCDMRolePerUserCategoryMarshaller.Attributes>(
                new EnumTypeMarshaller<selveria.cfmu.mcdm.iem.MCDMUserCategory>(MCDMUserCategoryMarshaller.instance));
    }

    /**
     * Writes the fields with no names or separators, in the order coordination level, role, user
     * category; the protected unmarshall reads them in the same order, so changing the order on
     * one side only misaligns every later field.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMRolePerUserCategory value = MCDMRolePerUserCategory.class.cast(o);
        _coordinationLevel.marshall(value.getCoordinationLevel(), stream, context);
        _role.marshall(value.getRole(), stream, context);
        _userCategory.marshall(value.getUserCategory(), stream, context);
    }

    @Override
    public MCDMRolePerUserCategory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MCDMRolePerUserCategory value = new MCDMRolePerUserCategory();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The casts rely on each attribute marshaller returning the enum type it was built with.
     */
    protected void unmarshall(MCDMRolePerUserCategory value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setCoordinationLevel((MCDMCoordinationLevel) _coordinationLevel.unmarshall(stream, context));
        value.setRole((MCDMRole) _role.unmarshall(stream, context));
        value.setUserCategory((MCDMUserCategory) _userCategory.unmarshall(stream, context));
    }

    /**
     * Each non-null field becomes a child element named after its Attributes constant, with the
     * field's marshaller writing the content; with only role set, the output is a single role
     * element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MCDMRolePerUserCategory value = MCDMRolePerUserCategory.class.cast(o);
        if (value.getCoordinationLevel() != null) {
            stream.startNode(Attributes.coordinationLevel.name());
            _coordinationLevel.toXml(value.getCoordinationLevel(), stream, context);
            stream.endNode();
        }
        if (value.getRole() != null) {
            stream.startNode(Attributes.role.name());
            _role.toXml(value.getRole(), stream, context);
            stream.endNode();
        }
        if (value.getUserCategory() != null) {
            stream.startNode(Attributes.userCategory.name());
            _userCategory.toXml(value.getUserCategory(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMRolePerUserCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MCDMRolePerUserCategory value = new MCDMRolePerUserCategory();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Never returns false: a name that matches no field throws below, so a caller can treat any
     * return as success.
     */
    protected boolean attributeFromXml(MCDMRolePerUserCategory value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes, and the catch
            // turns that into the exception below, which names the element. An
            // IllegalArgumentException thrown from a field's own fromXml is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case coordinationLevel:
                    value.setCoordinationLevel((MCDMCoordinationLevel) _coordinationLevel.fromXml(stream, context));
                    result = true;
                    break;
                case role:
                    value.setRole((MCDMRole) _role.fromXml(stream, context));
                    result = true;
                    break;
                case userCategory:
                    value.setUserCategory((MCDMUserCategory) _userCategory.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Attribute not in this class
        }
        // result stays false only when valueOf rejected the name, since the switch covers every
        // constant; an element named priority, for example, gives "No attribute priority in class
        // MCDMRolePerUserCategory".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMRolePerUserCategory");
        }
        return result;
    }
}
