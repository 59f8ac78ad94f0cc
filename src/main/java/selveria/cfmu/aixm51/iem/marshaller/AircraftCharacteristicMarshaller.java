/*
 * Converts AircraftCharacteristic objects to and from a binary stream and an XML tree, one
 * attribute at a time. initialise builds eleven AttributeMarshaller fields, each wrapping either
 * an enum-code or a string type marshaller. Every other method goes through those fields, so
 * initialise has to run before any conversion. The binary pair writes and reads all eleven
 * attributes in one fixed sequence. The XML pair writes a named child element for each non-null
 * attribute and maps each child back by its element name through the Attributes enum.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AircraftCharacteristic;
import selveria.cfmu.aixm51.iem.CodeAircraftEngineNumberType;
import selveria.cfmu.aixm51.iem.CodeAircraftEngineType;
import selveria.cfmu.aixm51.iem.CodeAircraftType;
import selveria.cfmu.aixm51.iem.CodeCommunicationModeType;
import selveria.cfmu.aixm51.iem.CodeNavigationEquipmentType;
import selveria.cfmu.aixm51.iem.CodeNavigationSpecificationType;
import selveria.cfmu.aixm51.iem.CodeRVSMType;
import selveria.cfmu.aixm51.iem.CodeTransponderType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/** Marshaller for AircraftCharacteristic. */
public final class AircraftCharacteristicMarshaller extends ClassMarshaller 
{
	/** Instance (singleton) of AircraftCharacteristicMarshaller. */
	public static final AircraftCharacteristicMarshaller
		instance =
			new AircraftCharacteristicMarshaller(
				AircraftCharacteristic.class, false, true);
	
	/** Enumeration listing all the attributes for AircraftCharacteristic. */
	public enum Attributes
	{
		/**
		 * The constant names double as XML element names: toXml writes name() and attributeFromXml
		 * resolves a child with valueOf. Renaming a constant therefore changes the XML format, and
		 * on input the old element name would then be rejected as unknown.
		 */
		type, engine, numberEngine, typeAircraftICAO, 
		verticalSeparationCapability, navigationSpecification, 
		communicationEquipment, navigationEquipment, surveillanceEquipment, 
		aircraftRegistrations, aircraftAddresses, 
	}
	
	/** AttributeMarshaller for the attribute 'type'. */
	public AttributeMarshaller<Attributes> _type;
	
	/** AttributeMarshaller for the attribute 'engine'. */
	public AttributeMarshaller<Attributes> _engine;
	
	/** AttributeMarshaller for the attribute 'numberEngine'. */
	public AttributeMarshaller<Attributes> _numberEngine;
	
	/** AttributeMarshaller for the attribute 'typeAircraftICAO'. */
	public AttributeMarshaller<Attributes> _typeAircraftICAO;
	
	/** AttributeMarshaller for the attribute 'verticalSeparationCapability'. */
	public AttributeMarshaller<Attributes> _verticalSeparationCapability;
	
	/** AttributeMarshaller for the attribute 'navigationSpecification'. */
	public AttributeMarshaller<Attributes> _navigationSpecification;
	
	/** AttributeMarshaller for the attribute 'communicationEquipment'. */
	public AttributeMarshaller<Attributes> _communicationEquipment;
	
	/** AttributeMarshaller for the attribute 'navigationEquipment'. */
	public AttributeMarshaller<Attributes> _navigationEquipment;
	
	/** AttributeMarshaller for the attribute 'surveillanceEquipment'. */
	public AttributeMarshaller<Attributes> _surveillanceEquipment;
	
	/** AttributeMarshaller for the attribute 'aircraftRegistrations'. */
	public AttributeMarshaller<Attributes> _aircraftRegistrations;
	
	/** AttributeMarshaller for the attribute 'aircraftAddresses'. */
	public AttributeMarshaller<Attributes> _aircraftAddresses;
	
	/** 
	 * Constructor of AircraftCharacteristicMarshaller. 
	 * @param type the class marshalled by the detailer
	 * @param isAbstract the abstract flag of the class
	 * @param isFinal the final flag of the class
	 */
	protected AircraftCharacteristicMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		// Only the class and the two flags are passed up; the attribute fields stay null here and
		// are filled in by initialise.
		super(type, isAbstract, isFinal);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise() */
	public void initialise()
	{
		// Base setup comes first, then the eleven attribute fields are assigned. Every conversion
		// method dereferences these fields, so a call before initialise fails with a
		// NullPointerException.
		super.initialise();
	
		// Eight attributes are enum codes. Each gets an EnumTypeMarshaller over that code type's
		// shared marshaller instance, so the encoding of the code values is defined there, not
		// here.
		_type = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeAircraftType>(CodeAircraftTypeMarshaller.instance));
			
		_engine = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeAircraftEngineType>(CodeAircraftEngineTypeMarshaller.instance));
			
		_numberEngine = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeAircraftEngineNumberType>(CodeAircraftEngineNumberTypeMarshaller.instance));
			
		// typeAircraftICAO, aircraftRegistrations and aircraftAddresses are held as single String
		// values and all share StringTypeMarshaller.instance.
		_typeAircraftICAO = 
			new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
			
		_verticalSeparationCapability = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeRVSMType>(CodeRVSMTypeMarshaller.instance));
			
		_navigationSpecification = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeNavigationSpecificationType>(CodeNavigationSpecificationTypeMarshaller.instance));
			
		_communicationEquipment = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeCommunicationModeType>(CodeCommunicationModeTypeMarshaller.instance));
			
		_navigationEquipment = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeNavigationEquipmentType>(CodeNavigationEquipmentTypeMarshaller.instance));
			
		_surveillanceEquipment = 
			new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<CodeTransponderType>(CodeTransponderTypeMarshaller.instance));
			
		_aircraftRegistrations = 
			new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
			
		_aircraftAddresses = 
			new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext) */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The cast throws ClassCastException for any object that is not an AircraftCharacteristic,
		// before anything is written. A null o passes the cast and then fails with
		// NullPointerException on the first getter.
		AircraftCharacteristic value = AircraftCharacteristic.class.cast(o);
		// Attributes are written in exactly this sequence, and unmarshall reads them back in the
		// same sequence. Adding, removing or reordering a line here needs the same change there,
		// or every later attribute is read with the wrong marshaller. Null values are handed
		// straight to the attribute marshallers, so how null is encoded is decided by them.
		_type.marshall(value.getType(), stream, context);
		_engine.marshall(value.getEngine(), stream, context);
		_numberEngine.marshall(value.getNumberEngine(), stream, context);
		_typeAircraftICAO.marshall(value.getTypeAircraftICAO(), stream, context);
		_verticalSeparationCapability.marshall(value.getVerticalSeparationCapability(), stream, context);
		_navigationSpecification.marshall(value.getNavigationSpecification(), stream, context);
		_communicationEquipment.marshall(value.getCommunicationEquipment(), stream, context);
		_navigationEquipment.marshall(value.getNavigationEquipment(), stream, context);
		_surveillanceEquipment.marshall(value.getSurveillanceEquipment(), stream, context);
		_aircraftRegistrations.marshall(value.getAircraftRegistrations(), stream, context);
		_aircraftAddresses.marshall(value.getAircraftAddresses(), stream, context);
	}
    
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
    public AircraftCharacteristic unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty AircraftCharacteristic and fills it through the protected overload,
        // which does the actual reading.
        AircraftCharacteristic value = new AircraftCharacteristic();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
	protected void unmarshall(AircraftCharacteristic value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Each value read is cast to the setter's type. If the stream holds something else at this
		// position, the cast fails with ClassCastException. Reading is strictly sequential and
		// must match the order in marshall.
		value.setType((CodeAircraftType)_type.unmarshall(stream, context));
		value.setEngine((CodeAircraftEngineType)_engine.unmarshall(stream, context));
		value.setNumberEngine((CodeAircraftEngineNumberType)_numberEngine.unmarshall(stream, context));
		value.setTypeAircraftICAO((String)_typeAircraftICAO.unmarshall(stream, context));
		value.setVerticalSeparationCapability((CodeRVSMType)_verticalSeparationCapability.unmarshall(stream, context));
		value.setNavigationSpecification((CodeNavigationSpecificationType)_navigationSpecification.unmarshall(stream, context));
		value.setCommunicationEquipment((CodeCommunicationModeType)_communicationEquipment.unmarshall(stream, context));
		value.setNavigationEquipment((CodeNavigationEquipmentType)_navigationEquipment.unmarshall(stream, context));
		value.setSurveillanceEquipment((CodeTransponderType)_surveillanceEquipment.unmarshall(stream, context));
		value.setAircraftRegistrations((String)_aircraftRegistrations.unmarshall(stream, context));
		value.setAircraftAddresses((String)_aircraftAddresses.unmarshall(stream, context));
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext) */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Unlike the binary form, XML omits null attributes entirely: a null field produces no
		// element. On reading, an absent element simply leaves that field as the freshly
		// constructed object has it.
		AircraftCharacteristic value = AircraftCharacteristic.class.cast(o);
		
		if(value.getType() != null)
		{
			// Each attribute is wrapped in its own element named after its Attributes constant;
			// for example, a non-null engine yields an element named engine whose content
			// _engine.toXml writes. startNode and endNode must stay paired, or the following
			// elements would nest inside this one.
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		
		if(value.getEngine() != null)
		{
			stream.startNode(Attributes.engine.name());
			_engine.toXml(value.getEngine(), stream, context);
			stream.endNode();
		}
		
		if(value.getNumberEngine() != null)
		{
			stream.startNode(Attributes.numberEngine.name());
			_numberEngine.toXml(value.getNumberEngine(), stream, context);
			stream.endNode();
		}
		
		if(value.getTypeAircraftICAO() != null)
		{
			stream.startNode(Attributes.typeAircraftICAO.name());
			_typeAircraftICAO.toXml(value.getTypeAircraftICAO(), stream, context);
			stream.endNode();
		}
		
		if(value.getVerticalSeparationCapability() != null)
		{
			stream.startNode(Attributes.verticalSeparationCapability.name());
			_verticalSeparationCapability.toXml(value.getVerticalSeparationCapability(), stream, context);
			stream.endNode();
		}
		
		if(value.getNavigationSpecification() != null)
		{
			stream.startNode(Attributes.navigationSpecification.name());
			_navigationSpecification.toXml(value.getNavigationSpecification(), stream, context);
			stream.endNode();
		}
		
		if(value.getCommunicationEquipment() != null)
		{
			stream.startNode(Attributes.communicationEquipment.name());
			_communicationEquipment.toXml(value.getCommunicationEquipment(), stream, context);
			stream.endNode();
		}
		
		if(value.getNavigationEquipment() != null)
		{
			stream.startNode(Attributes.navigationEquipment.name());
			_navigationEquipment.toXml(value.getNavigationEquipment(), stream, context);
			stream.endNode();
		}
		
		if(value.getSurveillanceEquipment() != null)
		{
			stream.startNode(Attributes.surveillanceEquipment.name());
			_surveillanceEquipment.toXml(value.getSurveillanceEquipment(), stream, context);
			stream.endNode();
		}
		
		if(value.getAircraftRegistrations() != null)
		{
			stream.startNode(Attributes.aircraftRegistrations.name());
			_aircraftRegistrations.toXml(value.getAircraftRegistrations(), stream, context);
			stream.endNode();
		}
		
		if(value.getAircraftAddresses() != null)
		{
			stream.startNode(Attributes.aircraftAddresses.name());
			_aircraftAddresses.toXml(value.getAircraftAddresses(), stream, context);
			stream.endNode();
		}
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	public AircraftCharacteristic fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Every child element of the current node is taken as one attribute. A repeated element
		// calls the setter again, so the last one wins. An unrecognised child throws out of the
		// loop, so no partially filled object is returned.
		AircraftCharacteristic value = new AircraftCharacteristic();
		while(stream.hasMoreChildren())
		{
			// moveDown enters the child and moveUp returns to the parent, which keeps the reader
			// positioned for the next hasMoreChildren check; the pair must enclose
			// attributeFromXml.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	protected boolean attributeFromXml(AircraftCharacteristic value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// result becomes true only when a case below stores a value. attribute stays null until
		// valueOf succeeds, which is how the catch block tells an unknown name apart from a
		// failure inside a case.
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// For example, a child named numberEngine maps to Attributes.numberEngine and its
			// case. A child named wingspan makes valueOf throw IllegalArgumentException while
			// attribute is still null. A null node name makes valueOf throw NullPointerException,
			// which the catch below does not handle.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
				case type:
					// The nested fromXml reads the element content at the current reader position,
					// and its result is cast to the setter's type.
					value.setType((CodeAircraftType)_type.fromXml(stream, context));
					result = true;
					break;
					
				case engine:
					value.setEngine((CodeAircraftEngineType)_engine.fromXml(stream, context));
					result = true;
					break;
					
				case numberEngine:
					value.setNumberEngine((CodeAircraftEngineNumberType)_numberEngine.fromXml(stream, context));
					result = true;
					break;
					
				case typeAircraftICAO:
					value.setTypeAircraftICAO((String)_typeAircraftICAO.fromXml(stream, context));
					result = true;
					break;
					
				case verticalSeparationCapability:
					value.setVerticalSeparationCapability((CodeRVSMType)_verticalSeparationCapability.fromXml(stream, context));
					result = true;
					break;
					
				case navigationSpecification:
					value.setNavigationSpecification((CodeNavigationSpecificationType)_navigationSpecification.fromXml(stream, context));
					result = true;
					break;
					
				case communicationEquipment:
					value.setCommunicationEquipment((CodeCommunicationModeType)_communicationEquipment.fromXml(stream, context));
					result = true;
					break;
					
				case navigationEquipment:
					value.setNavigationEquipment((CodeNavigationEquipmentType)_navigationEquipment.fromXml(stream, context));
					result = true;
					break;
					
				case surveillanceEquipment:
					value.setSurveillanceEquipment((CodeTransponderType)_surveillanceEquipment.fromXml(stream, context));
					result = true;
					break;
					
				case aircraftRegistrations:
					value.setAircraftRegistrations((String)_aircraftRegistrations.fromXml(stream, context));
					result = true;
					break;
					
				case aircraftAddresses:
					value.setAircraftAddresses((String)_aircraftAddresses.fromXml(stream, context));
					result = true;
					break;
					
					default:
						break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// attribute is null here exactly when valueOf threw, because the assignment never
			// completed.
			if (attribute != null)
			{
				throw e;
			}
		}
		
		// Reached with result false for an unknown name, which ends in this exception naming the
		// element. An IllegalArgumentException from a nested fromXml or setter is passed on to the
		// caller.
		if(result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AircraftCharacteristic");
		// Only true is ever returned, since every false result ends in the exception above.
		return result;
	}
}
