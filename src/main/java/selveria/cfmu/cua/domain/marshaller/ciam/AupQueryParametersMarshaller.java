/*
 * Converts AupQueryParameters to and from binary and XML by adding three string fields,
 * amcIdPattern, aupGroupId and uupGroupIdContext, to what QueryParametersMarshaller handles.
 * marshall, unmarshall and toXml call the superclass before handling these three fields.
 * attributeFromXml first tries its own names and then falls back to the superclass. initialise
 * must run before use, because the three attribute fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.AupQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Marshaller used to (de)serialize a
 * {@link AupQueryParameters AupQueryParameters}
 *
 */
public class AupQueryParametersMarshaller extends QueryParametersMarshaller
{
    /**
     * Shared singleton; the flags say the type is neither abstract nor final.
     */
    public static final AupQueryParametersMarshaller instance = new AupQueryParametersMarshaller(AupQueryParameters.class, false, false);
    
    /**
     * referencePeriod is listed but has no field or switch case here, so a child with that name
     * passes valueOf and is then handed to the superclass method.
     */
    public enum Attributes {
    	referencePeriod, amcIdPattern, aupGroupId, uupGroupIdContext
    }
    
    public AttributeMarshaller<Attributes> _amcIdPattern;
    public AttributeMarshaller<Attributes> _aupGroupId;
    public AttributeMarshaller<Attributes> _uupGroupIdContext;
    
    protected AupQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
    public void initialise()
    {
		super.initialise();
		// All three fields share the StringTypeMarshaller singleton, and the String casts in the
		// unmarshalling methods rely on that.
		_amcIdPattern = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_aupGroupId = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_uupGroupIdContext = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
	}

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		// The superclass fields come first in the binary stream, then the three strings in this
		// order; unmarshall reads them back by position, so both methods must keep the same
		// sequence.
		super.marshall(o, stream, context);
		final AupQueryParameters value = AupQueryParameters.class.cast(o);
		_amcIdPattern.marshall(value.getAmcIdPattern(), stream, context);
		_aupGroupId.marshall(value.getAupGroupId(), stream, context);
		_uupGroupIdContext.marshall(value.getUupGroupIdContext(), stream, context);
    }
	
	@Override
	public AupQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		final AupQueryParameters value = new AupQueryParameters();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
			AupQueryParameters value, 
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{		
		super.unmarshall(value, stream, context);
		value.setAmcIdPattern((String) _amcIdPattern.unmarshall(stream, context));
		value.setAupGroupId((String) _aupGroupId.unmarshall(stream, context));
		value.setUupGroupIdContext((String) _uupGroupIdContext.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Superclass elements are written before these, and a null string is left out rather than
		// written empty.
		super.toXml(o, stream, context);
		final AupQueryParameters value = AupQueryParameters.class.cast(o);
		if (value.getAmcIdPattern() != null) {
			stream.startNode(Attributes.amcIdPattern.name());
			_amcIdPattern.toXml(value.getAmcIdPattern(), stream, context);
			stream.endNode();
		}
		if (value.getAupGroupId() != null) {
			stream.startNode(Attributes.aupGroupId.name());
			_aupGroupId.toXml(value.getAupGroupId(), stream, context);
			stream.endNode();
		}
		if (value.getUupGroupIdContext() != null) {
			stream.startNode(Attributes.uupGroupIdContext.name());
			_uupGroupIdContext.toXml(value.getUupGroupIdContext(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AupQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
	    final AupQueryParameters value = new AupQueryParameters();
	    // Children may appear in any order; a repeated name calls its setter again, so the last
	    // element wins.
	    while (stream.hasMoreChildren())
	    {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	    }
	    return value;
	}
	
	protected boolean attributeFromXml(AupQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
		    // A name that is not a constant here makes valueOf throw while attribute is still
		    // null, and that exception is dropped so the superclass can try the name; an
		    // IllegalArgumentException from a matched field's fromXml is rethrown.
		    attribute = Attributes.valueOf(stream.getNodeName());		
		    switch (attribute)
		    {
		        case amcIdPattern:
		        	value.setAmcIdPattern((String) _amcIdPattern.fromXml(stream, context));
		        	result = true;
		        	break;
		        case aupGroupId:
		        	value.setAupGroupId((String) _aupGroupId.fromXml(stream, context));
		        	result = true;
		        	break;
		        case uupGroupIdContext:
		        	value.setUupGroupIdContext((String) _uupGroupIdContext.fromXml(stream, context));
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
		// Example: a child named foo fails valueOf and result stays false; if the superclass also
		// returns false, the method throws 'No attribute foo in class AupQueryParameters'.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AupQueryParameters");
		}
		return result;
	}
}
