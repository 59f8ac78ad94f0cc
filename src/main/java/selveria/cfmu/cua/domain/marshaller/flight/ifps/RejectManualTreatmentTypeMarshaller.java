/*
 * Converts RejectManualTreatmentType objects, holding a RejectReason enum value and a text string,
 * to and from a binary stream and XML. The binary form writes both values through their attribute
 * marshallers with no separate presence flag, rejectReason first and text second, and unmarshall
 * reads them back in that order. The enum goes through an EnumTypeMarshaller built around
 * RejectReasonMarshaller's shared instance. XML writes one child element for each non-null value
 * and rejects element names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.RejectManualTreatmentType;
import selveria.cfmu.cua.domain.flight.ifps.RejectReason;

public class RejectManualTreatmentTypeMarshaller extends ClassMarshaller {

	public enum Attributes {

		rejectReason,

		text,

	}

	public static final RejectManualTreatmentTypeMarshaller instance = new RejectManualTreatmentTypeMarshaller(
			RejectManualTreatmentType.class, false, false);

	/**
	 * Null until initialise runs; wraps RejectReasonMarshaller.instance in an EnumTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _rejectReason;

	/**
	 * Null until initialise runs; handles the text as a string.
	 */
	public AttributeMarshaller<Attributes> _text;

	protected RejectManualTreatmentTypeMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}

	public void initialise() {

		super.initialise();

		_rejectReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RejectReasonMarshaller.instance));

		_text = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		RejectManualTreatmentType target = RejectManualTreatmentType.class.cast(obj);

		// No presence flag is written here; how a null value is encoded is left to the attribute
		// marshaller.
		_rejectReason.marshall(target.getRejectReason(), stream, context);

		_text.marshall(target.getText(), stream, context);

	}

	public RejectManualTreatmentType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		RejectManualTreatmentType target = new RejectManualTreatmentType();

		unmarshall(target, stream, context);

		return target;

	}

	protected void unmarshall(RejectManualTreatmentType target, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Values come back as Object and are cast to the field types; reading in the same order as
		// marshall keeps the two values aligned.
		target.setRejectReason((RejectReason) _rejectReason.unmarshall(stream, context));

		target.setText((java.lang.String) _text.unmarshall(stream, context));

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		RejectManualTreatmentType target = RejectManualTreatmentType.class.cast(obj);
		// Attribute rejectReason
		if (target.getRejectReason() != null) {

			// Null values produce no element, so fromXml leaves those fields as a new object has
			// them.
			stream.startNode(Attributes.rejectReason.name());

			_rejectReason.toXml(target.getRejectReason(), stream, context);

			// Ends new Node
			stream.endNode();

		}

		// Attribute text
		if (target.getText() != null) {

			stream.startNode(Attributes.text.name());

			_text.toXml(target.getText(), stream, context);

			// Ends new Node
			stream.endNode();

		}

	}

	public RejectManualTreatmentType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		RejectManualTreatmentType target = new RejectManualTreatmentType();

		// Child elements are visited one at a time, with the reader moved into each and back out.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(target, stream, context);

			stream.moveUp();

		}

		return target;

	}

	protected boolean attributeFromXml(RejectManualTreatmentType target, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		boolean isFound = false;

		Attributes attribute = null;
		try {

			// An unknown name makes valueOf throw while attribute is still null, and that case is
			// reported below as a missing attribute.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case rejectReason:

				target.setRejectReason((RejectReason) _rejectReason.fromXml(stream, context));

				isFound = true;

				break;

			case text:

				target.setText((java.lang.String) _text.fromXml(stream, context));

				isFound = true;

				break;

			}

		} catch (IllegalArgumentException iae) {
			// A set attribute means the failure came from reading the value, and it propagates as
			// is.
			if (attribute != null) {
				throw iae;
			}

			// Unknown node name: reported below

		}

		// There is no parent marshaller to ask, so any name outside Attributes ends here.
		if (!isFound) {

			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class RejectManualTreatmentType");

		}

		return isFound;

	}

}
