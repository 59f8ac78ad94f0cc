/*
 * Converts DbqVolCountsFlow objects to and from a binary stream and an XML tree, handling
 * queryPeriod, query, tvId and trafficType on top of whatever QueryMarshaller handles. initialise
 * builds one AttributeMarshaller per field and must run before any conversion, because those
 * fields are null until then. Binary writing and reading both let the superclass go first and then
 * process the four fields in one fixed order, which the two directions must share. XML writing
 * emits one child element per non-null field, named after its Attributes constant. XML reading
 * walks the children in any order through attributeFromXml, which falls back to the superclass for
 * names it does not own.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqVolCountsFlow;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.TrafficType;

@SuppressWarnings("all")
public class DbqVolCountsFlowMarshaller extends QueryMarshaller {
	/**
	 * Shared instance; its attribute marshallers stay null until initialise is called on it.
	 */
	public static final DbqVolCountsFlowMarshaller instance = new DbqVolCountsFlowMarshaller(DbqVolCountsFlow.class, false, false);

	protected DbqVolCountsFlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Assigned in initialise, each wrapping the type marshaller for that field's value type.
	 */
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _query;
	public AttributeMarshaller<Attributes> _tvId;
	public AttributeMarshaller<Attributes> _trafficType;

	/**
	 * Constant names are both the element names written by toXml and the names matched by valueOf
	 * in attributeFromXml, so renaming a constant changes which element is written and accepted.
	 */
	public enum Attributes {
		queryPeriod,
		query,
		tvId,
		trafficType
	}

	/**
	 * super.initialise runs first so inherited attribute marshallers exist as well. The two
	 * enum-valued fields wrap their enum marshallers in EnumTypeMarshaller, while queryPeriod
	 * reuses QueryPeriodMarshaller's type marshaller.
	 */
	public void initialise() {
		super.initialise();

		_queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
		_query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountOption>(CountOptionMarshaller.instance));
		_tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_trafficType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<TrafficType>(TrafficTypeMarshaller.instance));

	}

	@Override
	public void marshall(
			Object o ,
			BinaryMarshaller<?> stream ,
			MarshallingContext context)
	{
		// Superclass fields go into the stream before this class's, the same order unmarshall
		// reads them back.
		super.marshall(o, stream, context);

		// Throws ClassCastException if o is not a DbqVolCountsFlow.
		DbqVolCountsFlow value = DbqVolCountsFlow.class.cast(o);

		// The binary layout is positional: queryPeriod, query, tvId, trafficType. Reordering these
		// lines without reordering the reads in unmarshall would decode each field with another
		// field's marshaller.
		_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
		_query.marshall(value.getQuery(), stream, context);
		_tvId.marshall(value.getTvId(), stream, context);
		_trafficType.marshall(value.getTrafficType(), stream, context);

	}

	@Override
	public DbqVolCountsFlow unmarshall(
			BinaryUnmarshaller<?> stream ,
			UnmarshallingContext context)
	{
		// The object is created here and filled by the protected overload, which the static type
		// DbqVolCountsFlow selects; a marshaller subclass can override that overload to read extra
		// fields after these.
		final DbqVolCountsFlow value = new DbqVolCountsFlow();
		unmarshall(value, stream, context);

		return value;

	}

	protected void unmarshall(DbqVolCountsFlow value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Mirrors marshall: superclass fields first, then the four fields in write order. Each
		// cast throws ClassCastException if a marshaller returns another type.
		super.unmarshall(value, stream, context);

		value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
		value.setQuery((CountOption) _query.unmarshall(stream, context));
		value.setTvId((String) _tvId.unmarshall(stream, context));
		value.setTrafficType((TrafficType) _trafficType.unmarshall(stream, context));

	}

	@Override
	public void toXml(
			Object o ,
			XmlMarshaller stream ,
			XmlMarshallingContext context)
	{
		// Superclass elements are written first, so they come before this class's elements in the
		// output.
		super.toXml(o, stream, context);

		DbqVolCountsFlow value = DbqVolCountsFlow.class.cast(o);

		// A null field produces no element, so on reading its setter is never called and the field
		// keeps whatever a new DbqVolCountsFlow holds.
		if (value.getQueryPeriod() != null) {
			stream.startNode(Attributes.queryPeriod.name());
			_queryPeriod.toXml(value.getQueryPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getQuery() != null) {
			stream.startNode(Attributes.query.name());
			_query.toXml(value.getQuery(), stream, context);
			stream.endNode();
		}
		if (value.getTvId() != null) {
			stream.startNode(Attributes.tvId.name());
			_tvId.toXml(value.getTvId(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficType() != null) {
			stream.startNode(Attributes.trafficType.name());
			_trafficType.toXml(value.getTrafficType(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public DbqVolCountsFlow fromXml(
			XmlUnmarshaller stream ,
			XmlUnmarshallingContext context)
	{
		// super.fromXml is not called; inherited fields are set child by child through
		// super.attributeFromXml. Element order does not matter, and a repeated element calls its
		// setter again.
		final DbqVolCountsFlow value = new DbqVolCountsFlow();

		while (stream.hasMoreChildren()) {
			// Entering the child before parsing and leaving it afterwards keeps the cursor at this
			// object's level for the next hasMoreChildren check.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}


		return value;
	}

	/**
	 * Returns true when this class or the superclass consumed the element, and throws otherwise.
	 * Example: a child named tvId makes valueOf return tvId, _tvId.fromXml parses it and setTvId
	 * stores it. A child named foo makes valueOf throw while attribute is still null, so the
	 * exception is swallowed and super.attributeFromXml is tried; if that returns false, the
	 * message reads "No attribute foo in class DbqVolCountsFlow".
	 */
	protected boolean attributeFromXml(DbqVolCountsFlow value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {

				case queryPeriod:
					value.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(stream, context));
					result = true;
					break;
				case query:
					value.setQuery((CountOption) _query.fromXml(stream, context));
					result = true;
					break;
				case tvId:
					value.setTvId((String) _tvId.fromXml(stream, context));
					result = true;
					break;
				case trafficType:
					value.setTrafficType((TrafficType) _trafficType.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// attribute is non-null only when the name matched, so an IllegalArgumentException
			// raised while parsing a known element's content propagates instead of being taken for
			// an unknown name.
			if (attribute != null) {
				throw e;
			}
			// not an attribute of this class; the superclass is tried next
		}

		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqVolCountsFlow");
		}

		return result;
	}


}
