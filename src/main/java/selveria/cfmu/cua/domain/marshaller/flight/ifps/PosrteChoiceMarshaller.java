/*
 * Converts PosrteChoice unions to and from a binary stream and an XML tree. In the binary form the
 * discriminant comes first, written through PosrteKindMarshaller. Only the MANUAL branch is
 * followed by a payload, a Posrte written through PosrteMarshaller; NONE and AUTOMATIC are the
 * discriminant alone. In XML the chosen branch is one child element named after its PosrteKind
 * constant, and fromXml picks the branch back from that name. The branch marshallers are assigned
 * only in initialise, which must have run before any marshall or XML method uses them.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.VoidTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.Posrte;
import selveria.cfmu.cua.domain.flight.ifps.PosrteChoice;
import selveria.cfmu.cua.domain.flight.ifps.PosrteKind;

/**
 * Marshaller for {@link PosrteChoice} unions
 */
final public class PosrteChoiceMarshaller extends
		UnionMarshaller {
	/**
	 * The singleton.
	 */
	public static final PosrteChoiceMarshaller instance = new PosrteChoiceMarshaller(
			PosrteChoice.class);

	/**
	 * Assigned in initialise, not in the constructor, so these stay null until initialise has run.
	 */
	public EnumTypeMarshaller _discriminant;
	public ChoiceMarshaller<PosrteKind> _NONE;
	public ChoiceMarshaller<PosrteKind> _MANUAL;
	public ChoiceMarshaller<PosrteKind> _AUTOMATIC;

	protected PosrteChoiceMarshaller(Class<?> type) {
		super((Class) type);
	}

	protected void initialise() {
		_discriminant = new EnumTypeMarshaller(PosrteKindMarshaller.instance);
		// NONE and AUTOMATIC carry no data, so their branches wrap VoidTypeMarshaller; toXml is
		// the only method here that uses them.
		_NONE = new ChoiceMarshaller<PosrteKind>(VoidTypeMarshaller.instance);
		// A MANUAL payload uses the type marshaller that PosrteMarshaller provides, so its layout
		// follows PosrteMarshaller's attribute order.
		_MANUAL = new ChoiceMarshaller<PosrteKind>(PosrteMarshaller.instance.getTypeMarshaller());
		_AUTOMATIC = new ChoiceMarshaller<PosrteKind>(VoidTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Cast object to its type
		PosrteChoice value = PosrteChoice.class.cast(o);

		PosrteKind discriminant = value.getDiscriminant();
		// A reader cannot tell what follows without the discriminant, so an unset union is
		// rejected before anything is written.
		if (discriminant == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.flight.ifps.PosrteKind is not set in union PosrteChoice");
		}

		// The discriminant must come before the payload because unmarshall reads it first to
		// decide whether a Posrte follows.
		_discriminant.marshall(discriminant, stream, context);

		// Only MANUAL adds data after the discriminant; for NONE or AUTOMATIC nothing follows,
		// which matches unmarshall reading no payload for them.
		switch (discriminant) {
		case MANUAL:
			_MANUAL.marshall(value.getMANUAL(), stream, context);
			break;
		default:
			break;
		}
	}

	@Override
	public PosrteChoice unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PosrteChoice value = new PosrteChoice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(PosrteChoice value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PosrteKind discriminant = (PosrteKind) _discriminant.unmarshall(stream, context);
		if (discriminant == null) {
			throw new MarshallerException(
					"Discriminator selveria.cfmu.cua.domain.flight.ifps.PosrteKind is not set in union PosrteChoice");
		}

		// For example, a MANUAL discriminant makes the next read a Posrte, while NONE or AUTOMATIC
		// only mark the branch and consume nothing more.
		switch (discriminant) {
		case NONE:
			value.setNONE();
			break;
		case MANUAL:
			value.setMANUAL((Posrte) _MANUAL.unmarshall(stream, context));
			break;
		case AUTOMATIC:
			value.setAUTOMATIC();
			break;
		default:
			break;
		}
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Cast object to its type
		PosrteChoice value = PosrteChoice.class.cast(o);

		// The discriminant must be set here: switching on a null enum throws NullPointerException.
		switch (value.getDiscriminant()) {
		case NONE:
			// Branches without data still get their own element, so the chosen kind survives an
			// XML round trip.
			stream.startNode(PosrteKind.NONE.name());
			_NONE.toXml(value.getNONE(), stream, context);
			stream.endNode();
			break;
		case MANUAL:
			stream.startNode(PosrteKind.MANUAL.name());
			_MANUAL.toXml(value.getMANUAL(), stream, context);
			stream.endNode();
			break;
		case AUTOMATIC:
			stream.startNode(PosrteKind.AUTOMATIC.name());
			_AUTOMATIC.toXml(value.getAUTOMATIC(), stream, context);
			stream.endNode();
			break;
		default:
			break;
		}
	}

	@Override
	public PosrteChoice fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		PosrteChoice value = new PosrteChoice();
		// The union's single child element names the branch; moveUp then returns the reader to the
		// union's own node for the caller.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();

		return value;
	}

	protected boolean choiceFromXml(PosrteChoice value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// An element name that matches no PosrteKind constant makes valueOf throw
		// IllegalArgumentException here, before the "No choice" check below.
		PosrteKind choice = PosrteKind.valueOf(stream.getNodeName());

		switch (choice) {

		case NONE:
			value.setNONE();
			result = true;
			break;
		case MANUAL:
			value.setMANUAL((Posrte) _MANUAL.fromXml(
							stream, context));
			result = true;
			break;
		case AUTOMATIC:
			value.setAUTOMATIC();
			result = true;
			break;
		default:
			break;
		}

		if (!result) {
			throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union PosrteChoice");
		}

		return result;
	}
}
