/*
 * Adds one registrationMark string to the flight reply marshalling for MkFlightReply. Each
 * operation first lets FlightReplyMarshaller handle the inherited attributes and then deals with
 * the extra string. In binary the string follows the inherited fields on both write and read. In
 * XML its node comes after the inherited nodes, and unknown local names fall through to the
 * superclass lookup. initialise has to run before use to create the string attribute marshaller.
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
import selveria.cfmu.cua.domain.atfcm.MkFlightReply;

public class MkFlightReplyMarshaller extends FlightReplyMarshaller
{
    /**
     * Shared instance; the attribute field is null until initialise is called.
     */
    public static final MkFlightReplyMarshaller instance = new MkFlightReplyMarshaller(MkFlightReply.class, false,
            false);;

    /**
     * The superclass is initialised first so its attribute marshallers are ready too.
     */
    public void initialise()
    {
        super.initialise();
        this._registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The superclass writes its fields before the registration mark is appended; unmarshall
     * depends on that exact order.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(o, stream, context);
        MkFlightReply value = MkFlightReply.class.cast(o);
        _registrationMark.marshall(value.getRegistrationMark(), stream, context);
    }

    public MkFlightReply unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        MkFlightReply value = new MkFlightReply();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * The superclass populates the inherited fields of this object first, then the trailing string
     * is read, mirroring marshall.
     */
    protected void unmarshall(MkFlightReply value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setRegistrationMark((String) _registrationMark.unmarshall(stream, context));
    }

    public AttributeMarshaller<MkFlightReplyMarshaller.Attributes> _registrationMark;

    /**
     * Lists only the local attribute; names of inherited attributes are matched by the superclass.
     */
    public static enum Attributes
    {
        registrationMark
    };

    protected MkFlightReplyMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Inherited nodes come first; the registrationMark node is written only for a non-null mark.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        MkFlightReply value = MkFlightReply.class.cast(o);

        if (value.getRegistrationMark() != null)
        {
            stream.startNode(Attributes.registrationMark.name());
            _registrationMark.toXml(value.getRegistrationMark(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Walks every child node with moveDown and moveUp; attributeFromXml accepts local and
     * inherited names and throws on anything else.
     */
    public MkFlightReply fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        MkFlightReply value = new MkFlightReply();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true when either this class or FlightReplyMarshaller has stored the node; otherwise
     * it throws IllegalArgumentException naming MkFlightReply.
     */
    protected boolean attributeFromXml(MkFlightReply value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        MkFlightReplyMarshaller.Attributes attribute = null;
        try
        {
            // Names that are not local constants make valueOf throw with attribute still null,
            // which sends them on to the superclass.
            attribute = MkFlightReplyMarshaller.Attributes.valueOf(stream.getNodeName());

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
            // An error raised after the name matched belongs to the content of registrationMark
            // and is passed on unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // Do nothing
        }
        ;
        if (!result)
        {
            // Lets the superclass try the same node for its own attribute names.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MkFlightReply");
        }

        return result;
    }

}
