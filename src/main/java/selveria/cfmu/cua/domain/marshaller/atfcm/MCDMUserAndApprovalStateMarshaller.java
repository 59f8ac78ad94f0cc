/*
 * Converts MCDMUserAndApprovalState objects to and from a binary stream and an XML tree, covering
 * a string anuId plus role and approval state enums. initialise builds the three attribute
 * marshallers and must run before any other method uses them. Binary conversion writes and reads
 * the fields in the same fixed order. XML conversion emits a named child only for non-null fields
 * and parses children in any order through attributeFromXml, which rejects unknown names.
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
import selveria.cfmu.cua.domain.atfcm.MCDMApprovalState;
import selveria.cfmu.cua.domain.atfcm.MCDMRole;
import selveria.cfmu.cua.domain.atfcm.MCDMUserAndApprovalState;

public class MCDMUserAndApprovalStateMarshaller extends ClassMarshaller
{

    public enum Attributes {
        anuId,
        role,
        approvalState,
    }
    

    /**
     * Shared instance; its attribute marshallers are null until initialise runs on it, so
     * conversions that reach them earlier fail with a NullPointerException.
     */
    public static final MCDMUserAndApprovalStateMarshaller instance = new MCDMUserAndApprovalStateMarshaller(MCDMUserAndApprovalState.class, false, false);

    protected MCDMUserAndApprovalStateMarshaller( Class<?> cls, boolean isAbstract, boolean isFinal )
    {
        super(cls, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        super.initialise();
        // anuId uses the shared string marshaller, while the two enum fields each wrap their
        // enum's shared marshaller in an enum type marshaller.
        _anuId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _role = new AttributeMarshaller(new EnumTypeMarshaller( MCDMRoleMarshaller.instance ));
        _approvalState = new AttributeMarshaller(new EnumTypeMarshaller( MCDMApprovalStateMarshaller.instance ));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o,BinaryMarshaller<?> stream, MarshallingContext context )
    {

        MCDMUserAndApprovalState value = MCDMUserAndApprovalState.class.cast(o);

        // Fields are written positionally with no names, so this sequence of anuId, role and
        // approvalState must stay identical to the reads in unmarshall, or values land in the
        // wrong field.
        _anuId.marshall(value.getAnuId(), stream, context);

        _role.marshall(value.getRole(), stream, context);

        _approvalState.marshall(value.getApprovalState(), stream, context);
    }

    @Override
    public MCDMUserAndApprovalState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MCDMUserAndApprovalState value = new MCDMUserAndApprovalState();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Protected overload that fills an instance the caller supplies, letting a subclass populate
     * its own object in the same read order.
     */
    protected void unmarshall(MCDMUserAndApprovalState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {

        value.setAnuId((String)_anuId.unmarshall(stream, context));

        value.setRole((MCDMRole)_role.unmarshall(stream, context));

        value.setApprovalState((MCDMApprovalState)_approvalState.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context )
   {
        MCDMUserAndApprovalState value = MCDMUserAndApprovalState.class.cast(o);

        // Skipping null fields means a missing child in fromXml leaves the field at the no-arg
        // constructor's value.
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

        if (value.getApprovalState() != null) {
            stream.startNode(Attributes.approvalState.name());
            _approvalState.toXml(value.getApprovalState(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMUserAndApprovalState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MCDMUserAndApprovalState value = new MCDMUserAndApprovalState();

        // Each child is entered with moveDown and left with moveUp before the next hasMoreChildren
        // check. Order is free, and a name seen twice keeps the last value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(MCDMUserAndApprovalState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Attributes attribute = null;
        boolean result = false;

        try {
            // For a name outside Attributes, valueOf throws before attribute is assigned; that
            // exception is caught and replaced below by one that names the offending node.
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
            case approvalState: {
                value.setApprovalState((MCDMApprovalState)_approvalState.fromXml( stream, context ));
                result = true;
                break;
            }
            default:
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute shows the error arose inside a known field's own parsing, so it
            // is rethrown as is.
            if (attribute != null) {
                throw e;
            }
        }

        if ( !result) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class MCDMUserAndApprovalState" );
        }

        return (result);
    }
  public AttributeMarshaller<Attributes> _anuId;
  public AttributeMarshaller<Attributes> _role;
  public AttributeMarshaller<Attributes> _approvalState;
}
