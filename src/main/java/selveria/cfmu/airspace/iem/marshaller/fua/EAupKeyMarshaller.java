/*
 * Converts an EAupKey, a chain date plus a sequence number, to and from binary and XML. In binary
 * each field has a boolean presence flag, followed by a long or a short only when the field is
 * set, and unmarshall reads the same flags in the same order. XML holds one child node per set
 * field, named after the Attributes constants, and fromXml maps each child back by name, throwing
 * on any name it does not know. initialise builds the attribute marshallers used by the binary
 * paths, while the XML paths call the type marshallers directly.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupKey;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupKeyMarshaller extends ClassMarshaller
{
    /**
     * Unique instance of marshaller.
     */
    public static final EAupKeyMarshaller instance = new EAupKeyMarshaller(EAupKey.class, false, false);

    /**
     * Renaming a constant changes both the XML node name written and the name accepted when
     * reading.
     */
    public enum Attributes
    {
        chainDate,
        sequenceNumber
    }

    public AttributeMarshaller<Attributes> _chainDate;
    public AttributeMarshaller<Attributes> _sequenceNumber;

    protected EAupKeyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _chainDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // The sequence number uses the short marshaller, which is why unmarshall reads it back
        // with unmarshallShort.
        _sequenceNumber = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        EAupKey value = EAupKey.class.cast(o);

        {
            // Example layout: a key with a chain date but no sequence number is written as true,
            // the long, false. A key with neither field set is written as two false flags.
            boolean notNull = !value.isChainDateNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

            if (notNull)
                _chainDate.marshall(value.getChainDate(), stream, context);
        }

        {
            // Each field has its own flag, so either one can be absent without affecting the
            // other.
            boolean notNull = !value.isSequenceNumberNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

            if (notNull)
                _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
        }
    }

    @Override
    public EAupKey unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        EAupKey value = new EAupKey();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(EAupKey value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        {
            // Flags and values are read in the order marshall wrote them. Reading the sequence
            // number block first would take the date's flag and long as the wrong field.
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull)
                value.setChainDate(_chainDate.unmarshallLong(stream, context));
        }
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull)
                value.setSequenceNumber(_sequenceNumber.unmarshallShort(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        EAupKey value = EAupKey.class.cast(o);

        // An unset field produces no node, so an XML key has zero, one or two children.
        if (!value.isChainDateNull())
        {
            stream.startNode(Attributes.chainDate.name());
            LongTypeMarshaller.instance.toXml(value.getChainDate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSequenceNumberNull())
        {
            stream.startNode(Attributes.sequenceNumber.name());
            ShortTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        EAupKey value = new EAupKey();

        // each field is an XMl tag which has bee translated into node by XML unmarshaller
        while (stream.hasMoreChildren())
        {
            // Each child is read between moveDown and moveUp. A repeated tag is applied again, and
            // the last value wins.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        // With no children the key is returned as a fresh EAupKey on which no setter was called.
        return value;
    }

    protected boolean attributeFromXml(EAupKey value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name throws IllegalArgumentException here. It is swallowed, which leaves
            // result false. One raised while parsing a value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case chainDate:
                value.setChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case sequenceNumber:
                value.setSequenceNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A non-null attribute means the name was valid, so the exception came from parsing
            // the value and is rethrown.
            if (attribute != null)
            {
                throw iae;
            }
        }
        // Any unknown child ends fromXml with this exception.
        if (!result)
            throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class "+ EAupKey.class.getSimpleName());
        return result;
    }

}
