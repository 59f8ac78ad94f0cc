/*
 * Marshals AoaState objects to and from a binary stream and XML, adding iata2Id, iata3Id, icao2Id
 * and a delayDelegation array to the fields ReducedUnitStateMarshaller handles. The binary layout
 * is the superclass data followed by these four fields in declaration order, and marshall and
 * unmarshall must keep that order in step. initialise has to run first, because it builds the four
 * attribute marshallers. On the XML side, null fields are omitted, and each child element is
 * matched by name against the Attributes constants, with the superclass handling any name not
 * added here.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.AoaState;
import selveria.cfmu.cua.domain.env.ut.DelayDelegation;

public class AoaStateMarshaller extends ReducedUnitStateMarshaller
{
    /**
     * Provides access to single instance of {@link AoaState} Marshaller
     */
    public static final AoaStateMarshaller instance = new AoaStateMarshaller(AoaState.class, false, false);
    // CHECKSTYLE:OFF
    public enum Attributes
    {
        /**
         * The constants also cover names handled by superclasses, but only the last four are
         * dispatched here. valueOf still accepts every name in the list, which lets those other
         * names pass through the switch to the superclass.
         */
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits,
        iata2Id,
        iata3Id,
        icao2Id,
        delayDelegation;
    }

    protected AoaStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    // CHECKSTYLE:ON

    public AttributeMarshaller<Attributes> _iata2Id;

    public AttributeMarshaller<Attributes> _iata3Id;

    public AttributeMarshaller<Attributes> _icao2Id;

    /**
     * Wraps the type marshaller of the shared DelayDelegationMarshaller instance in an
     * ArrayTypeMarshaller, so the attribute is read and written as a whole DelayDelegation array.
     */
    public AttributeMarshaller<Attributes> _delayDelegation;

    public void initialise()
    {
        // The four marshallers below are null until this runs, so it must precede any marshall,
        // unmarshall, toXml or attributeFromXml call.
        super.initialise();
        _iata2Id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iata3Id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _icao2Id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _delayDelegation = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DelayDelegationMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext marshallingContext)
    {
        // Superclass data goes first, then iata2Id, iata3Id, icao2Id and delayDelegation;
        // unmarshall reads in exactly this sequence.
        super.marshall(object, stream, marshallingContext);

        AoaState theObject = AoaState.class.cast(object);
        _iata2Id.marshall(theObject.getIata2Id(), stream, marshallingContext);
        _iata3Id.marshall(theObject.getIata3Id(), stream, marshallingContext);
        _icao2Id.marshall(theObject.getIcao2Id(), stream, marshallingContext);
        _delayDelegation.marshall(theObject.getDelayDelegation(), stream, marshallingContext);
    }

    public AoaState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        AoaState result = new AoaState();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(AoaState result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        // Fills the fields in the order marshall wrote them; reordering either method alone would
        // hand each setter another field's data.
        super.unmarshall(result, stream, unmarshallingContext);

        result.setIata2Id((String) _iata2Id.unmarshall(stream, unmarshallingContext));
        result.setIata3Id((String) _iata3Id.unmarshall(stream, unmarshallingContext));
        result.setIcao2Id((String) _icao2Id.unmarshall(stream, unmarshallingContext));
        // The array marshaller's result is cast to DelayDelegation[] to match the setter's type.
        result.setDelayDelegation((DelayDelegation[]) _delayDelegation.unmarshall(stream, unmarshallingContext));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);

        AoaState theObject = AoaState.class.cast(object);
        // Each field gets its own element, named by its Attributes constant, only when it is
        // non-null, so an AoaState with no identifiers adds nothing after the superclass output.
        if(theObject.getIata2Id() != null)
        {
            stream.startNode(Attributes.iata2Id.name());
            _iata2Id.toXml(theObject.getIata2Id(), stream, marshallingContext);
            stream.endNode();
        }
        if(theObject.getIata3Id() != null)
        {
            stream.startNode(Attributes.iata3Id.name());
            _iata3Id.toXml(theObject.getIata3Id(), stream, marshallingContext);
            stream.endNode();
        }
        if(theObject.getIcao2Id() != null)
        {
            stream.startNode(Attributes.icao2Id.name());
            _icao2Id.toXml(theObject.getIcao2Id(), stream, marshallingContext);
            stream.endNode();
        }
        if(theObject.getDelayDelegation() != null)
        {
            stream.startNode(Attributes.delayDelegation.name());
            _delayDelegation.toXml(theObject.getDelayDelegation(), stream, marshallingContext);
            stream.endNode();
        }
    }

    public AoaState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        AoaState result = new AoaState();
        // Each child is visited once between moveDown and moveUp; element order does not matter,
        // and a repeated name sets the field again.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(AoaState result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Stays null if the element name is not a constant, so the catch below can tell an unknown
        // name from an error raised while reading a known field.
        Attributes attribute = null;
        try
        {
            // CHECKSTYLE:OFF
            attribute = Attributes.valueOf(stream.getNodeName());
            // iata2Id, iata3Id, icao2Id and delayDelegation are read here; any other constant, for
            // example period, reaches default with found still false.
            switch(attribute)
            {
                case iata2Id:
                    result.setIata2Id((String) _iata2Id.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                case iata3Id:
                    result.setIata3Id((String) _iata3Id.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                case icao2Id:
                    result.setIcao2Id((String) _icao2Id.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                case delayDelegation:
                    result.setDelayDelegation((DelayDelegation[]) _delayDelegation.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                default:
                    break;
            }
            // CHECKSTYLE:ON
        }
        catch(IllegalArgumentException exception)
        {
            // Only an error from valueOf is swallowed, leaving the name for the superclass; one
            // thrown while parsing a recognised field is rethrown.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // Neither level knew the name; a child named foo gives No attribute foo in class AoaState.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AoaState.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }
}
