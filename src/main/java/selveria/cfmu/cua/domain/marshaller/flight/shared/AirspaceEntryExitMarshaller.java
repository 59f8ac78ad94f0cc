/*
 * Converts AirspaceEntryExit objects, which hold an airspace designator string and entry and exit
 * times, to and from a binary stream and XML. initialise must run first, because it builds the
 * three attribute marshallers that every other method uses. The two time marshallers come from
 * DateTimeMarshaller's shared instance. The binary form has no field names, so marshall and the
 * protected unmarshall must keep the same order: designator, entry time, exit time. In XML each
 * non-null attribute is written as a child node named after its Attributes constant, and fromXml
 * reads the children back one by one through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

public class AirspaceEntryExitMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * Shared instance, created with the abstract and final flags both false.
     */
    public final static AirspaceEntryExitMarshaller instance = new AirspaceEntryExitMarshaller(
            selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit.class, false, false);

    /**
     * These names serve as the XML child node names in both directions, so a rename changes both
     * the XML produced and the XML accepted.
     */
    public enum Attributes {
        /**
         * Airspace designator
         */
        airspaceDesignator,
        /**
         * Airspace entry time
         */
        entryTime,
        /**
         * Airspace exit time
         */
        exitTime;
    }

    /**
     * Null until initialise assigns it; the same holds for the two fields below.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _airspaceDesignator;

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _entryTime;

    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _exitTime;

    /**
     * The constructor is protected, so code outside the package and its subclasses reaches this
     * marshaller through the shared instance above.
     */
    protected AirspaceEntryExitMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * The time attributes wrap the type marshaller taken from DateTimeMarshaller.instance, so that
     * instance must already exist when this runs.
     */
    public void initialise() {
        super.initialise();
        // Airspace designator
        _airspaceDesignator = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        // Airspace entry time
        _entryTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller.instance.getTypeMarshaller());
        // Airspace exit time
        _exitTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value = selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit.class.cast(o);
        // Reordering these writes without reordering the reads in the protected unmarshall would
        // misalign every field read back.
        _airspaceDesignator.marshall(value.getAirspaceDesignator(), stream, context);
        _entryTime.marshall(value.getEntryTime(), stream, context);
        _exitTime.marshall(value.getExitTime(), stream, context);
    }

    public selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit unmarshall(
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value = new selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit();
        // The protected overload fills the new object, reading the fields in the order they were
        // written.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value,
            selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        value.setAirspaceDesignator((String) _airspaceDesignator.unmarshall(stream, context));
        // The Object returned by the attribute marshaller is cast to DateTime, so a value of any
        // other type throws ClassCastException.
        value.setEntryTime((selveria.cfmu.cua.domain.DateTime) _entryTime.unmarshall(stream, context));
        value.setExitTime((selveria.cfmu.cua.domain.DateTime) _exitTime.unmarshall(stream, context));
    }

    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value = selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit.class.cast(o);
        // Null fields are left out of the XML. When it is read back, their setters are simply not
        // called.
        if (value.getAirspaceDesignator() != null) {
            stream.startNode(Attributes.airspaceDesignator.name());
            _airspaceDesignator.toXml(value.getAirspaceDesignator(), stream, context);
            stream.endNode();
        }
        if (value.getEntryTime() != null) {
            stream.startNode(Attributes.entryTime.name());
            _entryTime.toXml(value.getEntryTime(), stream, context);
            stream.endNode();
        }
        if (value.getExitTime() != null) {
            stream.startNode(Attributes.exitTime.name());
            _exitTime.toXml(value.getExitTime(), stream, context);
            stream.endNode();
        }
    }

    public selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit fromXml(
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value = new selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit();
        // moveDown enters a child and moveUp returns to the parent, so the loop visits each child
        // once. An unknown child name throws and ends parsing.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(selveria.cfmu.cua.domain.flight.shared.AirspaceEntryExit value,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        // Becomes true only when a switch case matched and its value was read.
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name. That exception is
            // caught and replaced by the exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airspaceDesignator:
                    value.setAirspaceDesignator((String) _airspaceDesignator.fromXml(stream, context));
                    result = true;
                    break;
                case entryTime:
                    value.setEntryTime((selveria.cfmu.cua.domain.DateTime) _entryTime.fromXml(stream, context));
                    result = true;
                    break;
                case exitTime:
                    value.setExitTime((selveria.cfmu.cua.domain.DateTime) _exitTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // With attribute already resolved, the exception came from parsing the value, so it is
            // passed on as is.
            if (attribute != null) {
                throw e;
            }
            // do nothing code will issue an error just after
        }
        // For example, a child named altitude gives "No attribute altitude in class
        // AirspaceEntryExit".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                    " in class AirspaceEntryExit");
        }
        return result;
    }
}
