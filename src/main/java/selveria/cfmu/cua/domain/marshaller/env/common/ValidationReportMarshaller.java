/*
 * Converts a ValidationReport, made of an EnvObjectType, a uid string and an array of report
 * items, to and from a binary stream and an XML tree. Binary marshall and unmarshall handle the
 * three attributes in the order type, uid, errors, with no names in the stream, so the two methods
 * must change together. XML output skips null attributes, and fromXml rebuilds the report child by
 * child, rejecting any element name outside Attributes. The errors array is encoded element by
 * element through ValidationReportItemMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class ValidationReportMarshaller extends ClassMarshaller
{
	public static final ValidationReportMarshaller instance = new ValidationReportMarshaller(
	        ValidationReport.class, false, false);

	/**
	 * The constant names double as XML element names, both when writing through name() and when
	 * reading through valueOf, so renaming one changes the XML format.
	 */
	public enum Attributes {type, uid, errors}

	protected ValidationReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _uid;
	/**
	 * Assigned in initialise; all conversion methods assume it has already run.
	 */
	public AttributeMarshaller<Attributes> _errors;

	@Override
	public void initialise()
	{
		super.initialise();

		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance));
		_uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_errors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
		        ValidationReportItemMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ValidationReport value = ValidationReport.class.cast(o);

		_type.marshall(value.getType(), stream, context);
		_uid.marshall(value.getUid(), stream, context);
		// The stream carries no attribute names, so this order alone identifies each value when it
		// is read back.
		_errors.marshall(value.getErrors(), stream, context);
	}

	@Override
	public ValidationReport unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ValidationReport value = new ValidationReport();
		this.unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Reads in exactly the order marshall writes. It is kept apart from the public unmarshall so
	 * an existing instance can be filled.
	 */
	protected void unmarshall(ValidationReport value, BinaryUnmarshaller<?> stream,
	        UnmarshallingContext context)
	{
		value.setType((EnvObjectType) _type.unmarshall(stream, context));
		value.setUid((java.lang.String) _uid.unmarshall(stream, context));
		value.setErrors((ValidationReportItem[]) _errors.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ValidationReport value = ValidationReport.class.cast(o);

		// A null attribute emits no element, so fromXml leaves that field at the new object's
		// default.
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}

		if (value.getUid() != null) {
			stream.startNode(Attributes.uid.name());
			_uid.toXml(value.getUid(), stream, context);
			stream.endNode();
		}

		if (value.getErrors() != null) {
			stream.startNode(Attributes.errors.name());
			_errors.toXml(value.getErrors(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ValidationReport fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ValidationReport value = new ValidationReport();

		// moveDown and moveUp bracket each child so the cursor is back on the report element
		// before the next hasMoreChildren check.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(ValidationReport value, XmlUnmarshaller stream,
	        XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try {
			// For an unknown element name, valueOf throws while attribute is null; the catch
			// swallows it and the result check then rejects the name with this class in the
			// message.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case type:
				value.setType((EnvObjectType) _type.fromXml(stream, context));
				result = true;
				break;
			case uid:
				value.setUid((java.lang.String) _uid.fromXml(stream, context));
				result = true;
				break;
			case errors:
				value.setErrors((ValidationReportItem[]) _errors.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// Rethrown because the error arose while decoding a recognised attribute's value, not
			// from the name lookup.
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
			        + "ValidationReport");
		}

		return result;
	}
}
