/*
 * Converts a MeasureKindSpecificMeasureDetails union to and from a binary stream and XML, carrying
 * either regulation or rerouting details as chosen by a MeasureType discriminant. In binary form,
 * the discriminant is written first and is followed only by the payload of the selected branch;
 * unmarshall reads in the same order and uses the discriminant to pick which setter to fill. In
 * XML the union is one child element named after the MeasureType constant, and fromXml steps into
 * that child, dispatches on its name, then steps back out. The three marshaller fields stay null
 * until initialise runs, so every conversion method depends on it having been called first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MeasureKindSpecificMeasureDetails;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.RegulationDetails;
import selveria.cfmu.cua.domain.atfcm.ReroutingDetails;

/**
 * Union version for MeasureKindSpecificMeasureDetails
 */
public final class MeasureKindSpecificMeasureDetailsMarshaller extends UnionMarshaller
{
	/**
	 * Shared instance that other marshallers reach through instance.getTypeMarshaller();
	 * MeasureMarshaller uses it for its details attribute.
	 */
	public static final MeasureKindSpecificMeasureDetailsMarshaller instance = new MeasureKindSpecificMeasureDetailsMarshaller(MeasureKindSpecificMeasureDetails.class);

	protected MeasureKindSpecificMeasureDetailsMarshaller(Class<?> type)
	{
		super(type);
	}

	/**
	 * Marshaller for the discriminant, plus one marshaller for each branch payload, all built in
	 * initialise.
	 */
	public EnumTypeMarshaller _discriminant;
	public ChoiceMarshaller<MeasureType> _REGULATION_MEASURE;
	public ChoiceMarshaller<MeasureType> _REROUTING_MEASURE;

	@Override
	@SuppressWarnings("unchecked")
	protected void initialise()
	{
		// Wrapping MeasureTypeMarshaller gives the discriminant the same encoding as any other
		// MeasureType value.
		_discriminant = new EnumTypeMarshaller(MeasureTypeMarshaller.instance);
		_REGULATION_MEASURE = new ChoiceMarshaller<MeasureType>(RegulationDetailsMarshaller.instance.getTypeMarshaller());
		_REROUTING_MEASURE = new ChoiceMarshaller<MeasureType>(ReroutingDetailsMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The cast throws ClassCastException if the object is not this union type.
		MeasureKindSpecificMeasureDetails v = MeasureKindSpecificMeasureDetails.class.cast(object);
		MeasureType discriminant = v.getDiscriminant();
		// The null check happens before anything is written, so a union with no branch selected
		// fails without emitting a partial discriminant.
		if (discriminant == null) throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.MeasureType is not set in union MeasureKindSpecificMeasureDetails");
		// The discriminant must be written before the payload, because unmarshall reads it first
		// to decide which branch marshaller consumes the following bytes.
		_discriminant.marshall(discriminant, stream, context);
		// A discriminant value with no case here writes the discriminant alone and no payload.
		switch(discriminant)
		{
			case REGULATION_MEASURE:
				_REGULATION_MEASURE.marshall(v.getREGULATION_MEASURE(), stream, context);
				break;
			case REROUTING_MEASURE:
				_REROUTING_MEASURE.marshall(v.getREROUTING_MEASURE(), stream, context);
				break;
		}
	}

	@Override
	public MeasureKindSpecificMeasureDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The protected overload fills an existing instance, and this method supplies a fresh one.
		MeasureKindSpecificMeasureDetails value = new MeasureKindSpecificMeasureDetails();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(MeasureKindSpecificMeasureDetails v, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads the discriminant in the same position that marshall wrote it.
		MeasureType discriminant = (MeasureType) _discriminant.unmarshall(stream, context);
		if (discriminant == null) throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.MeasureType is not set in union MeasureKindSpecificMeasureDetails");
		// Only the chosen branch's setter is called, so the other branch keeps whatever the new
		// instance holds.
		switch(discriminant)
		{
			case REGULATION_MEASURE:
				v.setREGULATION_MEASURE((RegulationDetails) _REGULATION_MEASURE.unmarshall(stream, context));
				break;
			case REROUTING_MEASURE:
				v.setREROUTING_MEASURE((ReroutingDetails) _REROUTING_MEASURE.unmarshall(stream, context));
				break;
		}
	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		MeasureKindSpecificMeasureDetails v = MeasureKindSpecificMeasureDetails.class.cast(object);
		switch(v.getDiscriminant())
		{
			case REGULATION_MEASURE:
				// The element name is the constant's name(), and choiceFromXml parses it back with
				// valueOf, so renaming a MeasureType constant changes the XML.
				stream.startNode(MeasureType.REGULATION_MEASURE.name());
				_REGULATION_MEASURE.toXml(v.getREGULATION_MEASURE(), stream, context);
				stream.endNode();
				break;
			case REROUTING_MEASURE:
				stream.startNode(MeasureType.REROUTING_MEASURE.name());
				_REROUTING_MEASURE.toXml(v.getREROUTING_MEASURE(), stream, context);
				stream.endNode();
				break;
		}
	}

	@Override
	public MeasureKindSpecificMeasureDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		MeasureKindSpecificMeasureDetails v = new MeasureKindSpecificMeasureDetails();
		// Only the first child of the union element is read; moveUp returns the cursor to the
		// union element for the caller.
		stream.moveDown();
		choiceFromXml(v, stream, context);
		stream.moveUp();
		return v;
	}

	protected boolean choiceFromXml(MeasureKindSpecificMeasureDetails v, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// valueOf throws IllegalArgumentException for an element name that is not a MeasureType
		// constant, before the switch is reached.
		MeasureType choice = MeasureType.valueOf(stream.getNodeName());
		switch(choice)
		{
			case REGULATION_MEASURE:
				v.setREGULATION_MEASURE((RegulationDetails) _REGULATION_MEASURE.fromXml(stream, context));
				result = true;
				break;
			case REROUTING_MEASURE:
				v.setREROUTING_MEASURE((ReroutingDetails) _REROUTING_MEASURE.fromXml(stream, context));
				result = true;
				break;
		}
		// The flag stays false only for a valid MeasureType constant that has no case above.
		if (!result) throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union MeasureKindSpecificMeasureDetails");
		return result;
	}
}
