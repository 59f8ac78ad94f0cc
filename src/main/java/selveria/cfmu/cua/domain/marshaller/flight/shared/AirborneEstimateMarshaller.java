/*
 * Serialises the AirborneEstimate union, which holds either an FNMEstimate or an MFSEstimate,
 * chosen by an AirborneEstimateChoice discriminant. In binary the discriminant is written first
 * and decides which single branch follows, and unmarshall reads it and then calls the matching
 * setter. In XML the branch is one child element named after the enum constant, and fromXml reads
 * that child and dispatches on its name. The member marshallers are created only in initialise, so
 * it has to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.AirborneEstimate;
import selveria.cfmu.cua.domain.flight.shared.AirborneEstimateChoice;
import selveria.cfmu.cua.domain.flight.shared.FNMEstimate;
import selveria.cfmu.cua.domain.flight.shared.MFSEstimate;

/**
 * Raw marshaller for the union selveria.cfmu.cua.domain.flight.shared.AirborneEstimate.
 */
public final class AirborneEstimateMarshaller extends UnionMarshaller {
	
	public static final AirborneEstimateMarshaller instance = new AirborneEstimateMarshaller(AirborneEstimate.class);

	/**
	 * Discriminant and branch marshallers stay null until initialise assigns them.
	 */
	public EnumTypeMarshaller _discriminant;
	public ChoiceMarshaller<AirborneEstimateChoice> _FNM_AIRBORNE;
	public ChoiceMarshaller<AirborneEstimateChoice> _MFS_AIRBORNE;
	
	protected AirborneEstimateMarshaller(Class<?> type) {
		super(type);
	}
	
	protected void initialise() {
		_discriminant = new EnumTypeMarshaller(AirborneEstimateChoiceMarshaller.instance);
		_FNM_AIRBORNE = new ChoiceMarshaller<AirborneEstimateChoice>(FNMEstimateMarshaller.instance.getTypeMarshaller());
		_MFS_AIRBORNE = new ChoiceMarshaller<AirborneEstimateChoice>(MFSEstimateMarshaller.instance.getTypeMarshaller());
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AirborneEstimate value = AirborneEstimate.class.cast(o);
		AirborneEstimateChoice discriminant = value.getDiscriminant();
		// Without a discriminant there is no way to tell which branch to write, so this fails
		// before any bytes are written.
		if (discriminant == null)
			throw new MarshallerException("Discriminator " + AirborneEstimateChoice.class.getName() + " is not set in union AirborneEstimate");
		// Example: an FNM_AIRBORNE value produces the discriminant followed only by the
		// FNMEstimate; nothing is written for the MFS branch.
		_discriminant.marshall(discriminant, stream, context);
		switch (discriminant) {
			case FNM_AIRBORNE:
				_FNM_AIRBORNE.marshall(value.getFNM_AIRBORNE(), stream, context);
				break;
			case MFS_AIRBORNE:
				_MFS_AIRBORNE.marshall(value.getMFS_AIRBORNE(), stream, context);
				break;
		}
	}
	
	@Override
	public AirborneEstimate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AirborneEstimate value = new AirborneEstimate();
		unmarshall(value, stream, context);
		return value;
	}
	protected void unmarshall(AirborneEstimate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The discriminant has to be read before the branch because it alone decides which type
		// the following bytes hold; a null result fails the same way marshall does.
		AirborneEstimateChoice discriminant = (AirborneEstimateChoice) _discriminant.unmarshall(stream, context);
		if (discriminant == null)
			throw new MarshallerException("Discriminator " + AirborneEstimateChoice.class.getName() + " is not set in union AirborneEstimate");
		switch (discriminant) {
			case FNM_AIRBORNE:
				value.setFNM_AIRBORNE((FNMEstimate) _FNM_AIRBORNE.unmarshall(stream, context));
				break;
			case MFS_AIRBORNE:
				value.setMFS_AIRBORNE((MFSEstimate) _MFS_AIRBORNE.unmarshall(stream, context));
				break;
		}
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AirborneEstimate value = AirborneEstimate.class.cast(o);
		switch (value.getDiscriminant()) {
			case FNM_AIRBORNE:
				// tag name is "AirborneEstimateChoice enum value"
				stream.startNode(AirborneEstimateChoice.FNM_AIRBORNE.name());
				// The branch content is nested inside the wrapper element, which is why fromXml
				// steps into a child before dispatching on its name.
				_FNM_AIRBORNE.toXml(value.getFNM_AIRBORNE(), stream, context);
				stream.endNode();
				break;
			case MFS_AIRBORNE:
				// tag name is "AirborneEstimateChoice enum value"
				stream.startNode(AirborneEstimateChoice.MFS_AIRBORNE.name());
				_MFS_AIRBORNE.toXml(value.getMFS_AIRBORNE(), stream, context);
				stream.endNode();
				break;
		}
	}

	@Override
	public AirborneEstimate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AirborneEstimate value = new AirborneEstimate();
		// moveDown enters only the first child element, so the union is expected to carry exactly
		// one branch element, and later siblings are not read.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();
		return value;
	}
	protected boolean choiceFromXml(AirborneEstimate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// The element name is itself the discriminant, so an unknown name makes valueOf throw
		// IllegalArgumentException before the switch is reached.
		AirborneEstimateChoice choice  = AirborneEstimateChoice.valueOf(stream.getNodeName());
		switch (choice) {
			case FNM_AIRBORNE:
				value.setFNM_AIRBORNE((FNMEstimate) _FNM_AIRBORNE.fromXml(stream, context));
				result = true;
				break;
			case MFS_AIRBORNE:
				value.setMFS_AIRBORNE((MFSEstimate) _MFS_AIRBORNE.fromXml(stream, context));
				result = true;
				break;
		}
		// result stays false only for a constant that has no case above.
		if (!result) 
			throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union AirborneEstimate");
		return result;
	}
}
