/*
 * Converts FeatureInfoQuery objects to and from a binary stream and an XML tree through one shared
 * singleton. initialise builds one AttributeMarshaller per field: the map query and the two screen
 * coordinates go to their own marshallers' type marshallers, and the feature count goes to the int
 * marshaller. Those fields stay null until it runs. Binary encoding writes the fields in a fixed
 * order, with a presence flag before the optional count, and decoding reads them back in that
 * order into a fresh object. XML encoding emits one child node per set field, named after its
 * Attributes constant, and decoding walks the children and dispatches each one by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.map.FeatureInfoQuery;
import selveria.cfmu.cua.domain.map.MapQuery;
import selveria.cfmu.cua.domain.map.ScreenCoordinate;

public class FeatureInfoQueryMarshaller extends ClassMarshaller
{
    /**
     * Shared marshaller built at class load with isAbstract and isFinal both false; its attribute
     * fields are only filled in later by initialise.
     */
    public final static FeatureInfoQueryMarshaller instance = new FeatureInfoQueryMarshaller(FeatureInfoQuery.class, false, false);

    /**
     * The constant names double as XML child node names, both when writing in toXml and when
     * matching in attributeFromXml via valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
        originalQuery,
        screenRectangleStart,
        screenRectangleEnd,
        maxFeatureCount,
    }

    public AttributeMarshaller<Attributes> _originalQuery;
    public AttributeMarshaller<Attributes> _screenRectangleStart;
    public AttributeMarshaller<Attributes> _screenRectangleEnd;
    public AttributeMarshaller<Attributes> _maxFeatureCount;

    protected FeatureInfoQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _originalQuery = new AttributeMarshaller<Attributes>(MapQueryMarshaller.instance.getTypeMarshaller());
        _screenRectangleStart = new AttributeMarshaller<Attributes>(ScreenCoordinateMarshaller.instance.getTypeMarshaller());
        _screenRectangleEnd = new AttributeMarshaller<Attributes>(ScreenCoordinateMarshaller.instance.getTypeMarshaller());
        _maxFeatureCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FeatureInfoQuery value = FeatureInfoQuery.class.cast(o);

        // The field order here is the wire format: three attribute encodings, then the flag and
        // the optional count. unmarshall must read them back in exactly this order, or every later
        // value is misread.
        _originalQuery.marshall(value.getOriginalQuery(), stream, context);
        _screenRectangleStart.marshall(value.getScreenRectangleStart(), stream, context);
        _screenRectangleEnd.marshall(value.getScreenRectangleEnd(), stream, context);

        // The count has its own null state, so this method always writes a boolean flag and writes
        // the int only when the count is set. For a null count the record ends after a false flag;
        // for a count of 50 a true flag is followed by 50.
        boolean notNull = !value.isMaxFeatureCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _maxFeatureCount.marshall(value.getMaxFeatureCount(), stream, context);
        }
    }

    @Override
    public FeatureInfoQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FeatureInfoQuery value = new FeatureInfoQuery();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FeatureInfoQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setOriginalQuery((MapQuery) _originalQuery.unmarshall(stream, context));
        value.setScreenRectangleStart((ScreenCoordinate) _screenRectangleStart.unmarshall(stream, context));
        value.setScreenRectangleEnd((ScreenCoordinate) _screenRectangleEnd.unmarshall(stream, context));

        // Mirrors the flag written by marshall. When it is false the setter is not called, so the
        // count stays as the new FeatureInfoQuery was constructed.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setMaxFeatureCount(_maxFeatureCount.unmarshallInt(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FeatureInfoQuery value = FeatureInfoQuery.class.cast(o);

        if (value.getOriginalQuery() != null)
        {
            stream.startNode(Attributes.originalQuery.name());
            _originalQuery.toXml(value.getOriginalQuery(), stream, context);
            stream.endNode();
        }
        if (value.getScreenRectangleStart() != null)
        {
            stream.startNode(Attributes.screenRectangleStart.name());
            _screenRectangleStart.toXml(value.getScreenRectangleStart(), stream, context);
            stream.endNode();
        }
        if (value.getScreenRectangleEnd() != null)
        {
            stream.startNode(Attributes.screenRectangleEnd.name());
            _screenRectangleEnd.toXml(value.getScreenRectangleEnd(), stream, context);
            stream.endNode();
        }
        // The count is written only when isMaxFeatureCountNull is false, through
        // IntTypeMarshaller.instance with its boolean argument false; attributeFromXml reads it
        // back with the matching fromXmlPrimitive call.
        if (!value.isMaxFeatureCountNull())
        {
            stream.startNode(Attributes.maxFeatureCount.name());
            IntTypeMarshaller.instance.toXml(value.getMaxFeatureCount(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public FeatureInfoQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FeatureInfoQuery value = new FeatureInfoQuery();

        // Each child is entered, decoded as one attribute and left again, so the stream is back at
        // this element's level before the next hasMoreChildren check. An unknown child aborts the
        // whole read with the exception from attributeFromXml.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true when the current node was consumed and never returns false, because an
     * unmatched name ends in an IllegalArgumentException. For example, a node named
     * screenRectangleEnd is decoded as a ScreenCoordinate. A node named foo makes valueOf throw
     * while attribute is still null; that exception is swallowed and then reported as "No
     * attribute foo in class FeatureInfoQuery".
     */
    protected boolean attributeFromXml(FeatureInfoQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case originalQuery:
                {
                    value.setOriginalQuery((MapQuery) _originalQuery.fromXml(stream, context));
                    result = true;
                    break;
                }
                case screenRectangleStart:
                {
                    value.setScreenRectangleStart((ScreenCoordinate) _screenRectangleStart.fromXml(stream, context));
                    result = true;
                    break;
                }
                case screenRectangleEnd:
                {
                    value.setScreenRectangleEnd((ScreenCoordinate) _screenRectangleEnd.fromXml(stream, context));
                    result = true;
                    break;
                }
                case maxFeatureCount:
                {
                    value.setMaxFeatureCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means valueOf succeeded and the exception came from decoding
            // the child value, so it is rethrown instead of being turned into an unknown-attribute
            // error.
            if (attribute != null)
            {
                throw e;
            }
            // node name is not an attribute of this class; reported below
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FeatureInfoQuery");
        }
        else
        {
            return result;
        }
    }
}
