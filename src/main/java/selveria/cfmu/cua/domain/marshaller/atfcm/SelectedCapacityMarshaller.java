package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SelectedCapacity;

/**
 * Class Marshaller for SelectedCapacity.
 */
public class SelectedCapacityMarshaller extends ClassMarshaller {
	/**
	 * Marshaller for SelectedCapacity.
	 */
	public static final SelectedCapacityMarshaller instance =
			new SelectedCapacityMarshaller(SelectedCapacity.class, false, false);

	/**
	 * Attributes for marshalling.
	 */
	public AttributeMarshaller<Attributes> _trafficVolumeTrafficType;
	public AttributeMarshaller<Attributes> _capacity;

	/**
	 * Attribute list.
	 */
	public static enum Attributes {
		/**
		 * The constant names are the XML element names used by toXml and valueOf. The field order
		 * of the binary stream is fixed by marshall and unmarshall, not by this enum.
		 */
		trafficVolumeTrafficType,
		capacity
	}

	/**
	 * Constructor.
	 * @param type marshalled type
	 * @param isAbstract the marshalled class or one of its inherited class is abstract
	 * @param isFinal marshalled type cannot be inherited
	 */
	protected SelectedCapacityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise complex marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();
		// Both fields stay null until initialise runs. Every binary or XML call depends on them.
		_trafficVolumeTrafficType = new AttributeMarshaller(IntTypeMarshaller.instance);
		_capacity = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Marshal a Java object in a binary compressed stream.
	 * @param o a Java object
	 * @param stream a binary compressed marshaller
	 * @param context a marshalling context
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		SelectedCapacity value = SelectedCapacity.class.cast(o);
		boolean notNull = !value.isTrafficVolumeTrafficTypeNull();
		// Each int is preceded by its own presence flag, giving flag, int, flag, int, with an int
		// omitted when its flag is false. unmarshall must read the fields in this same order, or
		// every later value is misread.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_trafficVolumeTrafficType.marshall(value.getTrafficVolumeTrafficType(), stream, context);
		}
		// The second flag is written even when the first field was absent, so the stream always
		// holds two flags.
		notNull = !value.isCapacityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_capacity.marshall(value.getCapacity(), stream, context);
		}
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SelectedCapacity unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		SelectedCapacity value = new SelectedCapacity();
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
	protected void unmarshall(final SelectedCapacity value, final BinaryUnmarshaller<?> stream, 
			final UnmarshallingContext context) {
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setTrafficVolumeTrafficType(_trafficVolumeTrafficType.unmarshallInt(stream, context));
		}
		// This reads the second presence flag, and it is reached whether or not the first int was
		// present.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setCapacity(_capacity.unmarshallInt(stream, context));
		}
	}

	/**
	 * Marshal a Java object in XML stream.
	 * @param o a Java object
	 * @param stream an XML marshaller
	 * @param context an XML marshalling context
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		SelectedCapacity value = SelectedCapacity.class.cast(o);
		// Elements are written in enum order, and a null field is skipped entirely. fromXml
		// accepts them in any order.
		if (!value.isTrafficVolumeTrafficTypeNull()) {
			stream.startNode(Attributes.trafficVolumeTrafficType.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficVolumeTrafficType(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCapacityNull()) {
			stream.startNode(Attributes.capacity.name());
			IntTypeMarshaller.instance.toXml(value.getCapacity(), false, stream, context);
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
	public SelectedCapacity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// create an object and unmarshall its attributes into it
		SelectedCapacity value = new SelectedCapacity();
		// A missing element leaves its field as constructed, and a repeated element overwrites the
		// earlier value.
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
	protected boolean attributeFromXml(final SelectedCapacity value, final XmlUnmarshaller stream, 
			final XmlUnmarshallingContext context) {
		boolean result = false;
		// An unknown element name ends at the "No attribute" exception below. An
		// IllegalArgumentException from parsing the int or from a setter is passed on to the
		// caller.
		Attributes attribute = null;
		try {
			// if the node name is not an object attribute then an exception is thrown; trap it
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case trafficVolumeTrafficType:
				value.setTrafficVolumeTrafficType(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case capacity:
				value.setCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		// The method returns only true and throws otherwise. The rest of the sibling elements are
		// then not read.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedCapacity");
		}
		return result;
	}

}
