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

/**
 * Marshals a union that holds exactly one branch, selected by its discriminant. The binary form is
 * the discriminant followed by that branch's value only. The XML form is a single child element
 * named after the discriminant constant.
 */
public final class PointUsageReferenceLocationMarshaller extends UnionMarshaller {

	public final static PointUsageReferenceLocationMarshaller instance = new PointUsageReferenceLocationMarshaller(PointUsageReferenceLocation.class);

	protected PointUsageReferenceLocationMarshaller(Class<?> $type) {
		super($type);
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
		// Branch value types: FraEntryExit holds a PointUsageBorder array, FraIntermediate a
		// single EnvObjectHeader, FraArrivalDeparture an EnvObjectHeader array, and None a
		// boolean.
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
	public void marshall(Object $struct, BinaryMarshaller<?> $stream, MarshallingContext $ctx) {
		PointUsageReferenceLocation $val = (PointUsageReferenceLocation) PointUsageReferenceLocation.class
				.cast($struct);
		PointUsageReferenceLocationMappingType $type = $val.getDiscriminant();
		// Checked before anything is written, so a rejected union leaves nothing on the stream.
		if ($type == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType is not set in union PointUsageReferenceLocation");
		}
		// The discriminant must come first, because the reader needs it to pick which branch
		// marshaller reads the rest.
		_discriminant.marshall($type, $stream, $ctx);
		switch ($type) {
			case FraEntryExit:
				_FraEntryExit.marshall($val.getFraEntryExit(), $stream, $ctx);
				break;
			case FraIntermediate:
				_FraIntermediate.marshall($val.getFraIntermediate(), $stream, $ctx);
				break;
			case FraArrivalDeparture:
				_FraArrivalDeparture.marshall($val.getFraArrivalDeparture(), $stream, $ctx);
				break;
			case None:
				_None.marshall($val.getNone(), $stream, $ctx);
				break;
		}
	}
	
	@Override
	public PointUsageReferenceLocation unmarshall(BinaryUnmarshaller<?> $stream, UnmarshallingContext $ctx) {
		PointUsageReferenceLocation $struct = new PointUsageReferenceLocation();
		unmarshall($struct, $stream, $ctx);
		return $struct;
	}
	
	protected void unmarshall(PointUsageReferenceLocation $struct, BinaryUnmarshaller<?> $stream,
			UnmarshallingContext $ctx) {
		PointUsageReferenceLocationMappingType $type = (PointUsageReferenceLocationMappingType) _discriminant
				.unmarshall($stream, $ctx);
		if ($type == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.env.pt.PointUsageReferenceLocationMappingType is not set in union PointUsageReferenceLocation");
		}
		// Only the selected branch's setter is called. If a constant has no case here, nothing
		// more is read from the stream.
		switch ($type) {
			case FraEntryExit:
				$struct.setFraEntryExit(
						(PointUsageBorder[]) (PointUsageBorder[]) _FraEntryExit.unmarshall($stream, $ctx));
				break;
			case FraIntermediate:
				$struct.setFraIntermediate(
						(EnvObjectHeader) _FraIntermediate.unmarshall($stream, $ctx));
				break;
			case FraArrivalDeparture:
				$struct.setFraArrivalDeparture(
						(EnvObjectHeader[]) (EnvObjectHeader[]) _FraArrivalDeparture.unmarshall($stream, $ctx));
				break;
			case None:
				$struct.setNone(_None.unmarshallBoolean($stream, $ctx));
				break;
		}
	}
	
	// ------- XML -------
	
	
	@Override
	public void toXml(Object $struct, XmlMarshaller $stream, XmlMarshallingContext $ctx) {
		PointUsageReferenceLocation $val = (PointUsageReferenceLocation) PointUsageReferenceLocation.class
				.cast($struct);
		// A null discriminant here fails in the switch with NullPointerException, not the
		// MarshallerException thrown by the binary path.
		switch ($val.getDiscriminant()) {
			case FraEntryExit:
				$stream.startNode(PointUsageReferenceLocationMappingType.FraEntryExit.name());
				_FraEntryExit.toXml($val.getFraEntryExit(), $stream, $ctx);
				$stream.endNode();
				break;
			case FraIntermediate:
				$stream.startNode(PointUsageReferenceLocationMappingType.FraIntermediate.name());
				_FraIntermediate.toXml($val.getFraIntermediate(), $stream, $ctx);
				$stream.endNode();
				break;
			case FraArrivalDeparture:
				$stream
						.startNode(PointUsageReferenceLocationMappingType.FraArrivalDeparture.name());
				_FraArrivalDeparture.toXml($val.getFraArrivalDeparture(), $stream, $ctx);
				$stream.endNode();
				break;
			case None:
				$stream.startNode(PointUsageReferenceLocationMappingType.None.name());
				BooleanTypeMarshaller.instance.toXml($val.getNone(), false, $stream, $ctx);
				$stream.endNode();
				break;
		}
	}
	
	@Override
	public PointUsageReferenceLocation fromXml(XmlUnmarshaller $stream, XmlUnmarshallingContext $ctx) {
		PointUsageReferenceLocation $struct = new PointUsageReferenceLocation();
		// Only the current child element is read, because a union carries exactly one branch.
		$stream.moveDown();
		choiceFromXml($struct, $stream, $ctx);
		$stream.moveUp();
		return $struct;
	}
	
	protected boolean choiceFromXml(PointUsageReferenceLocation $struct, XmlUnmarshaller $stream,
			XmlUnmarshallingContext $ctx) {
		boolean $found = false;
		// An element name that matches no constant throws IllegalArgumentException from valueOf,
		// before the check below is reached.
		PointUsageReferenceLocationMappingType $choice = PointUsageReferenceLocationMappingType
				.valueOf($stream.getNodeName());
		switch ($choice) {
			case FraEntryExit:
				$struct.setFraEntryExit(
						(PointUsageBorder[]) (PointUsageBorder[]) _FraEntryExit.fromXml($stream, $ctx));
				$found = true;
				break;
			case FraIntermediate:
				$struct.setFraIntermediate(
						(EnvObjectHeader) _FraIntermediate.fromXml($stream, $ctx));
				$found = true;
				break;
			case FraArrivalDeparture:
				$struct.setFraArrivalDeparture(
						(EnvObjectHeader[]) (EnvObjectHeader[]) _FraArrivalDeparture
								.fromXml($stream, $ctx));
				$found = true;
				break;
			case None:
				$struct.setNone(
						BooleanTypeMarshaller.instance.fromXmlPrimitive(false, $stream, $ctx));
				$found = true;
				break;
		}
		// This can only trigger for a constant added to the mapping type without a matching case
		// above.
		if ($found == false) {
			throw new IllegalArgumentException(
					"No choice " + $stream.getNodeName() + " in union PointUsageReferenceLocation");
		}
		return $found;
	}
	
}
