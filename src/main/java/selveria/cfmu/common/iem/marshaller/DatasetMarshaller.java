package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.RoutingContext;

/**
* IEM Marshaller <code>selveria.cfmu.common.iem.marshaller.DatasetMarshaller</code>.
*
* Class used for marshalling <code>selveria.cfmu.common.iem.Dataset</code> instances.
*
* @see selveria.cfmu.common.iem.Dataset
*/
public class DatasetMarshaller extends ClassMarshaller
{
	/** Singleton instance for the class marshaller */
	public static final DatasetMarshaller instance = new DatasetMarshaller(Dataset.class, true, false);

	/** Attribute marshaller for the type attribute */
	public AttributeMarshaller<Attributes> _type;
	/** Attribute marshaller for the name attribute */
	public AttributeMarshaller<Attributes> _name;
	/** Attribute marshaller for the description attribute */
	public AttributeMarshaller<Attributes> _description;
	/** Attribute marshaller for the availability time attribute */
	public AttributeMarshaller<Attributes> _availabilityTime;
	/** Attribute marshaller for the period attribute */
	public AttributeMarshaller<Attributes> _period;
	/** Attribute marshaller for the simulation started attribute */
	public AttributeMarshaller<Attributes> _simulationStarted;
	/** Attribute marshaller for the external simulation attribute */
	public AttributeMarshaller<Attributes> _externalSimul;
	/** Attribute marshaller for the VNC id attribute */
	public AttributeMarshaller<Attributes> _vncId;
	/** Attribute marshaller for the creator anu attribute */
	public AttributeMarshaller<Attributes> _creatorAnu;
	/** Attribute marshaller for the creator user id attribute */
	public AttributeMarshaller<Attributes> _creatorUserId;
	/** Attribute marshaller for the routing context attribute */
	public AttributeMarshaller<Attributes> _routingContext;

	/**
	 * Each constant name is also an XML element name, found through valueOf in attributeFromXml.
	 * The binary layout does not use this list's order; it follows the statement order in
	 * marshall.
	 */
	public enum Attributes { type, name, description, availabilityTime, period, simulationStarted, externalSimul, vncId, creatorAnu, creatorUserId, routingContext }

	/**
	 * Constructor
	 * @param type class modelled by the marshaller
	 * @param isAbstract true if the type is abstract
	 * @param isFinal true if the type is final
	 */
	protected DatasetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * @see ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		// Until initialise has run, every attribute marshaller field is null and every marshalling
		// method below fails with a NullPointerException.
		super.initialise();

		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DatasetType>(DatasetTypeMarshaller.instance));
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_availabilityTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_period = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
		_simulationStarted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_externalSimul = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_vncId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_creatorAnu = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_creatorUserId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_routingContext = new AttributeMarshaller<Attributes>(RoutingContextMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		Dataset value = Dataset.class.cast(o);
		
		// The binary layout is positional with no tags: type, name, description, availabilityTime,
		// period, simulationStarted, externalSimul, vncId, creatorAnu, creatorUserId,
		// routingContext. unmarshall reads the fields in the same order, so a new field must go
		// into both at the same position.
		_type.marshall(value.getType(), stream, context);
		_name.marshall(value.getName(), stream, context);
		_description.marshall(value.getDescription(), stream, context);
		// The long and boolean fields have a separate null state, so each value is preceded by a
		// presence flag and is written only when the flag is true. For example, with no
		// availability time the stream holds false and then goes straight to the period; with one
		// it holds true followed by the long.
		boolean notAvailabilityTimeNull = !(value.isAvailabilityTimeNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notAvailabilityTimeNull, stream, context);
		if (notAvailabilityTimeNull)
		{
			_availabilityTime.marshall(value.getAvailabilityTime(), stream, context);
		}
		_period.marshall(value.getPeriod(), stream, context);
		boolean notSimulationStartedNull = !(value.isSimulationStartedNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notSimulationStartedNull, stream, context);
		if (notSimulationStartedNull)
		{
			_simulationStarted.marshall(value.getSimulationStarted(), stream, context);
		}
		boolean notExternalSimulNull = !(value.isExternalSimulNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notExternalSimulNull, stream, context);
		if (notExternalSimulNull)
		{
			_externalSimul.marshall(value.getExternalSimul(), stream, context);
		}
		_vncId.marshall(value.getVncId(), stream, context);
		_creatorAnu.marshall(value.getCreatorAnu(), stream, context);
		_creatorUserId.marshall(value.getCreatorUserId(), stream, context);
		_routingContext.marshall(value.getRoutingContext(), stream, context);
	}

	/**
	 * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
	 */
	@Override
	public Dataset unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The instance is registered with isAbstract true, so no Dataset is created here. The
		// protected unmarshall(Dataset, ...) fills an instance that the caller supplies.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}
	
	/**
	 * Unmarshalls a dataset instance binary fields
	 * @param value unmarshalled dataset to be updated
	 * @param stream stream from which the fields have to be unmarshalled
	 * @param context unmarshalling context
	 */
	protected void unmarshall(Dataset value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The read order must stay identical to the write order in marshall, or every later field
		// is decoded from the wrong bytes.
		value.setType((DatasetType) _type.unmarshall(stream, context));
		value.setName((String) _name.unmarshall(stream, context));
		value.setDescription((String) _description.unmarshall(stream, context));
		// This reads the presence flag written in marshall. When it is false, no long follows in
		// the stream and setAvailabilityTime is not called, so the field stays as the supplied
		// instance had it.
		boolean notAvailabilityTimeNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notAvailabilityTimeNull)
		{
			value.setAvailabilityTime(_availabilityTime.unmarshallLong(stream, context));
		}
		value.setPeriod((DateTimePeriod) _period.unmarshall(stream, context));
		boolean notSimulationStartedNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notSimulationStartedNull)
		{
			value.setSimulationStarted(_simulationStarted.unmarshallBoolean(stream, context));
		}
		boolean notExternalSimulNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notExternalSimulNull)
		{
			value.setExternalSimul(_externalSimul.unmarshallBoolean(stream, context));
		}
		value.setVncId((String) _vncId.unmarshall(stream, context));
		value.setCreatorAnu((String) _creatorAnu.unmarshall(stream, context));
		value.setCreatorUserId((String) _creatorUserId.unmarshall(stream, context));
		value.setRoutingContext((RoutingContext) _routingContext.unmarshall(stream, context));
	}

	/**
	 * @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		Dataset value = Dataset.class.cast(o);
		
		// Reference fields are skipped when null, and primitive fields are skipped when their
		// isXNull check is true. An absent value therefore writes no element.
		if (value.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		if (value.getDescription() != null)
		{
			stream.startNode(Attributes.description.name());
			_description.toXml(value.getDescription(), stream, context);
			stream.endNode();
		}
		if (!(value.isAvailabilityTimeNull()))
		{
			stream.startNode(Attributes.availabilityTime.name());
			LongTypeMarshaller.instance.toXml(value.getAvailabilityTime(), false, stream, context);
			stream.endNode();
		}
		if (value.getPeriod() != null)
		{
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (!(value.isSimulationStartedNull()))
		{
			stream.startNode(Attributes.simulationStarted.name());
			BooleanTypeMarshaller.instance.toXml(value.getSimulationStarted(), false, stream, context);
			stream.endNode();
		}
		if (!(value.isExternalSimulNull()))
		{
			stream.startNode(Attributes.externalSimul.name());
			BooleanTypeMarshaller.instance.toXml(value.getExternalSimul(), false, stream, context);
			stream.endNode();
		}
		if (value.getVncId() != null)
		{
			stream.startNode(Attributes.vncId.name());
			_vncId.toXml(value.getVncId(), stream, context);
			stream.endNode();
		}
		if (value.getCreatorAnu() != null)
		{
			stream.startNode(Attributes.creatorAnu.name());
			_creatorAnu.toXml(value.getCreatorAnu(), stream, context);
			stream.endNode();
		}
		if (value.getCreatorUserId() != null)
		{
			stream.startNode(Attributes.creatorUserId.name());
			_creatorUserId.toXml(value.getCreatorUserId(), stream, context);
			stream.endNode();
		}
		if (value.getRoutingContext() != null)
		{
			stream.startNode(Attributes.routingContext.name());
			_routingContext.toXml(value.getRoutingContext(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
	 */
    public Dataset fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// This mirrors unmarshall: field-by-field XML reading goes through attributeFromXml on an
		// instance that the caller supplies.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

	/**
	 * Unmarshall an attribute of a <code>Dataset</code> from an XML stream
	 * @param value unmarshalled object
	 * @param stream XML stream from which the attribute has to be unmarshalled
	 * @param context unmarshalling context
	 * @return true if the attribute has been recognised
	 */
	protected boolean attributeFromXml(Dataset value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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

			case name :
				value.setName((String) _name.fromXml(stream, context));
				result = true;
				break;

			case description :
				value.setDescription((String) _description.fromXml(stream, context));
				result = true;
				break;

			case availabilityTime :
				value.setAvailabilityTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case period :
				value.setPeriod((DateTimePeriod) _period.fromXml(stream, context));
				result = true;
				break;

			case simulationStarted :
				value.setSimulationStarted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case externalSimul :
				value.setExternalSimul(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case vncId :
				value.setVncId((String) _vncId.fromXml(stream, context));
				result = true;
				break;

			case creatorAnu :
				value.setCreatorAnu((String) _creatorAnu.fromXml(stream, context));
				result = true;
				break;

			case creatorUserId :
				value.setCreatorUserId((String) _creatorUserId.fromXml(stream, context));
				result = true;
				break;

			case routingContext :
				value.setRoutingContext((RoutingContext) _routingContext.fromXml(stream, context));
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
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Dataset");
		}
		// This is always true here, because false has already thrown.
		return result;
	}
}
