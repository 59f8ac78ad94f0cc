/*
 * Converts TvCountQuery objects to and from binary and XML form, adding tvId,
 * countsCalculationType and includeInvisibleFlights to whatever CountQueryMarshaller handles. Each
 * write and each binary read delegates to the parent first, so the parent's fields come first and
 * these three follow in a fixed order. XML parsing matches a child name against this class's
 * Attributes first and hands any other name to the parent's attributeFromXml. initialise() must
 * run before use, because it runs the parent's setup and creates the three field marshallers,
 * which are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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

/**
 * Class marshaller for class selveria.cfmu.cua.domain.atfcm.TvCountQuery
 */
public class TvCountQueryMarshaller extends CountQueryMarshaller {

	/** Instance of the class marshaller */
	public final static TvCountQueryMarshaller instance
		= new TvCountQueryMarshaller(selveria.cfmu.cua.domain.atfcm.TvCountQuery.class, false, false);

	/**
	 * List of attribute identifiers
	 */
	public static enum Attributes {
		/**
		 * These names are the XML element names that toXml writes and that attributeFromXml looks
		 * up with valueOf; any name not listed here is passed to the parent.
		 */
		tvId,
		countsCalculationType,
		includeInvisibleFlights,
	}

	/** Marshaller for attribute tvId */
	public AttributeMarshaller<Attributes> _tvId;

	/** Marshaller for attribute countsCalculationType */
	public AttributeMarshaller<Attributes> _countsCalculationType;

	/** Marshaller for attribute includeInvisibleFlights */
	public AttributeMarshaller<Attributes> _includeInvisibleFlights;

	protected TvCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshallers for the attributes
	 */
	public void initialise() {
		// The parent is set up first, so the inherited part is ready before the three fields below
		// receive marshallers.
		super.initialise();
		_tvId = new AttributeMarshaller<TvCountQueryMarshaller.Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		// The count type uses the extended calculation-type enum marshaller, whereas
		// TvFlightQueryMarshaller uses CountsCalculationTypeMarshaller.
		_countsCalculationType = new AttributeMarshaller<TvCountQueryMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CountsExtendedCalculationTypeMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<TvCountQueryMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
	}

	/**
	 * Marshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountQuery
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's fields are written before these three; unmarshall reads in the same order,
		// so the two sequences must be changed together.
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvCountQuery value
			= selveria.cfmu.cua.domain.atfcm.TvCountQuery.class.cast(o);
		_tvId.marshall(value.getTvId(), stream, context);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountQuery
	 */
	public selveria.cfmu.cua.domain.atfcm.TvCountQuery unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvCountQuery value
			= new selveria.cfmu.cua.domain.atfcm.TvCountQuery();
		// Delegates to the protected overload, which a subclass can also call on an object it
		// created itself.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountQuery
	 */
	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.TvCountQuery value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Must mirror marshall: parent fields first, then tvId, countsCalculationType and
		// includeInvisibleFlights; otherwise values are decoded into the wrong fields.
		super.unmarshall(value, stream, context);
		value.setTvId((String) _tvId.unmarshall(stream, context));
		value.setCountsCalculationType((selveria.cfmu.cua.domain.atfcm.CountsExtendedCalculationType) _countsCalculationType.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent elements are emitted first, followed by one element for each non-null field here;
		// a null field produces no element at all.
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvCountQuery value
			= selveria.cfmu.cua.domain.atfcm.TvCountQuery.class.cast(o);

		if (value.getTvId() != null) {
			stream.startNode(Attributes.tvId.name());
			_tvId.toXml(value.getTvId(), stream, context);
			stream.endNode();
		}
		if (value.getCountsCalculationType() != null) {
			stream.startNode(Attributes.countsCalculationType.name());
			_countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
			stream.endNode();
		}
		if (value.getIncludeInvisibleFlights() != null) {
			stream.startNode(Attributes.includeInvisibleFlights.name());
			_includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
			stream.endNode();
		}
	}

	public selveria.cfmu.cua.domain.atfcm.TvCountQuery fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvCountQuery value
			= new selveria.cfmu.cua.domain.atfcm.TvCountQuery();
		// The parent's fromXml is not called; inherited elements reach the object only through the
		// fallback in attributeFromXml. The paired moveDown and moveUp keep the loop at sibling
		// level.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.TvCountQuery value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: "tvId" resolves to its constant and is decoded as a string. A parent
			// element name makes valueOf throw while attribute is still null, so the catch drops
			// that exception and the parent is asked below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case tvId:
				value.setTvId((String) _tvId.fromXml(stream, context));
				result = true; break;
			case countsCalculationType:
				value.setCountsCalculationType((selveria.cfmu.cua.domain.atfcm.CountsExtendedCalculationType) _countsCalculationType.fromXml(stream, context));
				result = true; break;
			case includeInvisibleFlights:
				value.setIncludeInvisibleFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _includeInvisibleFlights.fromXml(stream, context));
				result = true; break;
			}
		}
		catch(IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the failure lies in decoding or in
			// the setter, and the exception is rethrown.
			if (attribute != null) {
				throw e;
			}
		}
		// Names this class does not define go to the parent, which may match one of its own
		// attributes.
		if (! result)
			result = super.attributeFromXml(value, stream, context);
		// Reached only if the parent also reports no match; the message names this class and the
		// unmatched element.
		if(! result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class TvCountQuery");
		}
		return result;
	}
}
