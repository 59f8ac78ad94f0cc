/*
 * Converts TvCountReply objects to and from binary and XML form, extending what
 * CountReplyMarshaller handles with tvId, countsCalculationType and includeInvisibleFlights.
 * Writes and binary reads call the parent first, so the inherited fields always precede these
 * three, which keep a fixed order. When parsing XML, a child name is tried against this class's
 * Attributes and otherwise handed to the parent's attributeFromXml. initialise() has to run before
 * any conversion, because the three field marshallers stay null until it assigns them after the
 * parent's setup.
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
 * Class marshaller for class selveria.cfmu.cua.domain.atfcm.TvCountReply
 */
public class TvCountReplyMarshaller extends CountReplyMarshaller {

	/** Instance of the class marshaller */
	public final static TvCountReplyMarshaller instance
		= new TvCountReplyMarshaller(selveria.cfmu.cua.domain.atfcm.TvCountReply.class, false, false);

	/**
	 * List of attribute identifiers
	 */
	public static enum Attributes {
		/**
		 * Each constant name is also an XML element name: toXml writes it and valueOf in
		 * attributeFromXml reads it back, so renaming a constant alters the format both ways.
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

	protected TvCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshallers for the attributes
	 */
	public void initialise() {
		// The inherited setup is done first, before this class assigns its own three field
		// marshallers.
		super.initialise();
		_tvId = new AttributeMarshaller<TvCountReplyMarshaller.Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		// Uses the extended calculation-type enum, matching TvCountQueryMarshaller, not the plain
		// one used by TvFlightQueryMarshaller.
		_countsCalculationType = new AttributeMarshaller<TvCountReplyMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CountsExtendedCalculationTypeMarshaller.instance));
		_includeInvisibleFlights = new AttributeMarshaller<TvCountReplyMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
	}

	/**
	 * Marshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountReply
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The inherited fields go on the stream first; unmarshall reads them back the same way, so
		// both sequences must stay aligned.
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvCountReply value
			= selveria.cfmu.cua.domain.atfcm.TvCountReply.class.cast(o);
		_tvId.marshall(value.getTvId(), stream, context);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountReply
	 */
	public selveria.cfmu.cua.domain.atfcm.TvCountReply unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvCountReply value
			= new selveria.cfmu.cua.domain.atfcm.TvCountReply();
		// Construction is separate from decoding, so the protected overload can also fill an
		// object created by a subclass.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvCountReply
	 */
	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.TvCountReply value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Same order as marshall: parent fields first, then tvId, countsCalculationType and
		// includeInvisibleFlights; reordering would shift every later value into the wrong field.
		super.unmarshall(value, stream, context);
		value.setTvId((String) _tvId.unmarshall(stream, context));
		value.setCountsCalculationType((selveria.cfmu.cua.domain.atfcm.CountsExtendedCalculationType) _countsCalculationType.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Inherited elements come first, then one element per non-null field; null fields are
		// omitted rather than written empty.
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvCountReply value
			= selveria.cfmu.cua.domain.atfcm.TvCountReply.class.cast(o);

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

	public selveria.cfmu.cua.domain.atfcm.TvCountReply fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvCountReply value
			= new selveria.cfmu.cua.domain.atfcm.TvCountReply();
		// The parent's fromXml is not used; inherited elements are set only through the fallback
		// in attributeFromXml. moveDown and moveUp stay paired so the loop visits siblings only.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.TvCountReply value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: "includeInvisibleFlights" maps to its constant and is decoded as a
			// StatusYesNo value. An element inherited from the parent makes valueOf throw with
			// attribute still null, so the catch swallows it and the parent is consulted below.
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
			// The name matched, so this exception came from decoding or from the setter and is
			// rethrown as is.
			if (attribute != null) {
				throw e;
			}
		}
		// Names outside this class's Attributes are tried against the parent's attributes.
		if (! result)
			result = super.attributeFromXml(value, stream, context);
		// Only reached if the parent finds no match either; the message names this class and the
		// element.
		if(! result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class TvCountReply");
		}
		return result;
	}
}
