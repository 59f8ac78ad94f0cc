/*
 * Converts VerticalAirspaceProfileElement objects to and from a binary stream and an XML tree,
 * following the same pattern as the other attribute marshallers in this package. initialise must
 * run first to create the nine attribute marshallers. The binary form is a fixed sequence: bid,
 * active, airspace type, reference location id, entry time, exit time, entry distance, exit
 * distance, flight bands. Only active and the two distances, which are tested with isXxxNull
 * methods, are preceded by a presence flag. The XML form writes one child element per set
 * attribute, and fromXml accepts those elements in any order, rejecting any name outside
 * Attributes.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AirspaceType;
import selveria.cfmu.cua.domain.map.EnvReferenceLocationId;
import selveria.cfmu.cua.domain.map.VerticalAirspaceProfileElement;
import selveria.cfmu.cua.domain.map.VerticalAirspaceProfileExtentElement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.AirspaceTypeMarshaller;

public class VerticalAirspaceProfileElementMarshaller extends ClassMarshaller
{
    /**
     * The single shared instance; its fields stay null until initialise runs.
     */
    public  static final VerticalAirspaceProfileElementMarshaller instance = new VerticalAirspaceProfileElementMarshaller(VerticalAirspaceProfileElement.class,false,false);

    public AttributeMarshaller<Attributes> _bid;
    public AttributeMarshaller<Attributes> _active;
    public AttributeMarshaller<Attributes> _airspaceType;
    public AttributeMarshaller<Attributes> _refLocId;
    public AttributeMarshaller<Attributes> _entryTime;
    public AttributeMarshaller<Attributes> _exitTime;
    public AttributeMarshaller<Attributes> _entryDistanceNm;
    public AttributeMarshaller<Attributes> _exitDistanceNm;
    public AttributeMarshaller<Attributes> _flightBands;

    protected VerticalAirspaceProfileElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _active = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Airspace type values pass through an EnumTypeMarshaller that wraps
        // AirspaceTypeMarshaller's instance.
        _airspaceType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AirspaceTypeMarshaller.instance));
        _refLocId = new AttributeMarshaller<Attributes>(EnvReferenceLocationIdMarshaller.instance.getTypeMarshaller());
        _entryTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _exitTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _entryDistanceNm = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _exitDistanceNm = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Flight bands are handled as an array whose elements use the extent element's type
        // marshaller. Unmarshalling casts the result to VerticalAirspaceProfileExtentElement[].
        _flightBands = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(VerticalAirspaceProfileExtentElementMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        VerticalAirspaceProfileElement value = VerticalAirspaceProfileElement.class.cast(o);
        _bid.marshall(value.getBid(),stream,context);
        // A presence flag comes first so the reader knows whether an active value follows.
        boolean notNull = !value.isActiveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
            _active.marshall(value.getActive(),stream,context);
        // These four attributes are handed to their marshallers as they are, with no presence flag
        // written here.
        _airspaceType.marshall(value.getAirspaceType(),stream,context);
        _refLocId.marshall(value.getRefLocId(),stream,context);
        _entryTime.marshall(value.getEntryTime(),stream,context);
        _exitTime.marshall(value.getExitTime(),stream,context);
        // Each distance gets its own flag and its value. For example, an unset entry distance and
        // an exit distance of 12 write false, then true, then 12.
        boolean entryDistanceNmNotNull = !value.isEntryDistanceNmNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(entryDistanceNmNotNull, stream, context);
        if(entryDistanceNmNotNull)
            _entryDistanceNm.marshall(value.getEntryDistanceNm(),stream,context);
        boolean exitDistanceNmNotNull = !value.isExitDistanceNmNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(exitDistanceNmNotNull, stream, context);
        if(exitDistanceNmNotNull)
            _exitDistanceNm.marshall(value.getExitDistanceNm(),stream,context);
        _flightBands.marshall(value.getFlightBands(),stream,context);
    }

    @Override
    public VerticalAirspaceProfileElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        VerticalAirspaceProfileElement value = new VerticalAirspaceProfileElement();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(VerticalAirspaceProfileElement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads mirror the order in marshall. Any change to one method's sequence must be made to
        // the other as well, or the later fields are decoded from the wrong bytes.
        value.setBid((String) _bid.unmarshall(stream,context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
            value.setActive(_active.unmarshallBoolean(stream,context));
        value.setAirspaceType((AirspaceType) _airspaceType.unmarshall(stream,context));
        value.setRefLocId((EnvReferenceLocationId) _refLocId.unmarshall(stream,context));
        value.setEntryTime((DateTime) _entryTime.unmarshall(stream,context));
        value.setExitTime((DateTime) _exitTime.unmarshall(stream,context));
        // The two distance flags are read separately, each one just before its own optional value.
        boolean entryDistanceNmNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(entryDistanceNmNotNull)
            value.setEntryDistanceNm(_entryDistanceNm.unmarshallInt(stream,context));
        boolean exitDistanceNmNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(exitDistanceNmNotNull)
            value.setExitDistanceNm(_exitDistanceNm.unmarshallInt(stream,context));
        // The array marshaller's result is cast to the element array type, matching the marshaller
        // built in initialise.
        value.setFlightBands((VerticalAirspaceProfileExtentElement[]) _flightBands.unmarshall(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        VerticalAirspaceProfileElement value = VerticalAirspaceProfileElement.class.cast(o);
        if(value.getBid() != null)
        {
            stream.startNode(Attributes.bid.name());
            _bid.toXml(value.getBid(),stream,context);
            stream.endNode();
        }
        // Presence is judged by isActiveNull rather than the value, so an active of false is still
        // written.
        if(!value.isActiveNull())
        {
            stream.startNode(Attributes.active.name());
            BooleanTypeMarshaller.instance.toXml(value.getActive(), false, stream, context);
            stream.endNode();
        }
        if(value.getAirspaceType() != null)
        {
            stream.startNode(Attributes.airspaceType.name());
            _airspaceType.toXml(value.getAirspaceType(),stream,context);
            stream.endNode();
        }
        if(value.getRefLocId() != null)
        {
            stream.startNode(Attributes.refLocId.name());
            _refLocId.toXml(value.getRefLocId(),stream,context);
            stream.endNode();
        }
        if(value.getEntryTime() != null)
        {
            stream.startNode(Attributes.entryTime.name());
            _entryTime.toXml(value.getEntryTime(),stream,context);
            stream.endNode();
        }
        if(value.getExitTime() != null)
        {
            stream.startNode(Attributes.exitTime.name());
            _exitTime.toXml(value.getExitTime(),stream,context);
            stream.endNode();
        }
        // An entry distance of 0 is still written, because the test is isEntryDistanceNmNull and
        // not the number itself.
        if(!value.isEntryDistanceNmNull())
        {
            stream.startNode(Attributes.entryDistanceNm.name());
            // Written through the shared IntTypeMarshaller rather than the _entryDistanceNm field,
            // matching the fromXmlPrimitive call that reads it back.
            IntTypeMarshaller.instance.toXml(value.getEntryDistanceNm(), false, stream, context);
            stream.endNode();
        }
        if(!value.isExitDistanceNmNull())
        {
            stream.startNode(Attributes.exitDistanceNm.name());
            IntTypeMarshaller.instance.toXml(value.getExitDistanceNm(), false, stream, context);
            stream.endNode();
        }
        if(value.getFlightBands() != null)
        {
            stream.startNode(Attributes.flightBands.name());
            _flightBands.toXml(value.getFlightBands(),stream,context);
            stream.endNode();
        }
    }

    @Override
    public VerticalAirspaceProfileElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        VerticalAirspaceProfileElement value = new VerticalAirspaceProfileElement();
        // Each child element is read in its own moveDown/moveUp pair, so the stream returns to
        // this element's level before the next child is examined.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Sets one attribute from the current element and returns true for every known name. An
     * unknown name ends in the IllegalArgumentException thrown below, so callers never see false.
     */
    protected boolean attributeFromXml(VerticalAirspaceProfileElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw IllegalArgumentException, which becomes
            // the single error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case bid:
                    value.setBid((String) _bid.fromXml(stream, context));
                    result = true;
                    break;
                case active:
                    value.setActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case airspaceType:
                    value.setAirspaceType((AirspaceType) _airspaceType.fromXml(stream, context));
                    result = true;
                    break;
                case refLocId:
                    value.setRefLocId((EnvReferenceLocationId) _refLocId.fromXml(stream, context));
                    result = true;
                    break;
                case entryTime:
                    value.setEntryTime((DateTime) _entryTime.fromXml(stream, context));
                    result = true;
                    break;
                case exitTime:
                    value.setExitTime((DateTime) _exitTime.fromXml(stream, context));
                    result = true;
                    break;
                case entryDistanceNm:
                    value.setEntryDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case exitDistanceNm:
                    value.setExitDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case flightBands:
                    value.setFlightBands((VerticalAirspaceProfileExtentElement[]) _flightBands.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A set attribute means the failure came from a nested fromXml call, not from the name
            // lookup, so the original exception is passed on.
            if (attribute != null)
            {
                throw e;
            }
            // Swallow
        }
        // The message includes the unrecognised element name, taken again from the stream.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalAirspaceProfileElement");
        return result;
    }

    /**
     * Constant names double as XML element names, and valueOf in attributeFromXml depends on them
     * matching exactly, case included.
     */
    public enum Attributes
    {
        bid,
        active,
        airspaceType,
        refLocId,
        entryTime,
        exitTime,
        entryDistanceNm,
        exitDistanceNm,
        flightBands,
    }
}
