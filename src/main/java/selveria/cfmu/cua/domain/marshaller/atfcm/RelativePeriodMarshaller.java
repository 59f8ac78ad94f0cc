/*
 * Converts RelativePeriod objects, a begin and an end held as ints, to and from a binary stream
 * and an XML tree. An int cannot be null, so the value object reports absence through isBeginNull
 * and isEndNull. The binary form writes a boolean presence flag before each field and writes the
 * int only when that flag is true. Reading consumes the flag and then the optional int, begin
 * before end, so writer and reader must keep the same sequence. The XML form omits absent fields
 * and reads begin and end children in any order, using IntTypeMarshaller directly. Only the binary
 * path needs the marshallers that initialise creates.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.RelativePeriod;

public class RelativePeriodMarshaller extends ClassMarshaller
{
    public static final RelativePeriodMarshaller instance = new RelativePeriodMarshaller(RelativePeriod.class,
                                                                                         false,
                                                                                         false);

    protected RelativePeriodMarshaller(Class<?> type,
                                           boolean isAbstract,
                                           boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    /**
     * The constant names are the XML element names written by toXml and matched by valueOf in
     * attributeFromXml.
     */
    public static enum Attributes
    {
        begin,
        end
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _begin = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _end = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(
        final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        final RelativePeriod value = RelativePeriod.class.cast(o);
        // Example: with begin set to 5 and end unset, the stream gets true, 5, false. The reader
        // then sees false for end and never calls setEnd.
        boolean notNull = !value.isBeginNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _begin.marshall(value.getBegin(), stream, context);
        }
        notNull = !value.isEndNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _end.marshall(value.getEnd(), stream, context);
        }
    }

    @Override
    public RelativePeriod unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        final RelativePeriod value = new RelativePeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RelativePeriod value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        // Each flag must be read before its int. Reading the int unconditionally would consume the
        // next flag as data and misalign everything after it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setBegin(_begin.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setEnd(_end.unmarshallInt(stream, context));
        }
    }

    public void toXml(
        final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        final RelativePeriod value = RelativePeriod.class.cast(o);
        // In XML an absent field gets no child instead of a flag, and fromXml then leaves it as
        // new RelativePeriod() sets it.
        if (!value.isBeginNull())
        {
            stream.startNode(Attributes.begin.name());
            // The same false argument is passed to fromXmlPrimitive in attributeFromXml, so the
            // written and read forms stay paired.
            IntTypeMarshaller.instance.toXml(value.getBegin(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEndNull())
        {
            stream.startNode(Attributes.end.name());
            IntTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public RelativePeriod fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        RelativePeriod value = new RelativePeriod();
        // Children may appear in any order, and a repeated begin or end overwrites the earlier
        // value. Each moveDown is matched by a moveUp.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RelativePeriod value,
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        // result is set only inside a case, so a name such as start ends in "No attribute start in
        // class RelativePeriod".
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name. That exception is
            // replaced by the one below, which names the element and the class. Any
            // IllegalArgumentException raised while reading the int is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case begin:
                    value.setBegin(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case end:
                    value.setEnd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Nothing to do
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RelativePeriod.class.getSimpleName());
        }
        return result;
    }

    /**
     * _begin and _end are used only by the binary path; the XML methods call
     * IntTypeMarshaller.instance directly.
     */
    public AttributeMarshaller<Attributes> _begin;
    public AttributeMarshaller<Attributes> _end;
}
