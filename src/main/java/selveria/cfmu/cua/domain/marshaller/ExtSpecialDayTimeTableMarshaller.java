/*
 * Converts ExtSpecialDayTimeTable objects, a time frame plus a time pattern, to and from binary
 * and XML. Both fields are written in a fixed order with no presence flag of their own. Each is
 * delegated to the marshaller of its type: ExtendedPeriodMarshaller for the frame and
 * ExtSpecialDayPeriodMarshaller for the pattern. XML output has one child node per non-null field,
 * and fromXml reads the children in any order by node name.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayPeriod;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.ExtendedPeriod;

public class ExtSpecialDayTimeTableMarshaller extends ClassMarshaller
{
    /**
     * Shared instance; the false arguments are passed to ClassMarshaller as isAbstract and
     * isFinal.
     */
    public static final ExtSpecialDayTimeTableMarshaller instance = new ExtSpecialDayTimeTableMarshaller(ExtSpecialDayTimeTable.class, false, false);

    public enum Attributes
    {
        timeFrame, timePattern
    }

    public AttributeMarshaller<Attributes> _timeFrame;
    public AttributeMarshaller<Attributes> _timePattern;

    protected ExtSpecialDayTimeTableMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _timeFrame = new AttributeMarshaller<Attributes>(ExtendedPeriodMarshaller.instance.getTypeMarshaller());
        // Nests the whole ExtSpecialDayPeriod encoding, including its own excludeTimePattern flag,
        // inside this object's stream.
        _timePattern = new AttributeMarshaller<Attributes>(ExtSpecialDayPeriodMarshaller.instance.getTypeMarshaller());
    }

    /**
     * timeFrame is written before timePattern; unmarshall reads them in that same order. Null
     * handling for either field is left to the attribute marshallers.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ExtSpecialDayTimeTable value = ExtSpecialDayTimeTable.class.cast(object);
        _timeFrame.marshall(value.getTimeFrame(), stream, context);
        _timePattern.marshall(value.getTimePattern(), stream, context);
    }

    @Override
    public ExtSpecialDayTimeTable unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ExtSpecialDayTimeTable value = new ExtSpecialDayTimeTable();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The casts must match the type marshallers chosen in initialise, or a ClassCastException is
     * thrown here.
     */
    protected void unmarshall(ExtSpecialDayTimeTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setTimeFrame((ExtendedPeriod) _timeFrame.unmarshall(stream, context));
        value.setTimePattern((ExtSpecialDayPeriod) _timePattern.unmarshall(stream, context));
    }

    /**
     * A null field is omitted from the XML rather than written as an empty node.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ExtSpecialDayTimeTable value = ExtSpecialDayTimeTable.class.cast(object);
        if (value.getTimeFrame() != null) {
            stream.startNode(Attributes.timeFrame.name());
            _timeFrame.toXml(value.getTimeFrame(), stream, context);
            stream.endNode();
        }
        if (value.getTimePattern() != null) {
            stream.startNode(Attributes.timePattern.name());
            _timePattern.toXml(value.getTimePattern(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child node is handled between moveDown and moveUp, so the stream is back on this
     * object's node when the loop tests for more children.
     */
    @Override
    public ExtSpecialDayTimeTable fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ExtSpecialDayTimeTable value = new ExtSpecialDayTimeTable();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown node name, leaving attribute null.
     * That case is swallowed and reported below with the node name. An IllegalArgumentException
     * thrown while reading a recognised attribute has attribute set, so it is rethrown unchanged.
     */
    protected boolean attributeFromXml(ExtSpecialDayTimeTable value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case timeFrame:
                    value.setTimeFrame((ExtendedPeriod) _timeFrame.fromXml(stream, context));
                    result = true;
                    break;
                case timePattern:
                    value.setTimePattern((ExtSpecialDayPeriod) _timePattern.fromXml(stream, context));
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
        // Reached with result false only when the node name matched no case, for example
        // "timeframe" in the wrong case. Returning normally always means true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtSpecialDayTimeTable");
        }
        return result;
    }
}
