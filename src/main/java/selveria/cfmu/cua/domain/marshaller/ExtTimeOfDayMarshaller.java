/*
 * Converts ExtTimeOfDay, a time reference enum plus an optional int offset, to and from binary and
 * XML. The binary form writes the reference first, then a presence flag, then the offset only when
 * it is set; unmarshall must read in that same order. The XML form has one child node per set
 * field, named after the Attributes constant, and fromXml accepts the nodes in any order.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtTimeOfDay;
import selveria.cfmu.cua.domain.TimeReference;

public class ExtTimeOfDayMarshaller extends ClassMarshaller
{
    /**
     * Shared instance; the false arguments are passed to ClassMarshaller as isAbstract and
     * isFinal.
     */
    public static final ExtTimeOfDayMarshaller instance = new ExtTimeOfDayMarshaller(ExtTimeOfDay.class, false, false);

    /**
     * Constant names are the XML element names and the keys attributeFromXml looks up with
     * valueOf.
     */
    public enum Attributes
    {
        timeReference, offset
    }

    public AttributeMarshaller<Attributes> _timeReference;
    public AttributeMarshaller<Attributes> _offset;

    protected ExtTimeOfDayMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _timeReference = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TimeReferenceMarshaller.instance));
        // The offset is an int. It is read back with unmarshallInt on the binary side and
        // fromXmlPrimitive on the XML side, so no boxing is needed for setOffset.
        _offset = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ExtTimeOfDay value = ExtTimeOfDay.class.cast(object);
        _timeReference.marshall(value.getTimeReference(), stream, context);
        // The offset is a primitive with a separate null state, so a flag records whether it is
        // present. With the offset unset the stream holds the time reference followed by a single
        // false; with offset 30 it holds the reference, true, and then 30.
        boolean notNull = !value.isOffsetNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _offset.marshall(value.getOffset(), stream, context);
        }
    }

    @Override
    public ExtTimeOfDay unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ExtTimeOfDay value = new ExtTimeOfDay();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ExtTimeOfDay value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setTimeReference((TimeReference) _timeReference.unmarshall(stream, context));
        // When the flag is false no int follows, and setOffset is skipped, so the offset stays
        // unset rather than becoming 0.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setOffset(_offset.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ExtTimeOfDay value = ExtTimeOfDay.class.cast(object);
        if (value.getTimeReference() != null) {
            stream.startNode(Attributes.timeReference.name());
            _timeReference.toXml(value.getTimeReference(), stream, context);
            stream.endNode();
        }
        // An unset offset produces no node, so a round trip through XML keeps it unset; an offset
        // of 0 is still written.
        if (!value.isOffsetNull()) {
            stream.startNode(Attributes.offset.name());
            IntTypeMarshaller.instance.toXml(value.getOffset(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Every child is visited once between moveDown and moveUp. A duplicated node calls its setter
     * again and the last value wins.
     */
    @Override
    public ExtTimeOfDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ExtTimeOfDay value = new ExtTimeOfDay();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ExtTimeOfDay value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null. The catch
            // below swallows that, and the check after it throws "No attribute <name> in class
            // ExtTimeOfDay". Failures while reading a known attribute are rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case timeReference:
                    value.setTimeReference((TimeReference) _timeReference.fromXml(stream, context));
                    result = true;
                    break;
                case offset:
                    value.setOffset(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtTimeOfDay");
        }
        return result;
    }
}
