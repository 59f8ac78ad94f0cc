/*
 * Serialises the point-usage choice union, which carries one of four alternatives selected by a
 * discriminator: an airspace, airport/heliport or airport/heliport-set string, or a
 * border-crossing object. In binary the discriminator is written before the chosen payload, so the
 * reader knows which payload marshaller to apply next. In XML the discriminator's name becomes the
 * single child element that wraps the payload, and reading maps that element name back to the
 * discriminator. initialise must run before any conversion, because it creates the discriminant
 * and payload marshallers.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceBorderCrossingObject;
import selveria.cfmu.aixm51.iem.PointUsageChoice;
import selveria.cfmu.aixm51.iem.PointUsageChoiceDiscriminator;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class PointUsageChoiceMarshaller extends UnionMarshaller {

	/**
	 * Single shared instance; the class is final, so the protected constructor is reached only
	 * from here.
	 */
	public static final PointUsageChoiceMarshaller instance = new PointUsageChoiceMarshaller(PointUsageChoice.class);


	protected PointUsageChoiceMarshaller(Class<?> type) {
		super(type);
	}

	protected void initialise() {
		// The discriminant goes through PointUsageChoiceDiscriminatorMarshaller, so in binary it
		// travels as an ordinal int.
		_discriminant = new EnumTypeMarshaller(PointUsageChoiceDiscriminatorMarshaller.instance);
		_Airspace = new ChoiceMarshaller<PointUsageChoiceDiscriminator>(StringTypeMarshaller.instance);
		_AirportHeliport = new ChoiceMarshaller<PointUsageChoiceDiscriminator>(StringTypeMarshaller.instance);
		_AirportHeliportSet = new ChoiceMarshaller<PointUsageChoiceDiscriminator>(StringTypeMarshaller.instance);
		// Border values reuse the type marshaller of the border-crossing object marshaller instead
		// of a string marshaller.
		_Border = new ChoiceMarshaller<PointUsageChoiceDiscriminator>(AirspaceBorderCrossingObjectMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		PointUsageChoice value = PointUsageChoice.class.cast(o);
		PointUsageChoiceDiscriminator discriminant = value.getDiscriminant();
		// Without a discriminant the reader could not tell which payload follows, so marshalling
		// stops with an exception instead of writing a partial union.
		if (discriminant == null) {
			throw new MarshallerException("Discriminator selveria.cfmu.aixm51.iem.PointUsageChoiceDiscriminator is not set in union PointUsageChoice");
		}
		// Written before the payload; for example, a Border value becomes the discriminator
		// followed by the border object, and only the getter of the selected alternative is read.
		_discriminant.marshall(discriminant, stream, context);
		switch (discriminant) {
			case Airspace	:
				_Airspace.marshall(value.getAirspace(), stream, context);
				break;
			case AirportHeliport	:
				_AirportHeliport.marshall(value.getAirportHeliport(), stream, context);
				break;
			case AirportHeliportSet	:
				_AirportHeliportSet.marshall(value.getAirportHeliportSet(), stream, context);
				break;
			case Border	:
				_Border.marshall(value.getBorder(), stream, context);
				break;
		}
	}

	public PointUsageChoice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PointUsageChoice value = new PointUsageChoice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final PointUsageChoice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PointUsageChoiceDiscriminator discriminant;
		// Read first to decide which single payload follows, mirroring marshall.
		discriminant = (PointUsageChoiceDiscriminator) _discriminant.unmarshall(stream, context);
		// If the enum marshaller yields null, the union cannot be rebuilt, so the same error is
		// raised as on writing.
		if (discriminant == null) {
			throw new MarshallerException("Discriminator selveria.cfmu.aixm51.iem.PointUsageChoiceDiscriminator is not set in union PointUsageChoice");
		}
		// Only the setter of the chosen alternative is called; the others stay as the new
		// PointUsageChoice left them.
		switch (discriminant) {
			case Airspace	:
				value.setAirspace((java.lang.String) _Airspace.unmarshall(stream, context));
				break;
			case AirportHeliport	:
				value.setAirportHeliport((java.lang.String) _AirportHeliport.unmarshall(stream, context));
				break;
			case AirportHeliportSet	:
				value.setAirportHeliportSet((java.lang.String) _AirportHeliportSet.unmarshall(stream, context));
				break;
			case Border	:
				value.setBorder((AirspaceBorderCrossingObject) _Border.unmarshall(stream, context));
				break;
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		PointUsageChoice value = PointUsageChoice.class.cast(o);
		// The discriminant selects both the element name and the payload; for example,
		// AirportHeliport yields an AirportHeliport element containing that string.
		switch (value.getDiscriminant()) {
			case Airspace	:
				stream.startNode(PointUsageChoiceDiscriminator.Airspace.name());
				_Airspace.toXml(value.getAirspace(), stream, context);
				stream.endNode();
				break;
			case AirportHeliport	:
				stream.startNode(PointUsageChoiceDiscriminator.AirportHeliport.name());
				_AirportHeliport.toXml(value.getAirportHeliport(), stream, context);
				stream.endNode();
				break;
			case AirportHeliportSet	:
				stream.startNode(PointUsageChoiceDiscriminator.AirportHeliportSet.name());
				_AirportHeliportSet.toXml(value.getAirportHeliportSet(), stream, context);
				stream.endNode();
				break;
			case Border	:
				stream.startNode(PointUsageChoiceDiscriminator.Border.name());
				_Border.toXml(value.getBorder(), stream, context);
				stream.endNode();
				break;
		}
	}

	public PointUsageChoice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		PointUsageChoice value = new PointUsageChoice();
		// Steps into the single child element that names the alternative and back out afterwards,
		// leaving the cursor on the union element.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();
		return value;
	}

	protected boolean choiceFromXml(PointUsageChoice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf throws IllegalArgumentException for an element name that is not a discriminator
		// constant, before the message below is reached.
		PointUsageChoiceDiscriminator choice = PointUsageChoiceDiscriminator.valueOf(stream.getNodeName());
		switch (choice) {
			case Airspace	:
				value.setAirspace((java.lang.String) _Airspace.fromXml(stream, context));
				result = true;
				break;
			case AirportHeliport	:
				value.setAirportHeliport((java.lang.String) _AirportHeliport.fromXml(stream, context));
				result = true;
				break;
			case AirportHeliportSet	:
				value.setAirportHeliportSet((java.lang.String) _AirportHeliportSet.fromXml(stream, context));
				result = true;
				break;
			case Border	:
				value.setBorder((AirspaceBorderCrossingObject) _Border.fromXml(stream, context));
				result = true;
				break;
		}
		// Reached only for a discriminator constant that has no case above.
		if (!result) {
			throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union PointUsageChoice");
		}
		return result;
	}

	/**
	 * Null until initialise runs; the payload fields are ChoiceMarshallers keyed by the
	 * discriminator type.
	 */
	public EnumTypeMarshaller _discriminant;
	public ChoiceMarshaller<PointUsageChoiceDiscriminator> _Airspace;
	public ChoiceMarshaller<PointUsageChoiceDiscriminator> _AirportHeliport;
	public ChoiceMarshaller<PointUsageChoiceDiscriminator> _AirportHeliportSet;
	public ChoiceMarshaller<PointUsageChoiceDiscriminator> _Border;
}
