/*
 * Converts AoFlightQuery objects to and from a binary stream and XML. The parent flight-query
 * marshaller handles the inherited fields, and this class adds the aoIds string array and the
 * counts calculation type. initialise must run before any encoding or decoding, because it creates
 * the two attribute marshallers that the other methods use. Binary encoding writes the parent's
 * fields first and then this class's two fields, and decoding reads them back in that same order.
 * XML decoding visits each child element and sends it by name, first to this class's attributes
 * and then to the parent's.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

/**
 * Marshaller implementation class for AOFlightQuery.
 *
 */
public class AoFlightQueryMarshaller extends FlightQueryMarshaller
{
	/** Attribute names */
	public static enum Attributes
	{
	        /**
	         * Each constant name is also the XML element name: toXml writes it through name() and
	         * attributeFromXml matches it with the case-sensitive valueOf, so renaming a constant
	         * changes the XML format.
	         */
	        aoIds,
	        countsCalculationType,		
	}

	/** Singleton */
	public static final AoFlightQueryMarshaller instance = new AoFlightQueryMarshaller(AoFlightQuery.class, false, false);
	
	/** Attribute type marshallers */
	public AttributeMarshaller<Attributes> _aoIds;
	/**
	 * Both fields stay null until initialise runs, so marshalling before that fails with a
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _countsCalculationType;
	
	/**
	 * @param type Specialised Java class type
	 * @param isAbstract Do not marshall exact concrete type ?
	 * @param isFinal Do not marshall sub-type information ?
	 */
	protected AoFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	/** Internal initialisation */
	public void initialise()
	{
		super.initialise();	
		
		_aoIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountsCalculationTypeMarshaller.instance));
	}
	
	@Override
	/** Marshall (encode) a specialised type */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Inherited fields go onto the stream before this class's own fields, so unmarshall must
		// read them back in exactly this order.
		super.marshall(o, stream, context);

		AoFlightQuery value = AoFlightQuery.class.cast(o);		
		_aoIds.marshall(value.getAoIds(), stream, context);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);	
	}		
	
	@Override
	/** Unmarshall (decode) a specialised type */
	public AoFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AoFlightQuery value = new AoFlightQuery();
		unmarshall(value, stream, context);
		return value;
	}	
	
	/** Promotable unmarshall (decode) method */
	protected void unmarshall(AoFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		// Reads aoIds and then countsCalculationType, in the order marshall wrote them; if the
		// order differed, each value would be decoded into the wrong field.
		value.setAoIds((String[]) _aoIds.unmarshall(stream, context));
		value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));	
	}	
	
	@Override
	/** XML mashall (encode) a specialised type */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		AoFlightQuery value = AoFlightQuery.class.cast(o);		
		
		// A null field produces no element, so on reading back its setter is never called and the
		// field keeps the value that new AoFlightQuery() gives it.
		if(value.getAoIds() != null)
		{
			stream.startNode(Attributes.aoIds.name());
			_aoIds.toXml(value.getAoIds(), stream, context);
			stream.endNode();
		}

		if(value.getCountsCalculationType() != null)
		{
			stream.startNode(Attributes.countsCalculationType.name());
			_countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
			stream.endNode();
		}
	}		
	
	@Override
	/** XML unmarshall (decode) a specialised type */
	public AoFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AoFlightQuery value = new AoFlightQuery();
		
		// moveDown and moveUp bracket each child so the stream is back at this object's level
		// before the next child is read; a child that matches no attribute stops the loop with an
		// IllegalArgumentException.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	/** Specialised attribute unmarshall (decode) method */
	protected boolean attributeFromXml(AoFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
		{
			// For a name outside Attributes, valueOf throws IllegalArgumentException and attribute
			// stays null. For example, a node named aoIds is decoded here, while a node named
			// after a parent attribute goes through the catch and on to super.attributeFromXml.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute)
			{
			        case aoIds:
					value.setAoIds((String[]) _aoIds.fromXml(stream, context));
					result = true;
					break;
			        case countsCalculationType:
					value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
					result = true;
					break;
			}	
		}
		catch (IllegalArgumentException e) 
		{
			// A non-null attribute means the exception came from decoding the content of a known
			// element, not from an unknown name, so it is rethrown instead of being offered to the
			// parent.
			if (attribute != null)
			{
				throw e;
			}
			/* Not an attribute of this class; handled below */
		}
           
		if(result == false)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(result == false)
		{
			// Reached only when neither this class nor the parent recognised the node name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoFlightQuery");
		}
		
		return result;
	}	
}
