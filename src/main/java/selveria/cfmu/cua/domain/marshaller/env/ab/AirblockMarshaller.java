package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ab.Airblock;
import selveria.cfmu.cua.domain.env.ab.AirblockState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

/**
 * This class defines the marshalling/unmarshalling of an instance of Airblock.
 */
public class AirblockMarshaller extends EnvObjectMarshaller
{
    /**
     * THe static instance of the class marshaller.
     */
    public static final AirblockMarshaller instance = new AirblockMarshaller(
                    Airblock.class, false, false);

    /** The possible attributes. */
    public enum Attributes
    {
        /**
         * uuid, uid and bid have no marshallers here. They are listed so valueOf accepts them and
         * the default branch hands them to EnvObjectMarshaller.
         */
        uuid,
        uid,
        bid,
        states
    };

    /** The attribute marshallers. */
    public AttributeMarshaller<Attributes> _states;

    /**
     * Constructor
     * 
     * @param type the marshalled class
     * @param isAbstract indicates if the marshalled class is abstract
     * @param isFinal indicates if the marshalled class is final
     */
    protected AirblockMarshaller(Class<?> type, boolean isAbstract,
                    boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the singleton.
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // Each array element is written with AirblockStateMarshaller's type marshaller, so that
        // marshaller must be usable by the time this runs. Until this line runs, _states is null
        // and every marshalling method throws a NullPointerException.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                        AirblockStateMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshalls the specified object in the specified stream. The stream will have to be
     * unmarshalled by a {@link AirblockMarshaller} instance.
     * 
     * @param o the object to marshall
     * @param stream the marshalling stream
     * @param context the marshalling context
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // The binary layout is the EnvObjectMarshaller fields followed by the states array. The
        // protected unmarshall reads in the same order.
        super.marshall(o, stream, context);
        Airblock value = Airblock.class.cast(o);
        // A null states array is passed to the attribute marshaller too. Only toXml omits it.
        _states.marshall(value.getStates(), stream, context);
    }

    /**
     * Unmarshalls from the specified stream an instance of {@link Airblock} previously marshalled
     * by a {@link AirblockMarshaller} instance.
     * 
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     * @return the unmarshalled object
     */
    @Override
    public Airblock unmarshall(BinaryUnmarshaller<?> stream, 
                               UnmarshallingContext context)
    {
        // A fresh Airblock is filled through the protected overload, which subclass marshallers
        // can call with their own instance.
        Airblock value = new Airblock();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills the specified object with an instance unmarshalled from the specified stream. That
     * object must have been previously marshalled by a {@link AirblockMarshaller} instance.
     * 
     * @param value the object to fill
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     */
    protected void unmarshall(Airblock value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // The cast requires the array marshaller to yield an AirblockState[]; any other array type
        // throws a ClassCastException.
        value.setStates((AirblockState[])_states.unmarshall(stream, context));
    }

    /**
     * Marshalls the specified object as an XML tree out of the specified XML stream.
     * 
     * @param o the object to marshall
     * @param stream the XML stream
     * @param context the marshalling context
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        Airblock value = Airblock.class.cast(o);
        // A null states array writes no element, so it reads back as the Airblock default. An
        // empty array still writes a states element.
        if (value.getStates() != null)
        {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshalls an object from the specified XML stream.
     * 
     * @param stream the XML stream
     * @param context the marshalling context
     */
    @Override
    public Airblock fromXml(XmlUnmarshaller stream,
                            XmlUnmarshallingContext context)
    {
        Airblock value = new Airblock();
        // Child elements may arrive in any order. A second states element replaces the first.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshalls an attribute from the specified XML stream and store it in the specified object.
     * 
     * @param value the value to set
     * @param stream the input XML stream to read from
     * @param context the reading context
     * @return true if an attribute was actually read from the XML stream, false otherwise
     */
    protected boolean attributeFromXml(Airblock value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unlisted name makes valueOf throw, and the catch sends the element to the
            // superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            // An IllegalArgumentException raised while reading the states array is passed on to
            // the caller.
            case states:
                value.setStates((AirblockState[])_states.fromXml(stream, context));
                result = true;
                break;
            default:
                // inherited attributes are read by the superclass below
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // not the relevant enumeration, continue
        }
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Any element that neither this class nor EnvObjectMarshaller recognises aborts the
            // whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class Airblock");
        }
        return result;
    }
}
