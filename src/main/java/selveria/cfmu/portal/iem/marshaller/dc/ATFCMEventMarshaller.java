package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ATFCMEvent;
import selveria.cfmu.portal.iem.dc.ATFCMEventCategory;

/**
 * Unmarshaller for selveria.cfmu.portal.iem.dc.ATFCMEvent objects.
 *
 */
@SuppressWarnings("all")
public final class ATFCMEventMarshaller extends AbstractEventMarshaller
{
    /** Marshaller instance. */
    public static final ATFCMEventMarshaller instance = new ATFCMEventMarshaller(ATFCMEvent.class, false, true);

    /** Enum used for marshalling fields. */
    public enum Attributes {
        /**
         * The constant names are the XML element names, and attributeFromXml looks elements up by
         * them. The first eight are read by the superclass: they resolve here, reach the default
         * branch and are passed on through super.attributeFromXml.
         */
        entityId,
        lastUpdate,
        displayPeriod,
        publicationTime,
        title,
        occurence,
        summaryTaggedText,
        descriptionTaggedText,
        category,
        showInCalendar,
        showInATFCMEvents,
        firstDayOnly
    };

    /** Attribute marshaller for 'category' field. */
    public AttributeMarshaller<Attributes> _category;

    /** Attribute marshaller for 'showInCalendar' field. */
    public AttributeMarshaller<Attributes> _showInCalendar;

    /** Attribute marshaller for 'showInATFCMEvents' field. */
    public AttributeMarshaller<Attributes> _showInATFCMEvents;

    /** Attribute marshaller for 'firstDayOnly' field. */
    public AttributeMarshaller<Attributes> _firstDayOnly;

    /** Constructor. */
    protected ATFCMEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /** Initialises the marshaller. */
    public void initialise()
    {
        super.initialise();
        // These fields stay null until initialise runs, so marshalling or unmarshalling before it
        // fails with a NullPointerException.
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ATFCMEventCategoryMarshaller.instance));
        _showInCalendar = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _showInATFCMEvents = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _firstDayOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Marshalls the value and writes it to the stream.
     *
     * @param o
     *            the value to marshall.
     * @param stream
     *            the stream to which the marshalled value must be written.
     *
     * @param context
     *            the marshalling context.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The binary stream has no field tags, only position. Superclass fields go first, then
        // category and the three flagged booleans. unmarshall must read them in exactly this
        // order, or every later field is misread.
        super.marshall(o, stream, context);
        ATFCMEvent value = ATFCMEvent.class.cast(o);
        // Category has no presence flag here; absence is left to _category.
        _category.marshall(value.getCategory(), stream, context);
        // Each optional boolean is preceded by a presence flag, and the value follows only when
        // the flag is true. For example, with showInCalendar absent and the other two set, the
        // stream after category is: false, true, value, true, value.
        boolean notNull = value.isShowInCalendarNull() ? false : true;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _showInCalendar.marshall(value.getShowInCalendar(), stream, context);
        notNull = value.isShowInATFCMEventsNull() ? false : true;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _showInATFCMEvents.marshall(value.getShowInATFCMEvents(), stream, context);
        notNull = value.isFirstDayOnlyNull() ? false : true;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _firstDayOnly.marshall(value.getFirstDayOnly(), stream, context);
    }

    /**
     * Reads the stream and returns the unmarshalled value.
     *
     * @param stream
     *            the stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return the unmarshalled value.
     */
    public ATFCMEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ATFCMEvent value = new ATFCMEvent();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the stream and unmarshalls the attributes into the given value.
     *
     * @param value
     *            value for which to unmarshall attributes.
     * @param stream
     *            the stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     */
    protected void unmarshall(ATFCMEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setCategory((ATFCMEventCategory) _category.unmarshall(stream, context));
        // Flags are read in the same order marshall writes them. A field whose flag is false is
        // never set, so it keeps the state of a fresh ATFCMEvent.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setShowInCalendar(_showInCalendar.unmarshallBoolean(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setShowInATFCMEvents(_showInATFCMEvents.unmarshallBoolean(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull) value.setFirstDayOnly(_firstDayOnly.unmarshallBoolean(stream, context));
    }

    /**
     * Marshalls the given value to the XML stream.
     *
     * @param o
     *            the value to marshall.
     * @param stream
     *            target XML stream.
     * @param context
     *            the marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass elements are written first. Absent fields produce no element at all rather
        // than an empty one.
        super.toXml(o, stream, context);
        ATFCMEvent value = ATFCMEvent.class.cast(o);
        if(value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if(!value.isShowInCalendarNull()) {
            stream.startNode(Attributes.showInCalendar.name());
            BooleanTypeMarshaller.instance.toXml(value.getShowInCalendar(), false, stream, context);
            stream.endNode();
        }
        if(!value.isShowInATFCMEventsNull()) {
            stream.startNode(Attributes.showInATFCMEvents.name());
            BooleanTypeMarshaller.instance.toXml(value.getShowInATFCMEvents(), false, stream, context);
            stream.endNode();
        }
        if(!value.isFirstDayOnlyNull()) {
            stream.startNode(Attributes.firstDayOnly.name());
            BooleanTypeMarshaller.instance.toXml(value.getFirstDayOnly(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Reads an XML stream and returns the unmarshalled value.
     *
     * @param stream
     *            the XML stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return the unmarshalled value.
     */
    public ATFCMEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ATFCMEvent value = new ATFCMEvent();
        // Children are handled in document order, so element order does not matter. A repeated
        // element overwrites the earlier value, and no children yields a fresh ATFCMEvent.
        // Superclass fields arrive through attributeFromXml's delegation, not a super.fromXml
        // call.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the XML stream and unmarshalls the attribute into the given value.
     *
     * @param value
     *            value into which to unmarshall the attribute.
     * @param stream
     *            the XML stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return true if attribute has been successfully processed.
     */
    protected boolean attributeFromXml(ATFCMEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An element name not in Attributes makes valueOf throw IllegalArgumentException. The
            // catch swallows it and lets the superclass try the element. An
            // IllegalArgumentException raised while reading a known attribute's value is passed on
            // to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case category:
                value.setCategory((ATFCMEventCategory) _category.fromXml(stream, context));
                result = true;
                break;
            case showInCalendar:
                value.setShowInCalendar(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case showInATFCMEvents:
                value.setShowInATFCMEvents(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case firstDayOnly:
                value.setFirstDayOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ignore exception
        }
        // Only elements this class did not consume are offered to the superclass.
        if(result == false) result = super.attributeFromXml(value, stream, context);
        // An element neither this class nor its superclass accepts aborts the whole fromXml call.
        if(result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ATFCMEvent");
        return result;
    }

}
