/*
 * Converts an EventQuery to and from a compact binary stream and an XML tree. initialise builds
 * one AttributeMarshaller per query field, and every other method depends on those fields, so it
 * must run first. marshall and unmarshall walk the fields in one fixed order. Nullable boolean
 * fields are preceded by a presence flag, so both methods must agree field by field. toXml writes
 * only the fields that are set, as child nodes named after the Attributes constants. fromXml reads
 * the child nodes in any order and picks each field by its node name.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.AlignablePeriod;
import selveria.cfmu.nop.iem.event.EventQuery;

import java.util.Set;

public final class EventQueryMarshaller extends ClassMarshaller {

	/**
	 * Shared instance built as concrete and final. Its attribute fields stay null until initialise
	 * is called, so marshalling through it before then fails.
	 */
	public final static EventQueryMarshaller instance = new EventQueryMarshaller(
			EventQuery.class,
			false,
			true);

	/**
	 * The constant names are the XML element names: toXml writes them and attributeFromXml looks
	 * them up with valueOf, so renaming a constant changes the XML format. Binary order does not
	 * come from this enum; it is fixed by the statement order in marshall and unmarshall.
	 */
	public enum Attributes {
		namePattern, period, types, airportEventSubtype, airspaceImprovementEventSubtype, militaryEventSubtype, specialEventSubtype, locations, kpas, includeDeletedEvents, statuses, includeEventsWithUndefinedPeriod, preferDraft, publishedOnly, excludeStartPeriodNull, freeText, id, hashTags

	}

	/**
	 * Each of these fields holds the codec for one EventQuery property and is assigned only in
	 * initialise.
	 */
	public AttributeMarshaller<Attributes> _namePattern;

	public AttributeMarshaller<Attributes> _period;

	public AttributeMarshaller<Attributes> _types;

	public AttributeMarshaller<Attributes> _airportEventSubtype;

	public AttributeMarshaller<Attributes> _airspaceImprovementEventSubtype;

	public AttributeMarshaller<Attributes> _militaryEventSubtype;

	public AttributeMarshaller<Attributes> _specialEventSubtype;

	public AttributeMarshaller<Attributes> _locations;

	public AttributeMarshaller<Attributes> _kpas;

	public AttributeMarshaller<Attributes> _includeDeletedEvents;

	public AttributeMarshaller<Attributes> _statuses;

	public AttributeMarshaller<Attributes> _includeEventsWithUndefinedPeriod;

	public AttributeMarshaller<Attributes> _preferDraft;

	public AttributeMarshaller<Attributes> _publishedOnly;

	public AttributeMarshaller<Attributes> _excludeStartPeriodNull;

	public AttributeMarshaller<Attributes> _freeText;

	public AttributeMarshaller<Attributes> _id;

	public AttributeMarshaller<Attributes> _hashTags;

	protected EventQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The superclass is initialised before the attribute codecs are built.
		super.initialise();
		this._namePattern = new AttributeMarshaller(StringTypeMarshaller.instance);
		this._period = new AttributeMarshaller(AlignablePeriodMarshaller.instance.getTypeMarshaller());
		// Set-valued enum properties are encoded as a SetTypeMarshaller wrapping an
		// EnumTypeMarshaller, which delegates each element to that enum's own marshaller.
		this._types = new AttributeMarshaller(new SetTypeMarshaller(
				new EnumTypeMarshaller(EventTypeMarshaller.instance)));
		this._airportEventSubtype = new AttributeMarshaller(new SetTypeMarshaller(
				new EnumTypeMarshaller(AirportEventSubtypeMarshaller.instance)));
		this._airspaceImprovementEventSubtype = new AttributeMarshaller(
				new SetTypeMarshaller(
						new EnumTypeMarshaller(
								AirspaceImprovementEventSubtypeMarshaller.instance)));
		this._militaryEventSubtype = new AttributeMarshaller(new SetTypeMarshaller(
				new EnumTypeMarshaller(MilitaryEventSubtypeMarshaller.instance)));
		this._specialEventSubtype = new AttributeMarshaller(new SetTypeMarshaller(
				new EnumTypeMarshaller(SpecialEventSubtypeMarshaller.instance)));
		// Locations, like period, reuse the type marshaller exposed by another class marshaller
		// instead of a simple type codec.
		this._locations = new AttributeMarshaller(new SetTypeMarshaller(
				LocationMarshaller.instance.getTypeMarshaller()));
		this._kpas = new AttributeMarshaller(new SetTypeMarshaller(new EnumTypeMarshaller(
				KPAMarshaller.instance)));
		this._includeDeletedEvents = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		this._statuses = new AttributeMarshaller(new SetTypeMarshaller(
				new EnumTypeMarshaller(EventStatusMarshaller.instance)));
		this._includeEventsWithUndefinedPeriod = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		this._preferDraft = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		this._publishedOnly = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		this._excludeStartPeriodNull = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		// freeText and hashTags use the I18N string codec, yet unmarshall and attributeFromXml
		// cast the result to String.
		this._freeText = new AttributeMarshaller(I18NStringTypeMarshaller.instance);
		this._id = new AttributeMarshaller(StringTypeMarshaller.instance);
		this._hashTags = new AttributeMarshaller(I18NStringTypeMarshaller.instance);
	}

	/**
	 * The binary form carries no field names, so this write order must match unmarshall exactly. A
	 * new field has to go at the same position in both methods, or every later field is read
	 * misaligned.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		EventQuery value = EventQuery.class.cast(o);
		this._namePattern.marshall(value.getNamePattern(), stream, context);
		this._period.marshall(value.getPeriod(), stream, context);
		this._types.marshall(value.getTypes(), stream, context);
		this._airportEventSubtype.marshall(value.getAirportEventSubtype(), stream, context);
		this._airspaceImprovementEventSubtype.marshall(value.getAirspaceImprovementEventSubtype(), stream, context);
		this._militaryEventSubtype.marshall(value.getMilitaryEventSubtype(), stream, context);
		this._specialEventSubtype.marshall(value.getSpecialEventSubtype(), stream, context);
		this._locations.marshall(value.getLocations(), stream, context);
		this._kpas.marshall(value.getKpas(), stream, context);
		{
			// Nullable booleans are written as a presence flag and then, only when present, the
			// value. An unset preferDraft costs one false flag, while preferDraft true writes a
			// true flag followed by the value.
			boolean notNull = !value.isIncludeDeletedEventsNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				this._includeDeletedEvents.marshall(value.getIncludeDeletedEvents(), stream, context);
			}
		}
		// statuses sits between two flagged booleans, and unmarshall reads it at the same point in
		// the sequence.
		this._statuses.marshall(value.getStatuses(), stream, context);
		{
			boolean notNull = !value.isIncludeEventsWithUndefinedPeriodNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				this._includeEventsWithUndefinedPeriod.marshall(value.getIncludeEventsWithUndefinedPeriod(), stream,
						context);
			}
		}
		{
			boolean notNull = !value.isPreferDraftNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				this._preferDraft.marshall(value.getPreferDraft(), stream, context);
			}
		}
		{
			boolean notNull = !value.isPublishedOnlyNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				this._publishedOnly.marshall(value.getPublishedOnly(), stream, context);
			}
		}
		{
			boolean notNull = !value.isExcludeStartPeriodNullNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				this._excludeStartPeriodNull.marshall(value.getExcludeStartPeriodNull(), stream, context);
			}
		}
		// The last three fields are passed straight to their codecs with no presence flag, so any
		// null handling is left to those codecs.
		this._freeText.marshall(value.getFreeText(), stream, context);
		this._id.marshall(value.getId(), stream, context);
		this._hashTags.marshall(value.getHashTags(), stream, context);
	}

	/**
	 * Builds a fresh EventQuery and fills it through the overload that takes an existing instance.
	 */
	public EventQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EventQuery value = new EventQuery();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EventQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads fields in exactly the order marshall writes them. The raw Set casts are unchecked,
		// so the element types depend on the codecs built in initialise.
		value.setNamePattern((String) this._namePattern.unmarshall(stream, context));
		value.setPeriod((AlignablePeriod) this._period.unmarshall(stream, context));
		value.setTypes((Set) this._types.unmarshall(stream, context));
		value.setAirportEventSubtype((Set) this._airportEventSubtype.unmarshall(stream, context));
		value.setAirspaceImprovementEventSubtype((Set) this._airspaceImprovementEventSubtype.unmarshall(stream, context));
		value.setMilitaryEventSubtype((Set) this._militaryEventSubtype.unmarshall(stream, context));
		value.setSpecialEventSubtype((Set) this._specialEventSubtype.unmarshall(stream, context));
		value.setLocations((Set) this._locations.unmarshall(stream, context));
		value.setKpas((Set) this._kpas.unmarshall(stream, context));
		{
			// The presence flag is consumed first. When it is false, the setter is skipped and the
			// property keeps whatever a new EventQuery starts with.
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setIncludeDeletedEvents(this._includeDeletedEvents.unmarshallBoolean(stream, context));
			}
		}
		// statuses is read at the same point where marshall wrote it, between the first and second
		// flagged booleans.
		value.setStatuses((Set) this._statuses.unmarshall(stream, context));
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setIncludeEventsWithUndefinedPeriod(this._includeEventsWithUndefinedPeriod.unmarshallBoolean(
						stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setPreferDraft(this._preferDraft.unmarshallBoolean(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setPublishedOnly(this._publishedOnly.unmarshallBoolean(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setExcludeStartPeriodNull(this._excludeStartPeriodNull.unmarshallBoolean(stream, context));
			}
		}
		// These final reads have no presence flag, matching the last three writes in marshall.
		value.setFreeText((String) this._freeText.unmarshall(stream, context));
		value.setId((String) this._id.unmarshall(stream, context));
		value.setHashTags((String) this._hashTags.unmarshall(stream, context));
	}

	/**
	 * Fields that are null, or booleans reported as null, are left out entirely, so the XML has no
	 * placeholder for unset values. Child nodes follow the code order, but fromXml accepts them in
	 * any order.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		EventQuery value = EventQuery.class.cast(o);
		// Each set field gets a start node, its value, and a matching endNode. Dropping endNode
		// would nest every later field inside this one.
		if (value.getNamePattern() != null) {
			stream.startNode(Attributes.namePattern.name());
			this._namePattern.toXml(value.getNamePattern(), stream, context);
			stream.endNode();
		}
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			this._period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getTypes() != null) {
			stream.startNode(Attributes.types.name());
			this._types.toXml(value.getTypes(), stream, context);
			stream.endNode();
		}
		if (value.getAirportEventSubtype() != null) {
			stream.startNode(Attributes.airportEventSubtype.name());
			this._airportEventSubtype.toXml(value.getAirportEventSubtype(), stream, context);
			stream.endNode();
		}
		if (value.getAirspaceImprovementEventSubtype() != null) {
			stream.startNode(Attributes.airspaceImprovementEventSubtype.name());
			this._airspaceImprovementEventSubtype.toXml(value.getAirspaceImprovementEventSubtype(), stream, context);
			stream.endNode();
		}
		if (value.getMilitaryEventSubtype() != null) {
			stream.startNode(Attributes.militaryEventSubtype.name());
			this._militaryEventSubtype.toXml(value.getMilitaryEventSubtype(), stream, context);
			stream.endNode();
		}
		if (value.getSpecialEventSubtype() != null) {
			stream.startNode(Attributes.specialEventSubtype.name());
			this._specialEventSubtype.toXml(value.getSpecialEventSubtype(), stream, context);
			stream.endNode();
		}
		if (value.getLocations() != null) {
			stream.startNode(Attributes.locations.name());
			this._locations.toXml(value.getLocations(), stream, context);
			stream.endNode();
		}
		if (value.getKpas() != null) {
			stream.startNode(Attributes.kpas.name());
			this._kpas.toXml(value.getKpas(), stream, context);
			stream.endNode();
		}
		// Booleans are tested with the isXxxNull accessor rather than a null comparison, and they
		// are written through BooleanTypeMarshaller directly instead of the attribute codec.
		if (!value.isIncludeDeletedEventsNull()) {
			stream.startNode(Attributes.includeDeletedEvents.name());
			BooleanTypeMarshaller.instance.toXml(value.getIncludeDeletedEvents(), false, stream, context);
			stream.endNode();
		}
		if (value.getStatuses() != null) {
			stream.startNode(Attributes.statuses.name());
			this._statuses.toXml(value.getStatuses(), stream, context);
			stream.endNode();
		}
		if (!value.isIncludeEventsWithUndefinedPeriodNull()) {
			stream.startNode(Attributes.includeEventsWithUndefinedPeriod.name());
			BooleanTypeMarshaller.instance.toXml(value.getIncludeEventsWithUndefinedPeriod(), false, stream, context);
			stream.endNode();
		}
		if (!value.isPreferDraftNull()) {
			stream.startNode(Attributes.preferDraft.name());
			BooleanTypeMarshaller.instance.toXml(value.getPreferDraft(), false, stream, context);
			stream.endNode();
		}
		if (!value.isPublishedOnlyNull()) {
			stream.startNode(Attributes.publishedOnly.name());
			BooleanTypeMarshaller.instance.toXml(value.getPublishedOnly(), false, stream, context);
			stream.endNode();
		}
		if (!value.isExcludeStartPeriodNullNull()) {
			stream.startNode(Attributes.excludeStartPeriodNull.name());
			BooleanTypeMarshaller.instance.toXml(value.getExcludeStartPeriodNull(), false, stream, context);
			stream.endNode();
		}
		if (value.getFreeText() != null) {
			stream.startNode(Attributes.freeText.name());
			this._freeText.toXml(value.getFreeText(), stream, context);
			stream.endNode();
		}
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			this._id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getHashTags() != null) {
			stream.startNode(Attributes.hashTags.name());
			this._hashTags.toXml(value.getHashTags(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * For each child node, moveDown enters it, attributeFromXml reads it, and moveUp returns to
	 * the parent before the next hasMoreChildren check. Fields with no node keep their initial
	 * value.
	 */
	public EventQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EventQuery value = new EventQuery();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(EventQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case namePattern:
					value.setNamePattern((String) this._namePattern.fromXml(stream, context));
					result = true;
					break;
				case period:
					value.setPeriod((AlignablePeriod) this._period.fromXml(stream, context));
					result = true;
					break;
				case types:
					value.setTypes((Set) this._types.fromXml(stream, context));
					result = true;
					break;
				case airportEventSubtype:
					value.setAirportEventSubtype((Set) this._airportEventSubtype.fromXml(stream,
							context));
					result = true;
					break;
				case airspaceImprovementEventSubtype:
					value.setAirspaceImprovementEventSubtype((Set) this._airspaceImprovementEventSubtype.fromXml(
							stream, context));
					result = true;
					break;
				case militaryEventSubtype:
					value.setMilitaryEventSubtype((Set) this._militaryEventSubtype.fromXml(stream,
							context));
					result = true;
					break;
				case specialEventSubtype:
					value.setSpecialEventSubtype((Set) this._specialEventSubtype.fromXml(stream,
							context));
					result = true;
					break;
				case locations:
					value.setLocations((Set) this._locations.fromXml(stream, context));
					result = true;
					break;
				case kpas:
					value.setKpas((Set) this._kpas.fromXml(stream, context));
					result = true;
					break;
				case includeDeletedEvents:
					// Booleans are read with fromXmlPrimitive, mirroring how toXml wrote them, not
					// through the attribute codec.
					value.setIncludeDeletedEvents(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case statuses:
					value.setStatuses((Set) this._statuses.fromXml(stream, context));
					result = true;
					break;
				case includeEventsWithUndefinedPeriod:
					value.setIncludeEventsWithUndefinedPeriod(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
							stream, context));
					result = true;
					break;
				case preferDraft:
					value.setPreferDraft(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case publishedOnly:
					value.setPublishedOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case excludeStartPeriodNull:
					value.setExcludeStartPeriodNull(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream,
							context));
					result = true;
					break;
				case freeText:
					value.setFreeText((String) this._freeText.fromXml(stream, context));
					result = true;
					break;
				case id:
					value.setId((String) this._id.fromXml(stream, context));
					result = true;
					break;
				case hashTags:
					value.setHashTags((String) this._hashTags.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Every Attributes constant has a case that sets result, so result is false only when the
		// node name matched no constant. A node named foo, for example, produces "No attribute foo
		// in class EventQuery".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EventQuery");
		}
		return result;
	}
}
