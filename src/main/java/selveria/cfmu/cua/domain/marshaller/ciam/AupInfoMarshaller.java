/*
 * Converts an AupInfo to and from a binary stream and XML, using one attribute marshaller per
 * field: a date, an array of Aup and an array of UnitRsaAllocationInfo, each handled by the
 * singleton marshaller of its type. initialise must run before any other call, because the
 * attribute fields stay null until then. The binary form writes the three fields in a fixed order
 * with no names. The XML form writes one named child element per non-null field and reads each
 * back by matching the element name to an Attributes constant.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.ciam.Aup;
import selveria.cfmu.cua.domain.ciam.AupInfo;
import selveria.cfmu.cua.domain.ciam.UnitRsaAllocationInfo;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller used to (de)serialize a
 * {@link AupInfo AupInfo}
 *
 */
public class AupInfoMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; the flags say the type is neither abstract nor final, and its attribute
     * fields are only set once initialise has been called on it.
     */
    public static final AupInfoMarshaller instance = new AupInfoMarshaller(AupInfo.class, false, false);
    
    /**
     * The constant names are written as XML element names and parsed back with valueOf, so
     * renaming a constant changes the XML format.
     */
    public enum Attributes {
    	date,
    	aups,
    	allocations
    }
    
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _aups;
    public AttributeMarshaller<Attributes> _allocations;
    
    protected AupInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
    public void initialise()
    {
		super.initialise();
		// Each field marshaller wraps the type marshaller of another singleton; the two arrays
		// wrap their element marshaller in an ArrayTypeMarshaller.
		_date = new AttributeMarshaller<Attributes>(
				DateMarshaller.instance.getTypeMarshaller());
		_aups = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						AupMarshaller.instance.getTypeMarshaller()));
		_allocations = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						UnitRsaAllocationInfoMarshaller.instance.getTypeMarshaller()));
	}

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		// Class.cast throws ClassCastException when o is not an AupInfo.
		final AupInfo value = AupInfo.class.cast(o);
		// The fields are written as date, aups, allocations in that order with no names, and
		// unmarshall reads them back by position, so both methods must keep the same sequence.
		_date.marshall(value.getDate(), stream, context);
		_aups.marshall(value.getAups(), stream, context);
		_allocations.marshall(value.getAllocations(), stream, context);
    }
	
	@Override
	public AupInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		final AupInfo value = new AupInfo();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
			AupInfo value, 
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{		
		// Reads in the order marshall wrote; each cast assumes the attribute marshaller returns a
		// Date or an array of the element type.
		value.setDate((Date) _date.unmarshall(stream, context));
		value.setAups((Aup[]) _aups.unmarshall(stream, context));
		value.setAllocations((UnitRsaAllocationInfo[]) _allocations.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		final AupInfo value = AupInfo.class.cast(o);
		// A null field produces no element, so after reading it keeps whatever value a new AupInfo
		// starts with.
		if (value.getDate() != null) {
			stream.startNode(Attributes.date.name());
			_date.toXml(value.getDate(), stream, context);
			stream.endNode();
		}
		if (value.getAups() != null) {
			stream.startNode(Attributes.aups.name());
			_aups.toXml(value.getAups(), stream, context);
			stream.endNode();
		}
		if (value.getAllocations() != null) {
			stream.startNode(Attributes.allocations.name());
			_allocations.toXml(value.getAllocations(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AupInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
	    final AupInfo value = new AupInfo();
	    // Children may appear in any order because each is dispatched by name; if a name repeats,
	    // the later setter call replaces the earlier value.
	    while (stream.hasMoreChildren())
	    {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	    }
	    return value;
	}
	
	protected boolean attributeFromXml(AupInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
		    // An unknown name makes valueOf throw IllegalArgumentException while attribute is
		    // still null, and the catch drops it; an IllegalArgumentException raised after a name
		    // matched is rethrown. Example: a child named foo leaves attribute null and result
		    // false, so the method throws 'No attribute foo in class AupInfo'.
		    attribute = Attributes.valueOf(stream.getNodeName());		
		    switch (attribute)
		    {
		        case date:
		        	value.setDate((Date) _date.fromXml(stream, context));
		        	result = true;
		        	break;
		        case aups:
		        	value.setAups((Aup[]) _aups.fromXml(stream, context));
		        	result = true;
		        	break;
		        case allocations:
		        	value.setAllocations((UnitRsaAllocationInfo[]) _allocations.fromXml(stream, context));
		        	result = true;
		        	break;
		    }
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			/* May be thrown by Attributes.valueof()... ignored here */
		}
		// Because this throws instead of returning false, any unknown child element stops fromXml.
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AupInfo");
		}
		return result;
	}
}
