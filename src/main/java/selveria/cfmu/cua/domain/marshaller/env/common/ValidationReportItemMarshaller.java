/*
 * Converts a ValidationReportItem to and from binary and XML forms: its message, its array of
 * ValidationContext values, an optional integer error code, a classification enum and an array of
 * message arguments. The binary path writes the five attributes in one fixed order, which
 * unmarshall must read back identically. The error code is preceded by a presence flag because its
 * null state is tracked separately from the int. The XML path writes one child element per present
 * attribute and rebuilds the object by dispatching each child by name. Nested contexts go through
 * ValidationContextMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.common.ValidationClassification;
import selveria.cfmu.cua.domain.env.common.ValidationContext;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

public class ValidationReportItemMarshaller extends ClassMarshaller
{
	public static final ValidationReportItemMarshaller instance = new ValidationReportItemMarshaller(
	        ValidationReportItem.class, false, false);

	public enum Attributes {
		errorMessage,
		errorContexts,
		errorCode,
		classification,
		errorMessageArgs
	}

	protected ValidationReportItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * These fields are assigned only in initialise, so the shared instance must be initialised
	 * before any conversion.
	 */
	public AttributeMarshaller<Attributes> _errorMessage;
	public AttributeMarshaller<Attributes> _errorContexts;
	public AttributeMarshaller<Attributes> _errorCode;
	public AttributeMarshaller<Attributes> _classification;
	public AttributeMarshaller<Attributes> _errorMessageArgs;

	@Override
	public void initialise()
	{
		super.initialise();

		_errorMessage = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_errorContexts = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
		        ValidationContextMarshaller.instance.getTypeMarshaller()));
		_errorCode = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_classification = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
		        ValidationClassificationMarshaller.instance));
		_errorMessageArgs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
		        StringTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ValidationReportItem value = ValidationReportItem.class.cast(o);

		_errorMessage.marshall(value.getErrorMessage(), stream, context);
		_errorContexts.marshall(value.getErrorContexts(), stream, context);
		// The error code's null state comes from isErrorCodeNull, so a boolean flag is written
		// first and the int follows only when present. A null code produces just false, and a code
		// of 42 produces true then 42.
		boolean notNull = !value.isErrorCodeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_errorCode.marshall(value.getErrorCode(), stream, context);
		}
		// Classification and args come after the optional code, so their position in the stream
		// shifts with the flag; reader and writer must keep exactly this order.
		_classification.marshall(value.getClassification(), stream, context);
		_errorMessageArgs.marshall(value.getErrorMessageArgs(), stream, context);
	}

	@Override
	public ValidationReportItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ValidationReportItem value = new ValidationReportItem();
		this.unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(ValidationReportItem value, BinaryUnmarshaller<?> stream,
	        UnmarshallingContext context)
	{
		value.setErrorMessage((java.lang.String) _errorMessage.unmarshall(stream, context));
		value.setErrorContexts((ValidationContext[]) _errorContexts.unmarshall(stream, context));
		// Reads the flag written by marshall. When it is false, no int is consumed and
		// setErrorCode is not called, so the item keeps the error code a freshly constructed
		// ValidationReportItem has.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setErrorCode(_errorCode.unmarshallInt(stream, context));
		}
		value.setClassification((ValidationClassification) _classification.unmarshall(stream, context));
		value.setErrorMessageArgs((java.lang.String[]) _errorMessageArgs.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ValidationReportItem value = ValidationReportItem.class.cast(o);

		if (value.getErrorMessage() != null) {
			stream.startNode(Attributes.errorMessage.name());
			_errorMessage.toXml(value.getErrorMessage(), stream, context);
			stream.endNode();
		}

		if (value.getErrorContexts() != null) {
			stream.startNode(Attributes.errorContexts.name());
			_errorContexts.toXml(value.getErrorContexts(), stream, context);
			stream.endNode();
		}

		// An absent code emits no errorCode element, and fromXml then leaves the code untouched,
		// matching the binary flag's false case.
		if (!value.isErrorCodeNull()) {
			stream.startNode(Attributes.errorCode.name());
			// The int is written directly through IntTypeMarshaller rather than through
			// _errorCode, and it pairs with fromXmlPrimitive, which takes the same false argument
			// on the read side.
			IntTypeMarshaller.instance.toXml(value.getErrorCode(), false, stream, context);
			stream.endNode();
		}

		if (value.getClassification() != null) {
			stream.startNode(Attributes.classification.name());
			_classification.toXml(value.getClassification(), stream, context);
			stream.endNode();
		}

		if (value.getErrorMessageArgs() != null) {
			stream.startNode(Attributes.errorMessageArgs.name());
			_errorMessageArgs.toXml(value.getErrorMessageArgs(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ValidationReportItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ValidationReportItem value = new ValidationReportItem();

		// Children may come in any order and any subset; each is matched by name, and missing ones
		// leave the new item's defaults in place.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(ValidationReportItem value, XmlUnmarshaller stream,
	        XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, so the catch
			// swallows it and the check below reports it.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case errorMessage:
				value.setErrorMessage((java.lang.String) _errorMessage.fromXml(stream, context));
				result = true;
				break;
			case errorContexts:
				value.setErrorContexts((ValidationContext[]) _errorContexts.fromXml(stream, context));
				result = true;
				break;
			case errorCode:
				value.setErrorCode(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case classification:
				value.setClassification((ValidationClassification) _classification.fromXml(stream, context));
				result = true;
				break;
			case errorMessageArgs:
				value.setErrorMessageArgs((java.lang.String[]) _errorMessageArgs.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the failure came from decoding that attribute's value, so
			// it propagates unchanged.
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		// Reached when the name matched no constant; this class has no superclass fallback, unlike
		// WhereUsedQueryParametersMarshaller.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
			        + "ValidationReportItem");
		}

		return result;
	}
}
