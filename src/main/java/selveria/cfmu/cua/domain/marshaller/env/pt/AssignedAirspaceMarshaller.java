/*
 * Converts AssignedAirspace objects to and from a binary stream and an XML tree. initialise builds
 * one attribute marshaller per field. marshall and unmarshall then write and read the fields in
 * the fixed order airspaceType, altitudeRange, asIdentification, entryExit, usage, so the two must
 * change together. Only entryExit is preceded by a boolean presence flag in the binary form. toXml
 * emits one child element per field that is set, and fromXml accepts those children in any order,
 * routing each one through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.env.pt.AssignedAirspace;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AirspaceTypeMarshaller;

public class AssignedAirspaceMarshaller extends ClassMarshaller
{
	protected AssignedAirspaceMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * These stay null until initialise runs, so every marshalling call must come after it.
	 */
	public AttributeMarshaller<Attributes> _airspaceType;
	public AttributeMarshaller<Attributes> _altitudeRange;
	public AttributeMarshaller<Attributes> _asIdentification;
	public AttributeMarshaller<Attributes> _entryExit;
	public AttributeMarshaller<Attributes> _usage;

	@Override
	public void initialise()
	{
		super.initialise();
		// airspaceType is an enum and goes through an EnumTypeMarshaller; the structured fields
		// reuse the type marshaller of their own class's singleton.
		_airspaceType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirspaceType>(AirspaceTypeMarshaller.instance));
		_altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
		_asIdentification = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_entryExit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_usage = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(
			Object o, 
			BinaryMarshaller<?> stream, 
			MarshallingContext context)
	{
		AssignedAirspace value = AssignedAirspace.class.cast(o);
		_airspaceType.marshall(value.getAirspaceType(), stream, context);
		_altitudeRange.marshall(value.getAltitudeRange(), stream, context);
		_asIdentification.marshall(value.getAsIdentification(), stream, context);
		boolean notNull;
		
		// With entryExit unset, only a false flag is written and the value is skipped, so the
		// reader can tell whether a boolean follows.
		notNull = !value.isEntryExitNull();
		BooleanTypeMarshaller.instance.
			marshallPrimitive(
					notNull, 
					stream, 
					context);
		
		if(notNull)
			_entryExit.marshall(value.getEntryExit(), stream, context);
		
		// usage takes the last slot; unmarshall reads it after the flag-guarded entryExit.
		_usage.marshall(value.getUsage(), stream, context);		
	}

	@Override
	public AssignedAirspace unmarshall(
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		AssignedAirspace value = new AssignedAirspace();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the fields in exactly the order marshall wrote them; reordering one side shifts every
	 * later field.
	 */
	protected void unmarshall(
			AssignedAirspace value, 
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		value.setAirspaceType((AirspaceType)_airspaceType.unmarshall(stream, context));
		value.setAltitudeRange((AltitudeRange)_altitudeRange.unmarshall(stream, context));
		value.setAsIdentification((EnvObjectHeader)_asIdentification.unmarshall(stream, context));
		
		// When this flag is false the stream holds nothing for entryExit, and setEntryExit is not
		// called.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(
				stream, 
				context);
		
		if(notNull)
			value.setEntryExit(_entryExit.unmarshallBoolean(stream, context));
		
		value.setUsage((String)_usage.unmarshall(stream, context));
	}
	
    /**
     * Constant names double as XML element names. toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {airspaceType,altitudeRange,asIdentification,entryExit,usage}
	/**
	 * Shared singleton, built when the class loads and marked neither abstract nor final.
	 */
	public static final AssignedAirspaceMarshaller instance = new AssignedAirspaceMarshaller(AssignedAirspace.class, false, false);

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AssignedAirspace value = AssignedAirspace.class.cast(o);
		// A null field produces no element, so reading the XML back never calls that field's
		// setter.
		if (value.getAirspaceType() != null) {
			stream.startNode(Attributes.airspaceType.name());
			_airspaceType.toXml(value.getAirspaceType(), stream, context);
			stream.endNode();
		}
		if (value.getAltitudeRange() != null) {
			stream.startNode(Attributes.altitudeRange.name());
			_altitudeRange.toXml(value.getAltitudeRange(), stream, context);
			stream.endNode();
		}
		if (value.getAsIdentification() != null) {
			stream.startNode(Attributes.asIdentification.name());
			_asIdentification.toXml(value.getAsIdentification(), stream, context);
			stream.endNode();
		}
		// entryExit is tested with isEntryExitNull instead of a null check, and its value is
		// written directly through BooleanTypeMarshaller.
		if(!value.isEntryExitNull()) {
			stream.startNode(Attributes.entryExit.name());
			BooleanTypeMarshaller.instance.toXml(value.getEntryExit(), false, stream, context);
			stream.endNode();
		}
		if (value.getUsage() != null) {
			stream.startNode(Attributes.usage.name());
			_usage.toXml(value.getUsage(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public AssignedAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AssignedAirspace value = new AssignedAirspace();
        // Each child is entered with moveDown and left with moveUp so that hasMoreChildren sees
        // the next sibling. A repeated child calls its setter again, so the last one wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
	}
	
	protected boolean attributeFromXml(AssignedAirspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
				
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name. The catch turns it into
			// the "No attribute" exception below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case airspaceType:
			{
				value.setAirspaceType((AirspaceType)_airspaceType.fromXml(stream, context));
				result = true;
			}
			break;
			case altitudeRange:
			{
				value.setAltitudeRange((AltitudeRange)_altitudeRange.fromXml(stream, context));
				result = true;
			}
			break;
			case asIdentification:
			{
				value.setAsIdentification((EnvObjectHeader)_asIdentification.fromXml(stream, context));
				result = true;
			}
			break;
			case entryExit:
			{
				value.setEntryExit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
			}
			break;
			case usage:
			{
				value.setUsage((String)_usage.fromXml(stream, context));
				result = true;
			}
			break;
			default:
				break;
			}
		}
		catch(IllegalArgumentException e) {
			// A non-null attribute means valueOf succeeded and the exception came from a field's
			// own fromXml, so it is rethrown. For an unknown element such as foo, attribute stays
			// null and the method ends in "No attribute foo in class AssignedAirspace".
			if (attribute != null) {
				throw e;
			}
		}
		
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AssignedAirspace");
		return result;
	}
}
