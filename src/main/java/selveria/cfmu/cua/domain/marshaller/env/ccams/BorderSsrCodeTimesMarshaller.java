/*
 * Converts BorderSsrCodeTimes objects to and from a binary stream and XML. The object holds an
 * enum entry mode, an optional int entry time, and an id handled by the type marshaller that
 * EnvObjectHeaderMarshaller exposes. initialise creates the per-attribute marshallers and must run
 * before the other methods. The binary form is the mode, a presence flag with the optional time,
 * then the id, and unmarshall reads them in that order. In XML, a child node is emitted per
 * present field, and fromXml dispatches each child by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes
 * 
 */

public class BorderSsrCodeTimesMarshaller extends ClassMarshaller {

	/**
	 * Instance of marshaller for this class
	 */
	public static final BorderSsrCodeTimesMarshaller instance = new BorderSsrCodeTimesMarshaller(
			BorderSsrCodeTimes.class, false, false);

	/**
	 * Enumeration of attributes of the class
	 * 
	 */
	public static enum Attributes {

		/**
		 * Attribute entrySsrCodeAssignmentMode
		 */
		entrySsrCodeAssignmentMode,

		/**
		 * Attribute entrySsrCodeAssignmentTime
		 */
		entrySsrCodeAssignmentTime,

		/**
		 * Attribute id
		 */
		id
	}

	/**
	 * These fields are null until initialise runs; marshall, unmarshall and the XML methods
	 * dereference them.
	 */
	public AttributeMarshaller<Attributes> _entrySsrCodeAssignmentMode;
	public AttributeMarshaller<Attributes> _entrySsrCodeAssignmentTime;
	public AttributeMarshaller<Attributes> _id;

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
	protected BorderSsrCodeTimesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
		_entrySsrCodeAssignmentMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				CcamsCodeAssignmentModeMarshaller.instance));
		_entrySsrCodeAssignmentTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// The id reuses the type marshaller obtained from EnvObjectHeaderMarshaller.instance, so
		// its binary and XML layout are whatever that marshaller produces.
		_id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());

	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

		// Class.cast throws ClassCastException if the object is not a BorderSsrCodeTimes.
		BorderSsrCodeTimes value = BorderSsrCodeTimes.class.cast(object);

		_entrySsrCodeAssignmentMode.marshall(value.getEntrySsrCodeAssignmentMode(), stream, context);

		// Only the time carries a presence flag; the mode and id go to their attribute marshallers
		// as they are, null included. Example: with the time unset, the stream holds mode, false,
		// id, with no int between them.
		boolean isNotNull = !value.isEntrySsrCodeAssignmentTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
		if (isNotNull) {
			_entrySsrCodeAssignmentTime.marshall(value.getEntrySsrCodeAssignmentTime(), stream, context);
		}
		
		// The id is written last, so unmarshall must read it only after the flag and the optional
		// time.
		_id.marshall(value.getId(), stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BorderSsrCodeTimes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Starts from a new object and lets the protected overload fill it from the stream.
		BorderSsrCodeTimes value = new BorderSsrCodeTimes();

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
	protected void unmarshall(BorderSsrCodeTimes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setEntrySsrCodeAssignmentMode((CcamsCodeAssignmentMode) _entrySsrCodeAssignmentMode.unmarshall(stream,
				context));

		// False means marshall wrote no int. The setter is skipped, and the field keeps whatever a
		// new BorderSsrCodeTimes starts with.
		boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isNotNull) {
			value.setEntrySsrCodeAssignmentTime(_entrySsrCodeAssignmentTime.unmarshallInt(stream, context));
		}
		
		// The cast assumes the id marshaller yields an EnvObjectHeader; anything else throws
		// ClassCastException.
		value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
	}

	/**
	 * utility method for xml marshalling
	 * 
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

		BorderSsrCodeTimes value = BorderSsrCodeTimes.class.cast(object);

		if (value.getEntrySsrCodeAssignmentMode() != null) {
			stream.startNode(Attributes.entrySsrCodeAssignmentMode.name());
			_entrySsrCodeAssignmentMode.toXml(value.getEntrySsrCodeAssignmentMode(), stream, context);
			stream.endNode();
		}

		if (!value.isEntrySsrCodeAssignmentTimeNull()) {
			stream.startNode(Attributes.entrySsrCodeAssignmentTime.name());
			IntTypeMarshaller.instance.toXml(value.getEntrySsrCodeAssignmentTime(), false, stream, context);
			stream.endNode();
		}
		
		// A null id writes no node, and on reading fromXml leaves the id unset.
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * utility method for xml unmarshalling
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public BorderSsrCodeTimes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		BorderSsrCodeTimes value = new BorderSsrCodeTimes();

		// One child per attribute, in any order; a repeated name sets the field again, and the
		// last value wins.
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
	protected boolean attributeFromXml(BorderSsrCodeTimes value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for an unknown node name. That is swallowed
		// while attribute is still null, and a clearer message is thrown below instead.
		try {
			// parse node name
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case entrySsrCodeAssignmentMode:
				value.setEntrySsrCodeAssignmentMode((CcamsCodeAssignmentMode) _entrySsrCodeAssignmentMode.fromXml(
						stream, context));
				result = true;
				break;
			case entrySsrCodeAssignmentTime:
				value.setEntrySsrCodeAssignmentTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case id:
				value.setId((EnvObjectHeader) _id.fromXml(stream, context));
				result = true;
				break;
			default:
				// nothing to do
				break;
			}
		} catch (IllegalArgumentException e) {
			// A resolved attribute means the error came from reading the value, so it is rethrown
			// unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		// Only an unknown node name leaves result false, e.g. "No attribute foo in class
		// BorderSsrCodeTimes".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
					+ BorderSsrCodeTimes.class.getSimpleName());
		}

		return result;
	}

}
