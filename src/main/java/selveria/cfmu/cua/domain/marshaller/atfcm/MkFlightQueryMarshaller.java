/*
 * Extends the flight query marshalling with a single registrationMark string for MkFlightQuery.
 * Every path runs the FlightQueryMarshaller superclass first and then handles the extra attribute.
 * Binary writing and reading append the string after the inherited fields, toXml adds a node after
 * the inherited ones, and XML reading tries the local attribute before falling back to the
 * superclass. initialise must run before use to create the string attribute marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.MkFlightQuery;

public class MkFlightQueryMarshaller extends FlightQueryMarshaller
{
    /**
     * Shared instance; _registrationMark stays null until initialise is called.
     */
    public static final MkFlightQueryMarshaller instance = new MkFlightQueryMarshaller(MkFlightQuery.class, false,
            false);;

    /**
     * super.initialise comes first so the inherited attribute marshallers exist as well.
     */
    public void initialise()
    {
        super.initialise();
        this._registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Inherited fields go first and the registration mark last. unmarshall reads in the same
     * order, so the two methods must change together.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(o, stream, context);
        MkFlightQuery value = MkFlightQuery.class.cast(o);
        _registrationMark.marshall(value.getRegistrationMark(), stream, context);
    }

    public MkFlightQuery unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        MkFlightQuery value = new MkFlightQuery();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fills the inherited fields through the superclass on this same object, then reads the string
     * that marshall appended.
     */
    protected void unmarshall(MkFlightQuery value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
    }

    public AttributeMarshaller<MkFlightQueryMarshaller.Attributes> _registrationMark;

    /**
     * Holds only this class's attribute; inherited names are resolved by the superclass's own
     * lookup.
     */
    public static enum Attributes
    {
        registrationMark
    };

    protected MkFlightQueryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Inherited child nodes are written first; the registrationMark node is added only when the
     * mark is non-null.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        MkFlightQuery value = MkFlightQuery.class.cast(o);

        if (value.getRegistrationMark() != null)
        {
            stream.startNode(Attributes.registrationMark.name());
            _registrationMark.toXml(value.getRegistrationMark(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is handled at its own level between moveDown and moveUp. Both local and inherited
     * names are accepted because attributeFromXml delegates.
     */
    public MkFlightQuery fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        MkFlightQuery value = new MkFlightQuery();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true once this class or the superclass has stored the node's value; otherwise it
     * throws IllegalArgumentException naming MkFlightQuery.
     */
    protected boolean attributeFromXml(MkFlightQuery value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        MkFlightQueryMarshaller.Attributes attribute = null;
        try
        {
            // An inherited attribute name is not a constant here, so valueOf throws while
            // attribute is still null and the catch lets the superclass try that name.
            attribute = MkFlightQueryMarshaller.Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
            case registrationMark:
                value.setRegistrationMark((String) _registrationMark.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }

        } catch (IllegalArgumentException e)
        {
            // A known name whose content failed to parse is rethrown instead of being handed to
            // the superclass.
            if (attribute != null)
            {
                throw e;
            }
            // Do nothing
        }
        ;
        if (!result)
        {
            // Gives the inherited attribute names a chance on the same node.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MkFlightQuery");
        }

        return result;
    }

}
