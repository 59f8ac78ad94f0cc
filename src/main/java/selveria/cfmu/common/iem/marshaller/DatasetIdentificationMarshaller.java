package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.SimulationIdentification;

/**
* IEM Marshaller <code>selveria.cfmu.common.iem.marshaller.DatasetIdentificationMarshaller</code>.
*
* Class used for marshalling <code>selveria.cfmu.common.iem.DatasetIdentification</code> instances.
*
* @see selveria.cfmu.common.iem.DatasetIdentification
*/
public class DatasetIdentificationMarshaller extends ClassMarshaller
{
	/** Singleton instance for the class marshaller */
	public static final DatasetIdentificationMarshaller instance = new DatasetIdentificationMarshaller(DatasetIdentification.class, false, false);

	/** Attribute marshaller for the type attribute */
	public AttributeMarshaller<Attributes> _type;
	/** Attribute marshaller for the simulation identifier attribute */
	public AttributeMarshaller<Attributes> _simulationId;

	/**
	 * Each constant name is also an XML element name, and attributeFromXml finds the field with
	 * valueOf, so renaming a constant changes the XML format.
	 */
	public enum Attributes { type, simulationId }

	/**
	 * Constructor
	 * @param type class modelled by the marshaller
	 * @param isAbstract true if the type is abstract
	 * @param isFinal true if the type is final
	 */
	protected DatasetIdentificationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * @see ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		// Until initialise has run, _type and _simulationId are null and every marshalling method
		// below fails with a NullPointerException.
		super.initialise();

		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DatasetType>(DatasetTypeMarshaller.instance));
		_simulationId = new AttributeMarshaller<Attributes>(SimulationIdentificationMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		DatasetIdentification value = DatasetIdentification.class.cast(o);
		
		// The binary form has no field tags: type is written first and simulationId second, and
		// unmarshall must read them in that same order.
		_type.marshall(value.getType(), stream, context);
		_simulationId.marshall(value.getSimulationId(), stream, context);
	}

	/**
	 * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
	 */
	@Override
	public DatasetIdentification unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DatasetIdentification value = new DatasetIdentification();
		
		// Filling the fields is kept separate so that a caller holding an already created
		// DatasetIdentification can reuse the field reading.
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Unmarshalls a dataset identification instance binary fields
	 * @param value unmarshalled dataset identification to be updated
	 * @param stream stream from which the fields have to be unmarshalled
	 * @param context unmarshalling context
	 */
	protected void unmarshall(DatasetIdentification value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// This must mirror the write order in marshall: type, then simulationId.
		value.setType((DatasetType) _type.unmarshall(stream, context));
		value.setSimulationId((SimulationIdentification) _simulationId.unmarshall(stream, context));
	}

	/**
	 * @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		DatasetIdentification value = DatasetIdentification.class.cast(o);
		
		// A null field produces no element at all, so fromXml leaves it as a new instance has it.
		if (value.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getSimulationId() != null)
		{
			stream.startNode(Attributes.simulationId.name());
			_simulationId.toXml(value.getSimulationId(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
	 */
	public DatasetIdentification fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DatasetIdentification value = new DatasetIdentification();
		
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
	 * Unmarshall an attribute of a <code>DatasetIdentification</code> from an XML stream
	 * @param value unmarshalled object
	 * @param stream XML stream from which the attribute has to be unmarshalled
	 * @param context unmarshalling context
	 * @return true if the attribute has been recognised
	 */
	protected boolean attributeFromXml(DatasetIdentification value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
			case type :
				value.setType((DatasetType) _type.fromXml(stream, context));
				result = true;
				break;

			case simulationId :
				value.setSimulationId((SimulationIdentification) _simulationId.fromXml(stream, context));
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
		// IllegalArgumentException raised while reading a known attribute's value is passed on to
		// the caller.
		if (! result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DatasetIdentification");
		}
		// This is always true here, because false has already thrown.
		return result;
	}
}
