/*
 * Converts DbrModAtcConfiguration objects to and from a positional binary stream and a named-node
 * XML form, adding eight fields to the ones ReplyMarshaller handles. initialise builds one
 * AttributeMarshaller per field from the date, string, enum, baseline id and array type
 * marshallers, and every other method uses those fields. Binary writing and reading call the
 * parent first and then handle the eight fields in one fixed order, so the two sides must stay in
 * step. XML writing emits a child node for each non-null field. XML reading matches each child
 * node by name and passes names this class does not handle to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrModAtcConfigurationMarshaller extends ReplyMarshaller {

	/**
	 * Shared instance built with isAbstract and isFinal both false; the constructor builds no
	 * field marshallers, so initialise still has to run before this instance is used.
	 */
	static public final DbrModAtcConfigurationMarshaller instance = new DbrModAtcConfigurationMarshaller(DbrModAtcConfiguration.class, false, false);

	/**
	 * The constant names double as XML element names through name(), so renaming one changes the
	 * XML format. timeStamp and error are listed but have no case in attributeFromXml, so those
	 * nodes reach the default branch and are handed on to ReplyMarshaller.
	 */
	public enum Attributes {
		timeStamp, error, dayOfTraffic, airspaceId, modStatus, baselineId, selectedConfigurations, envConfigurationValidities, tacticalConfigurationValidities, mergedConfigurationValidities
	};

	/**
	 * These eight fields are null until initialise assigns them, so marshalling or reading before
	 * initialise fails with a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _airspaceId;
	public AttributeMarshaller<Attributes> _modStatus;
	public AttributeMarshaller<Attributes> _baselineId;
	public AttributeMarshaller<Attributes> _selectedConfigurations;
	public AttributeMarshaller<Attributes> _envConfigurationValidities;
	public AttributeMarshaller<Attributes> _tacticalConfigurationValidities;
	public AttributeMarshaller<Attributes> _mergedConfigurationValidities;

	protected DbrModAtcConfigurationMarshaller(Class<?> klass, boolean isAbstract, boolean isFinal) {
		super(klass, isAbstract, isFinal);
	}

	@Override
	public void initialise() {

		// The parent sets up its own marshallers before this class adds its eight.
		super.initialise();

		_dayOfTraffic					= new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_airspaceId						= new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_modStatus						= new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
		_baselineId						= new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
		// Each list field wraps its element marshaller in an ArrayTypeMarshaller, so the value
		// read back is an array, which the casts in unmarshall and attributeFromXml rely on.
		_selectedConfigurations			= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedConfigurationMarshaller.instance.getTypeMarshaller()));
		// The three validity arrays use separate AttributeMarshaller objects that wrap the same
		// element type marshaller.
		_envConfigurationValidities		= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
		_tacticalConfigurationValidities= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
		_mergedConfigurationValidities	= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigurationValidityMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext ctx) {

		// The binary form carries no field names, so the parent's fields come first and each field
		// is identified only by its position.
		super.marshall(o, stream, ctx);

		DbrModAtcConfiguration value = DbrModAtcConfiguration.class.cast(o);

		// This write order must match the read order in the protected unmarshall exactly; swapping
		// or adding a field on one side only would shift every later field.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, ctx);
		_airspaceId.marshall(value.getAirspaceId(), stream, ctx);
		_modStatus.marshall(value.getModStatus(), stream, ctx);
		_baselineId.marshall(value.getBaselineId(), stream, ctx);
		_selectedConfigurations.marshall(value.getSelectedConfigurations(), stream, ctx);
		_envConfigurationValidities.marshall(value.getEnvConfigurationValidities(), stream, ctx);
		_tacticalConfigurationValidities.marshall(value.getTacticalConfigurationValidities(), stream, ctx);
		_mergedConfigurationValidities.marshall(value.getMergedConfigurationValidities(), stream, ctx);
	}

	@Override
	public DbrModAtcConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {

		// The protected overload fills an existing object, so a subclass can pass in its own
		// instance and reuse the same reading steps.
		DbrModAtcConfiguration value = new DbrModAtcConfiguration();

		unmarshall(value, stream, ctx);

		return value;
	}

	protected void unmarshall(DbrModAtcConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {

		// The parent's fields are read first, mirroring marshall.
		super.unmarshall(value, stream, ctx);

		// Each cast throws ClassCastException if an attribute marshaller returns a different type
		// than the setter expects.
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, ctx) );
		value.setAirspaceId((String)_airspaceId.unmarshall(stream, ctx));
		value.setModStatus((ModStatus)_modStatus.unmarshall(stream, ctx));
		value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, ctx));
		value.setSelectedConfigurations((SelectedConfiguration[])_selectedConfigurations.unmarshall(stream, ctx));
		value.setEnvConfigurationValidities((ConfigurationValidity[])_envConfigurationValidities.unmarshall(stream, ctx));
		value.setTacticalConfigurationValidities((ConfigurationValidity[])_tacticalConfigurationValidities.unmarshall(stream, ctx));
		value.setMergedConfigurationValidities((ConfigurationValidity[])_mergedConfigurationValidities.unmarshall(stream, ctx));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext ctx) {

		// The parent's nodes are written first, inside whatever node the caller has already
		// opened.
		super.toXml(o, stream, ctx);

		DbrModAtcConfiguration value = DbrModAtcConfiguration.class.cast(o);

		// A null field produces no node at all, so on reading it is simply never set. An empty
		// array is not null and still produces a node.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, ctx);
			stream.endNode();
		}

		if (value.getAirspaceId() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, ctx);
			stream.endNode();
		}

		if (value.getModStatus() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.modStatus.name());
			_modStatus.toXml(value.getModStatus(), stream, ctx);
			stream.endNode();
		}

		if (value.getBaselineId() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, ctx);
			stream.endNode();
		}

		if (value.getSelectedConfigurations() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.selectedConfigurations.name());
			_selectedConfigurations.toXml(value.getSelectedConfigurations(), stream, ctx);
			stream.endNode();
		}

		if (value.getEnvConfigurationValidities() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.envConfigurationValidities.name());
			_envConfigurationValidities.toXml(value.getEnvConfigurationValidities(), stream, ctx);
			stream.endNode();
		}

		if (value.getTacticalConfigurationValidities() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.tacticalConfigurationValidities.name());
			_tacticalConfigurationValidities.toXml(value.getTacticalConfigurationValidities(), stream, ctx);
			stream.endNode();
		}

		if (value.getMergedConfigurationValidities() != null) {
			stream.startNode(DbrModAtcConfigurationMarshaller.Attributes.mergedConfigurationValidities.name());
			_mergedConfigurationValidities.toXml(value.getMergedConfigurationValidities(), stream, ctx);
			stream.endNode();
		}
	}

	@Override
	public DbrModAtcConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {

		DbrModAtcConfiguration value = new DbrModAtcConfiguration();

		// Each child is handled on its own: moveDown enters it and moveUp returns to the parent,
		// so the next hasMoreChildren sees the following sibling. Parent fields such as timeStamp
		// are found through the fallback in attributeFromXml rather than a separate parent call.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(value, stream, ctx);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true or throws; it never returns false, so any child node that neither this class
	 * nor the parent recognises aborts the whole fromXml.
	 */
	protected boolean attributeFromXml(DbrModAtcConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {

		boolean result = false;

		DbrModAtcConfigurationMarshaller.Attributes attribute = null;
		try {
			
			// valueOf throws IllegalArgumentException for a name that is not a constant, leaving
			// attribute null, which is how the catch tells an unknown name apart from a failure
			// inside a field.
			attribute = DbrModAtcConfigurationMarshaller.Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			
				case dayOfTraffic:					
					value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, ctx) );
					result = true;
					break;
					
				case airspaceId:					
					value.setAirspaceId((String)_airspaceId.fromXml(stream, ctx));
					result = true;
					break;
					
				case modStatus:					
					value.setModStatus((ModStatus)_modStatus.fromXml(stream, ctx));
					result = true;
					break;
					
				case baselineId:					
					value.setBaselineId((BaselineId)_baselineId.fromXml(stream, ctx));
					result = true;
					break;
					
				case selectedConfigurations:					
					value.setSelectedConfigurations((SelectedConfiguration[])_selectedConfigurations.fromXml(stream, ctx));
					result = true;
					break;
					
				case envConfigurationValidities:					
					value.setEnvConfigurationValidities((ConfigurationValidity[])_envConfigurationValidities.fromXml(stream, ctx));
					result = true;
					break;
					
				case tacticalConfigurationValidities:					
					value.setTacticalConfigurationValidities((ConfigurationValidity[])_tacticalConfigurationValidities.fromXml(stream, ctx));
					result = true;
					break;
					
				case mergedConfigurationValidities:					
					value.setMergedConfigurationValidities((ConfigurationValidity[])_mergedConfigurationValidities.fromXml(stream, ctx));
					result = true;
					break;

				// Reached for timeStamp and error; result stays false, so the parent gets the
				// node.
				default:
					break;
			}
		} catch (IllegalArgumentException ex) {
			// A non-null attribute means the exception came from a field's fromXml or setter, so
			// it is rethrown rather than treated as an unknown name.
			if (attribute != null) {
				throw ex;
			}
			// The name does not exist in the marshaller
			// We pass to the super class (maybe)
		}

		// Example: for a node named timeStamp, valueOf succeeds, the switch takes the default
		// branch and result stays false, so ReplyMarshaller is asked to read it.
		if (!result) {
			result = super.attributeFromXml(value, stream, ctx);
		}

		if (!result) {
			// Example: a node named foo makes valueOf throw and is swallowed, and if the parent
			// also returns false the message reads "No attribute foo in class
			// DbrModAtcConfiguration".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrModAtcConfiguration" );
		}

		return result;
	}
}
