/*
 * Converts SpecialDayPeriodList objects to and from a tagless binary stream and an XML tree of
 * named child nodes. The five attribute marshallers are built in initialise and used by every
 * conversion method. The binary path writes the fields in one fixed order, and unmarshall must
 * read them back in that same order. The XML path writes only non-null fields as child nodes named
 * after the Attributes constants. fromXml accepts these child nodes in any order and sends each
 * one to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.ExtendedSpecialDay;
import selveria.cfmu.cua.domain.SpecialDayPeriodList;
import selveria.cfmu.cua.domain.SpecialDaysCombinator;
import selveria.cfmu.cua.domain.TimeOfDay;

public class SpecialDayPeriodListMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; its attribute marshaller fields stay null until initialise has run on it.
     */
    public static final SpecialDayPeriodListMarshaller instance =
            new SpecialDayPeriodListMarshaller(SpecialDayPeriodList.class, false, false);

    /**
     * Each constant's name is used as an XML child-node tag, so renaming one breaks existing XML.
     * The binary layout follows the call order in marshall, not this declaration order.
     */
    public enum Attributes {
        daysOfWeek,
        specialDays,
        tilTime,
        wefTime,
        excluded,
    }

    public AttributeMarshaller<Attributes> _daysOfWeek;
    public AttributeMarshaller<Attributes> _specialDays;
    public AttributeMarshaller<Attributes> _tilTime;
    public AttributeMarshaller<Attributes> _wefTime;
    public AttributeMarshaller<Attributes> _excluded;

    protected SpecialDayPeriodListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Must run before any conversion call, because the five attribute fields are assigned only
     * here. daysOfWeek is an array of enum values encoded through DayOfWeekMarshaller, and
     * specialDays is an array encoded through ExtendedSpecialDay's type marshaller. Both times
     * share TimeOfDay's type marshaller, and excluded is a single enum value.
     */
    public void initialise() {
        // Base-class setup runs first, before the attribute marshallers are assigned.
        super.initialise();
        _daysOfWeek = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        new EnumTypeMarshaller(
                                DayOfWeekMarshaller.instance)));
        _specialDays = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        ExtendedSpecialDayMarshaller.instance.getTypeMarshaller()));
        _tilTime = new AttributeMarshaller<Attributes>(TimeOfDayMarshaller.instance.getTypeMarshaller());
        _wefTime = new AttributeMarshaller<Attributes>(TimeOfDayMarshaller.instance.getTypeMarshaller());
        _excluded = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(
                        SpecialDaysCombinatorMarshaller.instance));
    }

    /**
     * Writes the fields back to back with no names or tags. The reader therefore knows which field
     * comes next only by its position, and null handling is left to each attribute marshaller.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SpecialDayPeriodList value = SpecialDayPeriodList.class.cast(o);
        _daysOfWeek.marshall(value.getDaysOfWeek(), stream, context);
        _specialDays.marshall(value.getSpecialDays(), stream, context);
        _tilTime.marshall(value.getTilTime(), stream, context);
        _wefTime.marshall(value.getWefTime(), stream, context);
        _excluded.marshall(value.getExcluded(), stream, context);
    }

    /**
     * Creates an empty instance and lets the protected overload fill it from the stream.
     */
    public SpecialDayPeriodList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SpecialDayPeriodList value = new SpecialDayPeriodList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in exactly the order marshall wrote them. Changing the order in only one of
     * these two methods shifts every later field onto the wrong bytes.
     */
    protected void unmarshall(SpecialDayPeriodList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDaysOfWeek((DayOfWeek[]) _daysOfWeek.unmarshall(stream, context));
        value.setSpecialDays((ExtendedSpecialDay[]) _specialDays.unmarshall(stream, context));
        value.setTilTime((TimeOfDay) _tilTime.unmarshall(stream, context));
        value.setWefTime((TimeOfDay) _wefTime.unmarshall(stream, context));
        value.setExcluded((SpecialDaysCombinator) _excluded.unmarshall(stream, context));
    }

    /**
     * A null field produces no node at all, so an object whose fields are all null writes no
     * children.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SpecialDayPeriodList value = SpecialDayPeriodList.class.cast(o);
        if (value.getDaysOfWeek() != null) {
            stream.startNode(Attributes.daysOfWeek.name());
            _daysOfWeek.toXml(value.getDaysOfWeek(), stream, context);
            stream.endNode();
        }
        if (value.getSpecialDays() != null) {
            stream.startNode(Attributes.specialDays.name());
            _specialDays.toXml(value.getSpecialDays(), stream, context);
            stream.endNode();
        }
        if (value.getTilTime() != null) {
            stream.startNode(Attributes.tilTime.name());
            _tilTime.toXml(value.getTilTime(), stream, context);
            stream.endNode();
        }
        if (value.getWefTime() != null) {
            stream.startNode(Attributes.wefTime.name());
            _wefTime.toXml(value.getWefTime(), stream, context);
            stream.endNode();
        }
        if (value.getExcluded() != null) {
            stream.startNode(Attributes.excluded.name());
            _excluded.toXml(value.getExcluded(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is handled in turn between moveDown and moveUp, so the cursor returns to this
     * node before the next child. A field with no child keeps the value set by the constructor,
     * and a repeated tag overwrites the earlier value through its setter.
     */
    public SpecialDayPeriodList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SpecialDayPeriodList value = new SpecialDayPeriodList();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns only true; every unmatched case throws instead. For example, a node named "foo"
     * makes valueOf throw while attribute is still null, so the exception is swallowed. result
     * stays false, and the method then throws "No attribute foo in class SpecialDayPeriodList".
     */
    protected boolean attributeFromXml(SpecialDayPeriodList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case daysOfWeek:
                    value.setDaysOfWeek((DayOfWeek[]) _daysOfWeek.fromXml(stream, context));
                    result = true;
                    break;
                case specialDays:
                    value.setSpecialDays((ExtendedSpecialDay[]) _specialDays.fromXml(stream, context));
                    result = true;
                    break;
                case tilTime:
                    value.setTilTime((TimeOfDay) _tilTime.fromXml(stream, context));
                    result = true;
                    break;
                case wefTime:
                    value.setWefTime((TimeOfDay) _wefTime.fromXml(stream, context));
                    result = true;
                    break;
                case excluded:
                    value.setExcluded((SpecialDaysCombinator) _excluded.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Received an Attribute that is not listed
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpecialDayPeriodList");
        }
        return result;
    }
}
