/*
 * Reads and writes VsDetailsQueryParameters as binary and as XML, adding a reference time to what
 * QueryParametersMarshaller handles. The superclass part always goes first, then referenceTime,
 * whose values use DateTimeMarshaller's type marshaller. The binary read follows the write order
 * exactly. The XML write skips a null time. Each XML child is matched by name, and unmatched ones
 * go to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.vs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.vs.VsDetailsQueryParameters;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class VsDetailsQueryParametersMarshaller extends QueryParametersMarshaller
{
public enum Attributes
{
	referencePeriod,
	referenceTime
}
/**
 * Shared marshaller for VsDetailsQueryParameters; call initialise on it before marshalling, since
 * _referenceTime is null until then.
 */
public static final VsDetailsQueryParametersMarshaller instance = new VsDetailsQueryParametersMarshaller(VsDetailsQueryParameters.class,false,false);

protected VsDetailsQueryParametersMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
{
	super(type,isAbstract,isFinal);
}

// Attributes
public AttributeMarshaller<Attributes> _referenceTime;

@Override
public void initialise()
{
	super.initialise();
	// The reference time is written and read through DateTimeMarshaller, so its binary and XML
	// form is whatever that marshaller uses.
	_referenceTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
}

@Override
public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
{
	super.marshall(o,stream,context);
	VsDetailsQueryParameters value = VsDetailsQueryParameters.class.cast(o);
	// Written after the superclass fields, and unmarshall must read it at the same point in the
	// stream.
	_referenceTime.marshall(value.getReferenceTime(),stream,context);
}

@Override
public VsDetailsQueryParameters unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	VsDetailsQueryParameters value = new VsDetailsQueryParameters();
	unmarshall(value,stream,context);
	return value;
}

protected void unmarshall(VsDetailsQueryParameters value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	super.unmarshall(value,stream,context);
	// The cast expects the date marshaller to return a DateTime; any other type throws
	// ClassCastException.
	value.setReferenceTime((DateTime)_referenceTime.unmarshall(stream,context));
}

@Override
public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
{
	super.toXml(o,stream,context);
	VsDetailsQueryParameters value = VsDetailsQueryParameters.class.cast(o);
	// A null reference time adds no referenceTime element, and fromXml then never calls
	// setReferenceTime.
	if (value.getReferenceTime() != null)
	{
		stream.startNode(Attributes.referenceTime.name());
		_referenceTime.toXml(value.getReferenceTime(),stream,context);
		stream.endNode();
	}
}

@Override
public VsDetailsQueryParameters fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	VsDetailsQueryParameters value = new VsDetailsQueryParameters();
	// moveDown and moveUp bracket each child, so attributeFromXml always works on exactly one
	// element.
	for (; stream.hasMoreChildren();)
	{
		stream.moveDown();
		attributeFromXml(value,stream,context);
		stream.moveUp();
	}
	return value;
}

protected boolean attributeFromXml(VsDetailsQueryParameters value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try
	{
		attribute = Attributes.valueOf(stream.getNodeName());
		// referencePeriod is a valid enum name but has no case, so it leaves result false and is
		// passed to the superclass.
		switch (attribute)
		{
		case referenceTime:
			value.setReferenceTime((DateTime)_referenceTime.fromXml(stream,context));
			result = true;
		}
	}
	catch(IllegalArgumentException e)
	{
		// The exception is rethrown only when the name matched, meaning reading the reference time
		// itself failed.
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
		// Example: a child named other that valueOf rejects, and that the superclass does not
		// accept, yields No attribute other in class VsDetailsQueryParameters.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VsDetailsQueryParameters");
	}
	return result;
}


}
