/*
 * Converts SubmissionHistoryInfo objects to and from a binary stream and to and from XML, one
 * field at a time. initialise builds one AttributeMarshaller per field, and marshall, unmarshall,
 * toXml and fromXml then use them. The binary form is positional: marshall writes status,
 * creationTime, operator, nbRpls, nbErrors and detail in that order, and unmarshall reads them
 * back in the same order. The XML form holds one child element per present field and is read back
 * in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionHistoryInfo;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class SubmissionHistoryInfoMarshaller extends ClassMarshaller {

	/**
	 * Singleton instance
	 */
	public static final SubmissionHistoryInfoMarshaller instance = new SubmissionHistoryInfoMarshaller(SubmissionHistoryInfo.class, false, false);

	/**
	 * Enumeration of all attributes
	 */
	public enum Attributes {
		/**
		 * Each constant name is used as the XML element name in toXml and matched back with
		 * valueOf in attributeFromXml, so renaming one changes the XML format.
		 */
		status,
		creationTime,
		operator,
		nbRpls,
		nbErrors,
		detail
	}

	/**
	 * Attribute marshaller declaration section
	 */
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _creationTime;
	public AttributeMarshaller<Attributes> _operator;
	public AttributeMarshaller<Attributes> _nbRpls;
	public AttributeMarshaller<Attributes> _nbErrors;
	public AttributeMarshaller<Attributes> _detail;

	protected SubmissionHistoryInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Must run before marshall, unmarshall, toXml or fromXml, because those use the attribute
	 * fields and the fields are only assigned here.
	 */
	@Override
	public void initialise() {
		super.initialise();

		/**
		 * Attribute marshaller definition section
		 */
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<SubmissionStatus>(
				SubmissionStatusMarshaller.instance));
		_creationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_operator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_nbRpls = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_nbErrors = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_detail = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Class.cast throws ClassCastException when o is an object of any other type.
		SubmissionHistoryInfo value = SubmissionHistoryInfo.class.cast(o);

		/**
		 *  Marshalling section
		 */
		_status.marshall(value.getStatus(), stream, context);
		// The order of the six writes is the wire layout and must match the reads in unmarshall
		// exactly, since the stream carries no field names.
		_creationTime.marshall(value.getCreationTime(), stream, context);
		_operator.marshall(value.getOperator(), stream, context);
		{
			// The count is tested with isNbRplsNull rather than a null check. It is written as a
			// boolean flag followed by the int only when it is set: a count of 5 writes true then
			// 5, and an unset count writes only false.
			boolean notNull = !value.isNbRplsNull(); 
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				_nbRpls.marshall(value.getNbRpls(), stream, context);
			}
		}
		{
			boolean notNull = !value.isNbErrorsNull(); 
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				_nbErrors.marshall(value.getNbErrors(), stream, context);
			}
		}
		_detail.marshall(value.getDetail(), stream, context);
	}

	@Override
	public SubmissionHistoryInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SubmissionHistoryInfo value = new SubmissionHistoryInfo();
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(SubmissionHistoryInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		/***
		 *  UnMarshalling section
		 */
		value.setStatus((SubmissionStatus) _status.unmarshall(stream, context));
		value.setCreationTime((DateTime) _creationTime.unmarshall(stream, context));
		value.setOperator((String) _operator.unmarshall(stream, context));
		{
			// Reads the presence flag written by marshall. When the flag is false no int follows,
			// setNbRpls is not called, and the count keeps the value the new object was
			// constructed with.
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context); 
			if (notNull) {
				value.setNbRpls(_nbRpls.unmarshallInt(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context); 
			if (notNull) {
				value.setNbErrors(_nbErrors.unmarshallInt(stream, context));
			}
		}
		value.setDetail((String) _detail.unmarshall(stream, context));
	}

	/**
	 * Null objects and unset counts produce no element at all, so fromXml sees nothing for them
	 * and keeps the constructor value.
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		SubmissionHistoryInfo value = SubmissionHistoryInfo.class.cast(o);

		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
		if (value.getCreationTime() != null) {
			stream.startNode(Attributes.creationTime.name());
			_creationTime.toXml(value.getCreationTime(), stream, context);
			stream.endNode();
		}
		if (value.getOperator() != null) {
			stream.startNode(Attributes.operator.name());
			_operator.toXml(value.getOperator(), stream, context);
			stream.endNode();
		}
		if (!value.isNbRplsNull()) {
			stream.startNode(Attributes.nbRpls.name());
			// The counts go straight to IntTypeMarshaller rather than through _nbRpls and
			// _nbErrors. The false passed here is matched by fromXmlPrimitive(false, ...) in
			// attributeFromXml.
			IntTypeMarshaller.instance.toXml(value.getNbRpls(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNbErrorsNull()) {
			stream.startNode(Attributes.nbErrors.name());
			IntTypeMarshaller.instance.toXml(value.getNbErrors(), false, stream, context);
			stream.endNode();
		}
		if (value.getDetail() != null) {
			stream.startNode(Attributes.detail.name());
			_detail.toXml(value.getDetail(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public SubmissionHistoryInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SubmissionHistoryInfo value = new SubmissionHistoryInfo();

		// moveDown enters a child, attributeFromXml reads it, and moveUp returns to the parent.
		// Order does not matter, and a repeated element overwrites the earlier value because its
		// setter is called again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Sets the field named by the current node and returns true. It never returns false, because a
	 * name it cannot match throws instead.
	 */
	protected boolean attributeFromXml(SubmissionHistoryInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		try {
			// Enum valueOf throws IllegalArgumentException for an unknown name, and the catch
			// below leaves result false. The check after it then throws, so an element named foo
			// gives "No attribute foo in class SubmissionHistoryInfo". An IllegalArgumentException
			// raised while reading a known attribute's value takes the same path.
			Attributes attribute = Attributes.valueOf(stream.getNodeName());

			/**
			 * Unmarshalling section
			 */
			switch (attribute) {
			case status:
				value.setStatus((SubmissionStatus) _status.fromXml(stream, context));
				result = true;
				break;
			case creationTime:
				value.setCreationTime((DateTime) _creationTime.fromXml(stream, context));
				result = true;
				break;
			case operator:
				value.setOperator((String) _operator.fromXml(stream, context));
				result = true;
				break;
			case nbRpls:
				value.setNbRpls(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case nbErrors:
				value.setNbErrors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case detail:
				value.setDetail((String) _detail.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (java.lang.IllegalArgumentException e) {}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionHistoryInfo");
		}

		return result;
	}
}
