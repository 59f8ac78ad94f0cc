/*
 * Converts DbrTvOtmv replies to and from a binary stream and XML. On top of the ReplyMarshaller
 * parent it handles a day of traffic, a baseline id and an array of TvWithOTMVs. The attribute
 * marshallers are created in initialise, which must be called before use. Binary data is written
 * and read in the same fixed order after the parent's part. XML input is read one child element at
 * a time through attributeFromXml, which defers unknown names to the parent.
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
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;
import selveria.cfmu.cua.domain.atfcm.TvWithOTMVs;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * The protected constructor leaves the static instance as the way in for other code.
 */
public class DbrTvOtmvMarshaller extends ReplyMarshaller {
	/** Unique static instance. */
	public static final DbrTvOtmvMarshaller instance = new DbrTvOtmvMarshaller(
			DbrTvOtmv.class, false, false);

	/**
	 * Constant names are the XML element names in both directions; timeStamp and error have no
	 * case here and go to the parent.
	 */
	public enum Attributes {
		timeStamp, error, dayOfTraffic, baselineId, tvsWithOTMVs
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
	 * Marshaller for the <printData>_tvsWithOTMVs</printData> attribute.
	 * 
	 * @uml.property name="_tvsWithOTMVs"
	 */
	public AttributeMarshaller<Attributes> _tvsWithOTMVs;

	/**
	 * Constructor for immediate Marshaller.
	 */
	protected DbrTvOtmvMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialisation.
	 */
	@Override
	public void initialise() {
		super.initialise();

		_dayOfTraffic = new AttributeMarshaller<Attributes>(
				DateMarshaller.instance.getTypeMarshaller());

		// These fields stay null until initialise runs.
		_baselineId = new AttributeMarshaller<Attributes>(
				BaselineIdMarshaller.instance.getTypeMarshaller());

		// The array wrapper carries the whole TvWithOTMVs array as one attribute; reads cast it to
		// TvWithOTMVs[].
		_tvsWithOTMVs = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(TvWithOTMVsMarshaller.instance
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
		// The parent's part is written first, matching the read order in unmarshall.
		super.marshall(o, stream, context);

		DbrTvOtmv value = DbrTvOtmv.class.cast(o);

		// Position in the stream is the only thing that identifies each field, so this order and
		// the one in unmarshall must stay identical.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_baselineId.marshall(value.getBaselineId(), stream, context);
		_tvsWithOTMVs.marshall(value.getTvsWithOTMVs(), stream, context);
	}

	/**
	 * Unmarshall from binary format.
	 * 
	 * @param context
	 *            Marshalling context
	 * @return Object
	 */
	@Override
	public DbrTvOtmv unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Reading is split so the protected overload can fill an instance that has already been
		// created.
		DbrTvOtmv value = new DbrTvOtmv();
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
	protected void unmarshall(final DbrTvOtmv value,
			final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

		value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
		value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
		value.setTvsWithOTMVs((TvWithOTMVs[]) _tvsWithOTMVs.unmarshall(stream,
				context));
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

		DbrTvOtmv value = DbrTvOtmv.class.cast(o);

		// Null attributes produce no element, so reading the XML back leaves them as new
		// DbrTvOtmv() sets them.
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

		if (value.getTvsWithOTMVs() != null) {
			stream.startNode(Attributes.tvsWithOTMVs.name());
			_tvsWithOTMVs.toXml(value.getTvsWithOTMVs(), stream, context);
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
	public DbrTvOtmv fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// The parent's fromXml is not used; its attributes arrive through the fallback in
		// attributeFromXml.
		DbrTvOtmv value = new DbrTvOtmv();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			// moveDown and moveUp bracket one child element per pass; the boolean result is not
			// checked.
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
	protected boolean attributeFromXml(final DbrTvOtmv value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// For an unknown name valueOf throws IllegalArgumentException before attribute is
			// assigned, so it stays null.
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
			case tvsWithOTMVs:
				value.setTvsWithOTMVs((TvWithOTMVs[]) _tvsWithOTMVs.fromXml(stream,
						context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A set attribute means the error came from a known element's content and propagates;
			// otherwise the name goes to the parent.
			if (attribute != null) {
				throw e;
			}
		}

		// Parent
		if (!result) {
			// Example: timeStamp parses as a constant, falls to default, and is handled here by
			// the parent.
			result = super.attributeFromXml(value, stream, context);
		}

		// Example: an element bar matched by neither side throws "No attribute bar in class
		// DbrTvOtmv".
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class DbrTvOtmv");
		}

		return result;
	}
}
