/*
 * Converts ProfileLengthDifference objects to and from a binary stream and XML; each holds an
 * optional short percentageDifference and an optional double distanceDifference. It extends
 * ClassMarshaller directly, so there are no inherited fields to write. The binary form is just two
 * flag-and-value pairs in a fixed order, and XML has one child element per set field. The
 * attribute marshallers are created in initialise, which must run on the shared instance before
 * marshall or unmarshall use them. Unknown XML element names are rejected outright rather than
 * passed to a parent handler.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ProfileLengthDifference;

public class ProfileLengthDifferenceMarshaller extends ClassMarshaller {

	public enum Attributes {

		percentageDifference,

		distanceDifference

	}

	public static final ProfileLengthDifferenceMarshaller instance = new ProfileLengthDifferenceMarshaller(
			ProfileLengthDifference.class, false, false);

	/**
	 * Null until initialise runs; serialises the percentage as a short.
	 */
	public AttributeMarshaller<Attributes> _percentageDifference;

	/**
	 * Null until initialise runs; serialises the distance as a double.
	 */
	public AttributeMarshaller<Attributes> _distanceDifference;

	protected ProfileLengthDifferenceMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}

	public void initialise() {

		super.initialise();

		_percentageDifference = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);

		_distanceDifference = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);

	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {

		ProfileLengthDifference target = ProfileLengthDifference.class.cast(obj);

		// Attribute percentageDifference
		final boolean _percentageDifferenceNotNull = !target.isPercentageDifferenceNull();

		// Each field is a boolean flag followed by its value only when set; with
		// percentageDifference 12 and no distance the stream holds true, 12, false.
		BooleanTypeMarshaller.instance.marshallPrimitive(_percentageDifferenceNotNull, stream, context);

		if (_percentageDifferenceNotNull) {

			_percentageDifference.marshall(target.getPercentageDifference(), stream, context);

		}

		// Attribute distanceDifference
		final boolean _distanceDifferenceNotNull = !target.isDistanceDifferenceNull();

		BooleanTypeMarshaller.instance.marshallPrimitive(_distanceDifferenceNotNull, stream, context);

		if (_distanceDifferenceNotNull) {

			_distanceDifference.marshall(target.getDistanceDifference(), stream, context);

		}

	}

	public ProfileLengthDifference unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		ProfileLengthDifference target = new ProfileLengthDifference();

		unmarshall(target, stream, context);

		return target;

	}

	protected void unmarshall(ProfileLengthDifference target, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Attribute percentageDifference
		boolean _percentageDifferenceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		// Reads follow the same order as marshall: percentage flag and value, then distance flag
		// and value; swapping either side would shift every later read.
		if (_percentageDifferenceNotNull) {

			target.setPercentageDifference(_percentageDifference.unmarshallShort(stream, context));

		}

		// Attribute distanceDifference
		boolean _distanceDifferenceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (_distanceDifferenceNotNull) {

			// Read as a double to match the marshaller built in initialise; an unset flag leaves
			// the field as a new object has it.
			target.setDistanceDifference(_distanceDifference.unmarshallDouble(stream, context));

		}

	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		ProfileLengthDifference target = ProfileLengthDifference.class.cast(obj);
		// Attribute percentageDifference
		if (!target.isPercentageDifferenceNull()) {

			// Only set fields get an element, so an object with both values null produces no
			// children at all.
			stream.startNode(Attributes.percentageDifference.name());

			ShortTypeMarshaller.instance.toXml(target.getPercentageDifference(), false, stream, context);

			// Ends new Node
			stream.endNode();

		}

		// Attribute distanceDifference
		if (!target.isDistanceDifferenceNull()) {

			stream.startNode(Attributes.distanceDifference.name());

			DoubleTypeMarshaller.instance.toXml(target.getDistanceDifference(), false, stream, context);

			// Ends new Node
			stream.endNode();

		}

	}

	public ProfileLengthDifference fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		ProfileLengthDifference target = new ProfileLengthDifference();

		// Each child element is read while the reader is moved down into it, then moved back up.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(target, stream, context);

			stream.moveUp();

		}

		return target;

	}

	protected boolean attributeFromXml(ProfileLengthDifference target, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {

		boolean isFound = false;

		Attributes attribute = null;
		try {

			// For a name outside Attributes, valueOf throws IllegalArgumentException and attribute
			// stays null.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case percentageDifference:

				target.setPercentageDifference(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

				isFound = true;

				break;

			case distanceDifference:

				target.setDistanceDifference(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

				isFound = true;

				break;

			}

		} catch (IllegalArgumentException iae) {
			// A set attribute means the exception came from parsing the value, and it is passed on
			// unchanged.
			if (attribute != null) {
				throw iae;
			}

			// Unknown node name: reported below

		}

		// Any unknown name ends up here; there is no superclass lookup, so the error is raised at
		// once.
		if (!isFound) {

			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class ProfileLengthDifference");

		}

		return isFound;

	}

}
