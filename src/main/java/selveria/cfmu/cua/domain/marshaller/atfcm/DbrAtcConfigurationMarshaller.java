/*
 * Converts DbrAtcConfiguration values between binary and XML form. It covers a traffic day, an
 * airspace id, a baseline id, a selected-configuration array and three configuration-validity
 * arrays, on top of the fields the ReplyMarshaller superclass handles. initialise builds seven
 * attribute marshallers from the element marshallers' singletons, and they stay null until it
 * runs. Binary marshall and unmarshall handle the seven fields in one fixed order after the
 * superclass part. XML output skips null fields, and XML input matches each child node by name,
 * passes unmatched names to the superclass and throws if the superclass declines them too.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidity;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrAtcConfigurationMarshaller extends ReplyMarshaller {

    	
	public static final DbrAtcConfigurationMarshaller instance = new DbrAtcConfigurationMarshaller(DbrAtcConfiguration.class, false, false);

	
    /**
     * These are the XML node names. valueOf in attributeFromXml needs each constant to match a
     * node name exactly, including case.
     */
    public enum Attributes {  

		timeStamp ,
		error ,
		dayOfTraffic ,
		airspaceId ,
		baselineId ,
		selectedConfigurations ,
		envConfigurationValidities ,
		tacticalConfigurationValidities ,
		mergedConfigurationValidities }

	public AttributeMarshaller<Attributes> _dayOfTraffic;

	public AttributeMarshaller<Attributes> _airspaceId;

	public AttributeMarshaller<Attributes> _baselineId;

	public AttributeMarshaller<Attributes> _selectedConfigurations;

	/**
	 * The env, tactical and merged validity lists share one element type, but each holds its own
	 * array marshaller, built separately in initialise.
	 */
	public AttributeMarshaller<Attributes> _envConfigurationValidities;

	public AttributeMarshaller<Attributes> _tacticalConfigurationValidities;

	public AttributeMarshaller<Attributes> _mergedConfigurationValidities;

	
    protected DbrAtcConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    
	@Override
	public void initialise() {
		
		super.initialise();
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		// Strings use the shared StringTypeMarshaller directly. The other fields use the type
		// marshaller that a domain marshaller singleton exposes.
		_airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
		// Each array field wraps its element marshaller in an ArrayTypeMarshaller, and the casts
		// in unmarshall and attributeFromXml expect a typed array such as SelectedConfiguration[].
		_selectedConfigurations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<SelectedConfiguration>(SelectedConfigurationMarshaller.instance.getTypeMarshaller()));
		_envConfigurationValidities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ConfigurationValidity>(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
		_tacticalConfigurationValidities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ConfigurationValidity>(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
		_mergedConfigurationValidities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ConfigurationValidity>(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
		
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	
		super.marshall(o, stream, context);
		DbrAtcConfiguration value = DbrAtcConfiguration.class.cast(o);
		// The seven writes follow the enum order after the superclass part, and unmarshall reads
		// them back in the same order. Adding or moving a field therefore means changing both
		// methods together.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_airspaceId.marshall(value.getAirspaceId(), stream, context);
		_baselineId.marshall(value.getBaselineId(), stream, context);
		_selectedConfigurations.marshall(value.getSelectedConfigurations(), stream, context);
		_envConfigurationValidities.marshall(value.getEnvConfigurationValidities(), stream, context);
		_tacticalConfigurationValidities.marshall(value.getTacticalConfigurationValidities(), stream, context);
		_mergedConfigurationValidities.marshall(value.getMergedConfigurationValidities(), stream, context);
		
	}
	
	@Override
	public DbrAtcConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		DbrAtcConfiguration value = new DbrAtcConfiguration();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrAtcConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		super.unmarshall(value, stream, context);
		// Each cast must match the type marshaller assigned to the same field in initialise. A
		// mismatch shows up here as a ClassCastException.
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
		value.setAirspaceId((String)_airspaceId.unmarshall(stream, context));
		value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, context));
		value.setSelectedConfigurations((SelectedConfiguration[])_selectedConfigurations.unmarshall(stream, context));
		value.setEnvConfigurationValidities((ConfigurationValidity[])_envConfigurationValidities.unmarshall(stream, context));
		value.setTacticalConfigurationValidities((ConfigurationValidity[])_tacticalConfigurationValidities.unmarshall(stream, context));
		value.setMergedConfigurationValidities((ConfigurationValidity[])_mergedConfigurationValidities.unmarshall(stream, context));
		
	}
	
    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		super.toXml(o, stream, context);
		DbrAtcConfiguration value = DbrAtcConfiguration.class.cast(o);
		// An absent value produces no node, so after an XML round trip that field's setter is
		// never called. Nodes are written in enum order after the superclass nodes.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getAirspaceId() != null) {
			stream.startNode(Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, context);
			stream.endNode();
		}
		if (value.getBaselineId() != null) {
			stream.startNode(Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, context);
			stream.endNode();
		}
		if (value.getSelectedConfigurations() != null) {
			stream.startNode(Attributes.selectedConfigurations.name());
			_selectedConfigurations.toXml(value.getSelectedConfigurations(), stream, context);
			stream.endNode();
		}
		if (value.getEnvConfigurationValidities() != null) {
			stream.startNode(Attributes.envConfigurationValidities.name());
			_envConfigurationValidities.toXml(value.getEnvConfigurationValidities(), stream, context);
			stream.endNode();
		}
		if (value.getTacticalConfigurationValidities() != null) {
			stream.startNode(Attributes.tacticalConfigurationValidities.name());
			_tacticalConfigurationValidities.toXml(value.getTacticalConfigurationValidities(), stream, context);
			stream.endNode();
		}
		if (value.getMergedConfigurationValidities() != null) {
			stream.startNode(Attributes.mergedConfigurationValidities.name());
			_mergedConfigurationValidities.toXml(value.getMergedConfigurationValidities(), stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public DbrAtcConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		DbrAtcConfiguration value = new DbrAtcConfiguration();
		// Unlike toXml, this method does not call the superclass first. Inherited fields are
		// filled only when super.attributeFromXml accepts their node names. Children may arrive in
		// any order, and a repeated node calls the same setter again with the later value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrAtcConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name outside the enum, valueOf throws IllegalArgumentException while attribute
			// is still null, so the catch below swallows it; the same exception thrown from a case
			// body finds attribute set and is rethrown. For example, 'baselineId' is set here and
			// result becomes true. 'error' is a valid constant that hits default, and 'foo' fails
			// valueOf, so both of those go to the superclass.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			
				case dayOfTraffic:
					value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
					result = true;
					break;
				case airspaceId:
					value.setAirspaceId((String)_airspaceId.fromXml(stream, context));
					result = true;
					break;
				case baselineId:
					value.setBaselineId((BaselineId)_baselineId.fromXml(stream, context));
					result = true;
					break;
				case selectedConfigurations:
					value.setSelectedConfigurations((SelectedConfiguration[])_selectedConfigurations.fromXml(stream, context));
					result = true;
					break;
				case envConfigurationValidities:
					value.setEnvConfigurationValidities((ConfigurationValidity[])_envConfigurationValidities.fromXml(stream, context));
					result = true;
					break;
				case tacticalConfigurationValidities:
					value.setTacticalConfigurationValidities((ConfigurationValidity[])_tacticalConfigurationValidities.fromXml(stream, context));
					result = true;
					break;
				case mergedConfigurationValidities:
					value.setMergedConfigurationValidities((ConfigurationValidity[])_mergedConfigurationValidities.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Attribute name is not valid for this class.
		}
		// This is reached with result false both for enum names missing from the switch and for
		// unknown names. A match in the superclass still counts as handled.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Because this throws whenever result is false, the method only ever returns true.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAtcConfiguration");
		}
		return result;
	}

	
}
