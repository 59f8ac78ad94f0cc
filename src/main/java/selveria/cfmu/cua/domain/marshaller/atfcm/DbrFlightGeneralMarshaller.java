/*
 * Converts DbrFlightGeneral reply objects to and from a binary stream and an XML tree, adding six
 * reply fields to what ReplyMarshaller handles. initialise builds one AttributeMarshaller per
 * field from the shared instances of other marshallers, and it must run before any marshalling
 * because those fields stay null until then. Binary output writes the superclass part first and
 * then the six fields in a fixed, untagged order, and the binary reader repeats that order
 * exactly. XML output emits one child node per non-null field. Reading walks the children and
 * hands each one to attributeFromXml, which falls back to the superclass for names it does not
 * handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FlightReply;
import selveria.cfmu.cua.domain.atfcm.FlightResultSet;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

public class DbrFlightGeneralMarshaller extends ReplyMarshaller {

	/**
	 * Shared instance created when the class loads, but its attribute marshallers exist only after
	 * initialise has run.
	 */
	public static final DbrFlightGeneralMarshaller instance = new DbrFlightGeneralMarshaller(DbrFlightGeneral.class, false, false);
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _selectedFlightReply;
	public AttributeMarshaller<Attributes> _trafficKind;
	public AttributeMarshaller<Attributes> _aoIds;
	public AttributeMarshaller<Attributes> _penalisingTvSetId;
	public AttributeMarshaller<Attributes> _resultset;

	/**
	 * The constant names are the XML element names, written with name() and matched with valueOf,
	 * so renaming one changes the XML format. timeStamp and error have no case in attributeFromXml
	 * and reach the superclass through the default branch.
	 */
	public enum Attributes {
		timeStamp,
		error,
		queryPeriod,
		selectedFlightReply,
		trafficKind,
		aoIds,
		penalisingTvSetId,
		resultset
	}

	protected DbrFlightGeneralMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// Depends on the shared instances of the QueryPeriod, FlightReply, TrafficKind and
		// FlightResultSet marshallers. aoIds is handled as an array whose elements go through the
		// string marshaller.
		_queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
		_selectedFlightReply = new AttributeMarshaller<Attributes>(FlightReplyMarshaller.instance.getTypeMarshaller());
		_trafficKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrafficKindMarshaller.instance));
		_aoIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_penalisingTvSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_resultset = new AttributeMarshaller<Attributes>(FlightResultSetMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass part goes first, and unmarshall reads it first too, so moving this call
		// or reordering the lines below breaks reading of anything written in the other order.
		super.marshall(o, stream, context);
		DbrFlightGeneral value = DbrFlightGeneral.class.cast(o);
		_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
		_selectedFlightReply.marshall(value.getSelectedFlightReply(), stream, context);
		_trafficKind.marshall(value.getTrafficKind(), stream, context);
		_aoIds.marshall(value.getAoIds(), stream, context);
		_penalisingTvSetId.marshall(value.getPenalisingTvSetId(), stream, context);
		_resultset.marshall(value.getResultset(), stream, context);
	}

	@Override
	public DbrFlightGeneral unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrFlightGeneral value = new DbrFlightGeneral();
		// Delegates to the protected overload, which fills an instance that already exists, field
		// by field, in the order marshall wrote them.
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(DbrFlightGeneral value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Each cast assumes the attribute marshaller returns the type it was built for; a stream
		// out of step with marshall gives a ClassCastException.
		value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
		value.setSelectedFlightReply((FlightReply) _selectedFlightReply.unmarshall(stream, context));
		value.setTrafficKind((TrafficKind) _trafficKind.unmarshall(stream, context));
		value.setAoIds((String[]) _aoIds.unmarshall(stream, context));
		value.setPenalisingTvSetId((String) _penalisingTvSetId.unmarshall(stream, context));
		value.setResultset((FlightResultSet) _resultset.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbrFlightGeneral value = DbrFlightGeneral.class.cast(o);
		// A null field is skipped entirely, so a field absent from the XML comes back from fromXml
		// with whatever value the DbrFlightGeneral constructor sets.
		if ( value.getQueryPeriod() != null ) {
			stream.startNode(Attributes.queryPeriod.name());
			_queryPeriod.toXml(value.getQueryPeriod(), stream, context);
			stream.endNode();
		}
		if ( value.getSelectedFlightReply() != null ) {
			stream.startNode(Attributes.selectedFlightReply.name());
			_selectedFlightReply.toXml(value.getSelectedFlightReply(), stream, context);
			stream.endNode();
		}
		if ( value.getTrafficKind() != null ) {
			stream.startNode(Attributes.trafficKind.name());
			_trafficKind.toXml(value.getTrafficKind(), stream, context);
			stream.endNode();
		}
		if ( value.getAoIds() != null ) {
			stream.startNode(Attributes.aoIds.name());
			_aoIds.toXml(value.getAoIds(), stream, context);
			stream.endNode();
		}
		if ( value.getPenalisingTvSetId() != null ) {
			stream.startNode(Attributes.penalisingTvSetId.name());
			_penalisingTvSetId.toXml(value.getPenalisingTvSetId(), stream, context);
			stream.endNode();
		}
		if ( value.getResultset() != null ) {
			stream.startNode(Attributes.resultset.name());
			_resultset.toXml(value.getResultset(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public DbrFlightGeneral fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrFlightGeneral value = new DbrFlightGeneral();
		// super.fromXml is never called; every child, whether a base or a subclass field, passes
		// through this class's switch first and reaches the superclass only as a fallback.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrFlightGeneral value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for a name not in Attributes; attribute then
		// stays null, the exception is swallowed and the superclass gets a try. Once attribute is
		// set, the same exception type thrown by a field's fromXml is rethrown instead.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch ( attribute ) {
				case queryPeriod :
					value.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(stream, context));
					result = true;
					break;
				case selectedFlightReply :
					value.setSelectedFlightReply((FlightReply) _selectedFlightReply.fromXml(stream, context));
					result = true;
					break;
				case trafficKind :
					value.setTrafficKind((TrafficKind) _trafficKind.fromXml(stream, context));
					result = true;
					break;
				case aoIds :
					value.setAoIds((String[]) _aoIds.fromXml(stream, context));
					result = true;
					break;
				case penalisingTvSetId :
					value.setPenalisingTvSetId((String) _penalisingTvSetId.fromXml(stream, context));
					result = true;
					break;
				case resultset :
					value.setResultset((FlightResultSet) _resultset.fromXml(stream, context));
					result = true;
					break;
				default :
					break;
			}
		} catch ( IllegalArgumentException e ) {
			if (attribute != null) {
				throw e;
			}
		}
		// Example: a child named error matches a constant but hits default, so result stays false
		// and ReplyMarshaller's attributeFromXml handles it. A child named foo fails valueOf and
		// takes the same path, then throws below if the superclass also returns false.
		if ( !result )
			result = super.attributeFromXml(value, stream, context);
		if ( !result )
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrFlightGeneral");
		return result;
	}
}
