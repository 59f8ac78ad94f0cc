/*
 * Converts DbrTvActivation replies to and from a binary stream and XML. It adds a day of traffic,
 * a baseline id and an array of TvWithTvActivations to what the ReplyMarshaller parent handles.
 * initialise must run before any conversion, because it builds the three attribute marshallers
 * that every other method uses. In each direction the parent handles its part first, then the
 * three attributes follow in one fixed order. On XML input, fromXml passes each child element to
 * attributeFromXml, which either sets a field here or hands the element to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.TvWithTvActivations;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * The constructor is protected, so code outside this package and its subclasses uses the static
 * instance field.
 */
public class DbrTvActivationMarshaller extends ReplyMarshaller {
	/** Unique static instance. */
	public static final DbrTvActivationMarshaller instance = new DbrTvActivationMarshaller(
			DbrTvActivation.class, false, false);

	/**
	 * Constant names serve as XML element names in toXml and are matched by Attributes.valueOf in
	 * attributeFromXml, so renaming one changes the XML format; timeStamp and error have no case
	 * in the switch and fall through to the parent.
	 */
	public enum Attributes {
		timeStamp, error, dayOfTraffic, baselineId, tvWithTvActivations
	}

	/**
	 * Marshaller for the <printData>_dayOfTraffic</printData> attribute.
	 * 
	 * @uml.property name="_dayOfTraffic"
	 */
	public AttributeMarshaller<Attributes> _dayOfTraffic;

	/**
	 * Marshaller for the <printData>_baselineId</printData> attribute.
	 * 
	 * @uml.property name="_baselineId"
	 */
	public AttributeMarshaller<Attributes> _baselineId;

	/**
	 * Marshaller for the <printData>_tvWithTvActivations</printData> attribute.
	 * 
	 * @uml.property name="_tvWithTvActivations"
	 */
	public AttributeMarshaller<Attributes> _tvWithTvActivations;

	/**
	 * Constructor for immediate Marshaller.
	 */
	protected DbrTvActivationMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialisation.
	 */
	@Override
	public void initialise() {
		// Parent setup runs before the subclass fields are built.
		super.initialise();

		// Until initialise runs these fields are null, and every conversion method would then fail
		// with a NullPointerException.
		_dayOfTraffic = new AttributeMarshaller<Attributes>(
				DateMarshaller.instance.getTypeMarshaller());

		_baselineId = new AttributeMarshaller<Attributes>(
				BaselineIdMarshaller.instance.getTypeMarshaller());

		// Wrapping the element marshaller in an ArrayTypeMarshaller lets this attribute carry a
		// whole array, which is cast back to TvWithTvActivations[] when read.
		_tvWithTvActivations = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(TvWithTvActivationsMarshaller.instance
						.getTypeMarshaller()));
	}

	/**
	 * Marshall in binary format.
	 * 
	 * @param o
	 *            Object to marshall
	 * @param context
	 *            Marshalling context
	 */
	@Override
	public void marshall(final Object o,
			final BinaryMarshaller<?> stream, final MarshallingContext context) {
		super.marshall(o, stream, context);

		// A non-DbrTvActivation object throws ClassCastException here.
		DbrTvActivation value = DbrTvActivation.class.cast(o);

		// The binary form carries no attribute names, so these writes and the reads in unmarshall
		// must keep the same order (day of traffic, baseline id, array); reordering one side alone
		// would misread every later field.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_baselineId.marshall(value.getBaselineId(), stream, context);
		_tvWithTvActivations.marshall(value.getTvWithTvActivations(), stream,
				context);
	}

	/**
	 * Unmarshall from binary format.
	 * 
	 * @param context
	 *            Marshalling context
	 * @return Object
	 */
	@Override
	public DbrTvActivation unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// The protected overload fills an instance that already exists, and this method supplies a
		// fresh DbrTvActivation to it.
		DbrTvActivation value = new DbrTvActivation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall from binary format into given value.
	 * 
	 * @param value
	 * @param context
	 *            Marshalling context
	 */
	protected void unmarshall(final DbrTvActivation value,
			final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

		value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
		value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
		value.setTvWithTvActivations((TvWithTvActivations[]) _tvWithTvActivations
				.unmarshall(stream, context));
	}

	/**
	 * Marshall to XML format.
	 * 
	 * @param o
	 *            Object to marshall
	 * @param context
	 *            Marshalling context
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream,
			final XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		DbrTvActivation value = DbrTvActivation.class.cast(o);

		// A null attribute writes no element, so after a round trip through fromXml that field
		// keeps whatever new DbrTvActivation() gives it.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}

		if (value.getBaselineId() != null) {
			stream.startNode(Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, context);
			stream.endNode();
		}

		if (value.getTvWithTvActivations() != null) {
			stream.startNode(Attributes.tvWithTvActivations.name());
			_tvWithTvActivations.toXml(value.getTvWithTvActivations(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Unmarshall from XML format.
	 * 
	 * @param context
	 *            Unmarshalling context
	 * @return Object
	 */
	@Override
	public DbrTvActivation fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// The parent's fromXml is not called; parent attributes are still read because
		// attributeFromXml falls back to the parent.
		DbrTvActivation value = new DbrTvActivation();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Unmarshall single attribute from XML format.
	 * 
	 * @param value
	 *            Value to set.
	 * @param context
	 *            Unmarshalling context
	 * @return true if attribute found.
	 */
	protected boolean attributeFromXml(final DbrTvActivation value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name and leaves attribute
			// null, which is how the catch tells this apart from a failure inside a field's
			// fromXml.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case dayOfTraffic:
				value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
				result = true;
				break;
			case baselineId:
				value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
				result = true;
				break;
			case tvWithTvActivations:
				value.setTvWithTvActivations((TvWithTvActivations[]) _tvWithTvActivations
						.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means parsing a known element's content failed, so the error
			// propagates; a null one means the name is unknown here.
			if (attribute != null) {
				throw e;
			}
		}

		// Parent
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// Example: an element named foo fails valueOf, the parent also returns false, and this
		// throws "No attribute foo in class DbrTvActivation".
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class DbrTvActivation");
		}

		return result;
	}
}
