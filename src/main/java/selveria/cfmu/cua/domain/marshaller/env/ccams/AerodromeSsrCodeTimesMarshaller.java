/*
 * Converts AerodromeSsrCodeTimes objects to and from a binary stream and XML. It covers one enum
 * assignment mode and three int times. initialise builds the per-attribute marshallers that the
 * other methods use, so it has to run before any of them. Binary marshall and unmarshall walk the
 * fields in the same fixed order, with a boolean presence flag before each time. XML writes one
 * child node per present field, and fromXml hands each child to attributeFromXml, which picks the
 * field by node name and rejects names not in Attributes.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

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
import selveria.cfmu.cua.domain.env.ccams.AerodromeSsrCodeTimes;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.ccams.AerodromeSsrCodeTimes
 * 
 */
public class AerodromeSsrCodeTimesMarshaller extends ClassMarshaller {

	/**
	 * Instance of marshaller for this class
	 */
	public static final AerodromeSsrCodeTimesMarshaller instance = new AerodromeSsrCodeTimesMarshaller(
			AerodromeSsrCodeTimes.class, false, false);

	/**
	 * Enumeration of attributes of the class
	 * 
	 */
	public static enum Attributes {

		/**
		 * Attribute departureSsrCodeAssignmentMode
		 */
		departureSsrCodeAssignmentMode,

		/**
		 * Attribute departureSsrCodeAssignmentTime
		 */
		departureSsrCodeAssignmentTime,

		/**
		 * Attribute arrivalSsrCodeReleaseTime
		 */
		arrivalSsrCodeReleaseTime,

		/**
		 * Attribute arrivalHoldingTime
		 */
		arrivalHoldingTime
	}

	/**
	 * These fields stay null until initialise assigns them. marshall and unmarshall dereference
	 * all four, and the XML methods use the mode one, so initialise must be called before either
	 * path.
	 */
	public AttributeMarshaller<Attributes> _departureSsrCodeAssignmentMode;
	public AttributeMarshaller<Attributes> _departureSsrCodeAssignmentTime;

	public AttributeMarshaller<Attributes> _arrivalSsrCodeReleaseTime;

	public AttributeMarshaller<Attributes> _arrivalHoldingTime;

	/**
	 * Constructor
	 * 
	 * @param type
	 *            Java type
	 * @param isAbstract
	 *            true if the class is abstract, false otherwise
	 * @param isFinal
	 *            true if the class is final, false otherwise
	 */
	protected AerodromeSsrCodeTimesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		// parent object
		super.initialise();

		// Specific class settings
		_departureSsrCodeAssignmentMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				CcamsCodeAssignmentModeMarshaller.instance));
		// The three times share one int marshaller. Whether each time is present is carried by
		// separate boolean flags in marshall, not by the attribute marshaller.
		_departureSsrCodeAssignmentTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_arrivalSsrCodeReleaseTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_arrivalHoldingTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);

	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

		// Class.cast throws ClassCastException if the object is not an AerodromeSsrCodeTimes.
		AerodromeSsrCodeTimes value = AerodromeSsrCodeTimes.class.cast(object);

		// The mode is written first and has no presence flag of its own. Whatever the getter
		// returns, null included, goes straight to the attribute marshaller, and unmarshall reads
		// it back first.
		_departureSsrCodeAssignmentMode.marshall(value.getDepartureSsrCodeAssignmentMode(), stream, context);

		// Each time is preceded by a boolean flag: true means its int follows, false means nothing
		// more is written for that field. Example: departure time set, release time unset and
		// holding time set give mode, true, departure int, false, true, holding int.
		boolean isNotNull = !value.isDepartureSsrCodeAssignmentTimeNull();

		BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
		if (isNotNull) {
			_departureSsrCodeAssignmentTime.marshall(value.getDepartureSsrCodeAssignmentTime(), stream, context);
		}

		// The flag variable is reused for the release time. The field order here must match
		// unmarshall exactly, or every later read is shifted.
		isNotNull = !value.isArrivalSsrCodeReleaseTimeNull();

		BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
		if (isNotNull) {
			_arrivalSsrCodeReleaseTime.marshall(value.getArrivalSsrCodeReleaseTime(), stream, context);
		}

		isNotNull = !value.isArrivalHoldingTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
		if (isNotNull) {
			_arrivalHoldingTime.marshall(value.getArrivalHoldingTime(), stream, context);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AerodromeSsrCodeTimes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from a new object and lets the protected overload fill it from the stream.
		AerodromeSsrCodeTimes value = new AerodromeSsrCodeTimes();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling
	 * 
	 * @param value
	 *            unmarshalled object
	 * @param stream
	 *            binary unmarshalling stream
	 * @param context
	 *            unmarshalling context
	 */
	protected void unmarshall(AerodromeSsrCodeTimes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads in the order marshall wrote: the mode, then a flag and an optional int for each
		// time.
		value.setDepartureSsrCodeAssignmentMode((CcamsCodeAssignmentMode) _departureSsrCodeAssignmentMode.unmarshall(
				stream, context));

		// A false flag means no int is read for this field and the setter is skipped. The field
		// keeps whatever value a new AerodromeSsrCodeTimes starts with.
		boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isNotNull) {
			value.setDepartureSsrCodeAssignmentTime(_departureSsrCodeAssignmentTime.unmarshallInt(stream, context));
		}

		isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isNotNull) {
			value.setArrivalSsrCodeReleaseTime(_arrivalSsrCodeReleaseTime.unmarshallInt(stream, context));
		}

		isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isNotNull) {
			value.setArrivalHoldingTime(_arrivalHoldingTime.unmarshallInt(stream, context));
		}

	}

	/**
	 * utility method for xml marshalling
	 * 
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

		AerodromeSsrCodeTimes value = AerodromeSsrCodeTimes.class.cast(object);

		// An absent field produces no node at all. fromXml then never sees that child, and the
		// field keeps its default.
		if (value.getDepartureSsrCodeAssignmentMode() != null) {
			stream.startNode(Attributes.departureSsrCodeAssignmentMode.name());
			_departureSsrCodeAssignmentMode.toXml(value.getDepartureSsrCodeAssignmentMode(), stream, context);
			stream.endNode();
		}

		// The times are written directly by IntTypeMarshaller rather than through the attribute
		// fields, matching the fromXmlPrimitive calls in attributeFromXml.
		if (!value.isDepartureSsrCodeAssignmentTimeNull()) {
			stream.startNode(Attributes.departureSsrCodeAssignmentTime.name());
			IntTypeMarshaller.instance.toXml(value.getDepartureSsrCodeAssignmentTime(), false, stream, context);
			stream.endNode();
		}

		if (!value.isArrivalSsrCodeReleaseTimeNull()) {
			stream.startNode(Attributes.arrivalSsrCodeReleaseTime.name());
			IntTypeMarshaller.instance.toXml(value.getArrivalSsrCodeReleaseTime(), false, stream, context);
			stream.endNode();
		}

		if (!value.isArrivalHoldingTimeNull()) {
			stream.startNode(Attributes.arrivalHoldingTime.name());
			IntTypeMarshaller.instance.toXml(value.getArrivalHoldingTime(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * utility method for xml unmarshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public AerodromeSsrCodeTimes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AerodromeSsrCodeTimes value = new AerodromeSsrCodeTimes();

		// Each child element carries one attribute. moveDown and moveUp bracket it so
		// attributeFromXml reads only that child. Child order does not matter, and a repeated name
		// calls the setter again, so the last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Xml attribute unmarshalling
	 * 
	 * @param value
	 *            unmarshalled object
	 * @param stream
	 *            xml unmarshalling stream
	 * @param context
	 *            unmarshalling context
	 */
	protected boolean attributeFromXml(AerodromeSsrCodeTimes value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for a node name not in Attributes. While
		// attribute is still null, that exception is swallowed here and replaced below by a
		// message naming the node and class.
		try {
			// parse node name
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case departureSsrCodeAssignmentMode:
				value.setDepartureSsrCodeAssignmentMode((CcamsCodeAssignmentMode) _departureSsrCodeAssignmentMode
						.fromXml(stream, context));
				result = true;
				break;
			case departureSsrCodeAssignmentTime:
				value.setDepartureSsrCodeAssignmentTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream,
						context));
				result = true;
				break;
			case arrivalSsrCodeReleaseTime:
				value.setArrivalSsrCodeReleaseTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case arrivalHoldingTime:
				value.setArrivalHoldingTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				// nothing to do
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and the failure came from reading the
			// value, so that exception is passed on unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		// This is reached with result false only for an unknown node name. For example, a child
		// named foo yields "No attribute foo in class AerodromeSsrCodeTimes".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
					+ AerodromeSsrCodeTimes.class.getSimpleName());
		}

		return result;
	}

}
