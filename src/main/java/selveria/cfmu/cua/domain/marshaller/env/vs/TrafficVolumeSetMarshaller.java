/*
 * Reads and writes a TrafficVolumeSet as binary and as XML, adding its array of states to what
 * EnvObjectMarshaller already handles. In each direction the superclass goes first, then the
 * states attribute. Each state element is handled by TrafficVolumeSetStateMarshaller's type
 * marshaller. The shared instance must be initialised before use. For XML, fromXml walks the child
 * elements and attributeFromXml matches each one by name, falling back to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.vs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.vs.TrafficVolumeSet;
import selveria.cfmu.cua.domain.env.vs.TrafficVolumeSetState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class TrafficVolumeSetMarshaller extends EnvObjectMarshaller
{
public enum Attributes
{
	uuid,
	uid,
	bid,
	states
}
/**
 * Shared marshaller for TrafficVolumeSet; its _states field stays null until initialise is called
 * on it.
 */
public static final TrafficVolumeSetMarshaller instance = new TrafficVolumeSetMarshaller(TrafficVolumeSet.class,false,false);

protected TrafficVolumeSetMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
{
	super(type,isAbstract,isFinal);
}

// Attributes
public AttributeMarshaller<Attributes> _states;

@Override
public void initialise()
{
	super.initialise();
	_states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeSetStateMarshaller.instance.getTypeMarshaller()));
}

@Override
public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
{
	super.marshall(o,stream,context);
	TrafficVolumeSet value = TrafficVolumeSet.class.cast(o);
	// The binary form carries no names, so unmarshall must read the superclass fields and then
	// states in exactly this order.
	_states.marshall(value.getStates(),stream,context);
}

@Override
public TrafficVolumeSet unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	TrafficVolumeSet value = new TrafficVolumeSet();
	unmarshall(value,stream,context);
	return value;
}

protected void unmarshall(TrafficVolumeSet value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
{
	super.unmarshall(value,stream,context);
	// The cast needs the array marshaller to return a TrafficVolumeSetState[]; any other array
	// type throws ClassCastException here.
	value.setStates((TrafficVolumeSetState[])_states.unmarshall(stream,context));
}

@Override
public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
{
	super.toXml(o,stream,context);
	TrafficVolumeSet value = TrafficVolumeSet.class.cast(o);
	// A null states array writes no element, so reading that XML back never calls setStates.
	if (value.getStates() != null)
	{
		stream.startNode(Attributes.states.name());
		_states.toXml(value.getStates(),stream,context);
		stream.endNode();
	}
}

@Override
public TrafficVolumeSet fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	TrafficVolumeSet value = new TrafficVolumeSet();
	// Each child is handled between moveDown and moveUp, so attributeFromXml sees one element and
	// the cursor is back on the parent before the next hasMoreChildren check.
	for (; stream.hasMoreChildren();)
	{
		stream.moveDown();
		attributeFromXml(value,stream,context);
		stream.moveUp();
	}
	return value;
}

protected boolean attributeFromXml(TrafficVolumeSet value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try
	{
		// An unknown name makes valueOf throw IllegalArgumentException, which is swallowed so the
		// superclass can still try the element.
		attribute = Attributes.valueOf(stream.getNodeName());
		switch (attribute)
		{
		case states:
			value.setStates((TrafficVolumeSetState[])_states.fromXml(stream,context));
			result = true;
		}
	}
	catch(IllegalArgumentException e)
	{
		// A non-null attribute means the name matched and the failure came from reading states, so
		// it is rethrown rather than handed to the superclass.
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
		// Example: a child named foo fails valueOf; if the superclass also returns false, the
		// message reads No attribute foo in class TrafficVolumeSet.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSet");
	}
	return result;
}


}
