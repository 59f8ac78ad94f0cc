/*
 * Converts SsrCodeRange objects, which hold two optional short bounds named lower and upper, to
 * and from a binary stream and an XML tree. initialise creates the two attribute marshallers that
 * marshall and unmarshall use, so it must be called first. In binary form each bound is preceded
 * by a presence flag and is written only when set. In XML form each set bound becomes a child
 * element named after its Attributes constant. SsrCodeDefinitionMarshaller uses this class's type
 * marshaller as the element type of its codeList array.
 */
package selveria.cfmu.cua.domain.marshaller.env.ccams;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;

public class SsrCodeRangeMarshaller extends ClassMarshaller
{
	/**
	 * Singleton read by SsrCodeDefinitionMarshaller.initialise; its _lower and _upper stay null
	 * until initialise runs.
	 */
	public static final SsrCodeRangeMarshaller instance = new SsrCodeRangeMarshaller(SsrCodeRange.class,false,false);

	// marshallers for all attributes
	public AttributeMarshaller<Attributes> _lower;
	public AttributeMarshaller<Attributes> _upper;

	/**
	 * The constant names are also the XML element names, matched by valueOf in attributeFromXml.
	 */
	public static enum Attributes
	{
		lower,
		upper
	}

	protected SsrCodeRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	@Override
    public void initialise()
	{
		super.initialise();
	
		// lower
		_lower = new AttributeMarshaller<Attributes>( 
				ShortTypeMarshaller.instance);

		// upper
		_upper = new AttributeMarshaller<Attributes>( 
				ShortTypeMarshaller.instance);

	}

	@Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SsrCodeRange value = SsrCodeRange.class.cast(o);
	
		// lower
		boolean notNull = !value.isLowerNull();
		// Example: lower 10 with upper null writes true, 10, false; with both bounds null it
		// writes just false, false.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context );
		if (notNull)
		{
			_lower.marshall(value.getLower(), stream, context);
		}
	
		// upper
		notNull = !value.isUpperNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context );
		if (notNull)
		{
			_upper.marshall(value.getUpper(), stream, context);
		}
	
	}
	
	@Override
	public SsrCodeRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SsrCodeRange value = new SsrCodeRange();
		unmarshall(value,stream,context);
		return value;
	}
	
	/**
	 * Reads a flag and an optional value for lower, then for upper, mirroring marshall. A false
	 * flag skips that bound's setter, so the bound keeps whatever the new SsrCodeRange holds.
	 */
	protected void unmarshall(SsrCodeRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
	
		// lower
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if (notNull)
		{
			value.setLower(_lower.unmarshallShort(stream, context));
		}
	
		// upper
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if (notNull)
		{
			value.setUpper(_upper.unmarshallShort(stream, context));
		}
	
	}
	
	@Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		SsrCodeRange value = SsrCodeRange.class.cast(o);
	
		// lower
		if (!value.isLowerNull())
		{
			stream.startNode(SsrCodeRangeMarshaller.Attributes.lower.name());
			// The bounds go through ShortTypeMarshaller directly rather than _lower and _upper, so
			// toXml does not rely on initialise having run.
			ShortTypeMarshaller.instance.toXml(value.getLower(), false, stream, context);
			stream.endNode();
		}
	
		// upper
		if (!value.isUpperNull())
		{
			stream.startNode(SsrCodeRangeMarshaller.Attributes.upper.name());
			ShortTypeMarshaller.instance.toXml(value.getUpper(), false, stream, context);
			stream.endNode();
		}
	
	}
	
	@Override
	public SsrCodeRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SsrCodeRange value = new SsrCodeRange();
		// Children may come in any order, and a repeated bound element calls its setter again.
		while (stream.hasMoreChildren()) {
	        stream.moveDown();
	        attributeFromXml(value, stream, context);
	        stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(SsrCodeRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		SsrCodeRangeMarshaller.Attributes attribute = null;
		try
		{
			// An unknown name leaves result false and ends in the exception below.
			attribute = SsrCodeRangeMarshaller.Attributes.valueOf(stream.getNodeName());	
			switch (attribute)
			{
					default:
					case lower:
						value.setLower(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
					case upper:
						value.setUpper(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the name matched and the value itself failed to parse, so
			// that exception propagates unchanged.
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SsrCodeRange");
		}
		return result;
	}

}
