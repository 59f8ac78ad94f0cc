/*
 * Adds four fields to the event marshalling done by AbstractEventMarshaller: a nullable
 * showInCalendar flag, a content link, a category id and a nested category. In the binary form the
 * parent's fields come first, followed by this class's fields, and unmarshall mirrors that order
 * by calling super before reading its own. The XML form likewise lets the parent write its
 * children first. Afterwards each incoming child is tried against this class's fields and then
 * handed to the parent's attributeFromXml. The attribute marshallers are null until initialise
 * runs, and that method calls super.initialise first.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.CalendarEvent;
import selveria.cfmu.portal.iem.dc.CalendarEventCategory;
import selveria.cfmu.portal.iem.dc.EntityId;
import selveria.cfmu.portal.iem.dc.Link;

public class CalendarEventMarshaller extends AbstractEventMarshaller {

    protected CalendarEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Shared instance for the concrete, non-final CalendarEvent type; creating it does not call
     * initialise.
     */
    public static final CalendarEventMarshaller instance = new CalendarEventMarshaller(CalendarEvent.class, false, false);

    /**
     * Lists inherited names as well as this class's own. Only showInCalendar, contentLink,
     * categoryId and eventCategory have cases below; the other eight reach no case, which leaves
     * result false so that the parent handles them.
     */
    public enum Attributes {
        entityId,
        lastUpdate,
        displayPeriod,
        publicationTime,
        title,
        occurence,
        summaryTaggedText,
        descriptionTaggedText,
        showInCalendar,
        contentLink,
        categoryId,
        eventCategory

    }

    public AttributeMarshaller<Attributes> _showInCalendar;
    public AttributeMarshaller<Attributes> _contentLink;
    public AttributeMarshaller<Attributes> _categoryId;
    public AttributeMarshaller<Attributes> _eventCategory;

    @Override
    public void initialise() {
        super.initialise();
        
        _showInCalendar = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _contentLink = new AttributeMarshaller<Attributes>(LinkMarshaller.instance.getTypeMarshaller());
        _categoryId = new AttributeMarshaller<Attributes>(EntityIdMarshaller.instance.getTypeMarshaller());
        // A nested category is written in full by CalendarEventCategoryMarshaller rather than only
        // as a reference; categoryId is a separate EntityId field.
        _eventCategory = new AttributeMarshaller<Attributes>(CalendarEventCategoryMarshaller.instance.getTypeMarshaller());
        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields must precede this class's in the stream, matching the super call at
        // the start of the protected unmarshall.
        super.marshall(o, stream, context);
        CalendarEvent value = CalendarEvent.class.cast(o);
        // Presence is tracked separately from the value, so a flag is written first. An unset
        // value writes only false; a value of true writes true followed by true through
        // _showInCalendar.
        boolean notNull = !value.isShowInCalendarNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _showInCalendar.marshall(value.getShowInCalendar(), stream, context);
        }
        _contentLink.marshall(value.getContentLink(), stream, context);
        _categoryId.marshall(value.getCategoryId(), stream, context);
        _eventCategory.marshall(value.getEventCategory(), stream, context);
        
    }

    @Override
    public CalendarEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CalendarEvent value = new CalendarEvent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CalendarEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the presence flag written by marshall; the value follows only when the flag is
        // true.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When the flag is false the setter is not called, so the field keeps whatever state a
            // new CalendarEvent has.
            value.setShowInCalendar(_showInCalendar.unmarshallBoolean(stream, context));
        }
        value.setContentLink((Link) _contentLink.unmarshall(stream, context));
        value.setCategoryId((EntityId) _categoryId.unmarshall(stream, context));
        value.setEventCategory((CalendarEventCategory) _eventCategory.unmarshall(stream, context));
        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent children are emitted before this class's, although fromXml accepts them in any
        // order.
        super.toXml(o, stream, context);
        CalendarEvent value = CalendarEvent.class.cast(o);
        // Uses the same presence test as marshall, so an unset flag produces no node and is not
        // written as false.
        if (!value.isShowInCalendarNull()) {
            stream.startNode(Attributes.showInCalendar.name());
            BooleanTypeMarshaller.instance.toXml(value.getShowInCalendar(), false, stream, context);
            stream.endNode();
        }
        if ( value.getContentLink() != null ) {
            stream.startNode(Attributes.contentLink.name());
            _contentLink.toXml(value.getContentLink(), stream, context);
            stream.endNode();
        }
        if ( value.getCategoryId() != null ) {
            stream.startNode(Attributes.categoryId.name());
            _categoryId.toXml(value.getCategoryId(), stream, context);
            stream.endNode();
        }
        if ( value.getEventCategory() != null ) {
            stream.startNode(Attributes.eventCategory.name());
            _eventCategory.toXml(value.getEventCategory(), stream, context);
            stream.endNode();
        }
        
    }

    @Override
    public CalendarEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Does not call super.fromXml. Every child, inherited or not, goes through this class's
        // attributeFromXml, which delegates unknown names to the parent.
        CalendarEvent value = new CalendarEvent();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CalendarEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name missing from this enum is swallowed by the catch; a name present but without
            // a case here simply leaves result false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case showInCalendar:
                    value.setShowInCalendar(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case contentLink:
                    value.setContentLink((Link) _contentLink.fromXml(stream, context));
                    result = true;
                    break;
                case categoryId:
                    value.setCategoryId((EntityId) _categoryId.fromXml(stream, context));
                    result = true;
                    break;
                case eventCategory:
                    value.setEventCategory((CalendarEventCategory) _eventCategory.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Leave it unmarshalled
        }

        if (!result) {
            // For example, "title" matches a constant but no case, so the parent's method reads
            // it. A name that neither level recognises gives "No attribute x in class
            // CalendarEvent" when the parent returns false.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CalendarEvent");
        }
        return result;
    }

}
