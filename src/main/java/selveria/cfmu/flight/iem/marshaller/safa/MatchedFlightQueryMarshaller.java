/*
 * Converts MatchedFlightQuery objects to and from a binary stream and to and from XML, one field
 * at a time. initialise builds one AttributeMarshaller per field, and marshall, unmarshall, toXml
 * and fromXml all go through those fields, so initialise must run on the instance before any of
 * them or the first field access throws NullPointerException. The binary form writes the fields in
 * a fixed sequence that unmarshall reads back in the same sequence, with a boolean presence flag
 * ahead of eobd. The XML form writes one child element per non-null field, named after an
 * Attributes constant, and fromXml dispatches each child through attributeFromXml by that name.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

/**
 * The shared instance is created with isAbstract and isFinal both false, and its attribute fields
 * stay null until initialise is called on it.
 */
public class MatchedFlightQueryMarshaller
		extends
		selveria.cfmu.common.iem.marshaller.ClassMarshaller {
	/**
	 * Singleton marshaller instance.
	 */
	public static final MatchedFlightQueryMarshaller instance = new MatchedFlightQueryMarshaller(
			selveria.cfmu.flight.iem.safa.MatchedFlightQuery.class, false,
			false);

	/**
	 * Null until initialise runs; it wraps the shared string type marshaller and serves both the
	 * binary and the XML form of ifplIdRegExp.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _ifplIdRegExp;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _aircraftIdRegExp;

	/**
	 * Wraps an ArrayTypeMarshaller over string elements, so this field carries a String[] and
	 * every read path casts its result to that type.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _involvedCountries;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _alarmPublicIdRegExp;

	/**
	 * Wraps an EnumTypeMarshaller around AlarmLevelMarshaller.instance; unmarshall and
	 * attributeFromXml cast its result to AlarmLevel, as the _typeOfFlight field below does with
	 * TypeOfFlight.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _mostPenalisingAlarmLevel;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _typeOfFlight;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _adepRegExp;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _adesRegExp;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _aircraftOperatorRegExp;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _aircraftRegistrationRegExp;

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _aircraftTypeRegExp;

	/**
	 * Used only by the binary path, where unmarshall reads it through unmarshallLong rather than
	 * the generic unmarshall; toXml and attributeFromXml handle eobd through
	 * LongTypeMarshaller.instance directly.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _eobd;

	/** Collection of valid XML names. */
	public static enum Attributes {
		/**
		 * Each constant's name is used verbatim as the XML element name in toXml and is matched
		 * exactly, case included, by Attributes.valueOf in attributeFromXml, so renaming a
		 * constant changes the XML format; for example a child named adesRegExp is accepted while
		 * AdesRegExp is rejected.
		 */
		ifplIdRegExp, aircraftIdRegExp, involvedCountries, alarmPublicIdRegExp, mostPenalisingAlarmLevel, typeOfFlight, adepRegExp, adesRegExp, aircraftOperatorRegExp, aircraftRegistrationRegExp, aircraftTypeRegExp, eobd;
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
	protected MatchedFlightQueryMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Calls super.initialise first and then builds all twelve attribute marshallers; it must
	 * finish before any marshalling method runs, and calling it again replaces every field with a
	 * new instance.
	 */
	public void initialise() {
		// Initialise the parent.
		super.initialise();

		_ifplIdRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_aircraftIdRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_involvedCountries = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(
						selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));

		_alarmPublicIdRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_mostPenalisingAlarmLevel = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(
						selveria.cfmu.flight.iem.marshaller.safa.AlarmLevelMarshaller.instance));

		_typeOfFlight = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(
						selveria.cfmu.flight.iem.marshaller.safa.TypeOfFlightMarshaller.instance));

		_adepRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_adesRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_aircraftOperatorRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_aircraftRegistrationRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_aircraftTypeRegExp = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);

		_eobd = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller(
				selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance);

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
		final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value = selveria.cfmu.flight.iem.safa.MatchedFlightQuery.class
				.cast(o);

		// The cast above throws ClassCastException for an object of another type and yields null
		// for null, which then fails here with NullPointerException. The sequence of writes below
		// is the binary format: unmarshall reads the same twelve fields in the same sequence, so a
		// field added, removed or moved must change in both methods or the two sides no longer
		// line up.
		_ifplIdRegExp.marshall(value.getIfplIdRegExp(), stream, context);

		_aircraftIdRegExp.marshall(value.getAircraftIdRegExp(), stream, context);

		_involvedCountries.marshall(value.getInvolvedCountries(), stream,
				context);

		_alarmPublicIdRegExp.marshall(value.getAlarmPublicIdRegExp(), stream,
				context);

		_mostPenalisingAlarmLevel.marshall(value.getMostPenalisingAlarmLevel(),
				stream, context);

		_typeOfFlight.marshall(value.getTypeOfFlight(), stream, context);

		_adepRegExp.marshall(value.getAdepRegExp(), stream, context);

		_adesRegExp.marshall(value.getAdesRegExp(), stream, context);

		_aircraftOperatorRegExp.marshall(value.getAircraftOperatorRegExp(),
				stream, context);

		_aircraftRegistrationRegExp.marshall(value
				.getAircraftRegistrationRegExp(), stream, context);

		_aircraftTypeRegExp.marshall(value.getAircraftTypeRegExp(), stream,
				context);

		// eobd presence comes from isEobdNull rather than a null check, so the binary form carries
		// an explicit boolean flag first and writes nothing more for eobd when the flag is false;
		// a query without eobd therefore ends with a false flag and no long value.
		final boolean notNull = !value.isEobdNull();

		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance
				.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_eobd.marshall(value.getEobd(), stream, context);
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	public selveria.cfmu.flight.iem.safa.MatchedFlightQuery unmarshall(
			selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// The new query is filled by the protected overload below, which reads fields in the
		// sequence marshall wrote them.
		final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value = new selveria.cfmu.flight.iem.safa.MatchedFlightQuery();

		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(
			final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value,
			selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

		// Each result is cast to the field's Java type; a ClassCastException follows if an
		// attribute marshaller returns something else.
		value
				.setIfplIdRegExp((java.lang.String) _ifplIdRegExp.unmarshall(
						stream, context));

		value.setAircraftIdRegExp((java.lang.String) _aircraftIdRegExp
				.unmarshall(stream, context));

		value
				.setInvolvedCountries((java.lang.String[]) _involvedCountries
						.unmarshall(stream, context));

		value.setAlarmPublicIdRegExp((java.lang.String) _alarmPublicIdRegExp
				.unmarshall(stream, context));

		value
				.setMostPenalisingAlarmLevel((selveria.cfmu.flight.iem.safa.AlarmLevel) _mostPenalisingAlarmLevel
						.unmarshall(stream, context));

		value.setTypeOfFlight((selveria.cfmu.flight.iem.safa.TypeOfFlight) _typeOfFlight
				.unmarshall(stream, context));

		value.setAdepRegExp((java.lang.String) _adepRegExp.unmarshall(stream,
				context));

		value.setAdesRegExp((java.lang.String) _adesRegExp.unmarshall(stream,
				context));

		value
				.setAircraftOperatorRegExp((java.lang.String) _aircraftOperatorRegExp
						.unmarshall(stream, context));

		value
				.setAircraftRegistrationRegExp((java.lang.String) _aircraftRegistrationRegExp
						.unmarshall(stream, context));

		value.setAircraftTypeRegExp((java.lang.String) _aircraftTypeRegExp
				.unmarshall(stream, context));

		// Reads the presence flag written by marshall; when it is false setEobd is not called, so
		// eobd keeps whatever state the new MatchedFlightQuery starts with.
		final boolean notNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance
				.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setEobd(_eobd.unmarshallLong(stream, context));
		}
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
		final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value = selveria.cfmu.flight.iem.safa.MatchedFlightQuery.class
				.cast(o);

		// Marshall the attributes.
		if (value.getIfplIdRegExp() != null) {
			// A field is written only when its getter returns non-null, so a null field produces
			// no element and fromXml later never calls its setter.
			stream.startNode(Attributes.ifplIdRegExp.name());
			_ifplIdRegExp.toXml(value.getIfplIdRegExp(), stream, context);
			stream.endNode();
		}

		if (value.getAircraftIdRegExp() != null) {
			stream.startNode(Attributes.aircraftIdRegExp.name());
			_aircraftIdRegExp.toXml(value.getAircraftIdRegExp(), stream,
					context);
			stream.endNode();
		}

		if (value.getInvolvedCountries() != null) {
			stream.startNode(Attributes.involvedCountries.name());
			_involvedCountries.toXml(value.getInvolvedCountries(), stream,
					context);
			stream.endNode();
		}

		if (value.getAlarmPublicIdRegExp() != null) {
			stream.startNode(Attributes.alarmPublicIdRegExp.name());
			_alarmPublicIdRegExp.toXml(value.getAlarmPublicIdRegExp(), stream,
					context);
			stream.endNode();
		}

		if (value.getMostPenalisingAlarmLevel() != null) {
			stream.startNode(Attributes.mostPenalisingAlarmLevel.name());
			_mostPenalisingAlarmLevel.toXml(value.getMostPenalisingAlarmLevel(),
					stream, context);
			stream.endNode();
		}

		if (value.getTypeOfFlight() != null) {
			stream.startNode(Attributes.typeOfFlight.name());
			_typeOfFlight.toXml(value.getTypeOfFlight(), stream, context);
			stream.endNode();
		}

		if (value.getAdepRegExp() != null) {
			stream.startNode(Attributes.adepRegExp.name());
			_adepRegExp.toXml(value.getAdepRegExp(), stream, context);
			stream.endNode();
		}

		if (value.getAdesRegExp() != null) {
			stream.startNode(Attributes.adesRegExp.name());
			_adesRegExp.toXml(value.getAdesRegExp(), stream, context);
			stream.endNode();
		}

		if (value.getAircraftOperatorRegExp() != null) {
			stream.startNode(Attributes.aircraftOperatorRegExp.name());
			_aircraftOperatorRegExp.toXml(value.getAircraftOperatorRegExp(),
					stream, context);
			stream.endNode();
		}

		if (value.getAircraftRegistrationRegExp() != null) {
			stream.startNode(Attributes.aircraftRegistrationRegExp.name());
			_aircraftRegistrationRegExp.toXml(value
					.getAircraftRegistrationRegExp(), stream, context);
			stream.endNode();
		}

		if (value.getAircraftTypeRegExp() != null) {
			stream.startNode(Attributes.aircraftTypeRegExp.name());
			_aircraftTypeRegExp.toXml(value.getAircraftTypeRegExp(), stream,
					context);
			stream.endNode();
		}

		// eobd uses isEobdNull for presence and LongTypeMarshaller.instance directly instead of
		// _eobd; the same false argument is passed to fromXmlPrimitive when attributeFromXml reads
		// it back.
		if (!value.isEobdNull()) {
			stream.startNode(Attributes.eobd.name());
			selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance
					.toXml(value.getEobd(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	public selveria.cfmu.flight.iem.safa.MatchedFlightQuery fromXml(
			selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value = new selveria.cfmu.flight.iem.safa.MatchedFlightQuery();

		// Children are handled one by one in document order, so their order in the XML does not
		// matter; a repeated element calls its setter again, and any unrecognised element name
		// aborts the whole read with IllegalArgumentException. moveDown and moveUp bracket each
		// child so attributeFromXml sees that child's name and content.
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
	 * @param context
	 *            unmarshalling context.
	 * @param value
	 *            value being unmarshalled.
	 */
	protected boolean attributeFromXml(
			final selveria.cfmu.flight.iem.safa.MatchedFlightQuery value,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// The method can return only true: every path that leaves result false reaches the throw
		// below.
		boolean result = false;
		// Attributes.valueOf throws IllegalArgumentException for a name that is not a constant,
		// which ends in the "No attribute" message below. An IllegalArgumentException from a
		// field's fromXml is passed on to the caller.
		Attributes attribute = null;
		try {
			// Enum.valueOf needs an exact name match; a null node name would raise
			// NullPointerException here, which the catch below does not handle.
			attribute = Attributes
					.valueOf(stream.getNodeName());
			// The switch covers all twelve constants, so every name that valueOf accepts sets
			// result to true once its field has been read.
			switch (attribute) {
			case ifplIdRegExp:
				value.setIfplIdRegExp((java.lang.String) _ifplIdRegExp
						.fromXml(stream, context));
				result = true;
				break;
			case aircraftIdRegExp:
				value.setAircraftIdRegExp((java.lang.String) _aircraftIdRegExp
						.fromXml(stream, context));
				result = true;
				break;
			case involvedCountries:
				value.setInvolvedCountries((java.lang.String[]) _involvedCountries
						.fromXml(stream, context));
				result = true;
				break;
			case alarmPublicIdRegExp:
				value.setAlarmPublicIdRegExp((java.lang.String) _alarmPublicIdRegExp
						.fromXml(stream, context));
				result = true;
				break;
			case mostPenalisingAlarmLevel:
				value
						.setMostPenalisingAlarmLevel((selveria.cfmu.flight.iem.safa.AlarmLevel) _mostPenalisingAlarmLevel
								.fromXml(stream, context));
				result = true;
				break;
			case typeOfFlight:
				value
						.setTypeOfFlight((selveria.cfmu.flight.iem.safa.TypeOfFlight) _typeOfFlight
								.fromXml(stream, context));
				result = true;
				break;
			case adepRegExp:
				value.setAdepRegExp((java.lang.String) _adepRegExp.fromXml(
						stream, context));
				result = true;
				break;
			case adesRegExp:
				value.setAdesRegExp((java.lang.String) _adesRegExp.fromXml(
						stream, context));
				result = true;
				break;
			case aircraftOperatorRegExp:
				value
						.setAircraftOperatorRegExp((java.lang.String) _aircraftOperatorRegExp
								.fromXml(stream, context));
				result = true;
				break;
			case aircraftRegistrationRegExp:
				value
						.setAircraftRegistrationRegExp((java.lang.String) _aircraftRegistrationRegExp
								.fromXml(stream, context));
				result = true;
				break;
			case aircraftTypeRegExp:
				value
						.setAircraftTypeRegExp((java.lang.String) _aircraftTypeRegExp
								.fromXml(stream, context));
				result = true;
				break;
			case eobd:
				value
						.setEobd(selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance
								.fromXmlPrimitive(false, stream, context));

				result = true;
				break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// No such attribute, leave result set to false.
		}

		// For example, a child named flightLevel fails valueOf, leaves result false and produces
		// the message No attribute flightLevel in class MatchedFlightQuery.
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class MatchedFlightQuery");
		}

		return result;
	}

}
