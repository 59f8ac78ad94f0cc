/*
 * Converts StandardRouteId values, two strings from and to plus an optional integer sequence
 * number, to and from binary and XML. The class extends ClassMarshaller directly, and marshall,
 * unmarshall and toXml make no superclass call. The binary record is therefore from, to, a
 * presence flag and, when set, seqNr, and unmarshall reads them in that order. toXml writes one
 * child element per set field, named after the Attributes constants, and fromXml accepts those
 * children in any order. The attribute marshallers are assigned in initialise, which must run
 * first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.StandardRouteId;

public class StandardRouteIdMarshaller extends ClassMarshaller
{
    public static final StandardRouteIdMarshaller instance = new StandardRouteIdMarshaller(StandardRouteId.class, false, false);

    public AttributeMarshaller<Attributes> _from;
    public AttributeMarshaller<Attributes> _to;
    public AttributeMarshaller<Attributes> _seqNr;

    /**
     * The constant names are the XML element names, both when writing and when parsing.
     */
    public static enum Attributes
    {
        from,
        to,
        seqNr,
    }

    protected StandardRouteIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // from and to use the string marshaller and seqNr the int marshaller, to match the String
        // casts and the unmarshallInt call in unmarshall.
        _from = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _to = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _seqNr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        StandardRouteId value = StandardRouteId.class.cast(o);

        // The order is fixed: from, then to, then the seqNr flag. Both are strings, so swapping
        // from and to here without changing unmarshall would silently swap their values on
        // reading.
        _from.marshall(value.getFrom(), stream, context);
        _to.marshall(value.getTo(), stream, context);
        // seqNr is preceded by a presence flag. For example, seqNr 3 gives from, to, true, 3, and
        // an absent seqNr gives from, to, false.
        boolean notNull;
        notNull = !value.isSeqNrNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _seqNr.marshall(value.getSeqNr(), stream, context);
        }
    }

    @Override
    public StandardRouteId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        StandardRouteId value = new StandardRouteId();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(StandardRouteId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The reads mirror marshall exactly, so every field lines up with its position in the
        // stream.
        value.setFrom((String)_from.unmarshall(stream, context));
        value.setTo((String)_to.unmarshall(stream, context));
        boolean notNull;
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag skips setSeqNr, leaving the default of the new StandardRouteId.
        if (notNull)
        {
            value.setSeqNr(_seqNr.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        StandardRouteId value = StandardRouteId.class.cast(o);

        // A null from produces no element, and the same holds for to below.
        if (value.getFrom() != null)
        {
            stream.startNode(Attributes.from.name());
            _from.toXml(value.getFrom(), stream, context);
            stream.endNode();
        }

        if (value.getTo() != null)
        {
            stream.startNode(Attributes.to.name());
            _to.toXml(value.getTo(), stream, context);
            stream.endNode();
        }

        // An absent seqNr is left out of the XML, so on reading it keeps its default.
        if (!value.isSeqNrNull())
        {
            stream.startNode(Attributes.seqNr.name());
            IntTypeMarshaller.instance.toXml(value.getSeqNr(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public StandardRouteId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        StandardRouteId value = new StandardRouteId();

        // Children are taken by name in any order. A repeated element calls its setter again, so
        // the last one wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(StandardRouteId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Names outside Attributes throw IllegalArgumentException, which is caught. With no
            // superclass to ask, the exception below ends parsing. An IllegalArgumentException
            // raised while reading a known element is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case from:
                    value.setFrom((String)_from.fromXml(stream, context));
                    result = true;
                    break;
                case to:
                    value.setTo((String)_to.fromXml(stream, context));
                    result = true;
                    break;
                case seqNr:
                    value.setSeqNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was known and reading its value failed, so the
            // error is passed on unchanged.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            // There is no superclass fallback, so any name other than from, to or seqNr is
            // rejected here.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StandardRouteId");
        }
        return result;
    }
}
