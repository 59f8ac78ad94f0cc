/*
 * Converts BulkGenerationResult objects, with their message string and ok flag, to and from a
 * binary stream and an XML tree. The shared instance's initialise must run first, because it
 * creates the per-field marshallers that the other methods use. The binary writer and reader walk
 * the fields in one fixed order. On the XML side, one child element is written per set field, and
 * attributeFromXml reads each child back by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.BulkGenerationResult;

public class BulkGenerationResultMarshaller extends ClassMarshaller
{
	/**
	 * Built as neither abstract nor final; the constructor is protected, so subclasses can reuse
	 * this field handling.
	 */
	public static final BulkGenerationResultMarshaller instance = new BulkGenerationResultMarshaller(BulkGenerationResult.class, false, false);

	public enum Attributes
	{
		message, ok
	}
	
	public AttributeMarshaller<Attributes> _message;
	public AttributeMarshaller<Attributes> _ok;

	protected BulkGenerationResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class)type, isAbstract, isFinal);
	}

	/**
	 * _message and _ok stay null until this runs, so marshalling calls that reach them before
	 * initialise fail with a NullPointerException.
	 */
	public void initialise()
	{
		super.initialise();
		_message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ok = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		BulkGenerationResult value = BulkGenerationResult.class.cast(o);
		_message.marshall(value.getMessage(),stream, context);
		// ok has its own null test, so a presence flag goes first: a result with ok unset is
		// written as the message followed by a single false flag, and nothing after it.
		boolean okNotNull = !value.isOkNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(okNotNull,stream,context);
		if (okNotNull)
		{
			_ok.marshall(value.getOk(),stream, context);
		}
	}

	@Override
	public BulkGenerationResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		BulkGenerationResult value = new BulkGenerationResult();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Takes an existing object so a subclass can fill its own instance, and it must read fields in
	 * the exact order marshall wrote them, or every later value is misread.
	 */
	protected void unmarshall(BulkGenerationResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setMessage((String) _message.unmarshall(stream, context));
		boolean okNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (okNotNull)
		{
			value.setOk(_ok.unmarshallBoolean(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		BulkGenerationResult value = BulkGenerationResult.class.cast(o);
		if (value.getMessage() != null)
		{
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(), stream, context);
			stream.endNode();
		}
		// Element names are the Attributes constant names, which attributeFromXml maps back with
		// valueOf, so renaming a constant changes the XML format.
		if (!value.isOkNull())
		{
			stream.startNode(Attributes.ok.name());
			BooleanTypeMarshaller.instance.toXml(value.getOk(),false,stream, context);
			stream.endNode();
		}
	}

	@Override
	public BulkGenerationResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		BulkGenerationResult value = new BulkGenerationResult();
		// A repeated element name overwrites the earlier value, and a field with no element keeps
		// whatever the new object starts with.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(BulkGenerationResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null; that is swallowed
			// and reported as "No attribute" below, whereas an IllegalArgumentException raised
			// while decoding a matched field's value is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case message:
				value.setMessage((String) _message.fromXml(stream, context));
				result = true;
				break;
			case ok:
				value.setOk(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			//silence
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BulkGenerationResult");
		}
		return result;
	}
}
