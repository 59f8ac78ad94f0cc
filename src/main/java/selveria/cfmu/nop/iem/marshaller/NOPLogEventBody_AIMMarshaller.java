/*
 * Converts NOPLogEventBody_AIM objects to and from a binary stream and an XML tree, in the same
 * way as the other class marshallers here. initialise builds the five per-field marshallers, which
 * stay null until then. Only aimPublicationTime and aimStartDate carry a presence flag in the
 * binary form, each written before its long value. In XML, each set field becomes a child element
 * named after its Attributes constant, and fromXml passes each child to attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_AIM;

public final class NOPLogEventBody_AIMMarshaller extends ClassMarshaller
{
    /**
     * Shared instance, not final in the class sense but created as isFinal true. Its attribute
     * fields are filled only by initialise.
     */
    public static final NOPLogEventBody_AIMMarshaller instance =
        new NOPLogEventBody_AIMMarshaller(NOPLogEventBody_AIM.class, false, true);

    /**
     * The constant names double as XML element names, both when writing in toXml and when reading
     * through valueOf, so renaming one changes the XML format.
     */
    public enum Attributes
    {
        aimId,
        aimPublicationTime,
        aimStartDate,
        aimSummary,
        htmlFragment
    }

    /**
     * One marshaller per field, assigned in initialise. The three string fields share
     * StringTypeMarshaller.instance and the two time fields share LongTypeMarshaller.instance.
     */
    public AttributeMarshaller<Attributes> _aimId;
    public AttributeMarshaller<Attributes> _aimPublicationTime;
    public AttributeMarshaller<Attributes> _aimStartDate;
    public AttributeMarshaller<Attributes> _aimSummary;
    public AttributeMarshaller<Attributes> _htmlFragment;

    protected NOPLogEventBody_AIMMarshaller(final Class<?> type,
                                            final boolean isAbstract,
                                            final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _aimId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aimPublicationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _aimStartDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _aimSummary = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _htmlFragment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The field order here is the binary layout, and unmarshall must read in the same order. The
     * layout is aimId, then a flag and optional long for each time field, then aimSummary, then
     * htmlFragment.
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        final NOPLogEventBody_AIM value = NOPLogEventBody_AIM.class.cast(o);

        _aimId.marshall(value.getAimId(), stream, context);

        // For example, an unset publication time with a start date of 500 writes false, then true,
        // then the long 500.
        boolean hasAimPublicationTime = !value.isAimPublicationTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasAimPublicationTime, stream, context);
        if (hasAimPublicationTime)
        {
            _aimPublicationTime.marshall(value.getAimPublicationTime(), stream, context);
        }

        boolean hasAimStartDate = !value.isAimStartDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasAimStartDate, stream, context);
        if (hasAimStartDate)
        {
            _aimStartDate.marshall(value.getAimStartDate(), stream, context);
        }

        // aimSummary and htmlFragment are written without flags, so their null handling is left to
        // the AttributeMarshaller.
        _aimSummary.marshall(value.getAimSummary(), stream, context);
        _htmlFragment.marshall(value.getHtmlFragment(), stream, context);
    }

    /**
     * Builds an empty body and fills it through the protected overload.
     */
    public NOPLogEventBody_AIM unmarshall(final BinaryUnmarshaller<?> stream,
                                          final UnmarshallingContext context)
    {
        final NOPLogEventBody_AIM value = new NOPLogEventBody_AIM();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(final NOPLogEventBody_AIM value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context)
    {
        value.setAimId((String) _aimId.unmarshall(stream, context));

        // When the flag is false, the setter is skipped and the field keeps the new object's
        // initial state.
        boolean hasAimPublicationTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasAimPublicationTime)
        {
            value.setAimPublicationTime(_aimPublicationTime.unmarshallLong(stream, context));
        }

        boolean hasAimStartDate = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasAimStartDate)
        {
            value.setAimStartDate(_aimStartDate.unmarshallLong(stream, context));
        }

        // The casts assume the stream holds strings at these positions, which holds only if
        // marshall and unmarshall keep the same order.
        value.setAimSummary((String) _aimSummary.unmarshall(stream, context));
        value.setHtmlFragment((String) _htmlFragment.unmarshall(stream, context));
    }

    /**
     * Omits null string fields and unset time fields entirely, so fromXml sees only the fields
     * that were set.
     */
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        final NOPLogEventBody_AIM value = NOPLogEventBody_AIM.class.cast(o);

        if(value.getAimId() != null)
        {
            stream.startNode(Attributes.aimId.name());
            _aimId.toXml(value.getAimId(), stream, context);
            stream.endNode();
        }

        if (!value.isAimPublicationTimeNull())
        {
            stream.startNode(Attributes.aimPublicationTime.name());
            LongTypeMarshaller.instance.toXml(value.getAimPublicationTime(), false, stream, context);
            stream.endNode();
        }

        if (!value.isAimStartDateNull())
        {
            stream.startNode(Attributes.aimStartDate.name());
            LongTypeMarshaller.instance.toXml(value.getAimStartDate(), false, stream, context);
            stream.endNode();
        }

        if(value.getAimSummary() != null)
        {
            stream.startNode(Attributes.aimSummary.name());
            _aimSummary.toXml(value.getAimSummary(), stream, context);
            stream.endNode();
        }

        if(value.getHtmlFragment() != null)
        {
            stream.startNode(Attributes.htmlFragment.name());
            _htmlFragment.toXml(value.getHtmlFragment(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Child elements can appear in any order. A repeated element's later value overwrites the
     * earlier one, and an unknown element makes the read fail.
     */
    public NOPLogEventBody_AIM fromXml(final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        final NOPLogEventBody_AIM value = new NOPLogEventBody_AIM();

        // moveDown and moveUp are paired so the cursor is back on the parent before the next
        // check.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when the element is handled and throws IllegalArgumentException otherwise, so
     * false never reaches the caller.
     */
    protected boolean attributeFromXml(final NOPLogEventBody_AIM value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown name such as foo, valueOf throws while attribute is still null. The
            // catch then ignores it and the check below throws "No attribute foo in class
            // NOPLogEventBody_AIM".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case aimId:
                    value.setAimId((String) _aimId.fromXml(stream, context));
                    result = true;
                    break;

                case aimPublicationTime:
                    value.setAimPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case aimStartDate:
                    value.setAimStartDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case aimSummary:
                    value.setAimSummary((String) _aimSummary.fromXml(stream, context));
                    result = true;
                    break;

                case htmlFragment:
                    value.setHtmlFragment((String) _htmlFragment.fromXml(stream, context));
                    result = true;
                    break;

                // Every constant has a case, so this branch runs only if a constant is added
                // without one. The element is then rejected because result stays false.
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            // A non-null attribute means the name matched and reading the value failed, so that
            // error is passed on as is.
            if (attribute != null)
            {
                throw e;
            }
            // ignore
        }

        // Not reached when reading a known element's value throws IllegalArgumentException, since
        // that exception is passed on to the caller.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class NOPLogEventBody_AIM");
        }

        return result;
    }
}
