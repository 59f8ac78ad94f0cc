/*
 * Converts MatchingAlarmReference objects, which pair an AlarmReference with an array of
 * SelectionCriteriaReference values, to and from binary and XML forms. initialise builds the two
 * attribute marshallers from the type marshallers of AlarmReferenceMarshaller and
 * SelectionCriteriaReferenceMarshaller, and every other method uses those fields, so initialise
 * has to be called first. marshall writes alarm then selectionCriteria and unmarshall reads them
 * back in that sequence, while toXml writes an element for each non-null field and fromXml maps
 * each child element back by name through attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

public class MatchingAlarmReferenceMarshaller
		extends
		selveria.cfmu.common.iem.marshaller.ClassMarshaller {
	/**
	 * Singleton marshaller instance.
	 */
	public static final MatchingAlarmReferenceMarshaller instance = new MatchingAlarmReferenceMarshaller(
			selveria.cfmu.flight.iem.safa.MatchingAlarmReference.class,
			false, false);

	// attribute marshaller fields
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _alarm;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _selectionCriteria;

	/** Collection of valid XML names. */
	public static enum Attributes {
		/**
		 * The constant names are the XML element names and are matched exactly by valueOf in
		 * attributeFromXml, so renaming one changes the XML format.
		 */
		alarm, selectionCriteria;
	}

	/**
	 * Class type constructor.
	 * 
	 * @param type
	 *            class type.
	 * @param isAbstract
	 *            abstract indicator.
	 * @param isFinal
	 *            final indicator.
	 */
	protected MatchingAlarmReferenceMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Relies on the singleton instances of AlarmReferenceMarshaller and
	 * SelectionCriteriaReferenceMarshaller; the fields delegate to the type marshallers those
	 * return.
	 */
	public void initialise() {
		// Initialise the parent.
		super.initialise();

		// initialise each attribute marshaller
		_alarm = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.flight.iem.marshaller.safa.AlarmReferenceMarshaller.instance
						.getTypeMarshaller());

		// selectionCriteria is an array, so the element type marshaller is wrapped in an
		// ArrayTypeMarshaller and results are cast to SelectionCriteriaReference[].
		_selectionCriteria = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(
						selveria.cfmu.flight.iem.marshaller.safa.SelectionCriteriaReferenceMarshaller.instance
								.getTypeMarshaller()));

	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshall(
			final Object o,
			selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
			selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		// Cast object to the expected type.
		final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value = selveria.cfmu.flight.iem.safa.MatchingAlarmReference.class
				.cast(o);

		// alarm is written before selectionCriteria to match the read sequence in unmarshall;
		// changing one side without the other breaks the binary form.
		_alarm.marshall(value.getAlarm(), stream, context);

		_selectionCriteria.marshall(value.getSelectionCriteria(), stream,
				context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	public selveria.cfmu.flight.iem.safa.MatchingAlarmReference unmarshall(
			selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value = new selveria.cfmu.flight.iem.safa.MatchingAlarmReference();

		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(
			final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value,
			selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

		// Each result is cast to the field's Java type, so a ClassCastException follows if a type
		// marshaller returns another type.
		value.setAlarm((selveria.cfmu.flight.iem.safa.AlarmReference) _alarm
				.unmarshall(stream, context));

		value
				.setSelectionCriteria((selveria.cfmu.flight.iem.safa.SelectionCriteriaReference[]) _selectionCriteria
						.unmarshall(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(
			final Object o,
			selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
			selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		// Cast object to the expected type.
		final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value = selveria.cfmu.flight.iem.safa.MatchingAlarmReference.class
				.cast(o);

		// Marshall the attributes.
		if (value.getAlarm() != null) {
			// A null field is omitted from the XML, and fromXml then leaves the matching setter
			// uncalled.
			stream.startNode(Attributes.alarm.name());
			_alarm.toXml(value.getAlarm(), stream, context);
			stream.endNode();
		}

		if (value.getSelectionCriteria() != null) {
			stream.startNode(Attributes.selectionCriteria.name());
			_selectionCriteria.toXml(value.getSelectionCriteria(), stream,
					context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	public selveria.cfmu.flight.iem.safa.MatchingAlarmReference fromXml(
			selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value = new selveria.cfmu.flight.iem.safa.MatchingAlarmReference();

		// Children may appear in any order; a repeated element calls its setter again, and an
		// unknown element name aborts the read with IllegalArgumentException.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Unmarshall an attribute value.
	 * 
	 * @param stream
	 *            unmarshalling stream.
	 * @param context
	 *            unmarshalling context.
	 * @param value
	 *            value being unmarshalled.
	 */
	protected boolean attributeFromXml(
			final selveria.cfmu.flight.iem.safa.MatchingAlarmReference value,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// The method can return only true, since a false result always leads to the throw below.
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes
					.valueOf(stream.getNodeName());
			switch (attribute) {
			case alarm:
				value.setAlarm((selveria.cfmu.flight.iem.safa.AlarmReference) _alarm
						.fromXml(stream, context));
				result = true;
				break;
			case selectionCriteria:
				value
						.setSelectionCriteria((selveria.cfmu.flight.iem.safa.SelectionCriteriaReference[]) _selectionCriteria
								.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (final IllegalArgumentException e) {
			// A non-null attribute means valueOf accepted the name, so the exception came from a
			// field's fromXml and is passed on; only an unknown name is swallowed here.
			if (attribute != null) {
				throw e;
			}
			// No such attribute, leave result set to false.
		}

		// For example, a child named criteria fails valueOf and produces the message No attribute
		// criteria in class MatchingAlarmReference.
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class MatchingAlarmReference");
		}

		return result;
	}

}
