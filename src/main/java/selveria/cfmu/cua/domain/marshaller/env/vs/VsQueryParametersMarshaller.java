/*
 * Reads and writes VsQueryParameters as binary and as XML, adding two string patterns,
 * businessIdPattern and namesPattern, to what QueryParametersMarshaller handles. Writing goes
 * superclass part first, then businessIdPattern, then namesPattern, and the binary read mirrors
 * that order. XML output skips any null pattern. XML input matches each child by name and passes
 * unknown ones to the superclass. initialise must run on the shared instance first.
 */
package selveria.cfmu.cua.domain.marshaller.env.vs;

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
import selveria.cfmu.cua.domain.env.vs.VsQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class VsQueryParametersMarshaller extends QueryParametersMarshaller
{
public enum Attributes
{
	referencePeriod,
	businessIdPattern,
	namesPattern
}
/**
 * Shared marshaller for VsQueryParameters; both pattern marshallers stay null until initialise is
 * called.
 */
public static final VsQueryParametersMarshaller instance = new VsQueryParametersMarshaller(VsQueryParameters.class,false,false);

protected VsQueryParametersMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
{
	super(type,isAbstract,isFinal);
}

// Attributes
public AttributeMarshaller<Attributes> _businessIdPattern;
public AttributeMarshaller<Attributes> _namesPattern;

@Override
public void initialise()
{
	super.initialise();
	_businessIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	// Both patterns use the same plain string marshaller, so only call order tells them apart in
	// the binary form.
	_namesPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
}

@Override
public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
{
	super.marshall(o,stream,context);
	VsQueryParameters value = VsQueryParameters.class.cast(o);
	_businessIdPattern.marshall(value.getBusinessIdPattern(),stream,context);
	// Because both values are strings, swapping these calls without swapping the reads in
	// unmarshall would silently exchange the two patterns rather than fail.
	_namesPattern.marshall(value.getNamesPattern(),stream,context);
}

@Override
public VsQueryParameters unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	VsQueryParameters value = new VsQueryParameters();
	unmarshall(value,stream,context);
	return value;
}

protected void unmarshall(VsQueryParameters value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	super.unmarshall(value,stream,context);
	value.setBusinessIdPattern((String)_businessIdPattern.unmarshall(stream,context));
	// Reads must match the write order: businessIdPattern first, then namesPattern.
	value.setNamesPattern((String)_namesPattern.unmarshall(stream,context));
}

@Override
public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
{
	super.toXml(o,stream,context);
	VsQueryParameters value = VsQueryParameters.class.cast(o);
	// Each pattern gets its own element only when non-null, so a query with neither pattern writes
	// only the superclass content.
	if (value.getBusinessIdPattern() != null)
	{
		stream.startNode(Attributes.businessIdPattern.name());
		_businessIdPattern.toXml(value.getBusinessIdPattern(),stream,context);
		stream.endNode();
	}
	if (value.getNamesPattern() != null)
	{
		stream.startNode(Attributes.namesPattern.name());
		_namesPattern.toXml(value.getNamesPattern(),stream,context);
		stream.endNode();
	}
}

@Override
public VsQueryParameters fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	VsQueryParameters value = new VsQueryParameters();
	// Each child is visited between moveDown and moveUp; its position does not matter, only its
	// element name.
	for (; stream.hasMoreChildren();)
	{
		stream.moveDown();
		attributeFromXml(value,stream,context);
		stream.moveUp();
	}
	return value;
}

protected boolean attributeFromXml(VsQueryParameters value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try
	{
		// valueOf rejects names outside the enum. That exception is swallowed so the superclass
		// can try the element.
		attribute = Attributes.valueOf(stream.getNodeName());
		switch (attribute)
		{
		case businessIdPattern:
			value.setBusinessIdPattern((String)_businessIdPattern.fromXml(stream,context));
			result = true;
			// Without this break, a businessIdPattern element would fall through and also be read
			// as namesPattern.
			break;
		case namesPattern:
			value.setNamesPattern((String)_namesPattern.fromXml(stream,context));
			result = true;
		}
	}
	catch(IllegalArgumentException e)
	{
		// When the name matched, any IllegalArgumentException came from reading the pattern itself
		// and is rethrown. Only a failed name lookup is swallowed.
		if (attribute != null)
		{
			throw e;
		}
	}
	if (!result)
	{
		result = super.attributeFromXml(value,stream,context);
	}
	if (!result)
	{
		// Example: a referencePeriod child matches the enum but no case here; if the superclass
		// also rejects it, this throws No attribute referencePeriod in class VsQueryParameters.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VsQueryParameters");
	}
	return result;
}


}
