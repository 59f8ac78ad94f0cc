/*
 * Converts DbrTvHotspot replies between a binary stream, XML and objects. On top of the
 * ReplyMarshaller parent it handles a day of traffic, two StatusYesNo flags, a baseline id and an
 * array of TvWithHotspot. The five attribute marshallers are created in initialise, which must run
 * first. Binary writing and reading follow the same fixed sequence after the parent's part. XML
 * output skips null attributes, and XML input is driven element by element through
 * attributeFromXml, which falls back to the parent for names it does not handle and throws when
 * neither side knows the name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrTvHotspot;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvWithHotspot;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Callers share the single static instance, since the constructor is protected.
 */
public class DbrTvHotspotMarshaller extends ReplyMarshaller {
	/** Unique static instance. */
	public static final DbrTvHotspotMarshaller instance = new DbrTvHotspotMarshaller(
			DbrTvHotspot.class, false, false);

	/**
	 * Each name is also the XML element name written by toXml and looked up by valueOf when
	 * reading; timeStamp and error reach the switch's default branch and are handled by the
	 * parent.
	 */
	public enum Attributes {
		timeStamp, error, dayOfTraffic, includeProblemHotspot, includeLocationOfInterestHotspot, baselineId, listTvWithHotspot
	}

	/**
	 * Marshaller for the <printData>_dayOfTraffic</printData> attribute.
	 * 
	 * @uml.property name="_dayOfTraffic"
	 */
	public AttributeMarshaller<Attributes> _dayOfTraffic;

	/**
	 * Marshaller for the <printData>_includeProblemHotspot</printData> attribute.
	 * 
	 * @uml.property name="_includeProblemHotspot"
	 */
	public AttributeMarshaller<Attributes> _includeProblemHotspot;

	/**
	 * Marshaller for the <printData>_includeLocationOfInterestHotspot</printData> attribute.
	 * 
	 * @uml.property name="_includeLocationOfInterestHotspot"
	 */
	public AttributeMarshaller<Attributes> _includeLocationOfInterestHotspot;

	/**
	 * Marshaller for the <printData>_baselineId</printData> attribute.
	 * 
	 * @uml.property name="_baselineId"
	 */
	public AttributeMarshaller<Attributes> _baselineId;

	/**
	 * Marshaller for the <printData>_listTvWithHotspot</printData> attribute.
	 * 
	 * @uml.property name="_listTvWithHotspot"
	 */
	public AttributeMarshaller<Attributes> _listTvWithHotspot;

	/**
	 * Constructor for immediate Marshaller.
	 */
	protected DbrTvHotspotMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialisation.
	 */
	@Override
	public void initialise() {
		// The parent is initialised before this class builds its five attribute marshallers.
		super.initialise();

		_dayOfTraffic = new AttributeMarshaller<Attributes>(
				DateMarshaller.instance.getTypeMarshaller());

		// Both flags use their own AttributeMarshaller around an EnumTypeMarshaller built on the
		// same StatusYesNoMarshaller.instance, so they share one encoding for StatusYesNo values.
		_includeProblemHotspot = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));

		_includeLocationOfInterestHotspot = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));

		_baselineId = new AttributeMarshaller<Attributes>(
				BaselineIdMarshaller.instance.getTypeMarshaller());

		// The TvWithHotspot element marshaller is wrapped as an array, and reads cast the result
		// to TvWithHotspot[].
		_listTvWithHotspot = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(TvWithHotspotMarshaller.instance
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

		// Passing an object of another type throws ClassCastException.
		DbrTvHotspot value = DbrTvHotspot.class.cast(o);

		// The write order here (day of traffic, problem flag, location-of-interest flag, baseline
		// id, list) must match the read order in unmarshall, because the binary stream has no
		// names; swapping the two flags on one side only would silently exchange their values.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_includeProblemHotspot.marshall(value.getIncludeProblemHotspot(), stream,
				context);
		_includeLocationOfInterestHotspot
				.marshall(value.getIncludeLocationOfInterestHotspot(), stream,
						context);
		_baselineId.marshall(value.getBaselineId(), stream, context);
		_listTvWithHotspot.marshall(value.getListTvWithHotspot(), stream, context);
	}

	/**
	 * Unmarshall from binary format.
	 * 
	 * @param context
	 *            Marshalling context
	 * @return Object
	 */
	@Override
	public DbrTvHotspot unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// The protected overload below does the reading into this new instance.
		DbrTvHotspot value = new DbrTvHotspot();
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
	protected void unmarshall(final DbrTvHotspot value,
			final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Parent fields come first in the stream, as marshall wrote them.
		super.unmarshall(value, stream, context);

		value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
		value.setIncludeProblemHotspot((StatusYesNo) _includeProblemHotspot
				.unmarshall(stream, context));
		value.setIncludeLocationOfInterestHotspot((StatusYesNo) _includeLocationOfInterestHotspot
				.unmarshall(stream, context));
		value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
		value.setListTvWithHotspot((TvWithHotspot[]) _listTvWithHotspot.unmarshall(
				stream, context));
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

		DbrTvHotspot value = DbrTvHotspot.class.cast(o);

		// Each attribute is written only when non-null, wrapped in an element named after its enum
		// constant.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}

		if (value.getIncludeProblemHotspot() != null) {
			stream.startNode(Attributes.includeProblemHotspot.name());
			_includeProblemHotspot.toXml(value.getIncludeProblemHotspot(), stream,
					context);
			stream.endNode();
		}

		if (value.getIncludeLocationOfInterestHotspot() != null) {
			stream.startNode(Attributes.includeLocationOfInterestHotspot.name());
			_includeLocationOfInterestHotspot.toXml(
					value.getIncludeLocationOfInterestHotspot(), stream, context);
			stream.endNode();
		}

		if (value.getBaselineId() != null) {
			stream.startNode(Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, context);
			stream.endNode();
		}

		if (value.getListTvWithHotspot() != null) {
			stream.startNode(Attributes.listTvWithHotspot.name());
			_listTvWithHotspot.toXml(value.getListTvWithHotspot(), stream, context);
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
	public DbrTvHotspot fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// Parent attributes are read through the fallback in attributeFromXml rather than by
		// calling the parent's fromXml.
		DbrTvHotspot value = new DbrTvHotspot();

		// Each pass moves into one child, reads it and moves back out, so the loop covers every
		// child once.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			// The returned boolean is ignored because an unmatched element already causes an
			// exception.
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
	protected boolean attributeFromXml(final DbrTvHotspot value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; that null is how
			// the catch below recognises the case.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case dayOfTraffic:
				value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
				result = true;
				break;
			case includeProblemHotspot:
				value.setIncludeProblemHotspot((StatusYesNo) _includeProblemHotspot
						.fromXml(stream, context));
				result = true;
				break;
			case includeLocationOfInterestHotspot:
				value.setIncludeLocationOfInterestHotspot((StatusYesNo) _includeLocationOfInterestHotspot
						.fromXml(stream, context));
				result = true;
				break;
			case baselineId:
				value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
				result = true;
				break;
			case listTvWithHotspot:
				value.setListTvWithHotspot((TvWithHotspot[]) _listTvWithHotspot
						.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// Non-null means a known attribute failed while its value was parsed, so that error
			// propagates; null means the name is left for the parent to try.
			if (attribute != null) {
				throw e;
			}
		}

		// Parent
		if (!result) {
			// Example: an element named error parses as a constant, hits default with result still
			// false, and is passed here.
			result = super.attributeFromXml(value, stream, context);
		}

		// Example: for an element named xyz, valueOf fails, the parent returns false, and the
		// message reads "No attribute xyz in class DbrTvHotspot".
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class DbrTvHotspot");
		}

		return result;
	}
}
