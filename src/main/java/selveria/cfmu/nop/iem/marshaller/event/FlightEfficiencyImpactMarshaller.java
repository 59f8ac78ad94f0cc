package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.FlightEfficiencyImpact;
import selveria.cfmu.nop.iem.event.FlightEfficiencyImpactValues;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

/**
 * FlightEfficiencyImpact marshaller.
 */
public final class FlightEfficiencyImpactMarshaller extends ImpactMarshaller {
	/**
	 * Instance of this class.
	 */
	public static final FlightEfficiencyImpactMarshaller	instance	=
			new FlightEfficiencyImpactMarshaller(FlightEfficiencyImpact.class, false, true);

	/**
	 * Attribute nodes.
	 */
	public enum Attributes {
		/**
		 * The enum repeats ImpactMarshaller's names, but only trafficSampleDescription and values
		 * are handled here. All others go to the superclass.
		 */
		id,
		originalId,
		period,
		types,
		description,
		impactAssessmentStudies,
		originatorRemarks,
		originatorComments,
		nmRemarks,
		nmComments,
		expectedNetworkImpact,
		nmRecommendedActions,
		trafficSampleDescription,
		values
	}

	/**
	 * trafficSampleDescription marshaller.
	 */
	public AttributeMarshaller<Attributes>	_trafficSampleDescription;
	/**
	 * values marshaller.
	 */
	public AttributeMarshaller<Attributes>	_values;

	/**
	 * Constructor.
	 * @param type class this marshaller marshals
	 * @param isAbstract is this marshaller abstract ?
	 * @param isFinal is this marshaller final ?
	 */
	protected FlightEfficiencyImpactMarshaller(final Class<?> type, final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Both attributes reuse the type marshallers of the shared StyledTextMarshaller and
		// FlightEfficiencyImpactValuesMarshaller instances. super.initialise() must run first.
		_trafficSampleDescription =
				new AttributeMarshaller<>(StyledTextMarshaller.instance.getTypeMarshaller());
		_values = new AttributeMarshaller<>(
				FlightEfficiencyImpactValuesMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		// ImpactMarshaller fields are written first, then trafficSampleDescription, then values.
		// unmarshall relies on this exact order, since the stream has no field tags.
		super.marshall(o, stream, context);

		final FlightEfficiencyImpact value = FlightEfficiencyImpact.class.cast(o);

		_trafficSampleDescription.marshall(value.getTrafficSampleDescription(), stream, context);
		_values.marshall(value.getValues(), stream, context);
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return FlightEfficiencyImpact
	 */
	@Override
	public FlightEfficiencyImpact unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		final FlightEfficiencyImpact value = new FlightEfficiencyImpact();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Unmarshal value.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 */
	protected void unmarshall(final FlightEfficiencyImpact value,
			final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// The superclass fields are read first, then the two local ones, in the order marshall
		// wrote them.
		super.unmarshall(value, stream, context);

		value.setTrafficSampleDescription((StyledText) _trafficSampleDescription.unmarshall(stream, context));
		value.setValues((FlightEfficiencyImpactValues) _values.unmarshall(stream, context));
	}

	/**
	 * @param o object
	 * @param stream stream
	 * @param context context
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		final FlightEfficiencyImpact value = FlightEfficiencyImpact.class.cast(o);

		// Null attributes produce no element. On reading, the missing element leaves the field at
		// the value of a new FlightEfficiencyImpact.
		if (value.getTrafficSampleDescription() != null) {
			stream.startNode(Attributes.trafficSampleDescription.name());
			_trafficSampleDescription.toXml(value.getTrafficSampleDescription(), stream, context);
			stream.endNode();
		}
		if (value.getValues() != null) {
			stream.startNode(Attributes.values.name());
			_values.toXml(value.getValues(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @param stream stream
	 * @param context context
	 * @return FlightEfficiencyImpact
	 */
	@Override
	public FlightEfficiencyImpact fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// The instance is built here so that both inherited and local elements are read into it
		// through attributeFromXml. Child order in the XML does not matter.
		final FlightEfficiencyImpact value = new FlightEfficiencyImpact();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Unmarshal attribute.
	 * @param value value
	 * @param stream stream
	 * @param context context
	 * @return true if attribute unmarshalled, otherwise false
	 */
	protected boolean attributeFromXml(final FlightEfficiencyImpact value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for unknown names. That exception is caught
			// so the superclass can try the element. Any IllegalArgumentException from an
			// attribute's fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
				case trafficSampleDescription:
					value.setTrafficSampleDescription((StyledText) _trafficSampleDescription.fromXml(stream,
							context));
					result = true;
					break;
				case values:
					value.setValues((FlightEfficiencyImpactValues) _values.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		if (!result) {
			// Inherited names such as period or description are delegated to ImpactMarshaller.
			result = super.attributeFromXml(value, stream, context);
		}

		// The exception is thrown only when neither this class nor its superclass handled the
		// element, so a successful return is always true.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class FlightEfficiencyImpact");
		}

		return result;
	}
}
