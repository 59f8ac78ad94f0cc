/*
 * Converts DbrFlightOplog replies to and from binary and XML, covering a period and a result set
 * on top of the fields ReplyMarshaller handles. initialise creates both field marshallers from the
 * shared PeriodMarshaller and FlightOplogResultSetMarshaller instances, so it must run first.
 * Binary data is untagged: the superclass part comes first, then period, then resultSet, and they
 * are read back in that same order. XML emits a node only for non-null fields. Reading dispatches
 * each child by name, falls back to the superclass, and throws IllegalArgumentException for a name
 * neither side knows.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.FlightOplogResultSet;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class DbrFlightOplogMarshaller extends ReplyMarshaller {

	public static final DbrFlightOplogMarshaller instance = new DbrFlightOplogMarshaller(DbrFlightOplog.class, false, false);
	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _resultSet;

	/**
	 * Names double as XML element names; timeStamp and error are left to the superclass through
	 * the default branch.
	 */
	public enum Attributes {
		timeStamp,
		error,
		period,
		resultSet
	}

	protected DbrFlightOplogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_resultSet = new AttributeMarshaller<Attributes>(FlightOplogResultSetMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		DbrFlightOplog value = DbrFlightOplog.class.cast(o);
		// This order must match the protected unmarshall, which reads period before resultSet with
		// no field markers between them.
		_period.marshall(value.getPeriod(), stream, context);
		_resultSet.marshall(value.getResultSet(), stream, context);
	}

	@Override
	public DbrFlightOplog unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrFlightOplog value = new DbrFlightOplog();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Fills a caller-supplied instance; the public unmarshall creates the DbrFlightOplog and
	 * passes it here.
	 */
	protected void unmarshall(DbrFlightOplog value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setPeriod((Period) _period.unmarshall(stream, context));
		value.setResultSet((FlightOplogResultSet) _resultSet.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbrFlightOplog value = DbrFlightOplog.class.cast(o);
		// A null period or result set writes no node, so after fromXml that field keeps the value
		// the DbrFlightOplog constructor gives it.
		if ( value.getPeriod() != null ) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if ( value.getResultSet() != null ) {
			stream.startNode(Attributes.resultSet.name());
			_resultSet.toXml(value.getResultSet(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public DbrFlightOplog fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrFlightOplog value = new DbrFlightOplog();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrFlightOplog value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch ( attribute ) {
				case period :
					value.setPeriod((Period) _period.fromXml(stream, context));
					result = true;
					break;
				case resultSet :
					value.setResultSet((FlightOplogResultSet) _resultSet.fromXml(stream, context));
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
		if ( !result )
			result = super.attributeFromXml(value, stream, context);
		if ( !result )
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrFlightOplog");
		return result;
	}
}
