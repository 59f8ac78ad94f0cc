package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SelectedCounts;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Class Marshaller for SelectedCounts.
 */
public class SelectedCountsMarshaller extends ClassMarshaller {
	/**
	 * Marshaller for SelectedCounts.
	 */
	public static final SelectedCountsMarshaller instance =
			new SelectedCountsMarshaller(SelectedCounts.class, false, false);

	/**
	 * Attributes for marshalling.
	 */
	public AttributeMarshaller<Attributes> _smallestHourlyCapacity;
	/**
	 * The two StatusYesNo fields are reference values, unlike the int field, so they carry no
	 * presence flag of their own in marshall.
	 */
	public AttributeMarshaller<Attributes> _atLeastInOneRegulation;
	public AttributeMarshaller<Attributes> _atLeastInOneAppliedRerouting;

	/**
	 * Attribute list.
	 */
	public static enum Attributes {
		/**
		 * The constant names are the XML element names written by toXml and resolved by valueOf.
		 */
		smallestHourlyCapacity,
		atLeastInOneRegulation,
		atLeastInOneAppliedRerouting
	}

	/**
	 * Constructor.
	 * @param type marshalled type
	 * @param isAbstract the marshalled class or one of its inherited class is abstract
	 * @param isFinal marshalled type cannot be inherited
	 */
	protected SelectedCountsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise complex marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();
		_smallestHourlyCapacity = new AttributeMarshaller(IntTypeMarshaller.instance);
		// Each enum field gets its own EnumTypeMarshaller wrapping the shared
		// StatusYesNoMarshaller instance. Like the int field, both fields stay null until
		// initialise runs.
		_atLeastInOneRegulation = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_atLeastInOneAppliedRerouting = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}

	/**
	 * Marshal a Java object in a binary compressed stream.
	 * @param o a Java object
	 * @param stream a binary compressed marshaller
	 * @param context a marshalling context
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		SelectedCounts value = SelectedCounts.class.cast(o);
		// Only the int gets a presence flag. The binary layout is flag, optional int, then the two
		// enum values written directly.
		boolean notNull = !value.isSmallestHourlyCapacityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_smallestHourlyCapacity.marshall(value.getSmallestHourlyCapacity(), stream, context);
		}
		// These two are written unconditionally, so unmarshall always reads them after the
		// optional int, in this same order.
		_atLeastInOneRegulation.marshall(value.getAtLeastInOneRegulation(), stream, context);
		_atLeastInOneAppliedRerouting.marshall(value.getAtLeastInOneAppliedRerouting(), stream, context);
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SelectedCounts unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		SelectedCounts value = new SelectedCounts();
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
	protected void unmarshall(final SelectedCounts value, final BinaryUnmarshaller<?> stream, 
			final UnmarshallingContext context) {
		// If the flag is false, no int is read and the setter is not called. The enum reads that
		// follow start immediately after the flag.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setSmallestHourlyCapacity(_smallestHourlyCapacity.unmarshallInt(stream, context));
		}
		// This cast relies on the EnumTypeMarshaller built in initialise yielding StatusYesNo
		// values.
		value.setAtLeastInOneRegulation((StatusYesNo) _atLeastInOneRegulation.unmarshall(stream, context));
		value.setAtLeastInOneAppliedRerouting((StatusYesNo) _atLeastInOneAppliedRerouting.unmarshall(stream, context));
	}

	/**
	 * Marshal a Java object in XML stream.
	 * @param o a Java object
	 * @param stream an XML marshaller
	 * @param context an XML marshalling context
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		SelectedCounts value = SelectedCounts.class.cast(o);
		// Any field that is absent or null is skipped and produces no element.
		if (!value.isSmallestHourlyCapacityNull()) {
			stream.startNode(Attributes.smallestHourlyCapacity.name());
			IntTypeMarshaller.instance.toXml(value.getSmallestHourlyCapacity(), false, stream, context);
			stream.endNode();
		}
		if (value.getAtLeastInOneRegulation() != null) {
			stream.startNode(Attributes.atLeastInOneRegulation.name());
			_atLeastInOneRegulation.toXml(value.getAtLeastInOneRegulation(), stream, context);
			stream.endNode();
		}
		if (value.getAtLeastInOneAppliedRerouting() != null) {
			stream.startNode(Attributes.atLeastInOneAppliedRerouting.name());
			_atLeastInOneAppliedRerouting.toXml(value.getAtLeastInOneAppliedRerouting(), stream, context);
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
	public SelectedCounts fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// create an object and unmarshall its attributes into it
		SelectedCounts value = new SelectedCounts();
		// The children may appear in any order, and an element that is repeated overwrites the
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
	protected boolean attributeFromXml(final SelectedCounts value, final XmlUnmarshaller stream, 
			final XmlUnmarshallingContext context) {
		boolean result = false;
		// A failure while reading a value, if it is an IllegalArgumentException, is passed on to
		// the caller. An unknown name ends in the exception below.
		Attributes attribute = null;
		try {
			// if the node name is not an object attribute then an exception is thrown; trap it
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case smallestHourlyCapacity:
				value.setSmallestHourlyCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case atLeastInOneRegulation:
				value.setAtLeastInOneRegulation((StatusYesNo) _atLeastInOneRegulation.fromXml(stream, context));
				result = true;
				break;
			case atLeastInOneAppliedRerouting:
				value.setAtLeastInOneAppliedRerouting((StatusYesNo) _atLeastInOneAppliedRerouting.fromXml(stream, context));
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
		// The method returns only true. Any element it could not apply aborts the whole fromXml
		// call.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedCounts");
		}
		return result;
	}

}
