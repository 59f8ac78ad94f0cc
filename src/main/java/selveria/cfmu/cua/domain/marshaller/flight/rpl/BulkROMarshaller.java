/*
 * Converts BulkRO objects to and from a binary stream and an XML tree, covering an output format
 * enum, two strings, a boolean and an int. initialise must run before the other methods, because
 * it creates the per-field marshallers; the format one wraps BulkOutputFormatMarshaller.instance.
 * Binary writing and reading follow one fixed field order, with presence flags only before isValid
 * and nbRpls. The XML side emits an element per set field, and attributeFromXml maps each child
 * back by its element name.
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
import selveria.cfmu.cua.domain.flight.rpl.BulkOutputFormat;
import selveria.cfmu.cua.domain.flight.rpl.BulkRO;

public class BulkROMarshaller extends ClassMarshaller
{
	/**
	 * Built as neither abstract nor final; the protected constructor leaves room for subclasses to
	 * reuse this handling.
	 */
	public static final BulkROMarshaller instance = new BulkROMarshaller(BulkRO.class, false, false);

	public enum Attributes
	{
		bulkOutputFormat, message, rOName, isValid, nbRpls
	}
	
	public AttributeMarshaller<Attributes> _bulkOutputFormat;
	public AttributeMarshaller<Attributes> _message;
	public AttributeMarshaller<Attributes> _rOName;
	public AttributeMarshaller<Attributes> _isValid;
	public AttributeMarshaller<Attributes> _nbRpls;

	protected BulkROMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class)type, isAbstract, isFinal);
	}

	/**
	 * All five attribute marshallers are null until this runs, so marshalling before initialise
	 * fails with a NullPointerException.
	 */
	public void initialise()
	{
		super.initialise();
		_bulkOutputFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(BulkOutputFormatMarshaller.instance) );
		_message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_rOName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_isValid = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_nbRpls = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		BulkRO value = BulkRO.class.cast(o);
		// The format and both strings are handed straight to their attribute marshallers without a
		// flag from this class, while isValid and nbRpls each get a flag first.
		_bulkOutputFormat.marshall(value.getBulkOutputFormat(),stream, context);
		_message.marshall(value.getMessage(),stream, context);
		_rOName.marshall(value.getROName(),stream, context);
		// For example, isValid true with nbRpls unset is written after the three objects as true,
		// true, false.
		boolean isValidNotNull = !value.isIsValidNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isValidNotNull,stream,context);
		if (isValidNotNull)
		{
			_isValid.marshall(value.getIsValid(),stream, context);
		}
		boolean nbRplsNotNull = !value.isNbRplsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(nbRplsNotNull,stream,context);
		if (nbRplsNotNull)
		{
			_nbRpls.marshall(value.getNbRpls(),stream, context);
		}
	}

	@Override
	public BulkRO unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		BulkRO value = new BulkRO();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Protected and filling a given object so a subclass can reuse it; each read must match
	 * marshall's order, because one skipped or extra value shifts everything after it.
	 */
	protected void unmarshall(BulkRO value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setBulkOutputFormat((BulkOutputFormat) _bulkOutputFormat.unmarshall(stream, context));
		value.setMessage((String) _message.unmarshall(stream, context));
		value.setROName((String) _rOName.unmarshall(stream, context));
		boolean isValidNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (isValidNotNull)
		{
			value.setIsValid(_isValid.unmarshallBoolean(stream, context));
		}
		boolean nbRplsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (nbRplsNotNull)
		{
			value.setNbRpls(_nbRpls.unmarshallInt(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		BulkRO value = BulkRO.class.cast(o);
		// Objects are tested against null but isValid and nbRpls use their own null checks; each
		// element is named after its Attributes constant, which fromXml maps back with valueOf.
		if (value.getBulkOutputFormat() != null)
		{
			stream.startNode(Attributes.bulkOutputFormat.name());
			_bulkOutputFormat.toXml(value.getBulkOutputFormat(), stream, context);
			stream.endNode();
		}
		if (value.getMessage() != null)
		{
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(), stream, context);
			stream.endNode();
		}
		if (value.getROName() != null)
		{
			stream.startNode(Attributes.rOName.name());
			_rOName.toXml(value.getROName(), stream, context);
			stream.endNode();
		}
		if (!value.isIsValidNull())
		{
			stream.startNode(Attributes.isValid.name());
			BooleanTypeMarshaller.instance.toXml(value.getIsValid(),false,stream, context);
			stream.endNode();
		}
		if (!value.isNbRplsNull())
		{
			stream.startNode(Attributes.nbRpls.name());
			IntTypeMarshaller.instance.toXml(value.getNbRpls(),false,stream, context);
			stream.endNode();
		}
	}

	@Override
	public BulkRO fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		BulkRO value = new BulkRO();
		// Children are decoded one by one; a duplicate name overwrites the earlier value, and
		// absent fields stay as the new BulkRO starts them.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(BulkRO value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown element name makes valueOf throw. That exception is caught and reported
			// below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case bulkOutputFormat:
				value.setBulkOutputFormat((BulkOutputFormat) _bulkOutputFormat.fromXml(stream, context));
				result = true;
				break;
			case message:
				value.setMessage((String) _message.fromXml(stream, context));
				result = true;
				break;
			case rOName:
				value.setROName((String) _rOName.fromXml(stream, context));
				result = true;
				break;
			case isValid:
				value.setIsValid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case nbRpls:
				value.setNbRpls(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e)
		{
			// A non-null attribute means the name matched, so the IllegalArgumentException came
			// from decoding that field's value and is passed on instead of becoming the "No
			// attribute" error.
			if (attribute != null)
			{
				throw e;
			}
			//silence
		}
		// Reached with result false only when the name matched no constant, giving an error that
		// names the offending element and this class.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BulkRO");
		}
		return result;
	}
}
