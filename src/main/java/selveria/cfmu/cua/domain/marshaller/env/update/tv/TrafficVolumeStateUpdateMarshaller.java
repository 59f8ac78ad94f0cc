/*
 * Converts a TrafficVolumeStateUpdate to and from a binary stream and an XML tree, adding ten
 * attributes to those handled by EnvObjectStateUpdateMarshaller. initialise must run first,
 * because it builds the per-attribute marshallers that every other method uses. Binary writing and
 * reading call super first and then go through the attributes in one fixed order. XML writing
 * emits one element per non-null attribute, named after its Attributes constant. XML reading maps
 * each child element back through attributeFromXml, which hands any name it does not handle to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.tv;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.LastUpdate;
import selveria.cfmu.cua.domain.env.tv.TrafficVolumeFlow;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ConstrainedWeeklyDayPeriodArrayUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;
import selveria.cfmu.cua.domain.env.update.tv.PermanentOtmvUpdate;
import selveria.cfmu.cua.domain.env.update.tv.TrafficVolumeStateUpdate;
import selveria.cfmu.cua.domain.marshaller.LastUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.tv.TrafficVolumeFlowMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ConstrainedWeeklyDayPeriodArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.StringUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.common.CapacityBodyUpdateMarshaller;

public class TrafficVolumeStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {

	protected TrafficVolumeStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The constant names serve as XML element names in toXml and as lookup keys in
	 * attributeFromXml via valueOf. period has no field here, so a period element matches the
	 * enum, reaches the default branch and is passed to the superclass.
	 */
	public enum Attributes {
		period,
		activationPeriods,
		capacity,
		loadVaryWarningsRequired,
		name,
		note,
		category,
		permanentOtmvs,
		lastUpdate,
		referenceLocation,
		flows
	}

	/**
	 * Each field pairs one attribute with the type marshaller for its value. All of them stay null
	 * until initialise runs, so any marshalling call made before that fails on a null field.
	 */
	public AttributeMarshaller<Attributes> _activationPeriods;

	public AttributeMarshaller<Attributes> _capacity;

	public AttributeMarshaller<Attributes> _loadVaryWarningsRequired;

	public AttributeMarshaller<Attributes> _name;

	public AttributeMarshaller<Attributes> _note;

	public AttributeMarshaller<Attributes> _category;

	public AttributeMarshaller<Attributes> _permanentOtmvs;

	public AttributeMarshaller<Attributes> _lastUpdate;

	public AttributeMarshaller<Attributes> _referenceLocation;

	public AttributeMarshaller<Attributes> _flows;

	/**
	 * Shared instance. TrafficVolumeUpdateMarshaller uses it to encode each element of its states
	 * array.
	 */
	public static final TrafficVolumeStateUpdateMarshaller instance = new TrafficVolumeStateUpdateMarshaller(TrafficVolumeStateUpdate.class, false, false);

	@Override
	public void initialise() {
		// Calling super first builds the inherited attribute marshallers before this class adds
		// its own.
		super.initialise();
		_activationPeriods = new AttributeMarshaller<Attributes>(ConstrainedWeeklyDayPeriodArrayUpdateMarshaller.instance.getTypeMarshaller());
		_capacity = new AttributeMarshaller<Attributes>(CapacityBodyUpdateMarshaller.instance.getTypeMarshaller());
		_loadVaryWarningsRequired = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
		// name, note and category each get their own AttributeMarshaller, although all three wrap
		// the same StringUpdate type marshaller.
		_name = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_note = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_category = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_permanentOtmvs = new AttributeMarshaller<Attributes>(PermanentOtmvUpdateMarshaller.instance.getTypeMarshaller());
		_lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		_referenceLocation = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		// flows holds many values, so the per-flow marshaller is wrapped in an
		// ArrayTypeMarshaller; the value it reads back is cast to TrafficVolumeFlow[].
		_flows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeFlowMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> s, MarshallingContext ctx) {
		// The binary form is the inherited fields followed by these ten attributes, with no names
		// or tags. unmarshall reads them back in exactly this order, so reordering, adding or
		// removing a line on only one side shifts every later field.
		super.marshall(o, s, ctx);
		TrafficVolumeStateUpdate value = TrafficVolumeStateUpdate.class.cast(o);
		// Unlike toXml, null values are passed to the attribute marshallers here instead of being
		// skipped.
		_activationPeriods.marshall(value.getActivationPeriods(), s, ctx);
		_capacity.marshall(value.getCapacity(), s, ctx);
		_loadVaryWarningsRequired.marshall(value.getLoadVaryWarningsRequired(), s, ctx);
		_name.marshall(value.getName(), s, ctx);
		_note.marshall(value.getNote(), s, ctx);
		_category.marshall(value.getCategory(), s, ctx);
		_permanentOtmvs.marshall(value.getPermanentOtmvs(), s, ctx);
		_lastUpdate.marshall(value.getLastUpdate(), s, ctx);
		_referenceLocation.marshall(value.getReferenceLocation(), s, ctx);
		_flows.marshall(value.getFlows(), s, ctx);
	}

	@Override
	public TrafficVolumeStateUpdate unmarshall(BinaryUnmarshaller<?> s, UnmarshallingContext ctx) {
		TrafficVolumeStateUpdate value = new TrafficVolumeStateUpdate();
		unmarshall(value, s, ctx);
		return value;
	}

	/**
	 * Fills an instance supplied by the caller, so the same reading steps can be applied to an
	 * object created elsewhere, such as by a subclass. It calls super first, to match marshall
	 * writing the inherited fields first.
	 */
	protected void unmarshall(TrafficVolumeStateUpdate value, BinaryUnmarshaller<?> s, UnmarshallingContext ctx) {
		super.unmarshall(value, s, ctx);
		// Each cast checks the Object returned by the attribute marshaller against the setter's
		// type; a mismatch throws ClassCastException.
		value.setActivationPeriods(ConstrainedWeeklyDayPeriodArrayUpdate.class.cast(_activationPeriods.unmarshall(s, ctx)));
		value.setCapacity(CapacityBodyUpdate.class.cast(_capacity.unmarshall(s, ctx)));
		value.setLoadVaryWarningsRequired(BooleanUpdate.class.cast(_loadVaryWarningsRequired.unmarshall(s, ctx)));
		value.setName(StringUpdate.class.cast(_name.unmarshall(s, ctx)));
		value.setNote(StringUpdate.class.cast(_note.unmarshall(s, ctx)));
		value.setCategory(StringUpdate.class.cast(_category.unmarshall(s, ctx)));
		value.setPermanentOtmvs(PermanentOtmvUpdate.class.cast(_permanentOtmvs.unmarshall(s, ctx)));
		value.setLastUpdate(LastUpdate.class.cast(_lastUpdate.unmarshall(s, ctx)));
		value.setReferenceLocation(EnvObjectHeader.class.cast(_referenceLocation.unmarshall(s, ctx)));
		value.setFlows(TrafficVolumeFlow[].class.cast(_flows.unmarshall(s, ctx)));
	}

	@Override
	public void toXml(Object o, XmlMarshaller s, XmlMarshallingContext ctx) {
		super.toXml(o, s, ctx);
		TrafficVolumeStateUpdate value = TrafficVolumeStateUpdate.class.cast(o);
		// A null attribute produces no element, so fromXml leaves it as the new object holds it.
		// For example, a non-null note becomes a note element whose content is written by _note.
		if (null != value.getActivationPeriods()) {
			s.startNode(Attributes.activationPeriods.name());
			_activationPeriods.toXml(value.getActivationPeriods(), s, ctx);
			s.endNode();
		}
		if (null != value.getCapacity()) {
			s.startNode(Attributes.capacity.name());
			_capacity.toXml(value.getCapacity(), s, ctx);
			s.endNode();
		}
		if (null != value.getLoadVaryWarningsRequired()) {
			s.startNode(Attributes.loadVaryWarningsRequired.name());
			_loadVaryWarningsRequired.toXml(value.getLoadVaryWarningsRequired(), s, ctx);
			s.endNode();
		}
		if (null != value.getName()) {
			s.startNode(Attributes.name.name());
			_name.toXml(value.getName(), s, ctx);
			s.endNode();
		}
		if (null != value.getNote()) {
			s.startNode(Attributes.note.name());
			_note.toXml(value.getNote(), s, ctx);
			s.endNode();
		}
		if (null != value.getCategory()) {
			s.startNode(Attributes.category.name());
			_category.toXml(value.getCategory(), s, ctx);
			s.endNode();
		}
		if (null != value.getPermanentOtmvs()) {
			s.startNode(Attributes.permanentOtmvs.name());
			_permanentOtmvs.toXml(value.getPermanentOtmvs(), s, ctx);
			s.endNode();
		}
		if (null != value.getLastUpdate()) {
			s.startNode(Attributes.lastUpdate.name());
			_lastUpdate.toXml(value.getLastUpdate(), s, ctx);
			s.endNode();
		}
		if (null != value.getReferenceLocation()) {
			s.startNode(Attributes.referenceLocation.name());
			_referenceLocation.toXml(value.getReferenceLocation(), s, ctx);
			s.endNode();
		}
		if (null != value.getFlows()) {
			s.startNode(Attributes.flows.name());
			_flows.toXml(value.getFlows(), s, ctx);
			s.endNode();
		}
	}

	@Override
	public TrafficVolumeStateUpdate fromXml(XmlUnmarshaller s, XmlUnmarshallingContext ctx) {
		// Builds the object only from its child elements, without calling super.fromXml. Children
		// are handled one at a time in document order, so a repeated element calls its setter
		// again.
		TrafficVolumeStateUpdate value = new TrafficVolumeStateUpdate();
		while (s.hasMoreChildren()) {
			s.moveDown();
			attributeFromXml(value, s, ctx);
			s.moveUp();
		}
		return value;
	}

	/**
	 * Returns true when the node was consumed here or by the superclass. Otherwise it throws, so
	 * it never returns false.
	 */
	protected boolean attributeFromXml(TrafficVolumeStateUpdate value, XmlUnmarshaller s, XmlUnmarshallingContext ctx) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: for a node named foo, valueOf throws, attribute stays null, the exception
			// is swallowed, and the superclass gets the node. If the superclass also declines it,
			// the message reads "No attribute foo in class TrafficVolumeStateUpdate".
			attribute = Attributes.valueOf(s.getNodeName());
			switch (attribute) {
				case activationPeriods:
					value.setActivationPeriods(ConstrainedWeeklyDayPeriodArrayUpdate.class.cast(_activationPeriods.fromXml(s, ctx)));
					result = true;
					break;

				case capacity:
					value.setCapacity(CapacityBodyUpdate.class.cast(_capacity.fromXml(s, ctx)));
					result = true;
					break;

				case loadVaryWarningsRequired:
					value.setLoadVaryWarningsRequired(BooleanUpdate.class.cast(_loadVaryWarningsRequired.fromXml(s, ctx)));
					result = true;
					break;

				case name:
					value.setName(StringUpdate.class.cast(_name.fromXml(s, ctx)));
					result = true;
					break;

				case note:
					value.setNote(StringUpdate.class.cast(_note.fromXml(s, ctx)));
					result = true;
					break;

				case category:
					value.setCategory(StringUpdate.class.cast(_category.fromXml(s, ctx)));
					result = true;
					break;

				case permanentOtmvs:
					value.setPermanentOtmvs(PermanentOtmvUpdate.class.cast(_permanentOtmvs.fromXml(s, ctx)));
					result = true;
					break;

				case lastUpdate:
					value.setLastUpdate(LastUpdate.class.cast(_lastUpdate.fromXml(s, ctx)));
					result = true;
					break;

				case referenceLocation:
					value.setReferenceLocation(EnvObjectHeader.class.cast(_referenceLocation.fromXml(s, ctx)));
					result = true;
					break;

				case flows:
					value.setFlows(TrafficVolumeFlow[].class.cast(_flows.fromXml(s, ctx)));
					result = true;
					break;

				// Reached by period, which is declared in Attributes but not read here.
				default:
					break;
			}
		} catch (IllegalArgumentException iae) {
			// Once valueOf has succeeded, an IllegalArgumentException can only come from reading
			// the value, such as a nested unknown element. It is rethrown so it is not mistaken
			// for an unknown name here.
			if (attribute != null) {
				throw iae;
			}
			// unknown node names are left to the superclass
		}
		// Inherited attributes are handled by the superclass.
		if (!result) {
			result = super.attributeFromXml(value, s, ctx);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + s.getNodeName() + " in class TrafficVolumeStateUpdate");
		}
		return result;
	}
}
