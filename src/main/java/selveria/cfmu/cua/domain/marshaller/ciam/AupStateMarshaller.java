/*
 * Converts an AupState to and from binary and XML, adding seven fields to what
 * EnvObjectStateMarshaller handles: an amcId held as a UnitHeader, a string group id, and five
 * arrays of RsaAllocation or CdrAllocation values. Each operation calls the superclass first, so
 * the inherited fields come before these in the binary stream and in the written XML. The binary
 * form is positional, so marshall and unmarshall must list the fields in the same order. XML
 * reading matches elements by name and accepts them in any order. initialise must run before use,
 * because the attribute fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.ciam.AupState;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

/**
 * Marshaller used to (de)serialize a
 * {@link AupState AupState}
 *
 */
public class AupStateMarshaller extends EnvObjectStateMarshaller
{
    /**
     * Shared singleton; the flags say the type is neither abstract nor final.
     */
    public static final AupStateMarshaller instance = new AupStateMarshaller(AupState.class, false, false);
    
    /**
     * The constant names double as XML element names. period has no field or case here, so a child
     * named period passes valueOf and is then handed to the superclass method.
     */
    public enum Attributes {
    	period,
    	amcId,
    	aupGroupId,
    	rsas,
    	implicitRsas,
    	manualCdrs,
    	implicitCdrs,
    	mergedCdrs
    }
    
    /**
     * amcId is stored as a UnitHeader and handled by UnitHeaderMarshaller's type marshaller, not
     * as a string.
     */
    public AttributeMarshaller<Attributes> _amcId;
    public AttributeMarshaller<Attributes> _aupGroupId;
    public AttributeMarshaller<Attributes> _rsas;
    public AttributeMarshaller<Attributes> _implicitRsas;
    public AttributeMarshaller<Attributes> _manualCdrs;
    public AttributeMarshaller<Attributes> _implicitCdrs;
    public AttributeMarshaller<Attributes> _mergedCdrs;
    
    protected AupStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
    public void initialise()
    {
		super.initialise();
		_amcId = new AttributeMarshaller<Attributes>(
				UnitHeaderMarshaller.instance.getTypeMarshaller());
		_aupGroupId = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		// The two RSA arrays share RsaAllocationMarshaller's element marshaller and the three CDR
		// arrays share CdrAllocationMarshaller's, each wrapped in its own ArrayTypeMarshaller.
		_rsas = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						RsaAllocationMarshaller.instance.getTypeMarshaller()));
		_implicitRsas = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						RsaAllocationMarshaller.instance.getTypeMarshaller()));
		_manualCdrs = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						CdrAllocationMarshaller.instance.getTypeMarshaller()));
		_implicitCdrs = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						CdrAllocationMarshaller.instance.getTypeMarshaller()));
		_mergedCdrs = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						CdrAllocationMarshaller.instance.getTypeMarshaller()));
	}

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		// Binary layout is superclass fields, then amcId, aupGroupId, rsas, implicitRsas,
		// manualCdrs, implicitCdrs, mergedCdrs; no names are written, so inserting or moving a
		// field here breaks reading unless unmarshall changes the same way.
		super.marshall(o, stream, context);
		final AupState value = AupState.class.cast(o);
		_amcId.marshall(value.getAmcId(), stream, context);
		_aupGroupId.marshall(value.getAupGroupId(), stream, context);
		_rsas.marshall(value.getRsas(), stream, context);
		_implicitRsas.marshall(value.getImplicitRsas(), stream, context);
		_manualCdrs.marshall(value.getManualCdrs(), stream, context);
		_implicitCdrs.marshall(value.getImplicitCdrs(), stream, context);
		_mergedCdrs.marshall(value.getMergedCdrs(), stream, context);
	}
	
	@Override
	public AupState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		final AupState value = new AupState();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
			AupState value, 
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{		
		// Reads back in exactly the order marshall wrote, superclass part first; each cast assumes
		// the attribute marshaller returns a UnitHeader, a String or an array of the element type.
		super.unmarshall(value, stream, context);
		value.setAmcId((UnitHeader) _amcId.unmarshall(stream, context));
		value.setAupGroupId((String) _aupGroupId.unmarshall(stream, context));
		value.setRsas((RsaAllocation[]) _rsas.unmarshall(stream, context));
		value.setImplicitRsas((RsaAllocation[]) _implicitRsas.unmarshall(stream, context));
		value.setManualCdrs((CdrAllocation[]) _manualCdrs.unmarshall(stream, context));
		value.setImplicitCdrs((CdrAllocation[]) _implicitCdrs.unmarshall(stream, context));
		value.setMergedCdrs((CdrAllocation[]) _mergedCdrs.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		final AupState value = AupState.class.cast(o);
		// A null field produces no element, so after fromXml it keeps the value a new AupState
		// starts with; an empty array is not null and is still written.
		if (value.getAmcId() != null) {
			stream.startNode(Attributes.amcId.name());
			_amcId.toXml(value.getAmcId(), stream, context);
			stream.endNode();
		}
		if (value.getAupGroupId() != null) {
			stream.startNode(Attributes.aupGroupId.name());
			_aupGroupId.toXml(value.getAupGroupId(), stream, context);
			stream.endNode();
		}
		if (value.getRsas() != null) {
			stream.startNode(Attributes.rsas.name());
			_rsas.toXml(value.getRsas(), stream, context);
			stream.endNode();
		}
		if (value.getImplicitRsas() != null) {
			stream.startNode(Attributes.implicitRsas.name());
			_implicitRsas.toXml(value.getImplicitRsas(), stream, context);
			stream.endNode();
		}
		if (value.getManualCdrs() != null) {
			stream.startNode(Attributes.manualCdrs.name());
			_manualCdrs.toXml(value.getManualCdrs(), stream, context);
			stream.endNode();
		}
		if (value.getImplicitCdrs() != null) {
			stream.startNode(Attributes.implicitCdrs.name());
			_implicitCdrs.toXml(value.getImplicitCdrs(), stream, context);
			stream.endNode();
		}
		if (value.getMergedCdrs() != null) {
			stream.startNode(Attributes.mergedCdrs.name());
			_mergedCdrs.toXml(value.getMergedCdrs(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AupState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
	    final AupState value = new AupState();
	    // Each child is entered, matched by name and left; a repeated name calls its setter again,
	    // so the last element wins.
	    while (stream.hasMoreChildren())
	    {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	    }
	    return value;
	}
	
	protected boolean attributeFromXml(AupState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
		    // An unknown name makes valueOf throw while attribute is still null, and the catch
		    // drops it so the superclass can try the name; once a name has matched, an
		    // IllegalArgumentException from that field's fromXml is rethrown unchanged.
		    attribute = Attributes.valueOf(stream.getNodeName());		
		    switch (attribute)
		    {
		        case amcId:
		        	value.setAmcId((UnitHeader) _amcId.fromXml(stream, context));
		        	result = true;
		        	break;
		        case aupGroupId:
		        	value.setAupGroupId((String) _aupGroupId.fromXml(stream, context));
		        	result = true;
		        	break;
		        case rsas:
		        	value.setRsas((RsaAllocation[]) _rsas.fromXml(stream, context));
		        	result = true;
		        	break;
		        case implicitRsas:
		        	value.setImplicitRsas((RsaAllocation[]) _implicitRsas.fromXml(stream, context));
		        	result = true;
		        	break;
		        case manualCdrs:
		        	value.setManualCdrs((CdrAllocation[]) _manualCdrs.fromXml(stream, context));
		        	result = true;
		        	break;
		        case implicitCdrs:
		        	value.setImplicitCdrs((CdrAllocation[]) _implicitCdrs.fromXml(stream, context));
		        	result = true;
		        	break;
		        case mergedCdrs:
		        	value.setMergedCdrs((CdrAllocation[]) _mergedCdrs.fromXml(stream, context));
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
		// Example: a child named period matches a constant but no case and leaves result false, so
		// the superclass is asked; if it also returns false, the message reads 'No attribute
		// period in class AupState' and fromXml stops.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AupState");
		}
		return result;
	}
}
