/*
 * Converts DbqFlightGeneral query objects to and from a binary stream and an XML tree, adding
 * eight fields on top of what QueryMarshaller handles. initialise builds one AttributeMarshaller
 * per field, and every other method depends on those being set. The binary path handles the
 * parent's fields first and then these eight in a fixed order without names. The XML path names
 * each element after an Attributes constant and finds it by that name when reading. Elements this
 * class does not know go to the parent, and they are rejected if the parent does not know them
 * either.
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
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldId;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;

public class DbqFlightGeneralMarshaller extends QueryMarshaller {

	/**
	 * Shared instance that passes false for both isAbstract and isFinal.
	 */
	public static final DbqFlightGeneralMarshaller instance = new DbqFlightGeneralMarshaller(DbqFlightGeneral.class, false, false);

	/**
	 * Constant names are also the XML element names: toXml writes name() and attributeFromXml
	 * looks nodes up with valueOf. Renaming a constant therefore changes the XML format, and XML
	 * written under the old name no longer reads back.
	 */
	public enum Attributes {
		queryPeriod,
		query,
		includeForecastFlights,
		selection,
		trafficKind,
		aoIds,
		penalisingTvSetId,
		flightQueryFields
	}

	/**
	 * Each of these stays null until initialise runs, so initialise must come before any marshall,
	 * unmarshall, toXml or fromXml call.
	 */
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _query;
	public AttributeMarshaller<Attributes> _includeForecastFlights;
	public AttributeMarshaller<Attributes> _selection;
	public AttributeMarshaller<Attributes> _trafficKind;
	public AttributeMarshaller<Attributes> _aoIds;
	public AttributeMarshaller<Attributes> _penalisingTvSetId;
	public AttributeMarshaller<Attributes> _flightQueryFields;

	protected DbqFlightGeneralMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
		// Enum fields wrap that enum's marshaller in EnumTypeMarshaller. Nested objects such as
		// QueryPeriod reuse the type marshaller of their own marshaller's shared instance.
		this._query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountOptionMarshaller.instance));
		this._includeForecastFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		this._selection = new AttributeMarshaller<Attributes>(FlightQueryMarshaller.instance.getTypeMarshaller());
		this._trafficKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrafficKindMarshaller.instance));
		this._aoIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		this._penalisingTvSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Arrays wrap the element marshaller in ArrayTypeMarshaller; here it is an array of
		// FieldId enum values, so both wrappers are nested.
		this._flightQueryFields = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(FieldIdMarshaller.instance)));
	}

	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form carries no field names, so this write order and the read order in
		// unmarshall must stay identical, or values land in the wrong fields.
		super.marshall(obj, stream, context);
		DbqFlightGeneral value = DbqFlightGeneral.class.cast(obj);
		this._queryPeriod.marshall(value.getQueryPeriod(), stream, context);
		this._query.marshall(value.getQuery(), stream, context);
		this._includeForecastFlights.marshall(value.getIncludeForecastFlights(), stream, context);
		this._selection.marshall(value.getSelection(), stream, context);
		this._trafficKind.marshall(value.getTrafficKind(), stream, context);
		this._aoIds.marshall(value.getAoIds(), stream, context);
		this._penalisingTvSetId.marshall(value.getPenalisingTvSetId(), stream, context);
		this._flightQueryFields.marshall(value.getFlightQueryFields(), stream, context);
	}

	@Override
	public DbqFlightGeneral unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The protected overload fills the fresh object and can also be called by a subclass on
		// its own instance.
		DbqFlightGeneral value = new DbqFlightGeneral();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbqFlightGeneral value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Reads in exactly the order marshall writes. Each cast relies on the matching attribute
		// marshaller returning that type.
		value.setQueryPeriod((QueryPeriod)this._queryPeriod.unmarshall(stream, context));
		value.setQuery((CountOption)this._query.unmarshall(stream, context));
		value.setIncludeForecastFlights((StatusYesNo)this._includeForecastFlights.unmarshall(stream, context));
		value.setSelection((FlightQuery)this._selection.unmarshall(stream, context));
		value.setTrafficKind((TrafficKind)this._trafficKind.unmarshall(stream, context));
		value.setAoIds((String[])this._aoIds.unmarshall(stream, context));
		value.setPenalisingTvSetId((String)this._penalisingTvSetId.unmarshall(stream, context));
		value.setFlightQueryFields((FieldId[])this._flightQueryFields.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
		DbqFlightGeneral value = DbqFlightGeneral.class.cast(obj);
		// A null field writes no element at all, so fromXml leaves that field as a new
		// DbqFlightGeneral holds it.
		if (value.getQueryPeriod() != null) {
			stream.startNode(Attributes.queryPeriod.name());
			this._queryPeriod.toXml(value.getQueryPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getQuery() != null) {
			stream.startNode(Attributes.query.name());
			this._query.toXml(value.getQuery(), stream, context);
			stream.endNode();
		}
		if (value.getIncludeForecastFlights() != null) {
			stream.startNode(Attributes.includeForecastFlights.name());
			this._includeForecastFlights.toXml(value.getIncludeForecastFlights(), stream, context);
			stream.endNode();
		}
		if (value.getSelection() != null) {
			stream.startNode(Attributes.selection.name());
			this._selection.toXml(value.getSelection(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficKind() != null) {
			stream.startNode(Attributes.trafficKind.name());
			this._trafficKind.toXml(value.getTrafficKind(), stream, context);
			stream.endNode();
		}
		if (value.getAoIds() != null) {
			stream.startNode(Attributes.aoIds.name());
			this._aoIds.toXml(value.getAoIds(), stream, context);
			stream.endNode();
		}
		if (value.getPenalisingTvSetId() != null) {
			stream.startNode(Attributes.penalisingTvSetId.name());
			this._penalisingTvSetId.toXml(value.getPenalisingTvSetId(), stream, context);
			stream.endNode();
		}
		if (value.getFlightQueryFields() != null) {
			stream.startNode(Attributes.flightQueryFields.name());
			this._flightQueryFields.toXml(value.getFlightQueryFields(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public DbqFlightGeneral fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbqFlightGeneral value = new DbqFlightGeneral();
		// No separate parent step runs here, because parent elements reach the parent through the
		// fallback in attributeFromXml. Children are matched by name, so their order is free.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true when this class or its parent sets a field from the current element; in every
	 * other case it throws rather than return false.
	 */
	protected boolean attributeFromXml(DbqFlightGeneral value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside this enum, attribute
			// stays null, and the catch lets the element fall through to the parent. For example,
			// an element named selection sets selection here, while a name that only the parent
			// knows goes to super.attributeFromXml.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case queryPeriod:
				value.setQueryPeriod((QueryPeriod)this._queryPeriod.fromXml(stream, context));
				result = true;
				break;
			case query:
				value.setQuery((CountOption)this._query.fromXml(stream, context));
				result = true;
				break;
			case includeForecastFlights:
				value.setIncludeForecastFlights((StatusYesNo)this._includeForecastFlights.fromXml(stream, context));
				result = true;
				break;
			case selection:
				value.setSelection((FlightQuery)this._selection.fromXml(stream, context));
				result = true;
				break;
			case trafficKind:
				value.setTrafficKind((TrafficKind)this._trafficKind.fromXml(stream, context));
				result = true;
				break;
			case aoIds:
				value.setAoIds((String[])this._aoIds.fromXml(stream, context));
				result = true;
				break;
			case penalisingTvSetId:
				value.setPenalisingTvSetId((String)this._penalisingTvSetId.fromXml(stream, context));
				result = true;
				break;
			case flightQueryFields:
				value.setFlightQueryFields((FieldId[])this._flightQueryFields.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the failure came from reading the
			// value itself. It is rethrown instead of being masked by the parent fallback.
			if (attribute != null) {
				throw e;
			}
			// ignored
		}
		if (result == false) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqFlightGeneral");
		}
		return result;
	}

}
