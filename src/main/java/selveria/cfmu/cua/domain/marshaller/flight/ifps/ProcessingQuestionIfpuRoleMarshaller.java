/*
 * Converts ProcessingQuestionIfpuRole objects to and from binary and XML, adding one role
 * attribute after the parent's fields. The role value goes through an EnumTypeMarshaller built on
 * IfpuRoleMarshaller. Binary writes and reads the parent's part first and then role. XML writes a
 * role element only when the value is non-null, and fromXml dispatches each child by name through
 * attributeFromXml before handing it to the parent. initialise must run before use, because _role
 * is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.IfpuRole;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestionIfpuRole;

public class ProcessingQuestionIfpuRoleMarshaller extends ProcessingQuestionMarshaller
{
	protected ProcessingQuestionIfpuRoleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Shared instance with isAbstract false, so its unmarshall and fromXml build
	 * ProcessingQuestionIfpuRole objects instead of throwing.
	 */
	public static final ProcessingQuestionIfpuRoleMarshaller instance = new ProcessingQuestionIfpuRoleMarshaller(ProcessingQuestionIfpuRole.class, false, false);

	public AttributeMarshaller<Attributes> _role;

	public enum Attributes {
		role
	};

	public void initialise() {
		super.initialise();
		// A new EnumTypeMarshaller wraps the shared IfpuRoleMarshaller instance, so enum
		// conversion follows that marshaller's rules.
		_role = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IfpuRoleMarshaller.instance));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ProcessingQuestionIfpuRole value = ProcessingQuestionIfpuRole.class.cast(o);
		// Comes after the parent's fields so that the read order in unmarshall matches.
		_role.marshall(value.getRole(), stream, context);
	}

	public ProcessingQuestionIfpuRole unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ProcessingQuestionIfpuRole value = new ProcessingQuestionIfpuRole();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ProcessingQuestionIfpuRole value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Throws ClassCastException if the decoded value is not an IfpuRole.
		value.setRole(IfpuRole.class.cast(_role.unmarshall(stream, context)));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ProcessingQuestionIfpuRole value = ProcessingQuestionIfpuRole.class.cast(o);
		// A null role writes nothing, so on reading the role is left as the new object holds it.
		if (value.getRole() != null) {
			stream.startNode(Attributes.role.name());
			_role.toXml(value.getRole(), stream, context);
			stream.endNode();
		}
	}

	public ProcessingQuestionIfpuRole fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ProcessingQuestionIfpuRole value = new ProcessingQuestionIfpuRole();
		// Every child element must match a known attribute; otherwise the whole read fails.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ProcessingQuestionIfpuRole value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf rejects names outside the enum while attribute is still null, so the catch
			// passes those names to the parent; errors raised after a match are rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case role:
				value.setRole(IfpuRole.class.cast(_role.fromXml(stream, context)));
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
			// The base marshaller throws for any name, so this fallback fails with a message
			// naming ProcessingQuestion.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ProcessingQuestionIfpuRole");
		}
		return result;
	}
}
