/*
 * Converts FlightEfficiencyImpactValues, a record of six optional daily figures (one int count and
 * five double deltas), to and from a binary stream and an XML tree. The binary path writes the
 * fields in a fixed order. For each one it writes a presence flag, then the value only when the
 * flag is true, and unmarshall reads that same sequence back. The XML path emits one child element
 * per non-null field, named after the matching Attributes constant, and fromXml parses each child
 * by looking that name up again. initialise must run before the binary methods, which use the
 * per-field attribute marshallers it creates.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.FlightEfficiencyImpactValues;

public final class FlightEfficiencyImpactValuesMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, created with isAbstract false and isFinal true; its attribute marshaller
	 * fields stay null until initialise is called on it.
	 */
	public final static FlightEfficiencyImpactValuesMarshaller instance = new FlightEfficiencyImpactValuesMarshaller(FlightEfficiencyImpactValues.class, false, true);
	
	/**
	 * Each constant's name() is the XML element name written by toXml, and Attributes.valueOf maps
	 * an element name back in attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		dailyAffectedFlightCount,
		dailyFlownDistanceDelta,
		dailyFlownDurationDelta,
		dailyFuelConsumptionDelta,
		dailyCO2EmissionDelta,
		dailyNOxEmissionDelta
	} 

	/**
	 * One attribute marshaller per field, built in initialise; only the binary marshall and
	 * unmarshall use them, while the XML methods call IntTypeMarshaller and DoubleTypeMarshaller
	 * directly.
	 */
	public AttributeMarshaller<Attributes> _dailyAffectedFlightCount;
	public AttributeMarshaller<Attributes> _dailyFlownDistanceDelta;
	public AttributeMarshaller<Attributes> _dailyFlownDurationDelta;
	public AttributeMarshaller<Attributes> _dailyFuelConsumptionDelta;
	public AttributeMarshaller<Attributes> _dailyCO2EmissionDelta;
	public AttributeMarshaller<Attributes> _dailyNOxEmissionDelta;

	protected FlightEfficiencyImpactValuesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
	{
		super(type, isAbstract, isFinal);
	}
	
    @Override
	public void initialise()
	{
		// Superclass setup runs first. Then the count gets an int marshaller and the five deltas
		// get double marshallers, which must match the unmarshallInt and unmarshallDouble calls
		// that read them back.
		super.initialise();
		_dailyAffectedFlightCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance); 
		_dailyFlownDistanceDelta = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance); 
		_dailyFlownDurationDelta = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance); 
		_dailyFuelConsumptionDelta = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance); 
		_dailyCO2EmissionDelta = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance); 
		_dailyNOxEmissionDelta = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance); 
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		// Throws ClassCastException if o is not a FlightEfficiencyImpactValues; a null o passes
		// the cast and fails at the first method call on value.
		FlightEfficiencyImpactValues value = FlightEfficiencyImpactValues.class.cast(o);
	
		// The order is count, distance, duration, fuel, CO2, NOx. With only the distance set, the
		// stream holds false, true, the double, then four false flags. The reader depends on this
		// exact order, so adding or moving a field needs the same change in unmarshall.
		boolean notNullAffectedFlightCount = !value.isDailyAffectedFlightCountNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullAffectedFlightCount, stream,context);
		if (notNullAffectedFlightCount) {
			_dailyAffectedFlightCount.marshall(value.getDailyAffectedFlightCount(), stream,context);
		}			
		boolean notNullFlownDistanceDelta = !value.isDailyFlownDistanceDeltaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullFlownDistanceDelta, stream,context);
		if (notNullFlownDistanceDelta) {
			_dailyFlownDistanceDelta.marshall(value.getDailyFlownDistanceDelta(), stream,context);
		}			
		boolean notNullFlownDurationDelta = !value.isDailyFlownDurationDeltaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullFlownDurationDelta, stream,context);
		if (notNullFlownDurationDelta) {
			_dailyFlownDurationDelta.marshall(value.getDailyFlownDurationDelta(), stream,context);
		}			
		boolean notNullFuelConsumptionDelta = !value.isDailyFuelConsumptionDeltaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullFuelConsumptionDelta, stream,context);
		if (notNullFuelConsumptionDelta) {
			_dailyFuelConsumptionDelta.marshall(value.getDailyFuelConsumptionDelta(), stream,context);
		}			
		boolean notNullCO2EmissionDelta = !value.isDailyCO2EmissionDeltaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullCO2EmissionDelta, stream,context);
		if (notNullCO2EmissionDelta) {
			_dailyCO2EmissionDelta.marshall(value.getDailyCO2EmissionDelta(), stream,context);
		}			
		boolean notNullNOxEmissionDelta = !value.isDailyNOxEmissionDeltaNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullNOxEmissionDelta, stream,context);
		if (notNullNOxEmissionDelta) {
			_dailyNOxEmissionDelta.marshall(value.getDailyNOxEmissionDelta(), stream,context);
		}			
    }

    @Override
	public FlightEfficiencyImpactValues unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		// Builds an empty object and fills it through the protected overload, which also accepts
		// an existing instance.
		FlightEfficiencyImpactValues value = new FlightEfficiencyImpactValues();
		unmarshall(value, stream, context);
		return value;
	}
	
    protected void unmarshall(FlightEfficiencyImpactValues value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		// Flags are read in the order marshall wrote them. When a flag is false, no value is read
		// from the stream and the setter is not called, so the field keeps whatever the
		// no-argument constructor gave it. A stream written in a different field order would
		// misread every value after the first mismatch.
		boolean notNullAffectedFlightCount = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullAffectedFlightCount)
			value.setDailyAffectedFlightCount(_dailyAffectedFlightCount.unmarshallInt(stream, context));
		boolean notNullFlownDistanceDelta = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullFlownDistanceDelta)
			value.setDailyFlownDistanceDelta(_dailyFlownDistanceDelta.unmarshallDouble(stream, context));
		boolean notNullFlownDurationDelta = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullFlownDurationDelta)
			value.setDailyFlownDurationDelta(_dailyFlownDurationDelta.unmarshallDouble(stream, context));
		boolean notNullFuelConsumptionDelta = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullFuelConsumptionDelta)
			value.setDailyFuelConsumptionDelta(_dailyFuelConsumptionDelta.unmarshallDouble(stream, context));
		boolean notNullCO2EmissionDelta = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullCO2EmissionDelta)
			value.setDailyCO2EmissionDelta(_dailyCO2EmissionDelta.unmarshallDouble(stream, context));
		boolean notNullNOxEmissionDelta = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (notNullNOxEmissionDelta)
			value.setDailyNOxEmissionDelta(_dailyNOxEmissionDelta.unmarshallDouble(stream, context));
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
    {
		// Absent fields produce no element at all, so the XML carries no presence flags; fromXml
		// recovers presence from which elements occur. Values are written with the same false
		// argument that fromXml passes when reading them.
		FlightEfficiencyImpactValues value = FlightEfficiencyImpactValues.class.cast(o);
		if (!value.isDailyAffectedFlightCountNull()) {
			stream.startNode(Attributes.dailyAffectedFlightCount.name());
			IntTypeMarshaller.instance.toXml(value.getDailyAffectedFlightCount(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyFlownDistanceDeltaNull()) {
			stream.startNode(Attributes.dailyFlownDistanceDelta.name());
			DoubleTypeMarshaller.instance.toXml(value.getDailyFlownDistanceDelta(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyFlownDurationDeltaNull()) {
			stream.startNode(Attributes.dailyFlownDurationDelta.name());
			DoubleTypeMarshaller.instance.toXml(value.getDailyFlownDurationDelta(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyFuelConsumptionDeltaNull()) {
			stream.startNode(Attributes.dailyFuelConsumptionDelta.name());
			DoubleTypeMarshaller.instance.toXml(value.getDailyFuelConsumptionDelta(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyCO2EmissionDeltaNull()) {
			stream.startNode(Attributes.dailyCO2EmissionDelta.name());
			DoubleTypeMarshaller.instance.toXml(value.getDailyCO2EmissionDelta(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyNOxEmissionDeltaNull()) {
			stream.startNode(Attributes.dailyNOxEmissionDelta.name());
			DoubleTypeMarshaller.instance.toXml(value.getDailyNOxEmissionDelta(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightEfficiencyImpactValues fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// Children may come in any order. Each is handled by attributeFromXml between moveDown and
		// moveUp, so the reader is back on this node before asking for the next child. An unknown
		// element name throws and aborts the whole parse. If a name appears twice, its setter runs
		// twice and the later value remains.
		FlightEfficiencyImpactValues value = new FlightEfficiencyImpactValues();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context); 
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true for a recognised element and throws otherwise, so it never returns false;
	 * fromXml ignores the result.
	 */
	protected boolean attributeFromXml(FlightEfficiencyImpactValues value, XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not an Attributes
			// constant. Because attribute is still null, the catch swallows it and the check below
			// throws the "No attribute ... in class FlightEfficiencyImpactValues" message instead.
			// An IllegalArgumentException raised while parsing a known element's value leaves
			// attribute set and is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case dailyAffectedFlightCount : 
					value.setDailyAffectedFlightCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyFlownDistanceDelta : 
					value.setDailyFlownDistanceDelta(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyFlownDurationDelta : 
					value.setDailyFlownDurationDelta(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyFuelConsumptionDelta : 
					value.setDailyFuelConsumptionDelta(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyCO2EmissionDelta : 
					value.setDailyCO2EmissionDelta(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyNOxEmissionDelta : 
					value.setDailyNOxEmissionDelta(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				default :
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightEfficiencyImpactValues");
		return result;
	}

}
