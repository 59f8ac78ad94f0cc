/*
 * Converts AbsoluteFlAndSpeedReroutingConstraint objects to and from a binary stream and XML on
 * top of ReroutingConstraintMarshaller, which handles the inherited fields first. initialise must
 * run before any other call, since the four attribute marshallers are null until then. The binary
 * form is the superclass data, then from point, until point, a presence flag with an optional
 * flight level, and speed. XML reading resolves each child element by name and passes unknown
 * names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AbsoluteFlAndSpeedReroutingConstraint;
import selveria.cfmu.cua.domain.atfcm.Speed;

/**
 * ClassMarshaller for class {@link selveria.cfmu.cua.domain.atfcm.AbsoluteFlAndSpeedReroutingConstraint }.
 */
public class AbsoluteFlAndSpeedReroutingConstraintMarshaller extends ReroutingConstraintMarshaller
        { 
    
    /**
     * Attributes used in xml file persistence
     */
    public enum Attributes {
        /**
         * Each constant's name is the element name toXml writes and valueOf matches on reading, so
         * renaming one changes the XML format in both directions.
         */
        fromPoint,
        untilPoint,
        flightLevel,
        speed
    }
            
    /** Marshaller instance */
    public static final AbsoluteFlAndSpeedReroutingConstraintMarshaller instance = 
        new AbsoluteFlAndSpeedReroutingConstraintMarshaller(AbsoluteFlAndSpeedReroutingConstraint.class, false, false);


    
    /* Marshallers for attributes */
    public AttributeMarshaller<Attributes> _fromPoint;
    public AttributeMarshaller<Attributes> _untilPoint;
    public AttributeMarshaller<Attributes> _flightLevel;
    public AttributeMarshaller<Attributes> _speed;


    protected AbsoluteFlAndSpeedReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _fromPoint = new AttributeMarshaller(StringTypeMarshaller.instance);
                  _untilPoint = new AttributeMarshaller(StringTypeMarshaller.instance);
                  _flightLevel = new AttributeMarshaller(IntTypeMarshaller.instance);
                  _speed = new AttributeMarshaller(SpeedMarshaller.instance.getTypeMarshaller());
              }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Superclass fields go first, and unmarshall reads them first too; the binary field order
        // must stay identical on both sides.
        super.marshall(o, stream, context);

        AbsoluteFlAndSpeedReroutingConstraint value = AbsoluteFlAndSpeedReroutingConstraint.class.cast(o);

                _fromPoint.marshall(value.getFromPoint(), stream, context);
                _untilPoint.marshall(value.getUntilPoint(), stream, context);
                // The int flight level has a separate null state, so a boolean precedes it: a
                // constraint without one writes false and nothing else for it, while flight level
                // 350 writes true and then 350.
                boolean notNull = !value.isFlightLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
        _flightLevel.marshall(value.getFlightLevel(), stream, context);
        }
                  _speed.marshall(value.getSpeed(), stream, context);
              }

    @Override
    public AbsoluteFlAndSpeedReroutingConstraint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty object and fills it through the protected overload, which subclasses can
        // also call on an instance they created themselves.
        AbsoluteFlAndSpeedReroutingConstraint value = new AbsoluteFlAndSpeedReroutingConstraint();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(AbsoluteFlAndSpeedReroutingConstraint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

                 value.setFromPoint((String) _fromPoint.unmarshall(stream, context));
                 value.setUntilPoint((String) _untilPoint.unmarshall(stream, context));
                  // When the flag is false no int follows in the stream, and setFlightLevel is
                  // never called on the new object.
                  boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
        value.setFlightLevel(_flightLevel.unmarshallInt(stream, context));
        }       
        value.setSpeed((Speed) _speed.unmarshall(stream, context));
  
  
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        AbsoluteFlAndSpeedReroutingConstraint value = AbsoluteFlAndSpeedReroutingConstraint.class.cast(o);

    
    // Null fields produce no element at all, so on reading their setters are never called.
    if (value.getFromPoint() != null) {
        stream.startNode(Attributes.fromPoint.name());
             _fromPoint.toXml(value.getFromPoint(), stream, context);
        stream.endNode();
    }
                if (value.getUntilPoint() != null) {
        stream.startNode(Attributes.untilPoint.name());
             _untilPoint.toXml(value.getUntilPoint(), stream, context);
        stream.endNode();
    }
                if (!value.isFlightLevelNull()) {
        stream.startNode(Attributes.flightLevel.name());
        // Written through IntTypeMarshaller directly rather than _flightLevel; attributeFromXml
        // reads it back with fromXmlPrimitive and the same false argument.
        IntTypeMarshaller.instance.toXml(value.getFlightLevel(), false, stream, context);
        stream.endNode();
    }
                if (value.getSpeed() != null) {
        stream.startNode(Attributes.speed.name());
             _speed.toXml(value.getSpeed(), stream, context);
        stream.endNode();
    }
            }

    @Override
    public AbsoluteFlAndSpeedReroutingConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Does not call super.fromXml: inherited fields arrive as ordinary child elements and
        // reach the superclass through the fallback in attributeFromXml.
        AbsoluteFlAndSpeedReroutingConstraint value = new AbsoluteFlAndSpeedReroutingConstraint();

        // Children are matched by name, so their order does not matter, and a repeated element
        // overwrites the earlier value through its setter.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AbsoluteFlAndSpeedReroutingConstraint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Stays null if valueOf fails, which lets the catch block tell an unknown name apart from
        // an IllegalArgumentException raised while reading a known field.
        Attributes attribute = null;
        try
            {
            
            // valueOf throws IllegalArgumentException for a name with no constant. It is caught
            // below and leaves result false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case fromPoint: {
                     value.setFromPoint((String) _fromPoint.fromXml(stream, context));
                     result = true;
                }
            break;
                    case untilPoint: {
                     value.setUntilPoint((String) _untilPoint.fromXml(stream, context));
                     result = true;
                }
            break;
                    case flightLevel: {
                     value.setFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                     result = true;
                }
            break;
                    case speed: {
                          value.setSpeed((Speed) _speed.fromXml(stream, context));
                          result = true;
                    }
            break;
            default: {
            }
            }
         
            
        }
        catch (IllegalArgumentException e)
        {
            // The name matched, so the failure came from reading or setting the value and is
            // rethrown.
            if (attribute != null)
            {
                throw e;
            }
        } // the enum doesn't have a member for the value
        
        if (!result)
        {
            // Names with no constant here, for example elements of the inherited fields, are
            // offered to the superclass.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
          // Neither this class nor its superclass recognised the name; fromXml does not catch
          // this, so the whole read fails.
          throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbsoluteFlAndSpeedReroutingConstraint");
        }

        return result;
    }

}
