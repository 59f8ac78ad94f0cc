/*
 * Converts a twelve-field CdrDef to and from a binary stream and an XML tree. initialise builds
 * one attribute marshaller per field from int, DateTime, TimeHHMM, day-of-week enum, category enum
 * and string type marshallers. The binary path writes all twelve fields in one fixed order and
 * puts a presence flag before each of the four int fields. The XML path writes a child element
 * only for a field that is present and reads children back by name in any order. The binary order
 * is the whole format, so marshall and unmarshall must change together.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CdrDef;
import selveria.cfmu.cua.domain.atfcm.DayOfWeek;
import selveria.cfmu.cua.domain.atfcm.DwhCdrCategory;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CdrDefMarshaller extends ClassMarshaller {

	/**
	 * Each constant name is the XML element name of one field. Declaration order here affects
	 * neither format: marshall and toXml spell out their own order, and fromXml accepts children
	 * in any order.
	 */
	public static enum Attributes {
		fromIndex,
		toIndex,
		wef,
		til,
		wefDay,
		wefTime,
		tilDay,
		tilTime,
		minFlightLevel,
		maxFlightLevel,
		category,
		flSeries,
	}

	/**
	 * Shared instance; the attribute marshallers below stay null until initialise has run on it.
	 */
	public static final CdrDefMarshaller instance = new CdrDefMarshaller(CdrDef.class, false, false);

	protected CdrDefMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Assigned only in initialise. For the four int fields these marshallers serve the binary path
	 * only; toXml and attributeFromXml call IntTypeMarshaller.instance directly for those fields.
	 */
	public AttributeMarshaller<Attributes> _fromIndex;
	public AttributeMarshaller<Attributes> _toIndex;
	public AttributeMarshaller<Attributes> _wef;
	public AttributeMarshaller<Attributes> _til;
	public AttributeMarshaller<Attributes> _wefDay;
	public AttributeMarshaller<Attributes> _wefTime;
	public AttributeMarshaller<Attributes> _tilDay;
	public AttributeMarshaller<Attributes> _tilTime;
	public AttributeMarshaller<Attributes> _minFlightLevel;
	public AttributeMarshaller<Attributes> _maxFlightLevel;
	public AttributeMarshaller<Attributes> _category;
	public AttributeMarshaller<Attributes> _flSeries;

	@Override
	public void initialise() {
		super.initialise();
		_fromIndex = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_toIndex = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// DateTime and TimeHHMM fields use the type marshaller exposed by their class marshallers,
		// while enum fields wrap their enum marshaller in an EnumTypeMarshaller.
		_wef = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_til = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_wefDay = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DayOfWeekMarshaller.instance));
		_wefTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_tilDay = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DayOfWeekMarshaller.instance));
		_tilTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_minFlightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_maxFlightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// category is typed DwhCdrCategory, so it uses DwhCdrCategoryMarshaller rather than
		// CdrCategoryMarshaller.
		_category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DwhCdrCategoryMarshaller.instance));
		_flSeries = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		CdrDef value = CdrDef.class.cast(object);
		// An int field has no null of its own, so CdrDef reports absence through isFromIndexNull;
		// a boolean flag goes first and the int follows only when the flag is true. Example:
		// fromIndex absent and toIndex 5 write false, then true, then 5.
		boolean fromIndexNotNull = !value.isFromIndexNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(fromIndexNotNull, stream, context);
		if (fromIndexNotNull)
			_fromIndex.marshall(value.getFromIndex(), stream, context);
		boolean toIndexNotNull = !value.isToIndexNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(toIndexNotNull, stream, context);
		if (toIndexNotNull)
			_toIndex.marshall(value.getToIndex(), stream, context);
		// The six object fields get no separate flag here; each value, null or not, is passed
		// straight to its attribute marshaller.
		_wef.marshall(value.getWef(), stream, context);
		_til.marshall(value.getTil(), stream, context);
		_wefDay.marshall(value.getWefDay(), stream, context);
		_wefTime.marshall(value.getWefTime(), stream, context);
		_tilDay.marshall(value.getTilDay(), stream, context);
		_tilTime.marshall(value.getTilTime(), stream, context);
		boolean minFlightLevelNotNull = !value.isMinFlightLevelNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(minFlightLevelNotNull, stream, context);
		if (minFlightLevelNotNull)
			_minFlightLevel.marshall(value.getMinFlightLevel(), stream, context);
		boolean maxFlightLevelNotNull = !value.isMaxFlightLevelNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(maxFlightLevelNotNull, stream, context);
		if (maxFlightLevelNotNull)
			_maxFlightLevel.marshall(value.getMaxFlightLevel(), stream, context);
		// The last two fields close the record; anything appended after them must also be read at
		// the end of unmarshall.
		_category.marshall(value.getCategory(), stream, context);
		_flSeries.marshall(value.getFlSeries(), stream, context);
	}

	@Override
	public CdrDef unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		CdrDef value = new CdrDef();
		// Creates the empty object and lets the protected overload fill it, so that overload can
		// also populate an object supplied by the caller.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(CdrDef value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Mirrors marshall field for field: each flag read decides whether an int follows. When a
		// flag is false the setter is skipped and the field keeps whatever new CdrDef() gave it.
		boolean fromIndexNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (fromIndexNotNull)
			value.setFromIndex(_fromIndex.unmarshallInt(stream, context));
		boolean toIndexNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (toIndexNotNull)
			value.setToIndex(_toIndex.unmarshallInt(stream, context));
		// These six reads must stay between the toIndex and minFlightLevel blocks, exactly where
		// marshall writes them, or every later field is read from the wrong bytes.
		value.setWef((DateTime) _wef.unmarshall(stream, context));
		value.setTil((DateTime) _til.unmarshall(stream, context));
		value.setWefDay((DayOfWeek) _wefDay.unmarshall(stream, context));
		value.setWefTime((TimeHHMM) _wefTime.unmarshall(stream, context));
		value.setTilDay((DayOfWeek) _tilDay.unmarshall(stream, context));
		value.setTilTime((TimeHHMM) _tilTime.unmarshall(stream, context));
		boolean minFlightLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (minFlightLevelNotNull)
			value.setMinFlightLevel(_minFlightLevel.unmarshallInt(stream, context));
		boolean maxFlightLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (maxFlightLevelNotNull)
			value.setMaxFlightLevel(_maxFlightLevel.unmarshallInt(stream, context));
		value.setCategory((DwhCdrCategory) _category.unmarshall(stream, context));
		value.setFlSeries((String) _flSeries.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		CdrDef value = CdrDef.class.cast(object);
		// XML leaves out absent fields instead of flagging them; when read back, a missing element
		// leaves its field as new CdrDef() set it, which matches the binary path's skipped setter.
		if (!value.isFromIndexNull()) {
			stream.startNode(Attributes.fromIndex.name());
			IntTypeMarshaller.instance.toXml(value.getFromIndex(), false, stream, context);
			stream.endNode();
		}
		if (!value.isToIndexNull()) {
			stream.startNode(Attributes.toIndex.name());
			IntTypeMarshaller.instance.toXml(value.getToIndex(), false, stream, context);
			stream.endNode();
		}
		// Object fields are tested for null directly, unlike the int fields above, which rely on
		// the isXxxNull checks.
		if (value.getWef() != null) {
			stream.startNode(Attributes.wef.name());
			_wef.toXml(value.getWef(), stream, context);
			stream.endNode();
		}
		if (value.getTil() != null) {
			stream.startNode(Attributes.til.name());
			_til.toXml(value.getTil(), stream, context);
			stream.endNode();
		}
		if (value.getWefDay() != null) {
			stream.startNode(Attributes.wefDay.name());
			_wefDay.toXml(value.getWefDay(), stream, context);
			stream.endNode();
		}
		if (value.getWefTime() != null) {
			stream.startNode(Attributes.wefTime.name());
			_wefTime.toXml(value.getWefTime(), stream, context);
			stream.endNode();
		}
		if (value.getTilDay() != null) {
			stream.startNode(Attributes.tilDay.name());
			_tilDay.toXml(value.getTilDay(), stream, context);
			stream.endNode();
		}
		if (value.getTilTime() != null) {
			stream.startNode(Attributes.tilTime.name());
			_tilTime.toXml(value.getTilTime(), stream, context);
			stream.endNode();
		}
		if (!value.isMinFlightLevelNull()) {
			stream.startNode(Attributes.minFlightLevel.name());
			IntTypeMarshaller.instance.toXml(value.getMinFlightLevel(), false, stream, context);
			stream.endNode();
		}
		if (!value.isMaxFlightLevelNull()) {
			stream.startNode(Attributes.maxFlightLevel.name());
			IntTypeMarshaller.instance.toXml(value.getMaxFlightLevel(), false, stream, context);
			stream.endNode();
		}
		if (value.getCategory() != null) {
			stream.startNode(Attributes.category.name());
			_category.toXml(value.getCategory(), stream, context);
			stream.endNode();
		}
		if (value.getFlSeries() != null) {
			stream.startNode(Attributes.flSeries.name());
			_flSeries.toXml(value.getFlSeries(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public CdrDef fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		CdrDef value = new CdrDef();
		// Children may come in any order, and a repeated name calls its setter again, so the last
		// one wins. Each moveDown is matched by moveUp so that the loop keeps asking the parent
		// for further children.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(CdrDef value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown element name makes valueOf throw while attribute is still null; that
			// exception is swallowed here and replaced by the message below. Once attribute is
			// set, an IllegalArgumentException from parsing the element's content propagates
			// unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case fromIndex:
				// The int fields are parsed as primitives through IntTypeMarshaller directly, the
				// same way toXml wrote them.
				value.setFromIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case toIndex:
				value.setToIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case wef:
				value.setWef((DateTime) _wef.fromXml(stream, context));
				result = true;
				break;
			case til:
				value.setTil((DateTime) _til.fromXml(stream, context));
				result = true;
				break;
			case wefDay:
				value.setWefDay((DayOfWeek) _wefDay.fromXml(stream, context));
				result = true;
				break;
			case wefTime:
				value.setWefTime((TimeHHMM) _wefTime.fromXml(stream, context));
				result = true;
				break;
			case tilDay:
				value.setTilDay((DayOfWeek) _tilDay.fromXml(stream, context));
				result = true;
				break;
			case tilTime:
				value.setTilTime((TimeHHMM) _tilTime.fromXml(stream, context));
				result = true;
				break;
			case minFlightLevel:
				value.setMinFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case maxFlightLevel:
				value.setMaxFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case category:
				value.setCategory((DwhCdrCategory) _category.fromXml(stream, context));
				result = true;
				break;
			case flSeries:
				value.setFlSeries((String) _flSeries.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// result is false for an unknown name. The caller then gets this message naming the
		// element.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrDef");
		return result;
	}
}
