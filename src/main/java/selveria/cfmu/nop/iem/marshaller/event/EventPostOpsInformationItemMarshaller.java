package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventPostOpsInformationItem;
import selveria.cfmu.nop.iem.event.FlightEfficiencyImpactValues;

import java.util.List;

/**
 * Marshaller class for EventPostOpsInformationItem
 * from selveria.cfmu.nop.iem.event package.
 */
public final class EventPostOpsInformationItemMarshaller
            extends ClassMarshaller {

    /** Singleton instance for concrete type */
    public static final EventPostOpsInformationItemMarshaller instance = new EventPostOpsInformationItemMarshaller(EventPostOpsInformationItem.class, false, true);

    /** Enumeration names for XML attribute names */
    public enum Attributes {
        /**
         * These names are the XML element names, via name() and valueOf. Renaming one changes the
         * XML format.
         */
        directCapacityImpactItems,
        indirectCapacityImpactItems,
        flightEfficiencyImpact }

    /**
     * These are null until initialise() runs. Every marshalling method relies on them.
     */
    public AttributeMarshaller<Attributes> _directCapacityImpactItems;
    public AttributeMarshaller<Attributes> _indirectCapacityImpactItems;
    public AttributeMarshaller<Attributes> _flightEfficiencyImpact;

    /**
     * Primitive constructor.
     * @param type class information
     * @param isAbstract whether or not the class is abstract
     * @param isFinal whether or not the class is final
     */
    protected EventPostOpsInformationItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({"CastToConcreteClass", "unchecked", "JavaDoc"})
    public void initialise() {
        super.initialise();
        // Direct and indirect items share one element marshaller, so both lists hold the same
        // element type. These are lists, so element order and duplicates are kept.
        _directCapacityImpactItems = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(CapacityImpactPostOpsInformationItemMarshaller.instance.getTypeMarshaller()));
        _indirectCapacityImpactItems = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(CapacityImpactPostOpsInformationItemMarshaller.instance.getTypeMarshaller()));
        _flightEfficiencyImpact = new AttributeMarshaller<Attributes>(FlightEfficiencyImpactValuesMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall this object to the supplied binary stream.
     * @param o        object to marshall, must be an EventPostOpsInformationItem
     * @param stream   stream to marshall to
     * @param context  context for marshalling
     * @exception java.lang.ClassCastException if <code>o</code> is not an EventPostOpsInformationItem
     */
    @SuppressWarnings({"CastToConcreteClass"})
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // A null o passes this cast and then fails with a NullPointerException on the first
        // getter.
        EventPostOpsInformationItem value = EventPostOpsInformationItem.class.cast(o);
        // The binary form has no field names or presence flags. It is only these three values in
        // this order, so unmarshall must read them in the same order.
        _directCapacityImpactItems.marshall(value.getDirectCapacityImpactItems(), stream, context);
        _indirectCapacityImpactItems.marshall(value.getIndirectCapacityImpactItems(), stream, context);
        _flightEfficiencyImpact.marshall(value.getFlightEfficiencyImpact(), stream, context);
    }

    /**
     * Unmarshall a new object from the supplied binary stream.
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    public EventPostOpsInformationItem unmarshall(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context) {
        // This fills a fresh instance through the protected overload below.
        EventPostOpsInformationItem value = new EventPostOpsInformationItem();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall into this object from the supplied binary stream.
     * @param value    object to unmarshall into
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    @SuppressWarnings({"CastToConcreteClass"})
    protected void unmarshall(EventPostOpsInformationItem value,
                         BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context) {
        // These are raw List casts. The element types are not checked here.
        value.setDirectCapacityImpactItems((List)_directCapacityImpactItems.unmarshall(stream, context));
        value.setIndirectCapacityImpactItems((List)_indirectCapacityImpactItems.unmarshall(stream, context));
        value.setFlightEfficiencyImpact((FlightEfficiencyImpactValues)_flightEfficiencyImpact.unmarshall(stream, context));
    }

    /**
     * Marshall this object to the supplied XML stream.
     * @param o        object to marshall, must be an EventPostOpsInformationItem
     * @param stream   stream to marshall to
     * @param context  context for marshalling
     * @exception java.lang.ClassCastException if <code>o</code> is not an EventPostOpsInformationItem
     */
    @SuppressWarnings({"CastToConcreteClass"})
    public void toXml(Object o,
                         XmlMarshaller stream,
                         XmlMarshallingContext context) {
        EventPostOpsInformationItem value = EventPostOpsInformationItem.class.cast(o);
        // A null field is left out of the XML. fromXml then leaves that field as the new object's
        // default.
        if (value.getDirectCapacityImpactItems() != null) {
            stream.startNode(EventPostOpsInformationItemMarshaller.Attributes.directCapacityImpactItems.name());
            _directCapacityImpactItems.toXml(value.getDirectCapacityImpactItems(), stream, context);
            stream.endNode();
        }
        if (value.getIndirectCapacityImpactItems() != null) {
            stream.startNode(EventPostOpsInformationItemMarshaller.Attributes.indirectCapacityImpactItems.name());
            _indirectCapacityImpactItems.toXml(value.getIndirectCapacityImpactItems(), stream, context);
            stream.endNode();
        }
        if (value.getFlightEfficiencyImpact() != null) {
            stream.startNode(EventPostOpsInformationItemMarshaller.Attributes.flightEfficiencyImpact.name());
            _flightEfficiencyImpact.toXml(value.getFlightEfficiencyImpact(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall a new object from the supplied XML stream.
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    public EventPostOpsInformationItem fromXml(XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context) {
        EventPostOpsInformationItem value = new EventPostOpsInformationItem();
        // Child elements are read in any order, dispatched by name. A repeated element overwrites
        // the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall a single attribute from the XML stream.
     * @param value    object instance to set attribute on
     * @param stream    XML node stream
     * @param context  marshalling context
     * @return true if the attribute relates to this class
     * @exception java.lang.IllegalArgumentException if the attribute is unknown to this class
     */
    @SuppressWarnings({"CastToConcreteClass"})
    protected boolean attributeFromXml(EventPostOpsInformationItem value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name throws IllegalArgumentException here, which the catch below
            // turns into this class's message.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case directCapacityImpactItems:
                value.setDirectCapacityImpactItems((List)_directCapacityImpactItems.fromXml(stream, context));
                result = true;
                break;
            case indirectCapacityImpactItems:
                value.setIndirectCapacityImpactItems((List)_indirectCapacityImpactItems.fromXml(stream, context));
                result = true;
                break;
            case flightEfficiencyImpact:
                value.setFlightEfficiencyImpact((FlightEfficiencyImpactValues)_flightEfficiencyImpact.fromXml(stream, context));
                result = true;
                break;
            // This branch is reached only if a constant is added to Attributes without a matching
            // case.
            default: break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // An IllegalArgumentException raised inside a field's fromXml is rethrown above, so it
            // is passed on to the caller.
            result = false;
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EventPostOpsInformationItem");
        }
        // This is always true. A false result has already thrown.
        return result;
    }
}
