/*
 * Converts FplHistoryInfo records, which hold ten fields of text, time, enum and string-array
 * data, to and from a binary stream and an XML tree. initialise builds one attribute marshaller
 * per field. It must run before marshall, unmarshall, toXml or fromXml, since all of them go
 * through those fields. The binary form has no field names or presence flags, so it relies
 * entirely on marshall and unmarshall visiting the fields in the same order, from timeStamp
 * through manualTreatment. The XML form names each element after an Attributes constant, writes
 * only non-null fields and accepts them back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.ifps.EventType;
import selveria.cfmu.cua.domain.flight.ifps.FplHistoryInfo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class FplHistoryInfoMarshaller extends ClassMarshaller
{
    /**
     * The unique instance of this marshaller.
     */
    public final static FplHistoryInfoMarshaller instance = new FplHistoryInfoMarshaller(FplHistoryInfo.class, false, false);

    /**
     * The constant names are the XML element names. Their declaration order matches the binary
     * field order, but marshall and unmarshall sequence their calls by hand rather than iterating
     * this enum.
     */
    public enum Attributes
    {
        timeStamp,
        checkPoint,
        eventType,
        mode,
        msgIn,
        msgOut,
        addresses,
        name,
        detail,
        manualTreatment,
    }

    /** Marshaller for the timeStamp attribute. */
    public AttributeMarshaller<Attributes> _timeStamp;
    
    /** Marshaller for the checkPoint attribute. */
    public AttributeMarshaller<Attributes> _checkPoint;
    
    /** Marshaller for the eventType attribute. */
    public AttributeMarshaller<Attributes> _eventType;
    
    /** Marshaller for the mode attribute. */
    public AttributeMarshaller<Attributes> _mode;
    
    /** Marshaller for the msgIn attribute. */
    public AttributeMarshaller<Attributes> _msgIn;
    
    /** Marshaller for the msgOut attribute. */
    public AttributeMarshaller<Attributes> _msgOut;
    
    /** Marshaller for the addresses attribute. */
    public AttributeMarshaller<Attributes> _addresses;

    /** Marshaller for the name attribute. */
    public AttributeMarshaller<Attributes> _name;
    
    /** Marshaller for the detail attribute. */
    public AttributeMarshaller<Attributes> _detail;
    
    /** Marshaller for the manualTreatment attribute. */
    public AttributeMarshaller<Attributes> _manualTreatment;
    
    /**
     * Constructor for the class.
     *
     * @param type The class type to marshall.
     * @param isAbstract Whether the class is abstract.
     * @param isFinal Whether the class is final.
     */
    protected FplHistoryInfoMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The time stamp goes to DateTimeMarshaller's type marshaller. Reading that class's static
        // instance initialises the class here if needed.
        _timeStamp = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _checkPoint = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // EventType is an enum, so its class marshaller is wrapped in a new EnumTypeMarshaller.
        _eventType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventTypeMarshaller.instance));
        _mode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _msgIn = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _msgOut = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // addresses is a String array, so its delegate is an ArrayTypeMarshaller built around the
        // string marshaller. unmarshall and attributeFromXml cast its result to String[].
        _addresses = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _detail = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _manualTreatment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(
        final Object object,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context)
    {
        FplHistoryInfo value = FplHistoryInfo.class.cast(object);
        
        // Every field is written, null or not, with no separator or count. A new field must be
        // added at the same position here and in unmarshall, or every later field will be read
        // from the wrong place.
        _timeStamp.marshall(value.getTimeStamp(), stream, context);
        _checkPoint.marshall(value.getCheckPoint(), stream, context);
        _eventType.marshall(value.getEventType(), stream, context);
        _mode.marshall(value.getMode(), stream, context);
        _msgIn.marshall(value.getMsgIn(), stream, context);
        _msgOut.marshall(value.getMsgOut(), stream, context);
        _addresses.marshall(value.getAddresses(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _detail.marshall(value.getDetail(), stream, context);
        _manualTreatment.marshall(value.getManualTreatment(), stream, context);
    }

    @Override
    public FplHistoryInfo unmarshall(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        FplHistoryInfo value = new FplHistoryInfo();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(
        final FplHistoryInfo value,
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context)
    {
        // Reads in the same ten-step order that marshall writes. If detail were read before name,
        // the name text would land in detail and the detail text in name. Each cast must match the
        // delegate's result type, or a ClassCastException is thrown.
        value.setTimeStamp((DateTime) _timeStamp.unmarshall(stream, context));
        value.setCheckPoint((String) _checkPoint.unmarshall(stream, context));
        value.setEventType((EventType) _eventType.unmarshall(stream, context));
        value.setMode((String) _mode.unmarshall(stream, context));
        value.setMsgIn((String) _msgIn.unmarshall(stream, context));
        value.setMsgOut((String) _msgOut.unmarshall(stream, context));
        value.setAddresses((String[]) _addresses.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setDetail((String) _detail.unmarshall(stream, context));
        value.setManualTreatment((String) _manualTreatment.unmarshall(stream, context));
    }

    public void toXml(
        final Object object,
        final XmlMarshaller stream,
        final XmlMarshallingContext context)
    {
        FplHistoryInfo value = FplHistoryInfo.class.cast(object);
        
        // Each of the ten blocks is independent, and an absent field emits no element. For
        // example, a record with only timeStamp and msgIn set yields exactly two child elements,
        // timeStamp then msgIn, and fromXml on that output leaves the other eight fields null.
        if (value.getTimeStamp() != null)
        {
            stream.startNode(Attributes.timeStamp.name());
            _timeStamp.toXml(value.getTimeStamp(), stream, context);
            stream.endNode();
        }
        
        if (value.getCheckPoint() != null)
        {
            stream.startNode(Attributes.checkPoint.name());
            _checkPoint.toXml(value.getCheckPoint(), stream, context);
            stream.endNode();
        }
        
        if (value.getEventType() != null)
        {
            stream.startNode(Attributes.eventType.name());
            _eventType.toXml(value.getEventType(), stream, context);
            stream.endNode();
        }
        
        if (value.getMode() != null)
        {
            stream.startNode(Attributes.mode.name());
            _mode.toXml(value.getMode(), stream, context);
            stream.endNode();
        }
        
        if (value.getMsgIn() != null)
        {
            stream.startNode(Attributes.msgIn.name());
            _msgIn.toXml(value.getMsgIn(), stream, context);
            stream.endNode();
        }
        
        if (value.getMsgOut() != null)
        {
            stream.startNode(Attributes.msgOut.name());
            _msgOut.toXml(value.getMsgOut(), stream, context);
            stream.endNode();
        }
        
        // Only null suppresses the addresses element; a non-null but empty array still produces
        // one.
        if (value.getAddresses() != null)
        {
            stream.startNode(Attributes.addresses.name());
            _addresses.toXml(value.getAddresses(), stream, context);
            stream.endNode();
        }
        
        if (value.getName() != null)
        {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        
        if (value.getDetail() != null)
        {
            stream.startNode(Attributes.detail.name());
            _detail.toXml(value.getDetail(), stream, context);
            stream.endNode();
        }
        
        if (value.getManualTreatment() != null)
        {
            stream.startNode(Attributes.manualTreatment.name());
            _manualTreatment.toXml(value.getManualTreatment(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FplHistoryInfo fromXml(
        final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context)
    {
        FplHistoryInfo value = new FplHistoryInfo();
        
        // Children may appear in any order and in any subset. A repeated element name simply
        // overwrites the field with the later value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        FplHistoryInfo value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, and the catch
            // turns that into the named error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
                // Each case calls exactly the one delegate that belongs to the field, then marks
                // the element as consumed by setting result.
                case timeStamp:
                    value.setTimeStamp((DateTime) _timeStamp.fromXml(stream, context));
                    result = true;
                    break;
                case checkPoint:
                    value.setCheckPoint((String) _checkPoint.fromXml(stream, context));
                    result = true;
                    break;
                case eventType:
                    value.setEventType((EventType) _eventType.fromXml(stream, context));
                    result = true;
                    break;
                case mode:
                    value.setMode((String) _mode.fromXml(stream, context));
                    result = true;
                    break;
                case msgIn:
                    value.setMsgIn((String) _msgIn.fromXml(stream, context));
                    result = true;
                    break;
                case msgOut:
                    value.setMsgOut((String) _msgOut.fromXml(stream, context));
                    result = true;
                    break;
                case addresses:
                    value.setAddresses((String[]) _addresses.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case detail:
                    value.setDetail((String) _detail.fromXml(stream, context));
                    result = true;
                    break;
                case manualTreatment:
                    value.setManualTreatment((String) _manualTreatment.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A recognised name means the exception came from a delegate while it was parsing the
            // value, so it propagates as is.
            if (attribute != null)
            {
                throw e;
            }
            // ignore.
        }
        
        if (!result)
        {
            // For a stray element called status, the message is "No attribute status in class
            // FplHistoryInfo". true is the only value this method ever returns.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplHistoryInfo");
        }
        return result;
    }
}
