/*
 * Converts TimeOfDay values, each with an optional hour and an optional minute, to and from a
 * binary stream and XML elements. For each field the binary form writes a boolean presence flag,
 * then the int value only when the flag is true. unmarshall reads that same sequence back, so both
 * methods must keep the hour-then-minute order. XML output emits one child element per field that
 * is set, and fromXml routes each child by name through attributeFromXml. initialise must run
 * before the binary methods, which use the per-field marshallers it creates.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeOfDay;

/**
 * Marshaller for class <code>selveria.cfmu.cua.domain.TimeOfDay</code>.
 */
public class TimeOfDayMarshaller extends ClassMarshaller {

    /**
     * Shared instance; unlike the TimeHHMM marshallers it is created with isFinal false.
     */
    public static final TimeOfDayMarshaller instance = new TimeOfDayMarshaller(TimeOfDay.class, false, false);

    /**
     * Enumeration of the relevant attributes of {@linkplain TimeOfDay}
     */
    public static enum Attributes {
        hour,
        minute
    }

    /**
     * Null until initialise runs. Both wrap IntTypeMarshaller and are used only by the binary
     * methods; the XML methods call IntTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _hour;
    public AttributeMarshaller<Attributes> _minute;

    protected TimeOfDayMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        _hour = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _minute = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

//----- Binary serialisation methods ------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        TimeOfDay value = TimeOfDay.class.cast(o);

        // The flag lets an unset field take no value bytes. For example, hour 9 with the minute
        // unset writes true, 9, false.
        boolean hourNotNull = !value.isHourNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hourNotNull, stream, context);
        if (hourNotNull) {
            _hour.marshall(value.getHour(), stream, context);
        }
        boolean minuteNotNull = !value.isMinuteNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(minuteNotNull, stream, context);
        if (minuteNotNull) {
            _minute.marshall(value.getMinute(), stream, context);
        }
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDay unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TimeOfDay value = new TimeOfDay();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall(TimeOfDay value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Each flag is read before its value, mirroring marshall. When a flag is false the setter
        // is not called, so that field keeps the state a new TimeOfDay starts with.
        boolean hourNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hourNotNull) {
            value.setHour(_hour.unmarshallInt(stream, context));
        }
        boolean minuteNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (minuteNotNull) {
            value.setMinute(_minute.unmarshallInt(stream, context));
        }
    }

//----- XML serialisation methods ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        TimeOfDay value = TimeOfDay.class.cast(o);

        // Unset fields are left out rather than written as empty elements, so fromXml never calls
        // the matching setter for them.
        if (!value.isHourNull()) {
            stream.startNode(Attributes.hour.name());
            IntTypeMarshaller.instance.toXml(value.getHour(), false, stream, context);
            stream.endNode();
        }

        if (!value.isMinuteNull()) {
            stream.startNode(Attributes.minute.name());
            IntTypeMarshaller.instance.toXml(value.getMinute(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TimeOfDay value = new TimeOfDay();
        // The stream must be on the TimeOfDay element. moveUp after each child returns the cursor
        // to the parent before hasMoreChildren checks for the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean attributeFromXml(TimeOfDay value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // For an unknown node name, Attributes.valueOf throws IllegalArgumentException while
        // attribute is still null. That case is swallowed here and reported below. Once the name
        // is known, an IllegalArgumentException from parsing the int or from the setter is
        // rethrown unchanged.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case hour:
                    value.setHour(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case minute:
                    value.setMinute(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // intentionally left empty
        }
        // Reached for any name outside the enum; for example, a child named second ends as "No
        // attribute second in class TimeOfDayRange" style message "No attribute second in class
        // TimeOfDay".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimeOfDay");
        }
        return result;
    }
}
