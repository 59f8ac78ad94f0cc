/*
 * Converts Diff objects to and from a binary stream and XML, handling each of its seven fields in
 * one fixed order. initialise must run before any other method, because it creates the per-field
 * attribute marshallers those methods call. In the binary form, each of the two long ids is
 * preceded by a boolean presence flag, and the five object fields follow without flags; unmarshall
 * reads them back in exactly that order. In the XML form, each non-null field becomes a child node
 * named after its Attributes constant. fromXml walks those child nodes and dispatches each one by
 * name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.instr.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.instr.qr.Diff;
import selveria.cfmu.cua.domain.instr.qr.QRType;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Default attribute marshaller class for Diff.
 */
public class DiffMarshaller
    extends ClassMarshaller
{
    /**
     * Shared instance for Diff, created as neither abstract nor final; its attribute marshallers
     * exist only once initialise has been called on it.
     */
    public static final DiffMarshaller instance = new DiffMarshaller(
        Diff.class, false, false);

    /**
     * Constant names double as XML node names: toXml writes them with name() and attributeFromXml
     * resolves them with valueOf, so renaming a constant changes the XML format and stops
     * documents that use the old name from being read.
     */
    public enum Attributes
    {
        eventId,
        taskId,
        userId,
        queryDate,
        queryType,
        queryUId,
        missing;
    }

    /**
     * These stay null until initialise assigns them, so marshalling through a fresh instance
     * before then dereferences null.
     */
    public AttributeMarshaller<Attributes> _eventId;
    public AttributeMarshaller<Attributes> _taskId;
    public AttributeMarshaller<Attributes> _userId;
    public AttributeMarshaller<Attributes> _queryDate;
    public AttributeMarshaller<Attributes> _queryType;
    public AttributeMarshaller<Attributes> _queryUId;
    public AttributeMarshaller<Attributes> _missing;

    protected DiffMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise this marshaller and create its attribute marshallers.
     */
    public void initialise() {
        super.initialise();

        _eventId =
            new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _taskId =
            new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _userId =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Dates are encoded by the type marshaller taken from DateMarshaller's shared instance, so
        // this field uses the same encoding as DateMarshaller.
        _queryDate =
            new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _queryType =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _queryUId =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // QRType values go through QRTypeMarshaller, which writes the ordinal in binary and the
        // constant's name in XML.
        _missing =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(QRTypeMarshaller.instance));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // An object that is not a Diff fails here with ClassCastException.
        Diff value = Diff.class.cast(object);

        // A null eventId writes only a false flag and no long, so the reader knows to skip the
        // value; a present id such as 42 writes true followed by 42.
        boolean isEventIdNotNull = !value.isEventIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isEventIdNotNull, stream, context);

        if (isEventIdNotNull) {_eventId.marshall(value.getEventId(), stream, context);}

        boolean isTaskIdNotNull = !value.isTaskIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isTaskIdNotNull, stream, context);

        if (isTaskIdNotNull) {_taskId.marshall(value.getTaskId(), stream, context);}

        // These five fields are written with no presence flag of their own, so any null handling
        // rests with each attribute marshaller.
        _userId.marshall(value.getUserId(), stream, context);
        _queryDate.marshall(value.getQueryDate(), stream, context);
        _queryType.marshall(value.getQueryType(), stream, context);
        _queryUId.marshall(value.getQueryUId(), stream, context);
        _missing.marshall(value.getMissing(), stream, context);
    }

    /**
     * Creation and filling are split so that the protected overload can populate a Diff built
     * elsewhere.
     */
    public Diff unmarshall(BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context)
    {
        Diff value = new Diff();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Diff value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        // Reads must mirror marshall exactly: flag, optional eventId, flag, optional taskId, then
        // userId, queryDate, queryType, queryUId, missing; reading one step out of order misaligns
        // every field after it.
        boolean isEventIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        // When the flag is false the setter is not called, so eventId keeps whatever a new Diff
        // starts with.
        if (isEventIdNotNull) {value.setEventId(_eventId.unmarshallLong(stream, context));}

        boolean isTaskIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isTaskIdNotNull) {value.setTaskId(_taskId.unmarshallLong(stream, context));}

        value.setUserId((String)_userId.unmarshall(stream, context));
        value.setQueryDate((Date)_queryDate.unmarshall(stream, context));
        value.setQueryType((String)_queryType.unmarshall(stream, context));
        value.setQueryUId((String)_queryUId.unmarshall(stream, context));
        value.setMissing((QRType)_missing.unmarshall(stream, context));
    }

    /**
     * Fields that are null produce no node at all, so in this XML form a missing node stands for
     * null.
     */
    public void toXml(Object object, XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        Diff value = Diff.class.cast(object);

        if (!value.isEventIdNull())
        {
            stream.startNode(Attributes.eventId.name());
            LongTypeMarshaller.instance.toXml(value.getEventId(), false, stream, context);
            stream.endNode();
        }

        if (!value.isTaskIdNull())
        {
            stream.startNode(Attributes.taskId.name());
            LongTypeMarshaller.instance.toXml(value.getTaskId(), false, stream, context);
            stream.endNode();
        }

        if (value.getUserId() != null)
        {
            stream.startNode(Attributes.userId.name());
            _userId.toXml(value.getUserId(), stream, context);
            stream.endNode();
        }

        if (value.getQueryDate() != null)
        {
            stream.startNode(Attributes.queryDate.name());
            _queryDate.toXml(value.getQueryDate(), stream, context);
            stream.endNode();
        }

        if (value.getQueryType() != null)
        {
            stream.startNode(Attributes.queryType.name());
            _queryType.toXml(value.getQueryType(), stream, context);
            stream.endNode();
        }

        if (value.getQueryUId() != null)
        {
            stream.startNode(Attributes.queryUId.name());
            _queryUId.toXml(value.getQueryUId(), stream, context);
            stream.endNode();
        }

        if (value.getMissing() != null)
        {
            stream.startNode(Attributes.missing.name());
            _missing.toXml(value.getMissing(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is entered with moveDown, handled, and left with moveUp so that hasMoreChildren
     * then looks at the next sibling; nodes may come in any order, and fields with no node keep
     * their new-Diff values.
     */
    public Diff fromXml(XmlUnmarshaller stream,
                                  XmlUnmarshallingContext context)
    {
        Diff value = new Diff();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws. An unknown node name makes valueOf throw IllegalArgumentException,
     * which is caught and rethrown below as "No attribute".
     */
    protected boolean attributeFromXml(
        Diff value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Stays false unless one of the named cases below matched and set a field.
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(
                stream.getNodeName());

            switch (attribute)
            {
                case eventId:
                {
                    value.setEventId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

                case taskId:
                {
                    value.setTaskId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }

                case userId:
                {
                    value.setUserId((String)_userId.fromXml(stream, context));
                    result = true;
                    break;
                }

                case queryDate:
                {
                    value.setQueryDate((Date)_queryDate.fromXml(stream, context));
                    result = true;
                    break;
                }

                case queryType:
                {
                    value.setQueryType((String)_queryType.fromXml(stream, context));
                    result = true;
                    break;
                }

                case queryUId:
                {
                    value.setQueryUId((String)_queryUId.fromXml(stream, context));
                    result = true;
                    break;
                }

                case missing:
                {
                    value.setMissing((QRType)_missing.fromXml(stream, context));
                    result = true;
                    break;
                }

                default:
                {
                    break;
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // A set attribute means the name resolved and the exception came from parsing the
                // node's value, e.g. unknown text for missing rejected by QRType.valueOf, so it
                // propagates unchanged.
                throw e;
            }
        }

        if (!result)
        {
            // For a node named foo the message reads "No attribute foo in class Diff".
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class Diff");
        }

        return result;
    }
}
