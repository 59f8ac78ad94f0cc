/*
 * Converts MCDMRolePerUserCategory objects to and from a binary stream and an XML tree, handling
 * its three enum fields: user category, coordination level and role. initialise must run before
 * any conversion, because it builds the attribute marshallers that the other methods call. The
 * binary path writes and reads the fields in one fixed order. The XML path writes one named child
 * per non-null field and reads children in any order, choosing the field from the node name in
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.MCDMCoordinationLevel;
import selveria.cfmu.cua.domain.atfcm.MCDMRole;
import selveria.cfmu.cua.domain.atfcm.MCDMRolePerUserCategory;
import selveria.cfmu.cua.domain.atfcm.MCDMUserCategory;

public class MCDMRolePerUserCategoryMarshaller extends ClassMarshaller
{

    public enum Attributes {
        userCategory,
        coordinationLevel,
        role,
    }
    

    /**
     * Shared instance, built with isAbstract and isFinal both false. Its attribute marshallers
     * stay null until initialise has been called on it, so any conversion that reaches them before
     * then fails.
     */
    public static final MCDMRolePerUserCategoryMarshaller instance = new MCDMRolePerUserCategoryMarshaller(MCDMRolePerUserCategory.class, false, false);

    protected MCDMRolePerUserCategoryMarshaller( Class<?> cls, boolean isAbstract, boolean isFinal )
    {
        super(cls, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        super.initialise();
        // Each field's attribute marshaller wraps an enum type marshaller around the shared
        // marshaller of that field's enum.
        _userCategory = new AttributeMarshaller(new EnumTypeMarshaller( MCDMUserCategoryMarshaller.instance ));
        _coordinationLevel = new AttributeMarshaller(new EnumTypeMarshaller( MCDMCoordinationLevelMarshaller.instance ));
        _role = new AttributeMarshaller(new EnumTypeMarshaller( MCDMRoleMarshaller.instance ));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o,BinaryMarshaller<?> stream, MarshallingContext context )
    {

        MCDMRolePerUserCategory value = MCDMRolePerUserCategory.class.cast(o);

        // The binary form carries no field names, so this order must match the reads in
        // unmarshall; changing one without the other puts each value into the wrong field.
        _userCategory.marshall(value.getUserCategory(), stream, context);

        _coordinationLevel.marshall(value.getCoordinationLevel(), stream, context);

        _role.marshall(value.getRole(), stream, context);
    }

    @Override
    public MCDMRolePerUserCategory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MCDMRolePerUserCategory value = new MCDMRolePerUserCategory();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Protected so a subclass can fill an instance it created itself; the reads follow the same
     * order that marshall writes.
     */
    protected void unmarshall(MCDMRolePerUserCategory value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {

        value.setUserCategory((MCDMUserCategory)_userCategory.unmarshall(stream, context));

        value.setCoordinationLevel((MCDMCoordinationLevel)_coordinationLevel.unmarshall(stream, context));

        value.setRole((MCDMRole)_role.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context )
   {
        MCDMRolePerUserCategory value = MCDMRolePerUserCategory.class.cast(o);

        // A null field produces no node, so after a round trip through fromXml it keeps whatever
        // the no-arg constructor sets.
        if (value.getUserCategory() != null) {
            stream.startNode(Attributes.userCategory.name());
            _userCategory.toXml(value.getUserCategory(), stream, context);
            stream.endNode();
        }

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
    }

    @Override
    public MCDMRolePerUserCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMRolePerUserCategory value = new MCDMRolePerUserCategory();

        // moveDown and moveUp must pair up so the stream is back at this object's level before the
        // next hasMoreChildren check. Children may come in any order, and a repeated name
        // overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(MCDMRolePerUserCategory value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Attributes attribute = null;
        boolean result = false;

        try {
            // An unknown node name makes valueOf throw while attribute is still null. The catch
            // swallows that, and the check after it throws a message naming the node.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch (attribute) {
            case userCategory: {
                value.setUserCategory((MCDMUserCategory)_userCategory.fromXml( stream, context ));
                result = true;
                break;
            }
            case coordinationLevel: {
                value.setCoordinationLevel((MCDMCoordinationLevel)_coordinationLevel.fromXml( stream, context ));
                result = true;
                break;
            }
            case role: {
                value.setRole((MCDMRole)_role.fromXml( stream, context ));
                result = true;
                break;
            }
            default:
            }
        }
        catch (IllegalArgumentException e) {
            // A set attribute means the failure came while reading a known field's value, so that
            // exception is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        if ( !result) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class MCDMRolePerUserCategory" );
        }

        return (result);
    }
  public AttributeMarshaller<Attributes> _userCategory;
  public AttributeMarshaller<Attributes> _coordinationLevel;
  public AttributeMarshaller<Attributes> _role;
}
