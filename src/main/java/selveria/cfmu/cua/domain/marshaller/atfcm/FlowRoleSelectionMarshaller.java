package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlowRole;
import selveria.cfmu.cua.domain.atfcm.FlowRoleSelection;

// ================================================================================
/**
 * XML/Binary marshaller of class {@link FlowRoleSelection}.
 * @see FlowRoleSelection
 */
public class FlowRoleSelectionMarshaller extends AbstractFlowRoleSelectionMarshaller {
	// the unique instance of the marshaller 
	public static final FlowRoleSelectionMarshaller instance = new FlowRoleSelectionMarshaller(FlowRoleSelection.class, false, false);

	// ==================================================

	// Marshallers for the attribute flowRole 
	public AttributeMarshaller<Attributes> _flowRole;

	// names of the different attributes (or associations) of a FlowRoleSelection.
	public enum Attributes {
		/**
		 * The name is also the XML element name. It is checked before the superclass attribute
		 * names, so it must not clash with any of them.
		 */
		flowRole
	}

	// ================================================== 
	// ========== INITIALISATION METHODS ========== 
	protected FlowRoleSelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	// Initialisation of the attributes and association ends marshallers. 
	@Override
	public void initialise() {
		// The superclass marshallers are set up first. _flowRole stays null until this method has
		// run.
		super.initialise();
		// attribute flowRole 
		_flowRole = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlowRoleMarshaller.instance));

	}

	// ==================================================

	// ========== PUBLIC BINARY (UN)MARSHALLING METHODS ========== 

	// Marshals a FlowRoleSelection into a stream. 
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass fields come first in the stream and flowRole last. The protected
		// unmarshall reads them in this same order.
		super.marshall(object, stream, context);
		FlowRoleSelection value = FlowRoleSelection.class.cast(object);

		// marshall the attribute flowRole 
		_flowRole.marshall(value.getFlowRole(), stream, context);
	}

	// Unmarshals a FlowRoleSelection from a stream. 
	@Override
	public FlowRoleSelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The instance is created here, and the protected overload fills both the inherited and
		// the own fields.
		FlowRoleSelection value = new FlowRoleSelection();
		unmarshall(value, stream, context);
		return value;
	}

	// Unmarshals the attributes of a FlowRoleSelection from a stream. 
	protected void unmarshall(FlowRoleSelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Inherited fields are read before flowRole, matching the order marshall writes them in.
		super.unmarshall(value, stream, context);

		// unmarshalled attribute flowRole 
		value.setFlowRole((FlowRole)(_flowRole.unmarshall(stream, context)));

	}

	// ========== PUBLIC XML (UN)MARSHALLING METHODS ========== 

	// Creates a XML node for a FlowRoleSelection. 
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// Superclass elements are written before the flowRole element. A null flowRole writes no
		// element.
		super.toXml(object, stream, context);
		FlowRoleSelection value = FlowRoleSelection.class.cast(object);

		// write non-null attribute flowRole 
		if (value.getFlowRole() != null) {
			stream.startNode(Attributes.flowRole.name());
			_flowRole.toXml(value.getFlowRole(), stream, context);
			stream.endNode();
		}

	}

	// Creates a FlowRoleSelection from a XML node. 
	@Override
	public FlowRoleSelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// creates a new instance of FlowRoleSelection 
		FlowRoleSelection value = new FlowRoleSelection();

		// Every child, inherited or own, goes through attributeFromXml, which falls back to the
		// superclass. That is why super.fromXml is not called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	// Calls the fromXml() method of the marshaller of a given attribute
	protected boolean attributeFromXml(FlowRoleSelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// name of the attribute
		Attributes attribute = null;
		try {
			// Unknown names throw IllegalArgumentException, which is caught so that the superclass
			// gets a try. Any IllegalArgumentException from reading flowRole is passed on to the
			// caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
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
			// node name is not an attribute of this class; the superclass is tried below
		}
		// A name this class does not handle is passed to the superclass marshaller.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached with false only when the superclass call also returned false.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowRoleSelection"); 
		}
 		return result;
	}


 

	// ==================================================
} // class FlowRoleSelectionMarshaller
// ================================================================================
