/*
 * Converts ExtSpecialDayPeriod objects to and from a binary stream and an XML tree. initialise
 * builds one attribute marshaller per field, each delegating to the marshaller of that field's
 * type. marshall and unmarshall must visit the five fields in the same fixed order, because the
 * binary form carries no field names. The optional boolean excludeTimePattern is written behind a
 * presence flag. toXml writes one child node per set field, named after its Attributes constant,
 * and fromXml reads the children in any order, dispatching on the node name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.DualTimeOfDayExt;
import selveria.cfmu.cua.domain.ExtSpecialDayPeriod;
import selveria.cfmu.cua.domain.SpecialDay;

public class ExtSpecialDayPeriodMarshaller extends ClassMarshaller
{
    /**
     * Shared instance through which other marshallers reach this one;
     * ExtSpecialDayTimeTableMarshaller takes its type marshaller for the timePattern field. The
     * two false arguments go to ClassMarshaller as isAbstract and isFinal.
     */
    public static final ExtSpecialDayPeriodMarshaller instance = new ExtSpecialDayPeriodMarshaller(ExtSpecialDayPeriod.class, false, false);

    /**
     * Each constant's name is also the XML element name written by toXml and matched by
     * Attributes.valueOf in attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        daysOfWeek, specialDays, excludeTimePattern, wefTimeOfDay, tilTimeOfDay
    }

    /**
     * These attribute marshallers stay null until initialise runs, so calling marshall,
     * unmarshall, toXml or fromXml before then throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _daysOfWeek;
    public AttributeMarshaller<Attributes> _specialDays;
    public AttributeMarshaller<Attributes> _excludeTimePattern;
    public AttributeMarshaller<Attributes> _wefTimeOfDay;
    public AttributeMarshaller<Attributes> _tilTimeOfDay;

    protected ExtSpecialDayPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Each day is written as an array element through an EnumTypeMarshaller wrapping
        // DayOfWeekMarshaller; unmarshall casts the result to DayOfWeek[], so the two must agree.
        _daysOfWeek = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(DayOfWeekMarshaller.instance)));
        _specialDays = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(SpecialDayMarshaller.instance)));
        _excludeTimePattern = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // wefTimeOfDay and tilTimeOfDay use the same DualTimeOfDayExt type marshaller and differ
        // only in their position in the stream and their XML node name.
        _wefTimeOfDay = new AttributeMarshaller<Attributes>(DualTimeOfDayExtMarshaller.instance.getTypeMarshaller());
        _tilTimeOfDay = new AttributeMarshaller<Attributes>(DualTimeOfDayExtMarshaller.instance.getTypeMarshaller());
    }

    /**
     * The write order here (daysOfWeek, specialDays, flag plus excludeTimePattern, wefTimeOfDay,
     * tilTimeOfDay) must match the read order in unmarshall exactly. Any reordering shifts every
     * later field.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ExtSpecialDayPeriod value = ExtSpecialDayPeriod.class.cast(object);
        _daysOfWeek.marshall(value.getDaysOfWeek(), stream, context);
        _specialDays.marshall(value.getSpecialDays(), stream, context);
        // The flag is written even when the value is absent. If excludeTimePattern is unset, a
        // single false goes out and wefTimeOfDay follows at once. If it is set, true goes out,
        // followed by the boolean value.
        boolean notNull = !value.isExcludeTimePatternNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _excludeTimePattern.marshall(value.getExcludeTimePattern(), stream, context);
        }
        _wefTimeOfDay.marshall(value.getWefTimeOfDay(), stream, context);
        _tilTimeOfDay.marshall(value.getTilTimeOfDay(), stream, context);
    }

    /**
     * Allocates an empty ExtSpecialDayPeriod and lets the protected overload fill it, so that
     * overload can also populate an object created elsewhere.
     */
    @Override
    public ExtSpecialDayPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ExtSpecialDayPeriod value = new ExtSpecialDayPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ExtSpecialDayPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setDaysOfWeek((DayOfWeek[]) _daysOfWeek.unmarshall(stream, context));
        value.setSpecialDays((SpecialDay[]) _specialDays.unmarshall(stream, context));
        // Reads the flag written by marshall. When it is false, no boolean follows and
        // setExcludeTimePattern is not called, so the field stays as the no-argument constructor
        // left it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setExcludeTimePattern(_excludeTimePattern.unmarshallBoolean(stream, context));
        }
        value.setWefTimeOfDay((DualTimeOfDayExt) _wefTimeOfDay.unmarshall(stream, context));
        value.setTilTimeOfDay((DualTimeOfDayExt) _tilTimeOfDay.unmarshall(stream, context));
    }

    /**
     * Fields that are null, or an unset excludeTimePattern, produce no node at all. fromXml then
     * simply never calls their setters.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ExtSpecialDayPeriod value = ExtSpecialDayPeriod.class.cast(object);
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
        if (!value.isExcludeTimePatternNull()) {
            stream.startNode(Attributes.excludeTimePattern.name());
            // The primitive boolean is written through BooleanTypeMarshaller directly, matching
            // fromXmlPrimitive on the read side.
            BooleanTypeMarshaller.instance.toXml(value.getExcludeTimePattern(), false, stream, context);
            stream.endNode();
        }
        if (value.getWefTimeOfDay() != null) {
            stream.startNode(Attributes.wefTimeOfDay.name());
            _wefTimeOfDay.toXml(value.getWefTimeOfDay(), stream, context);
            stream.endNode();
        }
        if (value.getTilTimeOfDay() != null) {
            stream.startNode(Attributes.tilTimeOfDay.name());
            _tilTimeOfDay.toXml(value.getTilTimeOfDay(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits every child of the current node. moveDown and moveUp bracket each attribute so the
     * stream returns to the parent before the next hasMoreChildren check. A repeated node calls
     * its setter again, so the later value wins.
     */
    @Override
    public ExtSpecialDayPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ExtSpecialDayPeriod value = new ExtSpecialDayPeriod();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; it never returns false. For example, a node named "foo" makes
     * valueOf fail while attribute is still null. The exception is swallowed, result stays false,
     * and the check below throws "No attribute foo in class ExtSpecialDayPeriod".
     */
    protected boolean attributeFromXml(ExtSpecialDayPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant; it is caught and reported below with the node name. An
            // IllegalArgumentException raised while reading a known attribute is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case daysOfWeek:
                    value.setDaysOfWeek((DayOfWeek[]) _daysOfWeek.fromXml(stream, context));
                    result = true;
                    break;
                case specialDays:
                    value.setSpecialDays((SpecialDay[]) _specialDays.fromXml(stream, context));
                    result = true;
                    break;
                case excludeTimePattern:
                    value.setExcludeTimePattern(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case wefTimeOfDay:
                    value.setWefTimeOfDay((DualTimeOfDayExt) _wefTimeOfDay.fromXml(stream, context));
                    result = true;
                    break;
                case tilTimeOfDay:
                    value.setTilTimeOfDay((DualTimeOfDayExt) _tilTimeOfDay.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            /* Not found, fall through */
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtSpecialDayPeriod");
        }
        return result;
    }
}
