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
import selveria.cfmu.cua.domain.atfcm.Flow;
import selveria.cfmu.cua.domain.atfcm.FlowRole;

// ================================================================================
/**
 * XML/Binary marshaller of class {@link Flow}.
 * @see Flow
 */
public class FlowMarshaller extends ClassMarshaller {
	// the unique instance of the marshaller 
	public static final FlowMarshaller instance = new FlowMarshaller(Flow.class, false, false);

	// ==================================================

	// Marshallers for the attribute flowId 
	public AttributeMarshaller<Attributes> _flowId;
	// Marshallers for the attribute flowRole 
	public AttributeMarshaller<Attributes> _flowRole;

	// names of the different attributes (or associations) of a Flow.
	public enum Attributes {
		/**
		 * These names double as XML element names, written through name() and matched through
		 * valueOf. Renaming a constant breaks existing XML.
		 */
		flowId, flowRole
	}

	// ================================================== 
	// ========== INITIALISATION METHODS ========== 
	protected FlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	// Initialisation of the attributes and association ends marshallers. 
	@Override
	public void initialise() {
		// flowRole goes through FlowRoleMarshaller, so its binary form depends on FlowRole
		// constant order and its XML form on the constant names.
		super.initialise();
		// attribute flowId 
		_flowId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

		// attribute flowRole 
		_flowRole = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlowRoleMarshaller.instance));

	}

	// ==================================================

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ========== 

	// Marshals a Flow into a stream. 
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Binary layout is flowId then flowRole, with no tags in the stream. The reading overload
		// must keep the same order.
		Flow value = Flow.class.cast(object);

		// marshall the attribute flowId 
		_flowId.marshall(value.getFlowId(), stream, context);
		// marshall the attribute flowRole 
		_flowRole.marshall(value.getFlowRole(), stream, context);
	}

	// Unmarshals a Flow from a stream. 
	@Override
	public Flow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The protected overload fills an instance it is given, so a subclass can reuse the field
		// reading.
		Flow value = new Flow();
		unmarshall(value, stream, context);
		return value;
	}

	// Unmarshals the attributes of a Flow from a stream. 
	protected void unmarshall(Flow value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// unmarshalled attribute flowId 
		value.setFlowId((String)(_flowId.unmarshall(stream, context)));

		// unmarshalled attribute flowRole 
		value.setFlowRole((FlowRole)(_flowRole.unmarshall(stream, context)));

	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ========== 

	// Creates a XML node for a Flow. 
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// Null attributes are left out of the XML. When read back, a missing element leaves the
		// field at its constructor default.
		Flow value = Flow.class.cast(object);

		// write non-null attribute flowId 
		if (value.getFlowId() != null) {
			stream.startNode(Attributes.flowId.name());
			_flowId.toXml(value.getFlowId(), stream, context);
			stream.endNode();
		}

		// write non-null attribute flowRole 
		if (value.getFlowRole() != null) {
			stream.startNode(Attributes.flowRole.name());
			_flowRole.toXml(value.getFlowRole(), stream, context);
			stream.endNode();
		}

	}

	// Creates a Flow from a XML node. 
	@Override
	public Flow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a new instance of Flow 
		Flow value = new Flow();

		// Children are matched by name, in any order. A duplicate element overwrites the earlier
		// value, and an unknown element makes the read fail.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	// Calls the fromXml() method of the marshaller of a given attribute
	protected boolean attributeFromXml(Flow value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// name of the attribute
		Attributes attribute = null;
		// Unknown names make valueOf throw IllegalArgumentException, which ends in the exception
		// below. Any IllegalArgumentException from reading a value is passed on to the caller.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flowId:
					// unmarshalled attribute flowId
					value.setFlowId((String) _flowId.fromXml(stream, context));
					result = true;
					break;
				case flowRole:
					// unmarshalled attribute flowRole
					value.setFlowRole((FlowRole) _flowRole.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// node name is not an attribute of this class
		}
		 
		// When this method returns, the result is always true.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Flow"); 
		}
 		return result;
	}


 

	// ==================================================
} // class FlowMarshaller
// ================================================================================
