package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventSummary;

/**
 * An {@code TypeMarshaller} implementation for the {@code EventSummary} class.
 */
public final class EventSummaryMarshaller extends ClassMarshaller
{
	/**
	 * The static {@code EventSummaryMarshaller} instance.
	 */
	public static final EventSummaryMarshaller instance = new EventSummaryMarshaller(EventSummary.class, false, true);

	/**
	 * An enumeration of the elements of the {@code EventSummary} class.
	 */
	public enum Attributes
	{
		/** The event identifier. */
		id,
		/** The original event ID. */
		originalId,
		/** The event type. */
		type,
		/** The name of the event. */
		name,
		/** The time interval(s) for which the event is expected to occur. */
		estimatedPeriod,
		/** The confirmed time interval(s) for which the event is expected to
		 * occur. */
		confirmedPeriod,
		/** The source of the information used to generate this event. */
		responsibleDataSource,
		/** The original source of the information used to generate this event.
		 * */
		originalDataSource,
		/** The status of the event. */
		status,
		/** The publication status of an event. */
		publicationStatus,
		/** The short description (multi-language). */
		shortDescription,
		/** The date and time at which the event was created and by whom. */
		created,
		/** The date and time at which the event was last edited and by whom.
		 * */
		lastEdit,
		/** The date and time at which the event was last updated and by whom.
		 * */
		lastUpdate,
		/** The date and time at which the event was last published and by whom.
		 * */
		lastPublish,
		/** Locations. */
		locations,
		/** Flag indicating if the event is deleted. */
		deleted,
		/** The mode in which the event is displayed on the calendar. */
		calendarDisplayMode,
		/** Flag indicating if this event is hidden to external users or not. */
		hiddenToExternals
	}

	/**
	 * The {@code id} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _id;
	/**
	 * The {@code originalId} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _originalId;
	/**
	 * The {@code type} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _type;
	/**
	 * The {@code name} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _name;
	/**
	 * The {@code estimatedPeriod} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _estimatedPeriod;
	/**
	 * The {@code confirmedPeriod} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _confirmedPeriod;
	/**
	 * The {@code responsibleDataSource} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _responsibleDataSource;
	/**
	 * The {@code originalDataSource} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _originalDataSource;
	/**
	 * The {@code status} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _status;
	/**
	 * The {@code publicationStatus} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _publicationStatus;
	/**
	 * The {@code shortDescription} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _shortDescription;
	/**
	 * The {@code created} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _created;
	/**
	 * The {@code lastEdit} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _lastEdit;
	/**
	 * The {@code lastUpdate} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _lastUpdate;
	/**
	 * The {@code lastPublish} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _lastPublish;
	/**
	 * The {@code locations} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _locations;
	/**
	 * The {@code deleted} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _deleted;
	/**
	 * The {@code calendarDisplayMode} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _calendarDisplayMode;
	/**
	 * The {@code hiddenToExternals} attribute marshaller.
	 */
	public AttributeMarshaller<Attributes> _hiddenToExternals;

	/**
	 * Constructs a new {@code EventSummary} marshaller instance.
	 * 
	 * @param type
	 *            the marshaller type.
	 * @param isAbstract
	 *            if {@code true} marshaller is abstract.
	 * @param isFinal
	 *            if {@code true} marshaller is final.
	 */
	protected EventSummaryMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise()
	{
		// The attribute marshallers are built here, not in the constructor, so every field stays
		// null until initialise has run. Marshalling or unmarshalling before then fails with a
		// NullPointerException.
		super.initialise();

		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_originalId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Several attributes share one underlying type marshaller (both periods, and the four
		// LastUpdate stamps), but each gets its own attribute marshaller.
		_type = new AttributeMarshaller<Attributes>(DetailedEventTypeMarshaller.instance.getTypeMarshaller());
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_estimatedPeriod = new AttributeMarshaller<Attributes>(AlignablePeriodMarshaller.instance.getTypeMarshaller());
		_confirmedPeriod = new AttributeMarshaller<Attributes>(AlignablePeriodMarshaller.instance.getTypeMarshaller());
		// Each enum attribute wraps its enum marshaller in a new EnumTypeMarshaller; the two
		// data-source attributes use separate wrappers over the same enum marshaller.
		_responsibleDataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventDataSourceMarshaller.instance));
		_originalDataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventDataSourceMarshaller.instance));
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventStatusMarshaller.instance));
		_publicationStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventPublicationStatusMarshaller.instance));
		_shortDescription = new AttributeMarshaller<Attributes>(I18NStringTypeMarshaller.instance);
		_created = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		_lastEdit = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		_lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		_lastPublish = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		// locations is written as a set whose elements go through the location type marshaller.
		_locations = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(LocationMarshaller.instance.getTypeMarshaller()));
		_deleted = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_calendarDisplayMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CalendarDisplayModeMarshaller.instance));
		_hiddenToExternals = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context)
	{
		// A null o passes the cast and then fails with a NullPointerException at the first getter;
		// any other type fails here with a ClassCastException.
		EventSummary value = EventSummary.class.cast(o);
		// The binary layout is positional and has no field tags, so this write order must match
		// the read order in unmarshall exactly. Adding, removing or moving a field changes the
		// format on both sides.
		_id.marshall(value.getId(), stream, context);
		_originalId.marshall(value.getOriginalId(), stream, context);
		_type.marshall(value.getType(), stream, context);
		_name.marshall(value.getName(), stream, context);
		_estimatedPeriod.marshall(value.getEstimatedPeriod(), stream, context);
		_confirmedPeriod.marshall(value.getConfirmedPeriod(), stream, context);
		_responsibleDataSource.marshall(value.getResponsibleDataSource(), stream, context);
		_originalDataSource.marshall(value.getOriginalDataSource(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
		_publicationStatus.marshall(value.getPublicationStatus(), stream, context);
		_shortDescription.marshall(value.getShortDescription(), stream, context);
		_created.marshall(value.getCreated(), stream, context);
		_lastEdit.marshall(value.getLastEdit(), stream, context);
		_lastUpdate.marshall(value.getLastUpdate(), stream, context);
		_lastPublish.marshall(value.getLastPublish(), stream, context);
		_locations.marshall(value.getLocations(), stream, context);
		// deleted and hiddenToExternals are preceded by a presence flag, because their null state
		// comes from isDeletedNull and isHiddenToExternalsNull rather than a null reference. A
		// null deleted writes one false and nothing else; a set deleted writes true, then the
		// value.
		boolean notNull = !value.isDeletedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
			_deleted.marshall(value.getDeleted(), stream, context);
		}

		// calendarDisplayMode sits between the two flagged booleans, and unmarshall reads it at
		// this same position.
		_calendarDisplayMode.marshall(value.getCalendarDisplayMode(), stream, context);
		notNull = !value.isHiddenToExternalsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
			_hiddenToExternals.marshall(value.getHiddenToExternals(), stream, context);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EventSummary unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		// A fresh instance is filled field by field in stream order; attributes the stream does
		// not carry keep the instance's defaults.
		EventSummary value = new EventSummary();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshalls {@code EventSummary} fields from a {@code BinaryUnmarshaller}
	 * .
	 * 
	 * @param value
	 *            the {@code EventSummary} being unmarshalled.
	 * @param stream
	 *            the {@code BinaryUnmarshaller} containing the event.
	 * @param context
	 *            the unmarshalling context.
	 */
	protected void unmarshall(EventSummary value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads must follow exactly the order marshall writes. Each cast relies on the attribute
		// marshaller returning the type its setter expects.
		value.setId((java.lang.String)_id.unmarshall(stream, context));
		value.setOriginalId((java.lang.String)_originalId.unmarshall(stream, context));
		value.setType((selveria.cfmu.nop.iem.event.DetailedEventType)_type.unmarshall(stream, context));
		value.setName((java.lang.String)_name.unmarshall(stream, context));
		value.setEstimatedPeriod((selveria.cfmu.nop.iem.event.AlignablePeriod)_estimatedPeriod.unmarshall(stream, context));
		value.setConfirmedPeriod((selveria.cfmu.nop.iem.event.AlignablePeriod)_confirmedPeriod.unmarshall(stream, context));
		value.setResponsibleDataSource((selveria.cfmu.nop.iem.event.EventDataSource)_responsibleDataSource.unmarshall(stream, context));
		value.setOriginalDataSource((selveria.cfmu.nop.iem.event.EventDataSource)_originalDataSource.unmarshall(stream, context));
		value.setStatus((selveria.cfmu.nop.iem.event.EventStatus)_status.unmarshall(stream, context));
		value.setPublicationStatus((selveria.cfmu.nop.iem.event.EventPublicationStatus)_publicationStatus.unmarshall(stream, context));
		value.setShortDescription((java.lang.String)_shortDescription.unmarshall(stream, context));
		value.setCreated((selveria.cfmu.common.iem.LastUpdate)_created.unmarshall(stream, context));
		value.setLastEdit((selveria.cfmu.common.iem.LastUpdate)_lastEdit.unmarshall(stream, context));
		value.setLastUpdate((selveria.cfmu.common.iem.LastUpdate)_lastUpdate.unmarshall(stream, context));
		value.setLastPublish((selveria.cfmu.common.iem.LastUpdate)_lastPublish.unmarshall(stream, context));
		// The set is raw, so its element type is not checked here.
		value.setLocations((java.util.Set)_locations.unmarshall(stream, context));
		// A false flag means no value follows, and deleted is left untouched on value.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			value.setDeleted(_deleted.unmarshallBoolean(stream, context));
		}

		value.setCalendarDisplayMode((selveria.cfmu.nop.iem.event.CalendarDisplayMode)_calendarDisplayMode.unmarshall(stream, context));
		// Same presence-flag rule as deleted, read after calendarDisplayMode to mirror marshall.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			value.setHiddenToExternals(_hiddenToExternals.unmarshallBoolean(stream, context));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context)
	{
		// Only non-null attributes are written, so an absent element means null. Element names are
		// the Attributes constant names, so renaming a constant renames the XML element and stops
		// older documents from reading back.
		EventSummary value = EventSummary.class.cast(o);
		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}

		if (value.getOriginalId() != null)
		{
			stream.startNode(Attributes.originalId.name());
			_originalId.toXml(value.getOriginalId(), stream, context);
			stream.endNode();
		}

		if (value.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}

		if (value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}

		if (value.getEstimatedPeriod() != null)
		{
			stream.startNode(Attributes.estimatedPeriod.name());
			_estimatedPeriod.toXml(value.getEstimatedPeriod(), stream, context);
			stream.endNode();
		}

		if (value.getConfirmedPeriod() != null)
		{
			stream.startNode(Attributes.confirmedPeriod.name());
			_confirmedPeriod.toXml(value.getConfirmedPeriod(), stream, context);
			stream.endNode();
		}

		if (value.getResponsibleDataSource() != null)
		{
			stream.startNode(Attributes.responsibleDataSource.name());
			_responsibleDataSource.toXml(value.getResponsibleDataSource(), stream, context);
			stream.endNode();
		}

		if (value.getOriginalDataSource() != null)
		{
			stream.startNode(Attributes.originalDataSource.name());
			_originalDataSource.toXml(value.getOriginalDataSource(), stream, context);
			stream.endNode();
		}

		if (value.getStatus() != null)
		{
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}

		if (value.getPublicationStatus() != null)
		{
			stream.startNode(Attributes.publicationStatus.name());
			_publicationStatus.toXml(value.getPublicationStatus(), stream, context);
			stream.endNode();
		}

		if (value.getShortDescription() != null)
		{
			stream.startNode(Attributes.shortDescription.name());
			_shortDescription.toXml(value.getShortDescription(), stream, context);
			stream.endNode();
		}

		if (value.getCreated() != null)
		{
			stream.startNode(Attributes.created.name());
			_created.toXml(value.getCreated(), stream, context);
			stream.endNode();
		}

		if (value.getLastEdit() != null)
		{
			stream.startNode(Attributes.lastEdit.name());
			_lastEdit.toXml(value.getLastEdit(), stream, context);
			stream.endNode();
		}

		if (value.getLastUpdate() != null)
		{
			stream.startNode(Attributes.lastUpdate.name());
			_lastUpdate.toXml(value.getLastUpdate(), stream, context);
			stream.endNode();
		}

		if (value.getLastPublish() != null)
		{
			stream.startNode(Attributes.lastPublish.name());
			_lastPublish.toXml(value.getLastPublish(), stream, context);
			stream.endNode();
		}

		if (value.getLocations() != null)
		{
			stream.startNode(Attributes.locations.name());
			_locations.toXml(value.getLocations(), stream, context);
			stream.endNode();
		}

		// The flagged booleans are written through BooleanTypeMarshaller directly rather than
		// their attribute marshallers. fromXml reads them with fromXmlPrimitive and the same false
		// argument.
		if (!value.isDeletedNull())
		{
			stream.startNode(Attributes.deleted.name());
			BooleanTypeMarshaller.instance.toXml(value.getDeleted(), false, stream, context);
			stream.endNode();
		}

		if (value.getCalendarDisplayMode() != null)
		{
			stream.startNode(Attributes.calendarDisplayMode.name());
			_calendarDisplayMode.toXml(value.getCalendarDisplayMode(), stream, context);
			stream.endNode();
		}

		if (!value.isHiddenToExternalsNull())
		{
			stream.startNode(Attributes.hiddenToExternals.name());
			BooleanTypeMarshaller.instance.toXml(value.getHiddenToExternals(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EventSummary fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		// Children may come in any order. A missing element leaves the default, and a repeated
		// element overwrites the earlier value because its setter is called again.
		EventSummary value = new EventSummary();
		while (stream.hasMoreChildren())
		{
			// moveDown and moveUp bracket each child, so the stream is back at the parent level
			// before hasMoreChildren is tested again.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Unmarshalls a {@code EventSummary} attribute from a
	 * {@code XmlUnmarshaller}.
	 * 
	 * @param value
	 *            the {@code EventSummary} being unmarshalled.
	 * @param stream
	 *            the {@code XmlUnmarshaller} containing the element.
	 * @param context
	 *            the {@code XmlUnmarshalling} context.
	 * @return {@code true} if the attribute has been unmarshalled; an
	 *         unknown attribute throws an {@code IllegalArgumentException}.
	 */
	protected boolean attributeFromXml(EventSummary value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a node name that is not an Attributes
			// constant. The catch below absorbs it, and the name is reported in the exception
			// thrown afterwards.
			attribute = Attributes.valueOf(stream.getNodeName());

			// Test of possible attribute values
			switch (attribute)
			{
				case id: 
					value.setId((java.lang.String)_id.fromXml(stream, context));
					result = true;
					break;
				case originalId: 
					value.setOriginalId((java.lang.String)_originalId.fromXml(stream, context));
					result = true;
					break;
				case type: 
					value.setType((selveria.cfmu.nop.iem.event.DetailedEventType)_type.fromXml(stream, context));
					result = true;
					break;
				case name: 
					value.setName((java.lang.String)_name.fromXml(stream, context));
					result = true;
					break;
				case estimatedPeriod: 
					value.setEstimatedPeriod((selveria.cfmu.nop.iem.event.AlignablePeriod)_estimatedPeriod.fromXml(stream, context));
					result = true;
					break;
				case confirmedPeriod: 
					value.setConfirmedPeriod((selveria.cfmu.nop.iem.event.AlignablePeriod)_confirmedPeriod.fromXml(stream, context));
					result = true;
					break;
				case responsibleDataSource: 
					value.setResponsibleDataSource((selveria.cfmu.nop.iem.event.EventDataSource)_responsibleDataSource.fromXml(stream, context));
					result = true;
					break;
				case originalDataSource: 
					value.setOriginalDataSource((selveria.cfmu.nop.iem.event.EventDataSource)_originalDataSource.fromXml(stream, context));
					result = true;
					break;
				case status: 
					value.setStatus((selveria.cfmu.nop.iem.event.EventStatus)_status.fromXml(stream, context));
					result = true;
					break;
				case publicationStatus: 
					value.setPublicationStatus((selveria.cfmu.nop.iem.event.EventPublicationStatus)_publicationStatus.fromXml(stream, context));
					result = true;
					break;
				case shortDescription: 
					value.setShortDescription((java.lang.String)_shortDescription.fromXml(stream, context));
					result = true;
					break;
				case created: 
					value.setCreated((selveria.cfmu.common.iem.LastUpdate)_created.fromXml(stream, context));
					result = true;
					break;
				case lastEdit: 
					value.setLastEdit((selveria.cfmu.common.iem.LastUpdate)_lastEdit.fromXml(stream, context));
					result = true;
					break;
				case lastUpdate: 
					value.setLastUpdate((selveria.cfmu.common.iem.LastUpdate)_lastUpdate.fromXml(stream, context));
					result = true;
					break;
				case lastPublish: 
					value.setLastPublish((selveria.cfmu.common.iem.LastUpdate)_lastPublish.fromXml(stream, context));
					result = true;
					break;
				case locations: 
					value.setLocations((java.util.Set)_locations.fromXml(stream, context));
					result = true;
					break;
				// The flagged booleans are read through the primitive path, matching how toXml
				// writes them.
				case deleted: 
					value.setDeleted(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case calendarDisplayMode: 
					value.setCalendarDisplayMode((selveria.cfmu.nop.iem.event.CalendarDisplayMode)_calendarDisplayMode.fromXml(stream, context));
					result = true;
					break;
				case hiddenToExternals: 
					value.setHiddenToExternals(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException iae)
		{
            if (attribute != null)
            {
                throw iae;
            }
            // Unknown attribute name, reported below.
		}
		// Every constant in the switch sets result to true, so result is false only after an
		// IllegalArgumentException left the try block.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EventSummary");
		}
		// Always true at this point; failure is signalled only by the exception above.
		return result;
	}
}
