/*
 * Converts SimpleAirspaceTraversal objects, which hold an airspace id and two int times, to and
 * from binary and XML. The final shared instance holds one attribute marshaller per field; these
 * are created in initialise and used in both directions. In binary form the id is written first
 * with no flag, then each time is preceded by a boolean presence flag, so marshall and unmarshall
 * must keep the same sequence. In XML each set field becomes a child element named after its
 * Attributes constant, and fromXml walks the children and hands each one to attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller;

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
import selveria.cfmu.flight.iem.SimpleAirspaceTraversal;

/**
 * IEM marshaller implementation for class selveria.cfmu.flight.iem.SimpleAirspaceTraversal.
 */
public final class SimpleAirspaceTraversalMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        /**
         * These names serve both as XML element names and as the switch labels in
         * attributeFromXml.
         */
        airspaceId, entryTime, exitTime
    }

    /**
     * isFinal is true here, matching the final class; the field marshallers stay null until
     * initialise runs.
     */
    public final static SimpleAirspaceTraversalMarshaller instance = new SimpleAirspaceTraversalMarshaller(SimpleAirspaceTraversal.class, false, true);

    public AttributeMarshaller<Attributes> _airspaceId;
    public AttributeMarshaller<Attributes> _entryTime;
    public AttributeMarshaller<Attributes> _exitTime;

    protected SimpleAirspaceTraversalMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass set-up runs first. The three field marshallers exist only after this
        // call, and the binary methods and the airspaceId branches of the XML methods use them.
        super.initialise();
        _airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _entryTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _exitTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SimpleAirspaceTraversal value = SimpleAirspaceTraversal.class.cast(o);
        _airspaceId.marshall(value.getAirspaceId(), stream, context);
        // Example: with the entry time set to 600 and no exit time, the stream gets the id, true,
        // 600, then false and nothing more.
        boolean notNull = !value.isEntryTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _entryTime.marshall(value.getEntryTime(), stream, context);
        notNull = !value.isExitTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _exitTime.marshall(value.getExitTime(), stream, context);
    }

    @Override
    public SimpleAirspaceTraversal unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds a new object and fills it through the protected overload, which works on an
        // instance it is given.
        SimpleAirspaceTraversal value = new SimpleAirspaceTraversal();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SimpleAirspaceTraversal value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setAirspaceId((java.lang.String) _airspaceId.unmarshall(stream, context));
        // Each flag that is read decides whether an int follows. A false flag skips the setter, so
        // the field stays as a new SimpleAirspaceTraversal has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setEntryTime(_entryTime.unmarshallInt(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setExitTime(_exitTime.unmarshallInt(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
         SimpleAirspaceTraversal value = SimpleAirspaceTraversal.class.cast(o);
        if (value.getAirspaceId() != null)
        {
            stream.startNode(Attributes.airspaceId.name());
            _airspaceId.toXml(value.getAirspaceId(), stream, context);
            stream.endNode();
        }
        // Unset times are left out of the XML entirely rather than written empty. The times go
        // through IntTypeMarshaller directly, matching how attributeFromXml reads them.
        if (!value.isEntryTimeNull())
        {
            stream.startNode(Attributes.entryTime.name());
            IntTypeMarshaller.instance.toXml(value.getEntryTime(), false, stream, context);
            stream.endNode();
        }
        if (!value.isExitTimeNull())
        {
            stream.startNode(Attributes.exitTime.name());
            IntTypeMarshaller.instance.toXml(value.getExitTime(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public SimpleAirspaceTraversal fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SimpleAirspaceTraversal value = new SimpleAirspaceTraversal();
        // Each child is visited once between moveDown and moveUp. Order does not matter, and a
        // repeated element calls its setter again with the later value.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SimpleAirspaceTraversal value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
         boolean result = false;
        Attributes attribute = null;
        try
        {
            // Unknown names fall into the catch and are rethrown below as "No attribute". An
            // IllegalArgumentException from parsing a time is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case airspaceId:
                    value.setAirspaceId((java.lang.String) _airspaceId.fromXml(stream, context));
                    result = true;
                    break;
                case entryTime:
                    value.setEntryTime(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
                case exitTime:
                    value.setExitTime(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        // result is true only after a matched case, so false here means the node name was not a
        // constant; the error message includes that name.
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SimpleAirspaceTraversal");
        }
        return result;
    }
}
