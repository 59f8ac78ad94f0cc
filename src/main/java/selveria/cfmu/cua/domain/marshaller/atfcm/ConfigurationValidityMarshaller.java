/*
 * Converts ConfigurationValidity objects to and from a positional binary form and a child-node XML
 * form, using one AttributeMarshaller per field. The shared instance needs initialise called
 * before any marshalling, because the three attribute fields stay null until then. Binary writing
 * and reading both walk period, configurationId and dataSource in one fixed order. XML writing
 * skips null fields, and XML reading sends each child node to a field by its name through the
 * Attributes enum.
 */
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidity;
import selveria.cfmu.cua.domain.atfcm.DataSource;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class ConfigurationValidityMarshaller extends ClassMarshaller {

	/**
	 * Single shared marshaller for ConfigurationValidity; ConfigurationValidityUpdateMarshaller
	 * builds its nested field from this instance's type marshaller.
	 */
	public static final ConfigurationValidityMarshaller instance = new ConfigurationValidityMarshaller(ConfigurationValidity.class, false, false);

	/**
	 * These constant names are also the XML element names that toXml writes and that valueOf
	 * matches in attributeFromXml, so renaming one changes the XML format.
	 */
	public static enum Attributes {period, configurationId, dataSource}

	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _configurationId;
	public AttributeMarshaller<Attributes> _dataSource;

	protected ConfigurationValidityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Base initialisation runs first, and only then are the field marshallers built; calling
		// marshall or fromXml before this would hit null fields.
		super.initialise();
		_period = new AttributeMarshaller<>(PeriodMarshaller.instance.getTypeMarshaller());
		_configurationId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_dataSource = new AttributeMarshaller<>(new EnumTypeMarshaller<>(DataSourceMarshaller.instance));
	}

	//================================================================================================
	// Binary marshalling
	//================================================================================================
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form carries no field names, so this write order is the format itself and
		// must match the reads in the protected unmarshall.
		ConfigurationValidity value = ConfigurationValidity.class.cast(o);
		_period.marshall(value.getPeriod(), stream, context);
		_configurationId.marshall(value.getConfigurationId(), stream, context);
		_dataSource.marshall(value.getDataSource(), stream, context);
	}

	@Override
	public ConfigurationValidity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ConfigurationValidity value = new ConfigurationValidity();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the fields in the same order marshall wrote them; swapping two lines would give one
	 * field's bytes to another field's marshaller.
	 */
	protected void unmarshall(ConfigurationValidity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setPeriod((Period) _period.unmarshall(stream, context));
		value.setConfigurationId((String) _configurationId.unmarshall(stream, context));
		value.setDataSource((DataSource) _dataSource.unmarshall(stream, context));
	}


	//================================================================================================
	// XML marshalling
	//================================================================================================
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// A null field produces no node at all, so reading the XML back leaves that field as the
		// no-argument constructor set it.
		ConfigurationValidity value = ConfigurationValidity.class.cast(o);
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getConfigurationId() != null) {
			stream.startNode(Attributes.configurationId.name());
			_configurationId.toXml(value.getConfigurationId(), stream, context);
			stream.endNode();
		}
		if (value.getDataSource() != null) {
			stream.startNode(Attributes.dataSource.name());
			_dataSource.toXml(value.getDataSource(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ConfigurationValidity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ConfigurationValidity value = new ConfigurationValidity();
		// Iterate through nodes :
		while (stream.hasMoreChildren()) {
			// The moveDown and moveUp pair brings the stream back to the parent level before
			// hasMoreChildren is checked again; a parent with no children gives an object holding
			// only constructor defaults.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws; it never returns false. For a node named "foo", valueOf throws while
	 * attribute is still null, the exception is swallowed, result stays false, and the final check
	 * throws "No attribute foo in class ConfigurationValidity".
	 */
	protected boolean attributeFromXml(ConfigurationValidity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		selveria.cfmu.cua.domain.marshaller.atfcm.ConfigurationValidityMarshaller.Attributes attribute = null;
		try {
			attribute = selveria.cfmu.cua.domain.marshaller.atfcm.ConfigurationValidityMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case period:
					value.setPeriod((Period) _period.fromXml(stream, context));
					result = true;
					break;
				case configurationId:
					value.setConfigurationId((String) _configurationId.fromXml(stream, context));
					result = true;
					break;
				case dataSource:
					value.setDataSource((DataSource) _dataSource.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException raised while decoding a known field is passed on
			// unchanged, because attribute is already set by then.
			if (attribute != null) {
				throw e;
			}
			// Expected for unknown attributes
		}
		if (result != true)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConfigurationValidity");
		return result;
	}
}
