/*
 * Converts CalendarEventCategory objects to and from a binary stream and an XML tree, one field at
 * a time, through one AttributeMarshaller per field. The shared instance needs initialise to have
 * run first, because the attribute marshallers stay null until then. The binary form writes name,
 * colour and entityId in a fixed order with no tags, and unmarshall reads them back in that same
 * order, so the two methods must change together. The XML form writes one child node for each
 * non-null field. fromXml accepts those children in any order and dispatches each one by its node
 * name.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.CalendarEventCategory;
import selveria.cfmu.portal.iem.dc.EntityId;

public class CalendarEventCategoryMarshaller extends ClassMarshaller {

    protected CalendarEventCategoryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Shared instance for the concrete, non-final CalendarEventCategory type; creating it does not
     * call initialise.
     */
    public static final CalendarEventCategoryMarshaller instance = new CalendarEventCategoryMarshaller(CalendarEventCategory.class, false, false);

    /**
     * The constant names are also the XML element names: toXml writes Attributes.x.name() and
     * attributeFromXml maps node names back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        name,
        colour,
        entityId

    }

    /**
     * Stays null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _colour;
    public AttributeMarshaller<Attributes> _entityId;

    @Override
    public void initialise() {
        super.initialise();
        
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _colour = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The nested EntityId is encoded by the type marshaller taken from the EntityIdMarshaller
        // instance, so its layout is defined there.
        _entityId = new AttributeMarshaller<Attributes>(EntityIdMarshaller.instance.getTypeMarshaller());
        
    }

    /**
     * Writes the fields in the order name, colour, entityId; the protected unmarshall must read
     * them in exactly this order or each value lands in the wrong field.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        CalendarEventCategory value = CalendarEventCategory.class.cast(o);
        _name.marshall(value.getName(), stream, context);
        _colour.marshall(value.getColour(), stream, context);
        _entityId.marshall(value.getEntityId(), stream, context);
        
    }

    /**
     * Creates an empty category and fills it through the protected overload.
     */
    @Override
    public CalendarEventCategory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CalendarEventCategory value = new CalendarEventCategory();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The casts assume the string marshallers return String and the entity-id marshaller returns
     * EntityId.
     */
    protected void unmarshall(CalendarEventCategory value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setName((String) _name.unmarshall(stream, context));
        value.setColour((String) _colour.unmarshall(stream, context));
        value.setEntityId((EntityId) _entityId.unmarshall(stream, context));
        
    }

    /**
     * A null field is skipped entirely rather than written as an empty node. For example, name
     * "Ops" with colour and entityId null produces only a name child, and fromXml then leaves
     * colour and entityId as a new CalendarEventCategory holds them.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CalendarEventCategory value = CalendarEventCategory.class.cast(o);
        if ( value.getName() != null ) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if ( value.getColour() != null ) {
            stream.startNode(Attributes.colour.name());
            _colour.toXml(value.getColour(), stream, context);
            stream.endNode();
        }
        if ( value.getEntityId() != null ) {
            stream.startNode(Attributes.entityId.name());
            _entityId.toXml(value.getEntityId(), stream, context);
            stream.endNode();
        }
        
    }

    /**
     * Each moveDown is paired with a moveUp so the cursor is back on the parent before the next
     * hasMoreChildren check. If a child name repeats, the later one overwrites the earlier value,
     * and an unknown child aborts the whole read with an exception.
     */
    @Override
    public CalendarEventCategory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CalendarEventCategory value = new CalendarEventCategory();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; it never returns false to its caller.
     */
    protected boolean attributeFromXml(CalendarEventCategory value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name, which leaves
            // attribute null so the catch below swallows it.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case colour:
                    value.setColour((String) _colour.fromXml(stream, context));
                    result = true;
                    break;
                case entityId:
                    value.setEntityId((EntityId) _entityId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading
            // that field's value, so it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // Leave it unmarshalled
        }

        // For example, a node named "size" fails valueOf, leaves result false, and produces "No
        // attribute size in class CalendarEventCategory".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CalendarEventCategory");
        }
        return result;
    }

}
