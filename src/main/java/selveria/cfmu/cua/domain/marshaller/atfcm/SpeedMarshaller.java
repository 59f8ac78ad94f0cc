/*
 * Converts Speed values, a speed unit plus an optional integer air speed, to and from binary and
 * XML. The class extends ClassMarshaller directly, and marshall, unmarshall and toXml make no
 * superclass call. The binary record is therefore just the unit, a presence flag and, when set,
 * the air speed. The unit is handled by an enum wrapper around SpeedUnitMarshaller, which encodes
 * it as an ordinal in binary and as a name in XML. XML children are matched by element name in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Speed;
import selveria.cfmu.cua.domain.atfcm.SpeedUnit;

public class SpeedMarshaller extends ClassMarshaller
{
    public static final SpeedMarshaller instance = new SpeedMarshaller(Speed.class, false, false);
    
    public AttributeMarshaller<Attributes> _unit;
    public AttributeMarshaller<Attributes> _airSpeed;
    
    public static enum Attributes
    {
        unit,
        airSpeed,
    }

    protected SpeedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // Wrapping the shared SpeedUnitMarshaller in EnumTypeMarshaller keeps the enum encoding in
        // that one class.
        _unit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SpeedUnitMarshaller.instance));
        _airSpeed = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Without a super.marshall call nothing comes before the unit in the stream, and
        // unmarshall likewise starts by reading the unit.
        Speed value = Speed.class.cast(o);

        _unit.marshall(value.getUnit(), stream, context);
        // The air speed is preceded by a presence flag. For example, an air speed of 250 writes
        // unit, true, 250, while an absent one writes only unit, false.
        boolean notNull;
        notNull = !value.isAirSpeedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _airSpeed.marshall(value.getAirSpeed(), stream, context);
        }
    }
    
    @Override public Speed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        Speed value = new Speed();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(Speed value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The read order mirrors marshall: the unit, then the flag, then the int only when the
        // flag is true.
        value.setUnit((SpeedUnit)_unit.unmarshall(stream, context));
        boolean notNull;
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag skips setAirSpeed, leaving the air speed of the new Speed as constructed.
        if (notNull)
        {
            value.setAirSpeed(_airSpeed.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Speed value = Speed.class.cast(o);

        // A null unit produces no element, so fromXml never calls setUnit for it.
        if (value.getUnit() != null)
        {
            stream.startNode(Attributes.unit.name());
            _unit.toXml(value.getUnit(), stream, context);
            stream.endNode();
        }

        // An absent air speed is left out, and on reading the field keeps its default.
        if (!value.isAirSpeedNull())
        {
            stream.startNode(Attributes.airSpeed.name());
            IntTypeMarshaller.instance.toXml(value.getAirSpeed(), false, stream, context);
            stream.endNode();
        }
    }
    
    @Override public Speed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Speed value = new Speed();

        // Children are handled by name in any order. A repeated element overwrites the value set
        // by the earlier one.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            
            attributeFromXml(value, stream, context);
            
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(Speed value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // Names outside Attributes throw IllegalArgumentException, which is caught here. With
            // no superclass to ask, the exception below is thrown instead. Failures while reading
            // a known element are passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case unit:
                    value.setUnit((SpeedUnit)_unit.fromXml(stream, context));
                    result = true;
                    break;
                case airSpeed:
                    value.setAirSpeed(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the name was known and reading its value failed, so that
            // failure goes to the caller.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result)
        {
            // Unlike the subclass-based marshallers there is no superclass fallback, so any name
            // other than unit or airSpeed fails here.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Speed");
        }
        return result;
    }
}
