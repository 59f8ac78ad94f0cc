/*
 * Converts restriction states to and from a binary stream and XML, adding thirteen attributes
 * after the fields handled by EnvObjectStateMarshaller. Five of them are nullable booleans. In the
 * binary form each of these is written as a presence flag followed by the value only when present,
 * and the reader mirrors that exact sequence. In XML a node is emitted only for present values.
 * Reading iterates the child nodes in any order, dispatches on the node name and hands unknown
 * names to the parent. The instance is concrete, so unmarshall and fromXml build new states
 * directly.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.VLWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.rs.AbstractRestrictionState;
import selveria.cfmu.cua.domain.env.rs.DependentApplicability;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.VLWeeklyDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;

public class AbstractRestrictionStateMarshaller extends EnvObjectStateMarshaller {

	
	/**
	 * period has no field or case in this class, so a period node always reaches the parent's
	 * attributeFromXml.
	 */
	public static enum Attributes {
		period,
		applicabilities,
		dependentApplicability,
		removeDependentApplicability,
		duringApplicability,
		enabled,
		eventApplicabilities,
		operationalGoal,
		restrictionType,
		textualDescription,
		autoDSTChangeEnabled,
		externallyAvailable,
		airborneOnly
	}
	
	protected AbstractRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Registered as not abstract, so the public unmarshall and fromXml below construct instances
	 * themselves.
	 */
	public static final AbstractRestrictionStateMarshaller instance = new AbstractRestrictionStateMarshaller(selveria.cfmu.cua.domain.env.rs.AbstractRestrictionState.class, false, false);
	
	/**
	 * These attribute marshallers are null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _applicabilities;
	public AttributeMarshaller<Attributes> _dependentApplicability;
	public AttributeMarshaller<Attributes> _removeDependentApplicability;
	public AttributeMarshaller<Attributes> _duringApplicability;
	public AttributeMarshaller<Attributes> _enabled;
	public AttributeMarshaller<Attributes> _eventApplicabilities;
	public AttributeMarshaller<Attributes> _operationalGoal;
	public AttributeMarshaller<Attributes> _restrictionType;
	public AttributeMarshaller<Attributes> _textualDescription;
	public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;
	public AttributeMarshaller<Attributes> _externallyAvailable;
	public AttributeMarshaller<Attributes> _airborneOnly;
	
	@Override
	public void initialise() {
		super.initialise();
		// Array attributes delegate each element to the referenced marshaller's type marshaller.
		// Enum attributes wrap their own enum marshallers.
		_applicabilities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<VLWeeklyDayTimeTable>(VLWeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
		_dependentApplicability = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.env.rs.DependentApplicabilityMarshaller.instance.getTypeMarshaller());
		_removeDependentApplicability = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_duringApplicability = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_enabled = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionEnabledType>(RestrictionEnabledTypeMarshaller.instance));
		_eventApplicabilities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ExtSpecialDayTimeTable>(ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
		_operationalGoal = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_restrictionType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionType>(RestrictionTypeMarshaller.instance));
		_textualDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_autoDSTChangeEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_externallyAvailable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_airborneOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Parent fields are written first, and the protected unmarshall reads them back first.
		super.marshall(obj, stream, context);
		
		final AbstractRestrictionState value = AbstractRestrictionState.class.cast(obj);
		_applicabilities.marshall(value.getApplicabilities(), stream, context);
		_dependentApplicability.marshall(value.getDependentApplicability(), stream, context);
		// Nullable boolean: a flag is written, then the value only if present. For example, a null
		// removeDependentApplicability writes just false, while a set value of true writes true
		// and then true. The reader must consume the same flag before deciding whether to read a
		// value.
		final boolean removeDependentNotNull = !value.isRemoveDependentApplicabilityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(removeDependentNotNull, stream, context);
		if(removeDependentNotNull)
			_removeDependentApplicability.marshall(value.getRemoveDependentApplicability(), stream, context);
		final boolean duringNotNull = !value.isDuringApplicabilityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(duringNotNull, stream, context);
		if(duringNotNull)
			_duringApplicability.marshall(value.getDuringApplicability(), stream, context);
		// These object attributes get no presence flag from this method; whatever the attribute
		// marshaller writes is read back by the matching call in unmarshall.
		_enabled.marshall(value.getEnabled(), stream, context);
		_eventApplicabilities.marshall(value.getEventApplicabilities(), stream, context);
		_operationalGoal.marshall(value.getOperationalGoal(), stream, context);
		_restrictionType.marshall(value.getRestrictionType(), stream, context);
		_textualDescription.marshall(value.getTextualDescription(), stream, context);
		final boolean autoDSTNotNull = !value.isAutoDSTChangeEnabledNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(autoDSTNotNull, stream, context);
		if(autoDSTNotNull)
			_autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), stream, context);
		final boolean externallyNotNull = !value.isExternallyAvailableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(externallyNotNull, stream, context);
		if(externallyNotNull)
			_externallyAvailable.marshall(value.getExternallyAvailable(), stream, context);
		final boolean airborneNotNull = !value.isAirborneOnlyNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(airborneNotNull, stream, context);
		if(airborneNotNull)
			_airborneOnly.marshall(value.getAirborneOnly(), stream, context);
	}
	
	@Override
	public AbstractRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty state and fills it through the protected overload, which subclasses can
		// also reuse on their own objects.
		final AbstractRestrictionState value = new AbstractRestrictionState();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AbstractRestrictionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The read order must match marshall exactly: parent fields, applicabilities,
		// dependentApplicability, then flag and value for removeDependentApplicability and
		// duringApplicability, enabled, eventApplicabilities, operationalGoal, restrictionType,
		// textualDescription, then flag and value for the last three booleans. Any reordering
		// shifts every later field in the stream.
		super.unmarshall(value, stream, context);
		
		value.setApplicabilities((VLWeeklyDayTimeTable[]) _applicabilities.unmarshall(stream, context));
		value.setDependentApplicability((DependentApplicability) _dependentApplicability.unmarshall(stream, context));
		final boolean removeDependentNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// With a false flag no value was written, so the setter is skipped and the field stays as
		// the new state had it.
		if(removeDependentNotNull)
			value.setRemoveDependentApplicability(_removeDependentApplicability.unmarshallBoolean(stream, context));
		final boolean duringNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(duringNotNull)
			value.setDuringApplicability(_duringApplicability.unmarshallBoolean(stream, context));
		value.setEnabled((RestrictionEnabledType) _enabled.unmarshall(stream, context));
		value.setEventApplicabilities((ExtSpecialDayTimeTable[]) _eventApplicabilities.unmarshall(stream, context));
		value.setOperationalGoal((String) _operationalGoal.unmarshall(stream, context));
		value.setRestrictionType((RestrictionType) _restrictionType.unmarshall(stream, context));
		value.setTextualDescription((String) _textualDescription.unmarshall(stream, context));
		final boolean autoDSTNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(autoDSTNotNull)
			value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(stream, context));
		final boolean externallyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(externallyNotNull)
			value.setExternallyAvailable(_externallyAvailable.unmarshallBoolean(stream, context));
		final boolean airborneNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(airborneNotNull)
			value.setAirborneOnly(_airborneOnly.unmarshallBoolean(stream, context));
	}

	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		// The parent's nodes come first. Each attribute below then gets a node only when present,
		// so absent values leave no trace in the XML.
		super.toXml(obj, stream, context);
		
		final AbstractRestrictionState value = AbstractRestrictionState.class.cast(obj);
		
		if(value.getApplicabilities() != null) {
			stream.startNode(Attributes.applicabilities.name());
			_applicabilities.toXml(value.getApplicabilities(), stream, context);
			stream.endNode();
		}
		if(value.getDependentApplicability() != null) {
			stream.startNode(Attributes.dependentApplicability.name());
			_dependentApplicability.toXml(value.getDependentApplicability(), stream, context);
			stream.endNode();
		}
		if(!value.isRemoveDependentApplicabilityNull()) {
			stream.startNode(Attributes.removeDependentApplicability.name());
			// Nullable booleans are written through BooleanTypeMarshaller directly rather than the
			// attribute field. attributeFromXml reads them with the same false argument.
			BooleanTypeMarshaller.instance.toXml(value.getRemoveDependentApplicability(), false, stream, context);
			stream.endNode();
		}
		if(!value.isDuringApplicabilityNull()) {
			stream.startNode(Attributes.duringApplicability.name());
			BooleanTypeMarshaller.instance.toXml(value.getDuringApplicability(), false, stream, context);
			stream.endNode();
		}
		if(value.getEnabled() != null) {
			stream.startNode(Attributes.enabled.name());
			_enabled.toXml(value.getEnabled(), stream, context);
			stream.endNode();
		}
		if(value.getEventApplicabilities() != null) {
			stream.startNode(Attributes.eventApplicabilities.name());
			_eventApplicabilities.toXml(value.getEventApplicabilities(), stream, context);
			stream.endNode();
		}
		if(value.getOperationalGoal() != null) {
			stream.startNode(Attributes.operationalGoal.name());
			_operationalGoal.toXml(value.getOperationalGoal(), stream, context);
			stream.endNode();
		}
		if(value.getRestrictionType() != null) {
			stream.startNode(Attributes.restrictionType.name());
			_restrictionType.toXml(value.getRestrictionType(), stream, context);
			stream.endNode();
		}
		if(value.getTextualDescription() != null) {
			stream.startNode(Attributes.textualDescription.name());
			_textualDescription.toXml(value.getTextualDescription(), stream, context);
			stream.endNode();
		}
		if(!value.isAutoDSTChangeEnabledNull()) {
			stream.startNode(Attributes.autoDSTChangeEnabled.name());
			BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, stream, context);
			stream.endNode();
		}
		if(!value.isExternallyAvailableNull()) {
			stream.startNode(Attributes.externallyAvailable.name());
			BooleanTypeMarshaller.instance.toXml(value.getExternallyAvailable(), false, stream, context);
			stream.endNode();
		}
		if(!value.isAirborneOnlyNull()) {
			stream.startNode(Attributes.airborneOnly.name());
			BooleanTypeMarshaller.instance.toXml(value.getAirborneOnly(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public AbstractRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Each child is entered with moveDown, dispatched by name, and left with moveUp, so that
		// hasMoreChildren checks the siblings again. Order does not matter, and a repeated node
		// overwrites the earlier value. One unknown node aborts the whole read.
		AbstractRestrictionState value = new AbstractRestrictionState();
		
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}


	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.AbstractRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
			// Same lookup pattern as the restriction marshaller: an unknown name leaves attribute
			// null and falls to the parent. A failure while reading a known attribute is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case applicabilities :
					value.setApplicabilities((VLWeeklyDayTimeTable[]) _applicabilities.fromXml(stream, context));
					result = true;
					break;
				case dependentApplicability :
					value.setDependentApplicability((DependentApplicability) _dependentApplicability.fromXml(stream, context));
					result = true;
					break;
				case removeDependentApplicability :
					value.setRemoveDependentApplicability(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case duringApplicability :
					value.setDuringApplicability(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case enabled :
					value.setEnabled((RestrictionEnabledType) _enabled.fromXml(stream, context));
					result = true;
					break;
				case eventApplicabilities :
					value.setEventApplicabilities((ExtSpecialDayTimeTable[]) _eventApplicabilities.fromXml(stream, context));
					result = true;
					break;
				case operationalGoal :
					value.setOperationalGoal((String) _operationalGoal.fromXml(stream, context));
					result = true;
					break;
				case restrictionType :
					value.setRestrictionType((RestrictionType) _restrictionType.fromXml(stream, context));
					result = true;
					break;
				case textualDescription :
					value.setTextualDescription((String) _textualDescription.fromXml(stream, context));
					result = true;
					break;
				case autoDSTChangeEnabled :
					value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case externallyAvailable :
					value.setExternallyAvailable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case airborneOnly :
					value.setAirborneOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Just pass
		}
		
		// Names matching no case here, including period, are offered to EnvObjectStateMarshaller.
		// If it does not claim them either, the read fails.
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractRestrictionState");
		
		return result;
	}
}
