/*
 * Converts TrafficVolumeFlowElement objects to and from a binary stream and an XML tree, covering
 * two attributes: a flow reference and a flow role. initialise builds one attribute marshaller per
 * attribute, and every conversion method delegates to those marshallers, so initialise must run
 * before any conversion. The binary form writes the flow and then the role with no names attached,
 * and unmarshall reads them back in that same order. The XML form writes one named child node per
 * non-null attribute, and fromXml dispatches each child by its node name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.airspace.iem.FlowRole;
import selveria.cfmu.airspace.iem.marshaller.FlowRoleMarshaller;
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
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.TrafficVolumeFlowElement;

public class TrafficVolumeFlowElementMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, built as a concrete, non-final class marshaller; TrafficVolumeMarshaller
	 * reaches it through getTypeMarshaller for each element of its array.
	 */
	public static final TrafficVolumeFlowElementMarshaller instance = new TrafficVolumeFlowElementMarshaller(TrafficVolumeFlowElement.class, false, false);

	
	/**
	 * The constant names double as XML node names: toXml writes them with name() and
	 * attributeFromXml maps node names back with valueOf, so renaming a constant changes the XML
	 * format.
	 */
	public enum Attributes {
		flow,
		flowRole,
	}

	/**
	 * Null until initialise runs, as is _flowRole.
	 */
	public AttributeMarshaller<Attributes> _flow;
	
	public AttributeMarshaller<Attributes> _flowRole;
	
	protected TrafficVolumeFlowElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_flow = new AttributeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller());
		_flowRole = new AttributeMarshaller(new EnumTypeMarshaller(FlowRoleMarshaller.instance));
	}

	/**
	 * Writes the flow and then the role; unmarshall reads them in that same order, so the two
	 * sequences must change together.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final TrafficVolumeFlowElement value = TrafficVolumeFlowElement.class.cast(o);
		_flow.marshall(value.getFlow(), stream, context);
		_flowRole.marshall(value.getFlowRole(), stream, context);
	}

	@Override
	public TrafficVolumeFlowElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final TrafficVolumeFlowElement value = new TrafficVolumeFlowElement();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an already created object, reading fields in the order marshall writes them.
	 */
	protected void unmarshall(TrafficVolumeFlowElement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setFlow((EnvObjectRef) _flow.unmarshall(stream, context));
		value.setFlowRole((FlowRole) _flowRole.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		TrafficVolumeFlowElement value = TrafficVolumeFlowElement.class.cast(o);
		// A null attribute gets no node at all, so after fromXml that field keeps whatever the
		// no-argument constructor gives it.
		if (value.getFlow() != null) {
			stream.startNode(Attributes.flow.name());
			_flow.toXml(value.getFlow(), stream, context);
			stream.endNode();
		}
		if (value.getFlowRole() != null) {
			stream.startNode(Attributes.flowRole.name());
			_flowRole.toXml(value.getFlowRole(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public TrafficVolumeFlowElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		TrafficVolumeFlowElement value = new TrafficVolumeFlowElement();
		// Each child is entered with moveDown and left with moveUp, so that hasMoreChildren next
		// checks siblings at the parent level; an exception from attributeFromXml ends the loop.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(TrafficVolumeFlowElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a child named flowRole, valueOf returns that constant and the matching case sets
			// the role; for a child named foo, valueOf throws.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flow: {
					value.setFlow((EnvObjectRef) _flow.fromXml(stream, context));
					result = true;
					break;
				}
				case flowRole: {
					value.setFlowRole((FlowRole) _flowRole.fromXml(stream, context));
					result = true;
					break;
				}

			}
		} catch (IllegalArgumentException e) {
			// A null attribute means valueOf rejected the node name, so the exception is swallowed
			// and reported below; otherwise it came from an attribute marshaller and is passed on
			// unchanged.
			if (attribute != null) {
				throw e;
			}
			// not a known attributes
		}
		// No superclass is consulted here, so any unmatched name fails; a child foo gives "No
		// attribute foo in class TrafficVolumeFlowElement".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeFlowElement");
		}
		return result;
	}
}
