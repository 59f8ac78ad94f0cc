/*
 * Converts TvFlightQuery objects to and from binary and XML form, adding tvId,
 * countsCalculationType, flowId and includeInvisibleFlights to what FlightQueryMarshaller handles.
 * Every write and every binary read runs the parent's step first, so inherited fields precede
 * these four, which follow in declaration order. XML parsing matches a child element name against
 * this class's Attributes and passes unmatched names to the parent's attributeFromXml.
 * initialise() must be called before any conversion, since the four field marshallers are null
 * until it assigns them after the parent's setup.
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
 * Class marshaller for class selveria.cfmu.cua.domain.atfcm.TvFlightQuery
 */
public class TvFlightQueryMarshaller extends FlightQueryMarshaller {

	/** Instance of the class marshaller */
	public final static TvFlightQueryMarshaller instance
		= new TvFlightQueryMarshaller(selveria.cfmu.cua.domain.atfcm.TvFlightQuery.class, false, false);

	/**
	 * List of attribute identifiers
	 */
	public static enum Attributes {
		/**
		 * These names are written as XML element names by toXml and resolved by valueOf in
		 * attributeFromXml; renaming one changes the format, and a name not listed here goes to
		 * the parent.
		 */
		tvId,
		countsCalculationType,
		flowId,
		includeInvisibleFlights,
	}

	/** Marshaller for attribute tvId */
	public AttributeMarshaller<Attributes> _tvId;

	/** Marshaller for attribute countsCalculationType */
	public AttributeMarshaller<Attributes> _countsCalculationType;

	/** Marshaller for attribute flowId */
	public AttributeMarshaller<Attributes> _flowId;

	/** Marshaller for attribute includeInvisibleFlights */
	public AttributeMarshaller<Attributes> _includeInvisibleFlights;

	protected TvFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshallers for the attributes
	 */
	public void initialise() {
		// The parent is initialised first, so the inherited fields are ready before the four below
		// get marshallers.
		super.initialise();
		_tvId = new AttributeMarshaller<TvFlightQueryMarshaller.Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		// This count type uses CountsCalculationTypeMarshaller, not the extended variant used by
		// the count query and reply marshallers, so it decodes to CountsCalculationType.
		_countsCalculationType = new AttributeMarshaller<TvFlightQueryMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CountsCalculationTypeMarshaller.instance));
		// flowId, like tvId, is a plain string handled by the shared StringTypeMarshaller.
		_flowId = new AttributeMarshaller<TvFlightQueryMarshaller.Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_includeInvisibleFlights = new AttributeMarshaller<TvFlightQueryMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
	}

	/**
	 * Marshall an instance of class selveria.cfmu.cua.domain.atfcm.TvFlightQuery
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields are written before these four; unmarshall reads back in exactly this
		// order, so both lists must change together.
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvFlightQuery value
			= selveria.cfmu.cua.domain.atfcm.TvFlightQuery.class.cast(o);
		_tvId.marshall(value.getTvId(), stream, context);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
		_flowId.marshall(value.getFlowId(), stream, context);
		_includeInvisibleFlights.marshall(value.getIncludeInvisibleFlights(), stream, context);
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvFlightQuery
	 */
	public selveria.cfmu.cua.domain.atfcm.TvFlightQuery unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvFlightQuery value
			= new selveria.cfmu.cua.domain.atfcm.TvFlightQuery();
		// Delegates to the protected overload, which can also fill an object that a subclass has
		// already created.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvFlightQuery
	 */
	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.TvFlightQuery value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Mirrors marshall: parent fields, then tvId, countsCalculationType, flowId and
		// includeInvisibleFlights; any reordering shifts the later values into the wrong fields.
		super.unmarshall(value, stream, context);
		value.setTvId((String) _tvId.unmarshall(stream, context));
		value.setCountsCalculationType((selveria.cfmu.cua.domain.atfcm.CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
		value.setFlowId((String) _flowId.unmarshall(stream, context));
		value.setIncludeInvisibleFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _includeInvisibleFlights.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent elements are emitted first, then one element for each non-null field here; null
		// fields produce no element.
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.atfcm.TvFlightQuery value
			= selveria.cfmu.cua.domain.atfcm.TvFlightQuery.class.cast(o);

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
		if (value.getFlowId() != null) {
			stream.startNode(Attributes.flowId.name());
			_flowId.toXml(value.getFlowId(), stream, context);
			stream.endNode();
		}
		if (value.getIncludeInvisibleFlights() != null) {
			stream.startNode(Attributes.includeInvisibleFlights.name());
			_includeInvisibleFlights.toXml(value.getIncludeInvisibleFlights(), stream, context);
			stream.endNode();
		}
	}

	public selveria.cfmu.cua.domain.atfcm.TvFlightQuery fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvFlightQuery value
			= new selveria.cfmu.cua.domain.atfcm.TvFlightQuery();
		// The parent's fromXml is not called; inherited elements are set only through the fallback
		// in attributeFromXml. Pairing moveDown with moveUp keeps the loop at sibling level.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.TvFlightQuery value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: "flowId" resolves to its constant and is decoded as a string. An element
			// belonging to the parent makes valueOf throw while attribute is still null, so the
			// catch discards the exception and the parent is asked below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case tvId:
				value.setTvId((String) _tvId.fromXml(stream, context));
				result = true; break;
			case countsCalculationType:
				value.setCountsCalculationType((selveria.cfmu.cua.domain.atfcm.CountsCalculationType) _countsCalculationType.fromXml(stream, context));
				result = true; break;
			case flowId:
				value.setFlowId((String) _flowId.fromXml(stream, context));
				result = true; break;
			case includeInvisibleFlights:
				value.setIncludeInvisibleFlights((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _includeInvisibleFlights.fromXml(stream, context));
				result = true; break;
			}
		}
		catch(IllegalArgumentException e) {
			// The name matched one of these four, so the exception came from decoding or from the
			// setter and is rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		// Any name this class does not define is offered to the parent, which may match one of its
		// own attributes.
		if (! result)
			result = super.attributeFromXml(value, stream, context);
		// Reached only when the parent reports no match as well; the message names this class and
		// the unmatched element.
		if(! result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class TvFlightQuery");
		}
		return result;
	}
}
