package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatePeriod;

/**
* IEM Marshaller <code>selveria.cfmu.common.iem.marshaller.DatePeriodMarshaller</code>.
*
* Class used for marshalling <code>selveria.cfmu.common.iem.DatePeriod</code> instances.
*
* @see selveria.cfmu.common.iem.DatePeriod
*/
public final class DatePeriodMarshaller extends ClassMarshaller
{
	/** Singleton instance for the class marshaller */
	public static final DatePeriodMarshaller instance = new DatePeriodMarshaller(DatePeriod.class, false, true);

	/** Attribute marshaller for the start attribute */
	public AttributeMarshaller<Attributes> _start;
	/** Attribute marshaller for the end attribute */
	public AttributeMarshaller<Attributes> _end;
	/** Attribute marshaller for the start exclusive attribute */
	public AttributeMarshaller<Attributes> _startExclusive;
	/** Attribute marshaller for the end inclusive attribute */
	public AttributeMarshaller<Attributes> _endInclusive;

	/**
	 * Each constant name is also an XML element name, found through valueOf in attributeFromXml,
	 * so renaming a constant changes the XML format.
	 */
	public enum Attributes { start, end, startExclusive, endInclusive }

	/**
	 * Constructor
	 * @param type class modelled by the marshaller
	 * @param isAbstract true if the type is abstract
	 * @param isFinal true if the type is final
	 */
	protected DatePeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * @see ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		// Until initialise has run, the four attribute marshallers are null and every marshalling
		// method below fails with a NullPointerException.
		super.initialise();

		_start = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_end = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_startExclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_endInclusive = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	/**
	 * @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		DatePeriod value = DatePeriod.class.cast(o);
		
		// Every field is a primitive with a separate null state, so each value is preceded by a
		// presence flag. For example, a period with only end set writes false, true, the end long,
		// false, false.
		boolean notStartNull = !(value.isStartNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notStartNull, stream, context);
		if (notStartNull)
		{
			_start.marshall(value.getStart(), stream, context);
		}
		boolean notEndNull = !(value.isEndNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notEndNull, stream, context);
		if (notEndNull)
		{
			_end.marshall(value.getEnd(), stream, context);
		}
		boolean notStartExclusiveNull = !(value.isStartExclusiveNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notStartExclusiveNull, stream, context);
		if (notStartExclusiveNull)
		{
			_startExclusive.marshall(value.getStartExclusive(), stream, context);
		}
		boolean notEndInclusiveNull = !(value.isEndInclusiveNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notEndInclusiveNull, stream, context);
		if (notEndInclusiveNull)
		{
			_endInclusive.marshall(value.getEndInclusive(), stream, context);
		}
	}

	/**
	 * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
	 */
	@Override
	public DatePeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The class is final, but filling is still kept in the protected method, so binary reading
		// happens in one place.
		DatePeriod value = new DatePeriod();
		
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Unmarshalls a date period instance binary fields
	 * @param value unmarshalled date period to be updated
	 * @param stream stream from which the fields have to be unmarshalled
	 * @param context unmarshalling context
	 */
	protected void unmarshall(DatePeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Flags and values must be read in exactly the order marshall wrote them: start, end,
		// startExclusive, endInclusive. A missing flag shifts every later field.
		boolean notStartNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notStartNull)
		{
			value.setStart(_start.unmarshallLong(stream, context));
		}
		boolean notEndNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notEndNull)
		{
			value.setEnd(_end.unmarshallLong(stream, context));
		}
		boolean notStartExclusiveNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notStartExclusiveNull)
		{
			value.setStartExclusive(_startExclusive.unmarshallBoolean(stream, context));
		}
		boolean notEndInclusiveNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notEndInclusiveNull)
		{
			value.setEndInclusive(_endInclusive.unmarshallBoolean(stream, context));
		}
	}

	/**
	 * @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		DatePeriod value = DatePeriod.class.cast(o);
		
		// A field whose isXNull check is true writes no element, so on reading it stays as a new
		// DatePeriod has it.
		if (!(value.isStartNull()))
		{
			stream.startNode(Attributes.start.name());
			LongTypeMarshaller.instance.toXml(value.getStart(), false, stream, context);
			stream.endNode();
		}
		if (!(value.isEndNull()))
		{
			stream.startNode(Attributes.end.name());
			LongTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context);
			stream.endNode();
		}
		if (!(value.isStartExclusiveNull()))
		{
			stream.startNode(Attributes.startExclusive.name());
			BooleanTypeMarshaller.instance.toXml(value.getStartExclusive(), false, stream, context);
			stream.endNode();
		}
		if (!(value.isEndInclusiveNull()))
		{
			stream.startNode(Attributes.endInclusive.name());
			BooleanTypeMarshaller.instance.toXml(value.getEndInclusive(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
	 */
	public DatePeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DatePeriod value = new DatePeriod();
		
		// Children may come in any order, and a repeated element overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Unmarshall an attribute of a <code>DatePeriod</code> from an XML stream
	 * @param value unmarshalled object
	 * @param stream XML stream from which the attribute has to be unmarshalled
	 * @param context unmarshalling context
	 * @return true if the attribute has been recognised
	 */
	protected boolean attributeFromXml(DatePeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw IllegalArgumentException, which is caught
			// so the error below can name the element.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch (attribute)
			{
			case start :
				value.setStart(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case end :
				value.setEnd(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case startExclusive :
				value.setStartExclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case endInclusive :
				value.setEndInclusive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException ex) {
			if (attribute != null) {
				throw ex;
			}
		}
		
		// An unknown name in the try block ends up reported as this "No attribute" error. An
		// IllegalArgumentException raised while parsing a known attribute's value is passed on to
		// the caller.
		if (! result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DatePeriod");
		}
		// This is always true here, because false has already thrown.
		return result;
	}
}
