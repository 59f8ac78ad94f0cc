/*
 * Converts MCDMUserAndApprovalState objects to and from a binary stream and XML, field by field,
 * with one attribute marshaller per field. The shared instance builds its three attribute
 * marshallers in initialise, and every conversion method uses them, so initialise has to run
 * before any conversion. The binary form writes the fields by position in a fixed order, and
 * unmarshall must read them back in that same order. The XML form writes one named child node per
 * non-null field and reads the children back by node name, in any order.
 */
package selveria.cfmu.mcdm.iem.marshaller;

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
import selveria.cfmu.mcdm.iem.MCDMApprovalState;
import selveria.cfmu.mcdm.iem.MCDMRole;
import selveria.cfmu.mcdm.iem.MCDMUserAndApprovalState;

public class MCDMUserAndApprovalStateMarshaller extends ClassMarshaller
{
	/**
	 * Single shared instance, registered as neither abstract nor final; its attribute marshallers
	 * stay null until initialise is called.
	 */
	public static final MCDMUserAndApprovalStateMarshaller instance = new MCDMUserAndApprovalStateMarshaller(MCDMUserAndApprovalState.class, false, false);

	/**
	 * These constant names are also the XML child node names in toXml and attributeFromXml, so
	 * renaming a constant changes the XML format.
	 */
	public enum Attributes {
		anuId,
		role,
		approvalState
	}

	public AttributeMarshaller<Attributes> _anuId;
	public AttributeMarshaller<Attributes> _role;
	public AttributeMarshaller<Attributes> _approvalState;

	protected MCDMUserAndApprovalStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		// first initialize fields from superclass
		super.initialise();

		// then initialize fields for this class:
		_anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Role and approval state are wrapped as enum types, which hands their binary and XML
		// forms to the dedicated enum marshallers.
		_role = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MCDMRole>(MCDMRoleMarshaller.instance));
		_approvalState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MCDMApprovalState>(MCDMApprovalStateMarshaller.instance));
	}

	/*
	 * Marshalling
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		MCDMUserAndApprovalState value = MCDMUserAndApprovalState.class.cast(o);

		// No field names are written here, so the order anuId, role, approvalState is the binary
		// format itself and must match the read order in unmarshall.
		_anuId.marshall(value.getAnuId(), stream, context);
		_role.marshall(value.getRole(), stream, context);
		_approvalState.marshall(value.getApprovalState(), stream, context);
	}

	/*
	 * Unmarshalling
	 */
	@Override
	public MCDMUserAndApprovalState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		MCDMUserAndApprovalState value = new MCDMUserAndApprovalState();

		// The protected overload fills an existing object, so the same reading code runs on any
		// instance passed to it.
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(MCDMUserAndApprovalState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads in the same order marshall wrote; swapping two of these lines would feed one
		// field's bytes to another field's marshaller.
		value.setAnuId((String) _anuId.unmarshall(stream, context));
		value.setRole((MCDMRole) _role.unmarshall(stream, context));
		value.setApprovalState((MCDMApprovalState) _approvalState.unmarshall(stream, context));

	}

	/*
	 * Marshall to Xml
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		MCDMUserAndApprovalState value = MCDMUserAndApprovalState.class.cast(o);

		// ANuId : AttributeMarshaller<StringTypeMarshaller>
		if (value.getAnuId() != null) {
			stream.startNode(Attributes.anuId.name());
			_anuId.toXml(value.getAnuId(), stream, context);
			stream.endNode();
		}
		// Role : AttributeMarshaller<EnumTypeMarshaller<MCDMRoleMarshaller>>
		if (value.getRole() != null) {
			stream.startNode(Attributes.role.name());
			_role.toXml(value.getRole(), stream, context);
			stream.endNode();
		}
		// ApprovalState : AttributeMarshaller<EnumTypeMarshaller<MCDMApprovalStateMarshaller>>
		if (value.getApprovalState() != null) {
			stream.startNode(Attributes.approvalState.name());
			_approvalState.toXml(value.getApprovalState(), stream, context);
			stream.endNode();
		}
	}

	/*
	 * Unmarshall from Xml
	 */
	@Override
	public MCDMUserAndApprovalState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		MCDMUserAndApprovalState value = new MCDMUserAndApprovalState();

		// Each child node is handled with the reader moved down into it and back up afterwards, so
		// the children are visited in document order; a repeated child calls the setter again with
		// the later value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context) ;
			stream.moveUp() ;
		}

		return value;
	}

	/**
	 * Returns true whenever it returns at all; an unknown node name ends in the
	 * IllegalArgumentException below, e.g. a child named foo gives the message "No attribute foo
	 * in class MCDMUserAndApprovalState".
	 */
	protected boolean attributeFromXml(MCDMUserAndApprovalState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException, which is caught so the
			// check below reports the node name. An IllegalArgumentException from a child's
			// fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
		switch(attribute) {
			case anuId:
				value.setAnuId((String) _anuId.fromXml(stream, context));
				result = true;
			break;

			case role:
				value.setRole((MCDMRole) _role.fromXml(stream, context));
				result = true;
			break;

			case approvalState:
				value.setApprovalState((MCDMApprovalState) _approvalState.fromXml(stream, context));
				result = true;
			break;

		}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		// do not care if it doesn't find it..
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MCDMUserAndApprovalState") ;
		}

		return result ;
	}

}
