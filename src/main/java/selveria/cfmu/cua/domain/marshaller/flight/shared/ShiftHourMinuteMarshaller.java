/*
 * Maps ShiftHourMinute objects, made of a Sign and a TimeHHMM value, to and from binary and XML.
 * The sign goes through SignMarshaller, and the time goes through the type marshaller that
 * TimeHHMMMarshaller supplies. Both are wrapped in AttributeMarshaller fields that initialise
 * builds. Binary writes sign then value, and unmarshall reads them back in that order. XML writes
 * one child per non-null field, and fromXml dispatches children by element name in
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.ShiftHourMinute;
import selveria.cfmu.cua.domain.flight.shared.Sign;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class ShiftHourMinuteMarshaller
    extends ClassMarshaller
{
    /**
     * These names are the XML element names. The constant called value shares its name with the
     * local variables named value in the methods below.
     */
    public static enum Attributes
    {
        sign,
        value,
    }
    
    public static final ShiftHourMinuteMarshaller instance =
        new ShiftHourMinuteMarshaller(ShiftHourMinute.class, false, false);

    public AttributeMarshaller<Attributes> _sign;
    public AttributeMarshaller<Attributes> _value;
    
    protected ShiftHourMinuteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        // initialise is the only place these fields are set, so it must run before the marshaller
        // converts anything.
        _sign = new AttributeMarshaller(new EnumTypeMarshaller(SignMarshaller.instance));
        // The TimeHHMM handling is taken from TimeHHMMMarshaller's type marshaller, so any change
        // to that encoding changes this field's encoding too.
        _value = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ShiftHourMinute value = ShiftHourMinute.class.cast(o);
        // Sign is written before the time. This order is the binary layout that unmarshall reads
        // back.
        _sign.marshall(value.getSign(), stream, context);
        _value.marshall(value.getValue(), stream, context);
    }
    
    public ShiftHourMinute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ShiftHourMinute value = new ShiftHourMinute();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(ShiftHourMinute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The reads follow marshall's order, sign first and time second, because nothing in the
        // stream marks which field is which.
        value.setSign((Sign) _sign.unmarshall(stream, context));
        value.setValue((TimeHHMM) _value.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ShiftHourMinute value = ShiftHourMinute.class.cast(o);
        
        // A null sign or time writes no element, and on reading the field keeps the value of a
        // newly constructed ShiftHourMinute.
        if (value.getSign() != null)
        { // nulls are not written
            stream.startNode(Attributes.sign.name());
            _sign.toXml(value.getSign(), stream, context);
            stream.endNode();
        }
            if (value.getValue() != null)
        { // nulls are not written
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
            }
    
    public ShiftHourMinute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ShiftHourMinute value = new ShiftHourMinute();
        // moveDown and moveUp bracket each child, so the reader returns to the ShiftHourMinute
        // element before the next hasMoreChildren check.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ShiftHourMinute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;    
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case sign:
                value.setSign((Sign) _sign.fromXml(stream, context));
                result = true;
                break;
            // Inside the switch, value names the Attributes constant. In the statement below it is
            // the local ShiftHourMinute, so this line sets that object's time.
            case value:
                value.setValue((TimeHHMM) _value.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // attribute stays null only if valueOf rejected the element name. Errors raised while
            // a matched field is decoded, such as an unknown Sign name, are rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // No such attribute
        }
        // An element named offset, for example, fails to match, leaves result false, and gives "No
        // attribute offset in class ShiftHourMinute".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ShiftHourMinute");
        return result;
    }
}
