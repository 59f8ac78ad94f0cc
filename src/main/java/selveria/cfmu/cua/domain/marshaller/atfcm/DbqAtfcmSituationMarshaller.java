/*
 * Reads and writes DbqAtfcmSituation queries as binary and XML, handling a queryPeriod and a
 * lastUpdate date-time on top of the QueryMarshaller fields. initialise must run on the shared
 * instance first, because it creates the two attribute marshallers from the QueryPeriod and
 * DateTime marshallers. In binary form the parent's fields precede queryPeriod and then
 * lastUpdate, and reading follows the same sequence. In XML each non-null value is a named child
 * node, and fromXml passes every child through attributeFromXml, which tries this class's names
 * before the parent's.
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

/**
 * Binary and XML marshaller for DbqAtfcmSituation queries.
 */
public class DbqAtfcmSituationMarshaller extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller {
	
	/* InnerClass */
	public enum Attributes {queryPeriod, lastUpdate}
	
	/* Singleton */
	public static final DbqAtfcmSituationMarshaller instance = new DbqAtfcmSituationMarshaller(selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation.class, false, false);
	
	/* Attributes */
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _lastUpdate;
	
	protected DbqAtfcmSituationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		//Initialise attributes marshaller
		_queryPeriod = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller.instance.getTypeMarshaller());
		// lastUpdate reuses the type marshaller of the shared DateTimeMarshaller, which is why
		// reading casts its result to DateTime.
		_lastUpdate = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller.instance.getTypeMarshaller());
	}
	
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The stream is positional, so this sequence is the contract the protected unmarshall
		// reads against: parent fields, then queryPeriod, then lastUpdate.
		super.marshall(o, stream, context);
		
		// If o is not a DbqAtfcmSituation, Class.cast throws ClassCastException after the parent
		// fields have already gone to the stream.
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value = selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation.class.cast(o);
		
		//Call marshaller for attributes
		_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
		_lastUpdate.marshall(value.getLastUpdate(), stream, context);
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value = new selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation();
		
		// Creation is kept apart from filling, so the protected overload can populate an instance
		// it did not create.
		this.unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// The parent must read first so the stream position lines up with what super.marshall
		// wrote.
		super.unmarshall(value, stream, context);
		
		//Call unmarshaller for attributes
		value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod) _queryPeriod.unmarshall(stream, context));
		value.setLastUpdate((selveria.cfmu.cua.domain.DateTime) _lastUpdate.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Null attributes produce no node. With lastUpdate null, only a queryPeriod node follows
		// the parent's nodes, and fromXml then never calls setLastUpdate.
		super.toXml(o, stream, context);
		
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value = selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation.class.cast(o);
		
		//Call marshaller for attributes
		if (value.getQueryPeriod() != null) {
			stream.startNode(Attributes.queryPeriod.name());
			_queryPeriod.toXml(value.getQueryPeriod(), stream, context);
			stream.endNode();
		}
		
		if (value.getLastUpdate() != null) {
			stream.startNode(Attributes.lastUpdate.name());
			_lastUpdate.toXml(value.getLastUpdate(), stream, context);
			stream.endNode();
		}
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// Parent fields are read only through the fallback inside attributeFromXml, since this
		// method does not call the parent's fromXml.
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value = new selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation();
		
		// Children are taken in document order, so queryPeriod and lastUpdate may come in either
		// order, and a repeated node overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			//Mapping node to attribute
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.DbqAtfcmSituation value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
		
			// A name outside the enum makes valueOf throw IllegalArgumentException with attribute
			// still null, so the catch lets the parent try it.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case lastUpdate:
					value.setLastUpdate((selveria.cfmu.cua.domain.DateTime) _lastUpdate.fromXml(stream, context));
					result = true;
					break;
				case queryPeriod:
					value.setQueryPeriod((selveria.cfmu.cua.domain.atfcm.QueryPeriod) _queryPeriod.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A matched name whose content then fails to parse keeps its exception, so it is not
			// retried as a parent attribute.
			if (attribute != null) {
				throw e;
			}
			// Unknown node names are left to the super class
		}
		
		if (!result) {
			//Attributes not known here are handed to the super class
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			// For example, a node named status that the parent also rejects fails with "No
			// attribute status in class DbqAtfcmSituation", so any normal return is true.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqAtfcmSituation");
		}
		
		return result;
		
	}
	
	
}
