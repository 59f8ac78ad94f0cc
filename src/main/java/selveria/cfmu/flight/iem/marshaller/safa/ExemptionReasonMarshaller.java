/*
 * Converts ExemptionReason objects, a reason string and a global flag, to and from a binary stream
 * and an XML tree. Binary output writes the reason first, then a presence flag, then the global
 * value when set, and unmarshall must read them back in that order. XML output writes a child node
 * only for each set field, and fromXml passes each child to attributeFromXml, which matches the
 * node name against the Attributes constants. The attribute marshaller fields are null until
 * initialise assigns them.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.ExemptionReason;

/**
 * Marshaller for class selveria.cfmu.flight.iem.safa.ExemptionReason.
 */
public class ExemptionReasonMarshaller extends ClassMarshaller {
	/*
	 * Defines class marshaller instance
	 */
	public static final ExemptionReasonMarshaller instance = new ExemptionReasonMarshaller (ExemptionReason.class, false, false);
	
	/**
	 * Attribute marshaller for attribute reason 
	 */
	public AttributeMarshaller<Attributes> _reason;
	/**
	 * Attribute marshaller for attribute global 
	 */
	public AttributeMarshaller<Attributes> _global;
	
	/**
	 * Attribute names enumerator.
	 */
	public enum  Attributes {
		/**
		 * These names are also the XML element names used by toXml and attributeFromXml.
		 */
		reason,
		global;
	}
	
	protected ExemptionReasonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	@Override
	public void initialise() {
		super.initialise();
		
		_reason = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_global = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);		
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		ExemptionReason value = ExemptionReason.class.cast(obj);

		_reason.marshall(value.getReason(), stream, context);
		// The global flag has its own null check. An unset global writes the reason and then
		// false; global true writes the reason, then true, then true again as the value.
		boolean notNull = ! value.isGlobalNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_global.marshall(value.getGlobal(), stream, context);
		}
	}
	
	@Override
	public ExemptionReason unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ExemptionReason value = new ExemptionReason();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(ExemptionReason value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The reason comes first here because marshall writes it before the global presence flag.
		value.setReason((String) _reason.unmarshall(stream, context));
		// When the flag is false setGlobal is not called, so the new object keeps its unset state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setGlobal(_global.unmarshallBoolean(stream, context));
		}
	}
	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		ExemptionReason value = ExemptionReason.class.cast(obj);
		
		if (value.getReason() != null) {
			stream.startNode(Attributes.reason.name());
			_reason.toXml(value.getReason(), stream, context);
			stream.endNode();
		}
		// An unset global writes no node at all, rather than a false value.
		if (! value.isGlobalNull()) {
			stream.startNode(Attributes.global.name());
			BooleanTypeMarshaller.instance.toXml(value.getGlobal(), false, stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public ExemptionReason fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ExemptionReason value = new ExemptionReason();
		// Child order in the XML is free; each child is handled while the stream is positioned on
		// it.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ExemptionReason value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown element name ends in the throw below, which names the node. An
			// IllegalArgumentException from a value parser is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			// The switch covers both constants, so result is set for any name that valueOf
			// accepts.
			switch(attribute) {
			case reason:
				value.setReason((String) _reason.fromXml(stream, context));
				result = true;
				break;
			case global:
				value.setGlobal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			
		}
		// This throws only for a name matching no constant; for example, a child named code gives
		// "No attribute code in class ExemptionReason".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ExemptionReason");
		}
		return result;
	}
}
