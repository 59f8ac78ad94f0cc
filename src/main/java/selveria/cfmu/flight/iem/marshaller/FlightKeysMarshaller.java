/*
 * Converts FlightKeys objects to and from a binary stream and an XML tree, always in the field
 * order tactId, aircraftId, adep, ades, iobdt. The shared instance holds one attribute marshaller
 * per field, and both directions use these. In binary form the int and long fields each get a
 * boolean presence flag first, but the three strings do not, so marshall and unmarshall must keep
 * the same order and the same flags. In XML, each set field becomes a child element named after
 * its Attributes constant, and fromXml reads each child through attributeFromXml.
 */
package selveria.cfmu.flight.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.FlightKeys;

/**
 * IEM marshaller implementation for class selveria.cfmu.flight.iem.FlightKeys.
 */
public class FlightKeysMarshaller extends ClassMarshaller
{
    /**
     * The constant names are also the XML element names, so renaming a constant changes which
     * element is written and which is accepted.
     */
    public static enum Attributes
    {
        tactId, aircraftId, adep, ades, iobdt
    }

    /**
     * Shared marshaller, built with isAbstract and isFinal both false; its field marshallers stay
     * null until initialise runs.
     */
    public final static FlightKeysMarshaller instance = new FlightKeysMarshaller(FlightKeys.class, false, false);

    public AttributeMarshaller<Attributes> _tactId;
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _iobdt;

    protected FlightKeysMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass set-up runs first, then the five field marshallers are created. marshall,
        // unmarshall and the string branches of toXml and fromXml all use these fields, so they
        // fail with a NullPointerException if called before this method.
        super.initialise();
        _tactId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iobdt = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FlightKeys value = FlightKeys.class.cast(o);
        // Example: with no tactId, the stream gets false and no int; otherwise it gets true
        // followed by the int.
        boolean notNull = !value.isTactIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _tactId.marshall(value.getTactId(), stream, context);
        // No flag is written before the strings; how a null string is encoded is left to the
        // attribute marshaller.
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        // Example: with tactId absent and iobdt set, the stream holds false, aircraftId, adep,
        // ades, true, then the long, and unmarshall reads back in exactly that sequence.
        notNull = !value.isIobdtNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _iobdt.marshall(value.getIobdt(), stream, context);
    }

    @Override
    public FlightKeys unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlightKeys value = new FlightKeys();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlightKeys value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Mirrors marshall step for step. When a flag is false the setter is skipped, so the field
        // keeps whatever value a new FlightKeys starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setTactId(_tactId.unmarshallInt(stream, context));
        value.setAircraftId((java.lang.String) _aircraftId.unmarshall(stream, context));
        value.setAdep((java.lang.String) _adep.unmarshall(stream, context));
        value.setAdes((java.lang.String) _ades.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setIobdt(_iobdt.unmarshallLong(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
         FlightKeys value = FlightKeys.class.cast(o);
        // Unset fields are left out instead of being written as empty elements, so fromXml never
        // sees them and leaves them unset.
        if (!value.isTactIdNull())
        {
            stream.startNode(Attributes.tactId.name());
            // The int and long values go through the shared primitive marshallers directly rather
            // than through _tactId or _iobdt, and attributeFromXml reads them back the same way.
            IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
            stream.endNode();
        }
        if (value.getAircraftId() != null)
        {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null)
        {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null)
        {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (!value.isIobdtNull())
        {
            stream.startNode(Attributes.iobdt.name());
            LongTypeMarshaller.instance.toXml(value.getIobdt(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightKeys fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightKeys value = new FlightKeys();
        // Children may come in any order. A repeated element calls the same setter again, so the
        // later value is the one passed last.
        while(stream.hasMoreChildren())
        {
            // moveDown and moveUp bracket each child, so attributeFromXml sees that child's name
            // and content and the cursor is back at the parent for the next hasMoreChildren test.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightKeys value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
         boolean result = false;
        Attributes attribute = null;
        try
        {
            // The catch covers an unknown element name from valueOf, which ends in the exception
            // below. An IllegalArgumentException from a field parser is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case tactId:
                    value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    result = true;
                    break;
                case aircraftId:
                    value.setAircraftId((java.lang.String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case adep:
                    value.setAdep((java.lang.String) _adep.fromXml(stream, context));
                    result = true;
                    break;
                case ades:
                    value.setAdes((java.lang.String) _ades.fromXml(stream, context));
                    result = true;
                    break;
                case iobdt:
                    value.setIobdt(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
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
        // result becomes true only in a matched case, so false here means the name matched no
        // constant, for example "No attribute foo in class FlightKeys".
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightKeys");
        }
        return result;
    }
}
