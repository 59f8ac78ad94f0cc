/*
 * Reads and writes a TrafficVolumeSetState as binary and as XML, adding a name string and an array
 * of EnvObjectHeader values to what EnvObjectStateMarshaller handles. The binary path writes the
 * superclass part, then name, then trafficVolumes, and unmarshall reads them back in that same
 * order. The XML path writes an element only for each non-null attribute. It reads children one by
 * one, and attributeFromXml matches each child by name. Names it does not match go to the
 * superclass. initialise must run on the shared instance before any call.
 */
package selveria.cfmu.cua.domain.marshaller.env.vs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.vs.TrafficVolumeSetState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class TrafficVolumeSetStateMarshaller extends EnvObjectStateMarshaller
{
public enum Attributes
{
	period,
	name,
	trafficVolumes
}
/**
 * Shared marshaller for TrafficVolumeSetState, also used by TrafficVolumeSetMarshaller for the
 * elements of its states array.
 */
public static final TrafficVolumeSetStateMarshaller instance = new TrafficVolumeSetStateMarshaller(TrafficVolumeSetState.class,false,false);

protected TrafficVolumeSetStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
{
	super(type,isAbstract,isFinal);
}

// Attributes
public AttributeMarshaller<Attributes> _name;
/**
 * Both attribute marshallers are assigned only in initialise and are null before it runs.
 */
public AttributeMarshaller<Attributes> _trafficVolumes;

@Override
public void initialise()
{
	super.initialise();
	_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	// Each array element goes through EnvObjectHeaderMarshaller's type marshaller, so a
	// trafficVolumes array is a list of headers.
	_trafficVolumes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
}

@Override
public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
{
	super.marshall(o,stream,context);
	TrafficVolumeSetState value = TrafficVolumeSetState.class.cast(o);
	_name.marshall(value.getName(),stream,context);
	// Swapping these two calls would require swapping the reads in unmarshall too, or name and
	// trafficVolumes would be read from each other's bytes.
	_trafficVolumes.marshall(value.getTrafficVolumes(),stream,context);
}

@Override
public TrafficVolumeSetState unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	TrafficVolumeSetState value = new TrafficVolumeSetState();
	unmarshall(value,stream,context);
	return value;
}

protected void unmarshall(TrafficVolumeSetState value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	super.unmarshall(value,stream,context);
	value.setName((String)_name.unmarshall(stream,context));
	// The casts expect a String and an EnvObjectHeader[] back; any other runtime type throws
	// ClassCastException.
	value.setTrafficVolumes((EnvObjectHeader[])_trafficVolumes.unmarshall(stream,context));
}

@Override
public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
{
	super.toXml(o,stream,context);
	TrafficVolumeSetState value = TrafficVolumeSetState.class.cast(o);
	// Null attributes produce no element, so an empty state writes only what the superclass
	// writes.
	if (value.getName() != null)
	{
		stream.startNode(Attributes.name.name());
		_name.toXml(value.getName(),stream,context);
		stream.endNode();
	}
	if (value.getTrafficVolumes() != null)
	{
		stream.startNode(Attributes.trafficVolumes.name());
		_trafficVolumes.toXml(value.getTrafficVolumes(),stream,context);
		stream.endNode();
	}
}

@Override
public TrafficVolumeSetState fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	TrafficVolumeSetState value = new TrafficVolumeSetState();
	// Children may come in any order, since each is matched by its element name, not its position.
	for (; stream.hasMoreChildren();)
	{
		stream.moveDown();
		attributeFromXml(value,stream,context);
		stream.moveUp();
	}
	return value;
}

protected boolean attributeFromXml(TrafficVolumeSetState value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try
	{
		// Names outside the enum, and period, which has no case here, leave result false and go to
		// the superclass.
		attribute = Attributes.valueOf(stream.getNodeName());
		switch (attribute)
		{
		case name:
			value.setName((String)_name.fromXml(stream,context));
			result = true;
			// Without this break, a name element would fall through and also be read as
			// trafficVolumes.
			break;
		case trafficVolumes:
			value.setTrafficVolumes((EnvObjectHeader[])_trafficVolumes.fromXml(stream,context));
			result = true;
		}
	}
	catch(IllegalArgumentException e)
	{
		// A matched name whose read throws IllegalArgumentException is rethrown. Only a failed
		// valueOf lookup is swallowed.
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
		// This is reached only when neither this class nor the superclass accepted the element,
		// and the message names the element.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSetState");
	}
	return result;
}


}
