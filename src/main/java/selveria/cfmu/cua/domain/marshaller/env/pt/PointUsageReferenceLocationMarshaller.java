/*
 * Converts PointUsageReferenceLocation, a union whose discriminant selects one of four branches,
 * to and from a binary stream and XML. In binary it writes the discriminant and then only the
 * selected branch's value. In XML it writes a single child element named after the discriminant
 * constant, holding that branch's value. initialise builds the discriminant and branch marshallers
 * and must run before any conversion. Each switch lists exactly the four current constants and has
 * no default, so a new constant needs a case in all four.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.pt.PointUsageBorder;
import selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocation;
import selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType;

public final class PointUsageReferenceLocationMarshaller extends UnionMarshaller {

	/**
	 * Shared instance, built for the PointUsageReferenceLocation type.
	 */
	public final static PointUsageReferenceLocationMarshaller instance = new PointUsageReferenceLocationMarshaller(PointUsageReferenceLocation.class);

	protected PointUsageReferenceLocationMarshaller(Class<?> type) {
		super(type);
	}
	
	// ------- Properties -------
	
	/** Marshaller for the discriminant */
	public EnumTypeMarshaller _discriminant;
	
	/** List of branches (mappings) */
	public ChoiceMarshaller<PointUsageReferenceLocationMappingType> _FraEntryExit;
	public ChoiceMarshaller<PointUsageReferenceLocationMappingType> _FraIntermediate;
	public ChoiceMarshaller<PointUsageReferenceLocationMappingType> _FraArrivalDeparture;
	public ChoiceMarshaller<PointUsageReferenceLocationMappingType> _None;
	
	// ------- Initialisation -------
	
	@Override
	protected void initialise() {
		// The discriminant reuses the enum's ordinal encoding; the branches carry an array of
		// PointUsageBorder, a single EnvObjectHeader, an array of EnvObjectHeader, and a boolean
		// respectively.
		_discriminant = new EnumTypeMarshaller(
				selveria.cfmu.cua.domain.marshaller.env.pt.PointUsageReferenceLocationMappingTypeMarshaller.instance);
		_FraEntryExit = new ChoiceMarshaller<PointUsageReferenceLocationMappingType>(new ArrayTypeMarshaller(
				selveria.cfmu.cua.domain.marshaller.env.pt.PointUsageBorderMarshaller.instance
						.getTypeMarshaller()));
		_FraIntermediate = new ChoiceMarshaller<PointUsageReferenceLocationMappingType>(
				selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_FraArrivalDeparture = new ChoiceMarshaller<PointUsageReferenceLocationMappingType>(new ArrayTypeMarshaller(
				selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
		_None = new ChoiceMarshaller<PointUsageReferenceLocationMappingType>(BooleanTypeMarshaller.instance);
	}
	
	// ------- Binary -------
	
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		PointUsageReferenceLocation value = (PointUsageReferenceLocation) PointUsageReferenceLocation.class
				.cast(o);
		PointUsageReferenceLocationMappingType discriminant = value.getDiscriminant();
		// Rejecting a missing discriminant before anything is written means nothing for this union
		// goes onto the stream.
		if (discriminant == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType is not set in union PointUsageReferenceLocation");
		}
		// The discriminant must precede the branch value so the reader knows which branch to read;
		// for example, FraIntermediate writes its ordinal and then one EnvObjectHeader.
		_discriminant.marshall(discriminant, stream, context);
		switch (discriminant) {
			case FraEntryExit:
				_FraEntryExit.marshall(value.getFraEntryExit(), stream, context);
				break;
			case FraIntermediate:
				_FraIntermediate.marshall(value.getFraIntermediate(), stream, context);
				break;
			case FraArrivalDeparture:
				_FraArrivalDeparture.marshall(value.getFraArrivalDeparture(), stream, context);
				break;
			case None:
				_None.marshall(value.getNone(), stream, context);
				break;
		}
	}
	
	@Override
	public PointUsageReferenceLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty union and fills it through the protected overload below.
		PointUsageReferenceLocation value = new PointUsageReferenceLocation();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(PointUsageReferenceLocation value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		PointUsageReferenceLocationMappingType discriminant = (PointUsageReferenceLocationMappingType) _discriminant
				.unmarshall(stream, context);
		// Applies the same check on reading, so a null from the discriminant marshaller fails with
		// the same message instead of a NullPointerException in the switch.
		if (discriminant == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType is not set in union PointUsageReferenceLocation");
		}
		// Exactly one branch setter is called, chosen by the discriminant just read, and the
		// following stream bytes are read as that branch's type.
		switch (discriminant) {
			case FraEntryExit:
				value.setFraEntryExit(
						(PointUsageBorder[]) (PointUsageBorder[]) _FraEntryExit.unmarshall(stream, context));
				break;
			case FraIntermediate:
				value.setFraIntermediate(
						(EnvObjectHeader) _FraIntermediate.unmarshall(stream, context));
				break;
			case FraArrivalDeparture:
				value.setFraArrivalDeparture(
						(EnvObjectHeader[]) (EnvObjectHeader[]) _FraArrivalDeparture.unmarshall(stream, context));
				break;
			case None:
				value.setNone(_None.unmarshallBoolean(stream, context));
				break;
		}
	}
	
	// ------- XML -------
	
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		PointUsageReferenceLocation value = (PointUsageReferenceLocation) PointUsageReferenceLocation.class
				.cast(o);
		// The element name is the constant's name, which choiceFromXml turns back into a branch
		// with valueOf.
		switch (value.getDiscriminant()) {
			case FraEntryExit:
				stream.startNode(PointUsageReferenceLocationMappingType.FraEntryExit.name());
				_FraEntryExit.toXml(value.getFraEntryExit(), stream, context);
				stream.endNode();
				break;
			case FraIntermediate:
				stream.startNode(PointUsageReferenceLocationMappingType.FraIntermediate.name());
				_FraIntermediate.toXml(value.getFraIntermediate(), stream, context);
				stream.endNode();
				break;
			case FraArrivalDeparture:
				stream
						.startNode(PointUsageReferenceLocationMappingType.FraArrivalDeparture.name());
				_FraArrivalDeparture.toXml(value.getFraArrivalDeparture(), stream, context);
				stream.endNode();
				break;
			case None:
				stream.startNode(PointUsageReferenceLocationMappingType.None.name());
				// The None branch uses BooleanTypeMarshaller directly with false, matching the
				// fromXmlPrimitive(false, ...) call in choiceFromXml.
				BooleanTypeMarshaller.instance.toXml(value.getNone(), false, stream, context);
				stream.endNode();
				break;
		}
	}
	
	@Override
	public PointUsageReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		PointUsageReferenceLocation value = new PointUsageReferenceLocation();
		// The union is read from the first child only: moveDown enters it, choiceFromXml parses
		// it, and moveUp returns to the parent.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();
		return value;
	}
	
	protected boolean choiceFromXml(PointUsageReferenceLocation value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		// An unknown element name makes valueOf throw IllegalArgumentException here, before the
		// switch runs.
		PointUsageReferenceLocationMappingType choice = PointUsageReferenceLocationMappingType
				.valueOf(stream.getNodeName());
		switch (choice) {
			case FraEntryExit:
				value.setFraEntryExit(
						(PointUsageBorder[]) (PointUsageBorder[]) _FraEntryExit.fromXml(stream, context));
				result = true;
				break;
			case FraIntermediate:
				value.setFraIntermediate(
						(EnvObjectHeader) _FraIntermediate.fromXml(stream, context));
				result = true;
				break;
			case FraArrivalDeparture:
				value.setFraArrivalDeparture(
						(EnvObjectHeader[]) (EnvObjectHeader[]) _FraArrivalDeparture
								.fromXml(stream, context));
				result = true;
				break;
			case None:
				value.setNone(
						BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
		}
		if (result == false) {
			throw new IllegalArgumentException(
					"No choice " + stream.getNodeName() + " in union PointUsageReferenceLocation");
		}
		return result;
	}
	
}
