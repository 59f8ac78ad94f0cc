package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;

/**
 * Class Marshaller for SelectedConfiguration.
 */
public class SelectedConfigurationMarshaller extends ClassMarshaller {
	/**
	 * Marshaller for SelectedConfiguration.
	 */
	public static final SelectedConfigurationMarshaller instance =
			new SelectedConfigurationMarshaller(SelectedConfiguration.class, false, false);

	/**
	 * Attributes for marshalling.
	 */
	public AttributeMarshaller<Attributes> _configurationId;
	public AttributeMarshaller<Attributes> _airspaces;

	/**
	 * Attribute list.
	 */
	public static enum Attributes {
		/**
		 * The constant names serve as XML element names in toXml and are matched by valueOf when
		 * reading.
		 */
		configurationId,
		airspaces
	}

	/**
	 * Constructor.
	 * @param type marshalled type
	 * @param isAbstract the marshalled class or one of its inherited class is abstract
	 * @param isFinal marshalled type cannot be inherited
	 */
	protected SelectedConfigurationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise complex marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();
		_configurationId = new AttributeMarshaller(StringTypeMarshaller.instance);
		// The airspaces field is a String array, built by wrapping the string marshaller in an
		// array marshaller. Both marshallers are created only in initialise, so the fields are
		// null before that.
		_airspaces = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	/**
	 * Marshal a Java object in a binary compressed stream.
	 * @param o a Java object
	 * @param stream a binary compressed marshaller
	 * @param context a marshalling context
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		SelectedConfiguration value = SelectedConfiguration.class.cast(o);
		// No presence flag is written here. Both reference values go straight to their attribute
		// marshallers, configurationId first and airspaces second.
		_configurationId.marshall(value.getConfigurationId(), stream, context);
		_airspaces.marshall(value.getAirspaces(), stream, context);
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SelectedConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		SelectedConfiguration value = new SelectedConfiguration();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * This method is to be called on the derived marshaller class if inherits another class.
	 * @param value the Java object to fill
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 */
	protected void unmarshall(final SelectedConfiguration value, final BinaryUnmarshaller<?> stream, 
			final UnmarshallingContext context) {
		// The values are read in the same order they were written. Each cast must match the type
		// given in initialise, or a ClassCastException is raised.
		value.setConfigurationId((String) _configurationId.unmarshall(stream, context));
		value.setAirspaces((String[]) _airspaces.unmarshall(stream, context));
	}

	/**
	 * Marshal a Java object in XML stream.
	 * @param o a Java object
	 * @param stream an XML marshaller
	 * @param context an XML marshalling context
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		SelectedConfiguration value = SelectedConfiguration.class.cast(o);
		// Reference fields are checked against null directly, and a null field produces no
		// element.
		if (value.getConfigurationId() != null) {
			stream.startNode(Attributes.configurationId.name());
			_configurationId.toXml(value.getConfigurationId(), stream, context);
			stream.endNode();
		}
		if (value.getAirspaces() != null) {
			stream.startNode(Attributes.airspaces.name());
			_airspaces.toXml(value.getAirspaces(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Unmarshal a Java object from an XML stream.
	 * @param stream an XML unmarshaller
	 * @param context an XML unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SelectedConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// create an object and unmarshall its attributes into it
		SelectedConfiguration value = new SelectedConfiguration();
		// The loop reads children in any order, and the setter of a repeated element is called
		// again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Unmarshal one attribute of a Java object from an XML stream.
	 * @param value the Java object to fill
	 * @param stream an XML unmarshaller
	 * @param context an XML unmarshalling context
	 * @return true if the attribute was set
	 */
	protected boolean attributeFromXml(final SelectedConfiguration value, final XmlUnmarshaller stream, 
			final XmlUnmarshallingContext context) {
		boolean result = false;
		// An IllegalArgumentException thrown while reading either value is passed on to the
		// caller.
		Attributes attribute = null;
		try {
			// if the node name is not an object attribute then an exception is thrown; trap it
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case configurationId:
				// The cast has to agree with the element type built in initialise.
				value.setConfigurationId((String) _configurationId.fromXml(stream, context));
				result = true;
				break;
			case airspaces:
				value.setAirspaces((String[]) _airspaces.fromXml(stream, context));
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
		}
		// The method returns only true. An unmatched or failed element throws instead, and the
		// remaining siblings are left unread.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
					" in class SelectedConfiguration");
		}
		return result;
	}

}
