/*
 * Converts NOPDocumentSummary objects to and from a binary stream and an XML tree, one field at a
 * time in a fixed order. The per-field AttributeMarshaller fields stay null until initialise runs,
 * and both the binary and XML methods rely on them. In the binary form, each field that has an
 * is…Null test (time, published, lastPublicationTime, fileCount, commentCount) is preceded by a
 * boolean presence flag, and the value follows only when the flag is true. In the XML form, each
 * set field becomes a child element named after its Attributes constant, and fromXml sends each
 * child back through attributeFromXml by that name.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPDocumentSummary;
import selveria.cfmu.nop.iem.NOPDocumentType;

public final class NOPDocumentSummaryMarshaller extends ClassMarshaller
{
    /**
     * Shared instance built with isAbstract false and isFinal true. Its attribute fields are still
     * null at this point and are filled only by initialise.
     */
    public static final NOPDocumentSummaryMarshaller instance =
        new NOPDocumentSummaryMarshaller(NOPDocumentSummary.class, false, true);

    /**
     * The constant names are written as the XML element names in toXml and parsed back with
     * valueOf in attributeFromXml, so renaming a constant changes the XML format. Their order
     * matches the order in which marshall writes the fields.
     */
    public enum Attributes
    {
        time,
        type,
        anuId,
        published,
        lastPublicationTime,
        fileCount,
        commentCount,
        lastUpdate,
        text,
        axisId
    }

    /**
     * Holds one marshaller per field. These are public and are assigned in initialise, not in the
     * constructor, so any use before initialise finds null.
     */
    public AttributeMarshaller<Attributes> _time;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _anuId;
    public AttributeMarshaller<Attributes> _published;
    public AttributeMarshaller<Attributes> _lastPublicationTime;
    public AttributeMarshaller<Attributes> _fileCount;
    public AttributeMarshaller<Attributes> _commentCount;
    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _text;
    public AttributeMarshaller<Attributes> _axisId;

    protected NOPDocumentSummaryMarshaller(final Class<?> type,
                                           final boolean isAbstract,
                                           final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _time = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // Wraps NOPDocumentTypeMarshaller, which writes the constant's ordinal in binary and its
        // name in XML.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(NOPDocumentTypeMarshaller.instance));
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _published = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _lastPublicationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _fileCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _commentCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Uses the type marshaller exposed by LastUpdateMarshaller, not
        // LastUpdateMarshaller.instance itself.
        _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
        _text = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _axisId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The write order here must match unmarshall exactly. The binary form has no field tags, so
     * adding, removing or reordering a field in only one of the two methods shifts every later
     * read.
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context)
    {
        final NOPDocumentSummary value = NOPDocumentSummary.class.cast(o);

        // For example, when time is unset the stream gets only false for this field; when time is
        // 1000 it gets true, then the long 1000.
        boolean hasTime = !value.isTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasTime, stream, context);
        if (hasTime)
        {
            _time.marshall(value.getTime(), stream, context);
        }

        // No presence flag is written for the object-typed fields, so how a null is encoded is
        // left to the AttributeMarshaller.
        _type.marshall(value.getType(), stream, context);
        _anuId.marshall(value.getAnuId(), stream, context);

        boolean hasPublished = !value.isPublishedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasPublished, stream, context);
        if (hasPublished)
        {
            _published.marshall(value.getPublished(), stream, context);
        }

        boolean hasLastPublicationTime = !value.isLastPublicationTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasLastPublicationTime, stream, context);
        if (hasLastPublicationTime)
        {
            _lastPublicationTime.marshall(value.getLastPublicationTime(), stream, context);
        }

        boolean hasFileCount = !value.isFileCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasFileCount, stream, context);
        if (hasFileCount)
        {
            _fileCount.marshall(value.getFileCount(), stream, context);
        }

        boolean hasCommentCount = !value.isCommentCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasCommentCount, stream, context);
        if (hasCommentCount)
        {
            _commentCount.marshall(value.getCommentCount(), stream, context);
        }

        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        _text.marshall(value.getText(), stream, context);
        _axisId.marshall(value.getAxisId(), stream, context);
    }

    /**
     * Creates an empty summary and fills it through the protected overload, which can also fill an
     * instance the caller already has.
     */
    public NOPDocumentSummary unmarshall(final BinaryUnmarshaller<?> stream,
                                         final UnmarshallingContext context)
    {
        final NOPDocumentSummary value = new NOPDocumentSummary();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(final NOPDocumentSummary value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context)
    {
        // When the flag is false, setTime is not called, so the field keeps whatever state a new
        // NOPDocumentSummary starts with.
        boolean hasTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasTime)
        {
            value.setTime(_time.unmarshallLong(stream, context));
        }

        // Each read result is cast to the field's type, so the stream must hold a value of that
        // type at this exact position.
        value.setType((NOPDocumentType) _type.unmarshall(stream, context));
        value.setAnuId((String) _anuId.unmarshall(stream, context));

        boolean hasPublished = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasPublished)
        {
            value.setPublished(_published.unmarshallBoolean(stream, context));
        }

        boolean hasLastPublicationTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasLastPublicationTime)
        {
            value.setLastPublicationTime(_lastPublicationTime.unmarshallLong(stream, context));
        }

        boolean hasFileCount = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasFileCount)
        {
            value.setFileCount(_fileCount.unmarshallInt(stream, context));
        }

        boolean hasCommentCount = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasCommentCount)
        {
            value.setCommentCount(_commentCount.unmarshallInt(stream, context));
        }

        // The last three fields are read without flags, mirroring the end of marshall.
        value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
        value.setText((String) _text.unmarshall(stream, context));
        value.setAxisId((String) _axisId.unmarshall(stream, context));
    }

    /**
     * Writes no element for an unset primitive field or a null object field. A missing element on
     * the way back therefore leaves the new object's initial state untouched.
     */
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context)
    {
        final NOPDocumentSummary value = NOPDocumentSummary.class.cast(o);

        if (!value.isTimeNull())
        {
            stream.startNode(Attributes.time.name());
            // Primitive fields are written through the type marshaller directly. Object fields go
            // through their AttributeMarshaller.
            LongTypeMarshaller.instance.toXml(value.getTime(), false, stream, context);
            stream.endNode();
        }

        if(value.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }

        if(value.getAnuId() != null)
        {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }

        if (!value.isPublishedNull())
        {
            stream.startNode(Attributes.published.name());
            BooleanTypeMarshaller.instance.toXml(value.getPublished(), false, stream, context);
            stream.endNode();
        }

        if (!value.isLastPublicationTimeNull())
        {
            stream.startNode(Attributes.lastPublicationTime.name());
            LongTypeMarshaller.instance.toXml(value.getLastPublicationTime(), false, stream, context);
            stream.endNode();
        }

        if (!value.isFileCountNull())
        {
            stream.startNode(Attributes.fileCount.name());
            IntTypeMarshaller.instance.toXml(value.getFileCount(), false, stream, context);
            stream.endNode();
        }

        if (!value.isCommentCountNull())
        {
            stream.startNode(Attributes.commentCount.name());
            IntTypeMarshaller.instance.toXml(value.getCommentCount(), false, stream, context);
            stream.endNode();
        }

        if(value.getLastUpdate() != null)
        {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }

        if(value.getText() != null)
        {
            stream.startNode(Attributes.text.name());
            _text.toXml(value.getText(), stream, context);
            stream.endNode();
        }

        if(value.getAxisId() != null)
        {
            stream.startNode(Attributes.axisId.name());
            _axisId.toXml(value.getAxisId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits child elements in document order, so their order in the XML does not matter. Each
     * moveDown is paired with a moveUp so the cursor returns to the parent before the next
     * hasMoreChildren check. If a name appears twice, its setter runs twice and the later value
     * wins. An unknown child makes attributeFromXml throw, which ends the whole read.
     */
    public NOPDocumentSummary fromXml(final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
    {
        final NOPDocumentSummary value = new NOPDocumentSummary();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true for every element it handles and throws otherwise, so it never returns false.
     */
    protected boolean attributeFromXml(final NOPDocumentSummary value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown name, valueOf throws IllegalArgumentException while attribute is
            // still null. The catch then swallows it and the check below reports the name instead.
            // For example, an element named foo leads to "No attribute foo in class
            // NOPDocumentSummary".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case time:
                    value.setTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case type:
                    value.setType((NOPDocumentType) _type.fromXml(stream, context));
                    result = true;
                    break;

                case anuId:
                    value.setAnuId((String) _anuId.fromXml(stream, context));
                    result = true;
                    break;

                case published:
                    value.setPublished(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case lastPublicationTime:
                    value.setLastPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case fileCount:
                    value.setFileCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case commentCount:
                    value.setCommentCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case lastUpdate:
                    value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
                    result = true;
                    break;

                case text:
                    value.setText((String) _text.fromXml(stream, context));
                    result = true;
                    break;

                case axisId:
                    value.setAxisId((String) _axisId.fromXml(stream, context));
                    result = true;
                    break;


                // Every constant has its own case, so this branch is reached only if a constant is
                // added without one. In that case result stays false and the element is rejected.
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            // A non-null attribute means the name was known and reading its value failed, so that
            // exception is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // ignore
        }

        // Not reached when reading a known element's value throws IllegalArgumentException. That
        // exception is passed on to the caller.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class NOPDocumentSummary");
        }

        return result;
    }
}
