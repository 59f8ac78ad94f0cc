/*
 * Converts a TrafficVolumeUpdate to and from binary and XML form. It adds one states attribute, an
 * array of TrafficVolumeStateUpdate encoded element by element with
 * TrafficVolumeStateUpdateMarshaller.instance, after the fields handled by
 * EnvObjectUpdateMarshaller. initialise must run before any other call, because it builds _states.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.tv;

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
import selveria.cfmu.cua.domain.env.update.tv.TrafficVolumeStateUpdate;
import selveria.cfmu.cua.domain.env.update.tv.TrafficVolumeUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class TrafficVolumeUpdateMarshaller extends EnvObjectUpdateMarshaller {

	protected TrafficVolumeUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * uuid, uid and bid have no fields or cases here. Their elements reach the default branch and
	 * are handed to the superclass.
	 */
	public enum Attributes {
		uuid,
		uid,
		bid,
		states
	}

	public AttributeMarshaller<Attributes> _states;

	public static final TrafficVolumeUpdateMarshaller instance = new TrafficVolumeUpdateMarshaller(TrafficVolumeUpdate.class, false, false);

	@Override
	public void initialise() {
		super.initialise();
		// Each array element uses the state marshaller's own type marshaller, so a state is laid
		// out inside this array exactly as that marshaller defines it.
		_states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeStateUpdateMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> s, MarshallingContext ctx) {
		// Inherited fields are written first and states last; unmarshall reads them in the same
		// order, and the two must stay aligned.
		super.marshall(o, s, ctx);
		TrafficVolumeUpdate value = TrafficVolumeUpdate.class.cast(o);
		_states.marshall(value.getStates(), s, ctx);
	}

	@Override
	public TrafficVolumeUpdate unmarshall(BinaryUnmarshaller<?> s, UnmarshallingContext ctx) {
		TrafficVolumeUpdate value = new TrafficVolumeUpdate();
		unmarshall(value, s, ctx);
		return value;
	}

	protected void unmarshall(TrafficVolumeUpdate value, BinaryUnmarshaller<?> s, UnmarshallingContext ctx) {
		super.unmarshall(value, s, ctx);
		value.setStates(TrafficVolumeStateUpdate[].class.cast(_states.unmarshall(s, ctx)));
	}

	@Override
	public void toXml(Object o, XmlMarshaller s, XmlMarshallingContext ctx) {
		super.toXml(o, s, ctx);
		TrafficVolumeUpdate value = TrafficVolumeUpdate.class.cast(o);
		// A null states array emits no element at all, so reading it back leaves states as a new
		// TrafficVolumeUpdate holds it.
		if (null != value.getStates()) {
			s.startNode(Attributes.states.name());
			_states.toXml(value.getStates(), s, ctx);
			s.endNode();
		}
	}

	@Override
	public TrafficVolumeUpdate fromXml(XmlUnmarshaller s, XmlUnmarshallingContext ctx) {
		TrafficVolumeUpdate value = new TrafficVolumeUpdate();
		// Each child element is dispatched on its own; a name that neither this class nor its
		// superclass accepts throws.
		while (s.hasMoreChildren()) {
			s.moveDown();
			attributeFromXml(value, s, ctx);
			s.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(TrafficVolumeUpdate value, XmlUnmarshaller s, XmlUnmarshallingContext ctx) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null. That exception is
			// swallowed so the superclass can try the node.
			attribute = Attributes.valueOf(s.getNodeName());
			switch (attribute) {
				case states:
					value.setStates(TrafficVolumeStateUpdate[].class.cast(_states.fromXml(s, ctx)));
					result = true;
					break;

				default:
					break;
			}
		} catch (IllegalArgumentException iae) {
			// A non-null attribute means the failure came from reading the states value, so it is
			// rethrown.
			if (attribute != null) {
				throw iae;
			}
			// unknown node names are left to the superclass
		}
		if (!result) {
			result = super.attributeFromXml(value, s, ctx);
		}
		if (!result) {
			// Example: a node named foo that the superclass also rejects gives "No attribute foo
			// in class TrafficVolumeUpdate".
			throw new IllegalArgumentException("No attribute " + s.getNodeName() + " in class TrafficVolumeUpdate");
		}
		return result;
	}
}
