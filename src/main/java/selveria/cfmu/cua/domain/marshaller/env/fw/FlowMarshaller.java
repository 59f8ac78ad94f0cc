/*
 * Converts Flow objects to and from binary and XML by extending EnvObjectMarshaller and adding
 * only the states array of FlowState. Every direction runs the superclass step first, so inherited
 * fields come before states in both the binary stream and the XML output. Unknown XML child names
 * are offered to the superclass before an error is raised.
 */
package selveria.cfmu.cua.domain.marshaller.env.fw;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.fw.Flow;
import selveria.cfmu.cua.domain.env.fw.FlowState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class FlowMarshaller extends EnvObjectMarshaller {
	public static final FlowMarshaller instance = new FlowMarshaller(Flow.class, false, false);

	protected FlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public enum Attributes {
		/**
		 * uuid, uid and bid have no case in attributeFromXml, so their nodes leave result false
		 * and are handled by the superclass lookup.
		 */
		uuid, uid, bid, states
	}

	@Override
	public void initialise() {
		super.initialise();
		// Each array element is encoded with FlowStateMarshaller's type marshaller, so a change to
		// FlowState's layout changes Flow's too.
		_states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlowStateMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass writes its fields before states; unmarshall mirrors this by calling
		// super.unmarshall first.
		super.marshall(o, stream, context);
		Flow object = Flow.class.cast(o);
		_states.marshall(object.getStates(), stream, context);
	}

	@Override
	public Flow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		Flow object = new Flow();
		unmarshall(object, stream, context);
		return object;
	}

	protected void unmarshall(Flow object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);
		object.setStates((FlowState[]) _states.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		Flow object = Flow.class.cast(o);
		// A null states array writes no node, whereas the binary path passes the array to _states
		// without a check.
		if (object.getStates() != null) {
			stream.startNode(Attributes.states.name());
			_states.toXml(object.getStates(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public Flow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Flow object = new Flow();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}

		return object;
	}

	protected boolean attributeFromXml(Flow object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case states:
					object.setStates((FlowState[]) _states.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				// Only name lookup failures are swallowed; an error while parsing the states value
				// propagates.
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Flow");
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _states;

}
