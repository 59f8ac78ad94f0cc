/*
 * Converts Timesheet objects to and from a binary stream and an XML tree through a singleton, one
 * sub-marshaller per Timesheet field, each built in initialise. The binary path writes all fields
 * in one fixed order, and before each of startTime, endTime and excluded it writes a boolean
 * presence flag; unmarshall reads the same fields in the same order. The XML path writes only the
 * fields that are set, each as a child element named after its Attributes constant, and fromXml
 * turns each child back into a field by looking up its name. The exclude field is a list of nested
 * Timesheets handled by this same singleton.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeDayType;
import selveria.cfmu.aixm51.iem.CodeTimeEventCombinationType;
import selveria.cfmu.aixm51.iem.CodeTimeEventType;
import selveria.cfmu.aixm51.iem.CodeTimeReferenceType;
import selveria.cfmu.aixm51.iem.Timesheet;
import selveria.cfmu.aixm51.iem.ValDurationType;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class TimesheetMarshaller extends ClassMarshaller
{
    /**
     * The sub-marshaller fields below stay null until initialise runs on this instance, so
     * marshall, unmarshall, toXml and fromXml all depend on initialise having been called first.
     */
    public static final TimesheetMarshaller instance = new TimesheetMarshaller(Timesheet.class, false, false);

    /**
     * Each constant's name is both the element name that toXml writes and the name that
     * attributeFromXml looks up with valueOf. Renaming a constant therefore changes the XML
     * element name, and XML written under the old name can no longer be read.
     */
    public enum Attributes
    {
        period,
        timeReference,
        startDate,
        endDate,
        day,
        startTime,
        startEvent,
        startTimeRelativeEvent,
        startEventInterpretation,
        endTime,
        endEvent,
        endTimeRelativeEvent,
        endEventInterpretation,
        excluded,
        exclude
    }

    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _timeReference;
    public AttributeMarshaller<Attributes> _startDate;
    public AttributeMarshaller<Attributes> _endDate;
    public AttributeMarshaller<Attributes> _day;
    public AttributeMarshaller<Attributes> _startTime;
    public AttributeMarshaller<Attributes> _startEvent;
    public AttributeMarshaller<Attributes> _startTimeRelativeEvent;
    public AttributeMarshaller<Attributes> _startEventInterpretation;
    public AttributeMarshaller<Attributes> _endTime;
    public AttributeMarshaller<Attributes> _endEvent;
    public AttributeMarshaller<Attributes> _endTimeRelativeEvent;
    public AttributeMarshaller<Attributes> _endEventInterpretation;
    public AttributeMarshaller<Attributes> _excluded;
    public AttributeMarshaller<Attributes> _exclude;

    protected TimesheetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass state is set up before any attribute marshaller is created.
        super.initialise();

        // The period and duration fields reuse the type marshaller of their own class marshaller,
        // and each code-list field wraps its enum marshaller in an EnumTypeMarshaller.
        _period = new AttributeMarshaller(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        _timeReference = new AttributeMarshaller(new EnumTypeMarshaller(CodeTimeReferenceTypeMarshaller.instance));
        _startDate = new AttributeMarshaller(StringTypeMarshaller.instance);
        _endDate = new AttributeMarshaller(StringTypeMarshaller.instance);
        _day = new AttributeMarshaller(new EnumTypeMarshaller(CodeDayTypeMarshaller.instance));
        _startTime = new AttributeMarshaller(IntTypeMarshaller.instance);
        _startEvent = new AttributeMarshaller(new EnumTypeMarshaller(CodeTimeEventTypeMarshaller.instance));
        _startTimeRelativeEvent = new AttributeMarshaller(ValDurationTypeMarshaller.instance.getTypeMarshaller());
        _startEventInterpretation = new AttributeMarshaller(new EnumTypeMarshaller(CodeTimeEventCombinationTypeMarshaller.instance));
        _endTime = new AttributeMarshaller(IntTypeMarshaller.instance);
        _endEvent = new AttributeMarshaller(new EnumTypeMarshaller(CodeTimeEventTypeMarshaller.instance));
        _endTimeRelativeEvent = new AttributeMarshaller(ValDurationTypeMarshaller.instance.getTypeMarshaller());
        _endEventInterpretation = new AttributeMarshaller(new EnumTypeMarshaller(CodeTimeEventCombinationTypeMarshaller.instance));
        _excluded = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // The exclude list uses this class's own singleton for its elements, so reading or writing
        // a Timesheet recurses into every Timesheet in its exclude list. This line runs inside
        // initialise on instance, by which time instance is already assigned.
        _exclude = new AttributeMarshaller(new ListTypeMarshaller(instance.getTypeMarshaller()));
    }

    /**
     * The write order here is the binary format. unmarshall reads the fields back in exactly this
     * order, so any field added, removed or moved must be changed in both methods together.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        Timesheet value = Timesheet.class.cast(o);

        _period.marshall(value.getPeriod(), stream, context);
        _timeReference.marshall(value.getTimeReference(), stream, context);
        _startDate.marshall(value.getStartDate(), stream, context);
        _endDate.marshall(value.getEndDate(), stream, context);
        _day.marshall(value.getDay(), stream, context);
        // For startTime, endTime and excluded, the null state comes from isStartTimeNull and the
        // matching methods rather than from a null check on the getter. The flag is always
        // written, and the value follows only when the flag is true.
        boolean notNull = ! value.isStartTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _startTime.marshall(value.getStartTime(), stream, context);
        }
        _startEvent.marshall(value.getStartEvent(), stream, context);
        _startTimeRelativeEvent.marshall(value.getStartTimeRelativeEvent(), stream, context);
        _startEventInterpretation.marshall(value.getStartEventInterpretation(), stream, context);
        notNull = ! value.isEndTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _endTime.marshall(value.getEndTime(), stream, context);
        }
        _endEvent.marshall(value.getEndEvent(), stream, context);
        _endTimeRelativeEvent.marshall(value.getEndTimeRelativeEvent(), stream, context);
        _endEventInterpretation.marshall(value.getEndEventInterpretation(), stream, context);
        notNull = ! value.isExcludedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _excluded.marshall(value.getExcluded(), stream, context);
        }
        // The list is passed as is, whether null or empty, and the list marshaller decides how
        // each case is encoded.
        _exclude.marshall(value.getExclude(), stream, context);
    }

    /**
     * Creates an empty Timesheet and fills it through the protected overload.
     */
    @Override
    public Timesheet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        Timesheet value = new Timesheet();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Reads the fields in the same order that marshall writes them. For example, if startTime was
     * absent, the stream holds a false flag and no int after it, so setStartTime is never called
     * and the next read is startEvent.
     */
    protected void unmarshall(Timesheet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setPeriod((DateTimePeriod) _period.unmarshall(stream, context));
        value.setTimeReference((CodeTimeReferenceType) _timeReference.unmarshall(stream, context));
        value.setStartDate((String) _startDate.unmarshall(stream, context));
        value.setEndDate((String) _endDate.unmarshall(stream, context));
        value.setDay((CodeDayType) _day.unmarshall(stream, context));
        // If this flag is read out of step with the writer, every field after it is read from the
        // wrong position.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setStartTime(_startTime.unmarshallInt(stream, context));
        }
        value.setStartEvent((CodeTimeEventType) _startEvent.unmarshall(stream, context));
        value.setStartTimeRelativeEvent((ValDurationType) _startTimeRelativeEvent.unmarshall(stream, context));
        value.setStartEventInterpretation((CodeTimeEventCombinationType) _startEventInterpretation.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEndTime(_endTime.unmarshallInt(stream, context));
        }
        value.setEndEvent((CodeTimeEventType) _endEvent.unmarshall(stream, context));
        value.setEndTimeRelativeEvent((ValDurationType) _endTimeRelativeEvent.unmarshall(stream, context));
        value.setEndEventInterpretation((CodeTimeEventCombinationType) _endEventInterpretation.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setExcluded(_excluded.unmarshallBoolean(stream, context));
        }
        // The list comes back as a raw List, and the unchecked cast assumes the list marshaller
        // returns a List.
        value.setExclude((List) _exclude.unmarshall(stream, context));
    }

    /**
     * Any field that is null, or that reports itself null through an isXxxNull method, is left out
     * entirely, so reading the XML back leaves that field untouched on a new Timesheet.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Timesheet value = Timesheet.class.cast(o);

        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getTimeReference() != null) {
            stream.startNode(Attributes.timeReference.name());
            _timeReference.toXml(value.getTimeReference(), stream, context);
            stream.endNode();
        }
        if (value.getStartDate() != null) {
            stream.startNode(Attributes.startDate.name());
            _startDate.toXml(value.getStartDate(), stream, context);
            stream.endNode();
        }
        if (value.getEndDate() != null) {
            stream.startNode(Attributes.endDate.name());
            _endDate.toXml(value.getEndDate(), stream, context);
            stream.endNode();
        }
        if (value.getDay() != null) {
            stream.startNode(Attributes.day.name());
            _day.toXml(value.getDay(), stream, context);
            stream.endNode();
        }
        // The int and boolean fields are written through the shared primitive type marshallers,
        // not through _startTime, _endTime or _excluded.
        if (! value.isStartTimeNull()) {
            stream.startNode(Attributes.startTime.name());
            IntTypeMarshaller.instance.toXml(value.getStartTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getStartEvent() != null) {
            stream.startNode(Attributes.startEvent.name());
            _startEvent.toXml(value.getStartEvent(), stream, context);
            stream.endNode();
        }
        if (value.getStartTimeRelativeEvent() != null) {
            stream.startNode(Attributes.startTimeRelativeEvent.name());
            _startTimeRelativeEvent.toXml(value.getStartTimeRelativeEvent(), stream, context);
            stream.endNode();
        }
        if (value.getStartEventInterpretation() != null) {
            stream.startNode(Attributes.startEventInterpretation.name());
            _startEventInterpretation.toXml(value.getStartEventInterpretation(), stream, context);
            stream.endNode();
        }
        if (! value.isEndTimeNull()) {
            stream.startNode(Attributes.endTime.name());
            IntTypeMarshaller.instance.toXml(value.getEndTime(), false, stream, context);
            stream.endNode();
        }
        if (value.getEndEvent() != null) {
            stream.startNode(Attributes.endEvent.name());
            _endEvent.toXml(value.getEndEvent(), stream, context);
            stream.endNode();
        }
        if (value.getEndTimeRelativeEvent() != null) {
            stream.startNode(Attributes.endTimeRelativeEvent.name());
            _endTimeRelativeEvent.toXml(value.getEndTimeRelativeEvent(), stream, context);
            stream.endNode();
        }
        if (value.getEndEventInterpretation() != null) {
            stream.startNode(Attributes.endEventInterpretation.name());
            _endEventInterpretation.toXml(value.getEndEventInterpretation(), stream, context);
            stream.endNode();
        }
        if (! value.isExcludedNull()) {
            stream.startNode(Attributes.excluded.name());
            BooleanTypeMarshaller.instance.toXml(value.getExcluded(), false, stream, context);
            stream.endNode();
        }
        if (value.getExclude() != null) {
            stream.startNode(Attributes.exclude.name());
            _exclude.toXml(value.getExclude(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child element sets one field, so children can come in any order. A repeated element
     * name calls the same setter again, and the last value read wins.
     */
    @Override
    public Timesheet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Timesheet value = new Timesheet();

        while (stream.hasMoreChildren()) {
            // Every moveDown is paired with a moveUp, so the reader returns to this Timesheet's
            // level after each child whatever that child contained.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Always returns true if it returns at all, because a false result is turned into the
     * exception below.
     */
    protected boolean attributeFromXml(Timesheet value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // valueOf throws IllegalArgumentException for a name with no constant, which leaves result
        // false. The same exception raised while reading a known attribute is passed on to the
        // caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            // There is no default branch, and every constant in Attributes has a case that sets
            // result to true.
            switch (attribute) {
                case period:
                    value.setPeriod((DateTimePeriod) _period.fromXml(stream, context));
                    result = true;
                    break;
                case timeReference:
                    value.setTimeReference((CodeTimeReferenceType) _timeReference.fromXml(stream, context));
                    result = true;
                    break;
                case startDate:
                    value.setStartDate((String) _startDate.fromXml(stream, context));
                    result = true;
                    break;
                case endDate:
                    value.setEndDate((String) _endDate.fromXml(stream, context));
                    result = true;
                    break;
                case day:
                    value.setDay((CodeDayType) _day.fromXml(stream, context));
                    result = true;
                    break;
                case startTime:
                    value.setStartTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case startEvent:
                    value.setStartEvent((CodeTimeEventType) _startEvent.fromXml(stream, context));
                    result = true;
                    break;
                case startTimeRelativeEvent:
                    value.setStartTimeRelativeEvent((ValDurationType) _startTimeRelativeEvent.fromXml(stream, context));
                    result = true;
                    break;
                case startEventInterpretation:
                    value.setStartEventInterpretation((CodeTimeEventCombinationType) _startEventInterpretation.fromXml(stream, context));
                    result = true;
                    break;
                case endTime:
                    value.setEndTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case endEvent:
                    value.setEndEvent((CodeTimeEventType) _endEvent.fromXml(stream, context));
                    result = true;
                    break;
                case endTimeRelativeEvent:
                    value.setEndTimeRelativeEvent((ValDurationType) _endTimeRelativeEvent.fromXml(stream, context));
                    result = true;
                    break;
                case endEventInterpretation:
                    value.setEndEventInterpretation((CodeTimeEventCombinationType) _endEventInterpretation.fromXml(stream, context));
                    result = true;
                    break;
                case excluded:
                    value.setExcluded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case exclude:
                    value.setExclude((List) _exclude.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }
        // An unknown name ends here with a message naming the element. For example, an element
        // called foo gives "No attribute foo in class Timesheet".
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Timesheet");
        }
        return result;
    }
}
