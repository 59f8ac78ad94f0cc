/*
 * Marshals the Height union, a value tagged by a HeightUnit that holds either a float in meters or
 * a FlightLevel. The binary form is the discriminant followed only by the matching branch, and
 * reading uses the decoded discriminant to pick which branch to read. The XML form is a single
 * element named after the unit, for example METER, containing the value. initialise builds the
 * discriminant and choice marshallers, and they must exist before any marshall or XML call.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.Height;
import selveria.cfmu.cua.domain.flight.shared.HeightUnit;

/**
 * The single instance is exposed through the static instance field, and the discriminant reuses
 * the HeightUnitMarshaller singleton.
 */
public final class HeightMarshaller extends UnionMarshaller
{
    // *************************************************************************
    // Class Attributes
    // *************************************************************************
    
    public static final HeightMarshaller instance = new HeightMarshaller(Height.class);
    
    
    // *************************************************************************
    // Discriminator Marshaller
    // *************************************************************************
    
    public EnumTypeMarshaller _discriminant;

    
    // *************************************************************************
    // Choices Marshallers
    // *************************************************************************
    
    public ChoiceMarshaller<HeightUnit> _METER;
    /**
     * One choice marshaller per HeightUnit constant; only the one selected by the discriminant is
     * used for any given value.
     */
    public ChoiceMarshaller<HeightUnit> _FLIGHT_LEVEL;

    
    // *************************************************************************
    // Constructor
    // *************************************************************************

    protected HeightMarshaller(Class<?> type)
    {
        super(type);
        
        return;
    }


    // *************************************************************************
    // Initialisation methods
    // *************************************************************************

    @Override
    protected void initialise()
    {
        // Wraps HeightUnitMarshaller, so the discriminant goes out as the ordinal int that
        // marshaller writes.
        _discriminant = new EnumTypeMarshaller(HeightUnitMarshaller.instance);
        
        // METER carries a primitive float through FloatTypeMarshaller, while FLIGHT_LEVEL uses
        // FlightLevelMarshaller's type marshaller.
        _METER = new ChoiceMarshaller<HeightUnit>(FloatTypeMarshaller.instance);
        _FLIGHT_LEVEL =
            new ChoiceMarshaller<HeightUnit>(FlightLevelMarshaller.instance.getTypeMarshaller());
        
        return;
    }


    // *************************************************************************
    // Binary marshalling methods
    // *************************************************************************

    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        Height value = Height.class.cast(object);

        // A Height with no unit set cannot be encoded, because the reader needs the discriminant
        // to know which branch follows, so it fails here before anything is written.
        HeightUnit discriminant = value.getDiscriminant();
        if (discriminant == null)
        {
            throw new MarshallerException("Discriminator " + HeightUnit.class.getCanonicalName() + " is not set in union " + Height.class.getSimpleName());
        }
        // The discriminant must precede the branch value; unmarshall reads it first to choose
        // which branch to decode.
        _discriminant.marshall(discriminant, stream, context);
        
        // Only the active branch is written. For example, a FLIGHT_LEVEL height writes its unit
        // and then the FlightLevel, and nothing for METER.
        switch (discriminant)
        {
            case METER:
                _METER.marshall(value.getMETER(), stream, context);
                break;
            case FLIGHT_LEVEL:
                _FLIGHT_LEVEL.marshall(value.getFLIGHT_LEVEL(), stream, context);
                break;
        }

        return;
    }

    
    @Override
    public Height unmarshall(BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context)
    {
        Height value = new Height();
        
        unmarshall(value, stream, context);

        return value;
    }


    protected void unmarshall(Height value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        // The first value in the stream is the unit; its ordinal selects the branch read below.
        HeightUnit discriminant =
            (HeightUnit)_discriminant.unmarshall(stream, context);

        if (discriminant == null)
        {
            throw new MarshallerException("Discriminator " + HeightUnit.class.getCanonicalName() + " is not set in union " + Height.class.getSimpleName());
        }

        switch (discriminant)
        {
            case METER:
                // unmarshallFloat reads the float written by _METER.marshall, keeping it as a
                // primitive rather than an object.
                value.setMETER(_METER.unmarshallFloat(stream, context));
                break;
            case FLIGHT_LEVEL:
                value.setFLIGHT_LEVEL((FlightLevel)
                                      _FLIGHT_LEVEL.unmarshall(stream, context));
                break;
        }
        
        return;
    }
    

    // *************************************************************************
    // XML marshalling methods
    // *************************************************************************

    @Override
    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        Height value = Height.class.cast(object);

        // The element name is the unit's enum name, so a meter height becomes a METER element
        // holding the float text, and a flight level becomes a FLIGHT_LEVEL element holding the
        // FlightLevel's XML.
        switch (value.getDiscriminant())
        {
            case METER:
                stream.startNode(HeightUnit.METER.name());
                FloatTypeMarshaller.instance.toXml(value.getMETER(), false, stream, context);
                stream.endNode();
                break;
            case FLIGHT_LEVEL:
                stream.startNode(HeightUnit.FLIGHT_LEVEL.name());
                _FLIGHT_LEVEL.toXml(value.getFLIGHT_LEVEL(), stream, context);
                stream.endNode();
                break;
        }
        
        return;
    }

    
    @Override
    public Height fromXml(XmlUnmarshaller stream,
                          XmlUnmarshallingContext context)
    {
        Height value = new Height();

        // Exactly one child is expected: the loop-free moveDown and moveUp read only the first
        // child element, whose name selects the branch.
        stream.moveDown();
        
        choiceFromXml(value, stream, context);
        
        stream.moveUp();

        return value;
    }


    protected boolean choiceFromXml(Height value,
                                    XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context)
    {
        boolean result = false;

        // valueOf throws IllegalArgumentException for an element name that is not a HeightUnit
        // constant, so such a name never reaches the result check below.
        HeightUnit choice = HeightUnit.valueOf(stream.getNodeName());
        switch (choice)
        {
            case METER:
                value.setMETER(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case FLIGHT_LEVEL:
                value.setFLIGHT_LEVEL((FlightLevel)_FLIGHT_LEVEL.fromXml(stream, context));
                result = true;
                break;
        }
        // With a case for every constant the switch always sets result, so this throw only matters
        // if a constant is added to HeightUnit without a matching case here.
        if (!result)
        {
            throw new IllegalArgumentException("No choice " +
                                               stream.getNodeName() +
                                               " in union " +
                                               Height.class.getSimpleName());
        }        
        
        return result;
    }
}
