/*
 * Converts MCDMUser objects, holding a string anuId and an MCDMRole, to and from binary and XML
 * form. initialise must be called first, because it creates both attribute marshallers. marshall
 * and unmarshall handle anuId then role in matching order. toXml writes a named child only for
 * each non-null field. fromXml walks the children in any order and hands each to attributeFromXml,
 * which sets the field or throws for an unknown name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MCDMRole;
import selveria.cfmu.cua.domain.atfcm.MCDMUser;

public class MCDMUserMarshaller extends ClassMarshaller
{

    public enum Attributes {
        anuId,
        role,
    }
    

    /**
     * Shared instance; _anuId and _role remain null until initialise is called on it.
     */
    public static final MCDMUserMarshaller instance = new MCDMUserMarshaller(MCDMUser.class, false, false);

    protected MCDMUserMarshaller( Class<?> cls, boolean isAbstract, boolean isFinal )
    {
        super(cls, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        super.initialise();
        // The string field uses the shared string marshaller; the role is wrapped in an enum type
        // marshaller over the role enum's shared marshaller.
        _anuId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _role = new AttributeMarshaller(new EnumTypeMarshaller( MCDMRoleMarshaller.instance ));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o,BinaryMarshaller<?> stream, MarshallingContext context )
    {

        MCDMUser value = MCDMUser.class.cast(o);

        // No names are written, so anuId must come before role here exactly as unmarshall reads
        // them.
        _anuId.marshall(value.getAnuId(), stream, context);

        _role.marshall(value.getRole(), stream, context);
    }

    @Override
    public MCDMUser unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MCDMUser value = new MCDMUser();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(MCDMUser value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {

        value.setAnuId((String)_anuId.unmarshall(stream, context));

        value.setRole((MCDMRole)_role.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context )
   {
        MCDMUser value = MCDMUser.class.cast(o);

        // A null field gets no child node and is therefore left at the no-arg constructor's value
        // when read back.
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }

        if (value.getRole() != null) {
            stream.startNode(Attributes.role.name());
            _role.toXml(value.getRole(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMUser fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMUser value = new MCDMUser();

        // Each moveDown is matched by moveUp so the next hasMoreChildren check runs at this
        // object's level; a duplicate child overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(MCDMUser value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Attributes attribute = null;
        boolean result = false;

        try {
            // An unrecognised node name throws here with attribute still null. That exception is
            // swallowed, and the check below throws one that names the node.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch (attribute) {
            case anuId: {
                value.setAnuId((String)_anuId.fromXml( stream, context ));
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
            // Errors raised while reading a known field's value are rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
        }

        if ( !result) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class MCDMUser" );
        }

        return (result);
    }
  public AttributeMarshaller<Attributes> _anuId;
  public AttributeMarshaller<Attributes> _role;
}
