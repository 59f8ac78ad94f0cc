/*
 * Converts NOPLogEventBody_SIMULATION objects to and from a binary stream and XML, covering
 * address, simexBackendSetId, simulationId and name. This marshaller extends ClassMarshaller
 * directly, and its conversion methods make no superclass calls. The binary layout is therefore
 * just those four fields in that order, written and read symmetrically. initialise builds the
 * attribute marshallers and must run before use. XML reading accepts child elements in any order
 * and rejects any element name outside the four.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.ApplicationInstanceAddress;
import selveria.cfmu.common.iem.marshaller.ApplicationInstanceAddressMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_SIMULATION;

public final class NOPLogEventBody_SIMULATIONMarshaller extends ClassMarshaller
{
	/**
	 * Every constant has a case in attributeFromXml, so any name that parses here is handled
	 * locally.
	 */
	public enum Attributes
	{
		address, simexBackendSetId, simulationId, name
	}

	/**
	 * Shared non-abstract, final instance; other instances can only be created from within this
	 * package.
	 */
	public static final NOPLogEventBody_SIMULATIONMarshaller instance = new NOPLogEventBody_SIMULATIONMarshaller(NOPLogEventBody_SIMULATION.class, false, true);

	public AttributeMarshaller<Attributes> _address;
	public AttributeMarshaller<Attributes> _simexBackendSetId;
	public AttributeMarshaller<Attributes> _simulationId;
	public AttributeMarshaller<Attributes> _name;

	protected NOPLogEventBody_SIMULATIONMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// address uses the type marshaller obtained from ApplicationInstanceAddressMarshaller's
		// shared instance, while the three string fields each use StringTypeMarshaller.
		_address =  new AttributeMarshaller<Attributes>(ApplicationInstanceAddressMarshaller.instance.getTypeMarshaller());
		_simexBackendSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_simulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		NOPLogEventBody_SIMULATION value = NOPLogEventBody_SIMULATION.class.cast(o);

		// No presence flags are written here; every field, null or not, is handed to its attribute
		// marshaller. unmarshall reads the fields back in exactly this order.
		_address.marshall(value.getAddress(), stream, context);
		_simexBackendSetId.marshall(value.getSimexBackendSetId(), stream, context);
		_simulationId.marshall(value.getSimulationId(), stream, context);
		_name.marshall(value.getName(), stream, context);
	}

	@Override
	public NOPLogEventBody_SIMULATION unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_SIMULATION value = new NOPLogEventBody_SIMULATION();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventBody_SIMULATION value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The casts rely on each attribute marshaller returning the type it was built with: an
		// ApplicationInstanceAddress for address, and a String for the other three fields.
		value.setAddress((ApplicationInstanceAddress) _address.unmarshall(stream, context));
		value.setSimexBackendSetId((String) _simexBackendSetId.unmarshall(stream, context));
		value.setSimulationId((String) _simulationId.unmarshall(stream, context));
		value.setName((String) _name.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		NOPLogEventBody_SIMULATION value = NOPLogEventBody_SIMULATION.class.cast(o);
		
		// A null field produces no element, so a round trip through XML leaves it null in the new
		// object.
		if(value.getAddress() != null)
		{
			stream.startNode(Attributes.address.name());
			_address.toXml(value.getAddress(), stream, context);
			stream.endNode();
		}
		if(value.getSimexBackendSetId() != null)
		{
			stream.startNode(Attributes.simexBackendSetId.name());
			_simexBackendSetId.toXml(value.getSimexBackendSetId(), stream, context);
			stream.endNode();
		}
		if(value.getSimulationId() != null)
		{
			stream.startNode(Attributes.simulationId.name());
			_simulationId.toXml(value.getSimulationId(), stream, context);
			stream.endNode();
		}
		if(value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public NOPLogEventBody_SIMULATION fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Each child element is handled by attributeFromXml between moveDown and moveUp, so a bad
		// child stops the whole read with an exception.
		NOPLogEventBody_SIMULATION value = new NOPLogEventBody_SIMULATION();

		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(NOPLogEventBody_SIMULATION value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw with attribute still null, so that exception is
			// caught here. A failure while reading a known field is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute)
			{
			case address:
				value.setAddress((ApplicationInstanceAddress) _address.fromXml(stream, context));
				result = true;
				break;
			case simexBackendSetId:
				value.setSimexBackendSetId((String) _simexBackendSetId.fromXml(stream, context));
				result = true;
				break;
			case simulationId:
				value.setSimulationId((String) _simulationId.fromXml(stream, context));
				result = true;
				break;
			case name:
				value.setName((String) _name.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException iae)
		{
			if (attribute != null)
			{
				throw iae;
			}
		}
		
		// With no superclass fallback, any unrecognised name ends here. For example, an element
		// named docType from a document body is rejected.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + NOPLogEventBody_SIMULATION.class.getSimpleName());
		}
		
		return result;
	}
}
