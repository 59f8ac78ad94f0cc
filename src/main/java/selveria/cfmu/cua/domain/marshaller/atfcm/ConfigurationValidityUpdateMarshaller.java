/*
 * Converts ConfigurationValidityUpdate objects, which pair a nested ConfigurationValidity with an
 * UpdatePeriodStatus enum, to and from binary and XML. The nested value goes through
 * ConfigurationValidityMarshaller's type marshaller, so its own fields are written inside this
 * object's configurationValidity slot. The binary form is positional and must be written and read
 * in the same order. The XML form uses child nodes named after the Attributes constants and omits
 * null fields.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidity;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus;

public class ConfigurationValidityUpdateMarshaller extends ClassMarshaller {

	public static final ConfigurationValidityUpdateMarshaller instance = new ConfigurationValidityUpdateMarshaller(ConfigurationValidityUpdate.class, false, false);

	/**
	 * The constant names are the XML element names, and valueOf in attributeFromXml depends on
	 * them matching exactly.
	 */
	public static enum Attributes {configurationValidity, updatePeriodStatus}

	public AttributeMarshaller<Attributes> _configurationValidity;
	public AttributeMarshaller<Attributes> _updatePeriodStatus;

	protected ConfigurationValidityUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The two attribute fields are null until this runs, so every marshalling call depends on
		// initialise having been called first.
		super.initialise();
		// Reuses the shared ConfigurationValidityMarshaller instance rather than a new one, so
		// both marshallers share its state.
		_configurationValidity = new AttributeMarshaller<>(ConfigurationValidityMarshaller.instance.getTypeMarshaller());
		_updatePeriodStatus = new AttributeMarshaller<>(new EnumTypeMarshaller<>(UpdatePeriodStatusMarshaller.instance));
	}

	//================================================================================================
	// Binary marshalling
	//================================================================================================
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The nested validity is written before the status, and the protected unmarshall must read
		// them in that same order or each would be decoded with the wrong marshaller.
		ConfigurationValidityUpdate value = ConfigurationValidityUpdate.class.cast(o);
		_configurationValidity.marshall(value.getConfigurationValidity(), stream, context);
		_updatePeriodStatus.marshall(value.getUpdatePeriodStatus(), stream, context);
	}

	@Override
	public ConfigurationValidityUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from an empty instance and lets the protected overload fill it from the stream.
		ConfigurationValidityUpdate value = new ConfigurationValidityUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ConfigurationValidityUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setConfigurationValidity((ConfigurationValidity) _configurationValidity.unmarshall(stream, context));
		value.setUpdatePeriodStatus((UpdatePeriodStatus) _updatePeriodStatus.unmarshall(stream, context));
	}


	//================================================================================================
	// XML marshalling
	//================================================================================================
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Each present field is wrapped in its own named node; a null validity or status simply
		// leaves no node, so a read-back object keeps the constructor's value for it.
		ConfigurationValidityUpdate value = ConfigurationValidityUpdate.class.cast(o);
		if (value.getConfigurationValidity() != null) {
			stream.startNode(Attributes.configurationValidity.name());
			_configurationValidity.toXml(value.getConfigurationValidity(), stream, context);
			stream.endNode();
		}
		if (value.getUpdatePeriodStatus() != null) {
			stream.startNode(Attributes.updatePeriodStatus.name());
			_updatePeriodStatus.toXml(value.getUpdatePeriodStatus(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ConfigurationValidityUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Child nodes may come in any order or be missing, since each is matched by name rather
		// than by position.
		ConfigurationValidityUpdate value = new ConfigurationValidityUpdate();
		// Iterate through nodes :
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * For an unknown node such as "status", valueOf fails before attribute is set, the catch
	 * swallows it, and the check after the try throws "No attribute status in class
	 * ConfigurationValidityUpdate". Errors while decoding a known field are rethrown as they are.
	 */
	protected boolean attributeFromXml(ConfigurationValidityUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		selveria.cfmu.cua.domain.marshaller.atfcm.ConfigurationValidityUpdateMarshaller.Attributes attribute = null;
		try {
			attribute = selveria.cfmu.cua.domain.marshaller.atfcm.ConfigurationValidityUpdateMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case configurationValidity:
					value.setConfigurationValidity((ConfigurationValidity) _configurationValidity.fromXml(stream, context));
					result = true;
					break;
				case updatePeriodStatus:
					value.setUpdatePeriodStatus((UpdatePeriodStatus) _updatePeriodStatus.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Expected for unknown attributes
		}
		if (result != true)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConfigurationValidityUpdate");
		return result;
	}
}
