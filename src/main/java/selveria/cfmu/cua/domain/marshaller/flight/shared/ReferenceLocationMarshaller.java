/*
 * Holds the conversion logic shared by every reference-location kind: the type field, encoded
 * through ReferenceLocationTypeMarshaller wrapped in an EnumTypeMarshaller. It is built as an
 * abstract marshaller, so its public unmarshall and fromXml refuse to create objects. Concrete
 * subclasses construct the object themselves and call the protected overloads to fill in the type.
 * marshall and toXml write only the type, and subclasses call them first before adding their own
 * fields.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocation;
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocationType;

public class ReferenceLocationMarshaller
extends ClassMarshaller
{
    /**
     * Registered with isAbstract true and isFinal false, which matches its refusal to build
     * ReferenceLocation objects directly.
     */
    public static final ReferenceLocationMarshaller instance = new ReferenceLocationMarshaller(ReferenceLocation.class, true, false);

    public enum Attributes
    {
        type,
    }

    /**
     * Set only by initialise; every binary and XML method here dereferences it, so calling them
     * earlier fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _type;

    protected ReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((Class) type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _type = new AttributeMarshaller(new EnumTypeMarshaller(ReferenceLocationTypeMarshaller.instance));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast returns null for a null object, so a null then fails at getType; an object of
        // the wrong class fails here with ClassCastException.
        ReferenceLocation value = ReferenceLocation.class.cast(object);
        _type.marshall(value.getType(), stream, context);
    }

    @Override
    public ReferenceLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Only the concrete subclass marshallers create objects, and they call the protected
        // overload below instead.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(ReferenceLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads exactly what marshall writes, the type, before any subclass field.
        value.setType((ReferenceLocationType) _type.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ReferenceLocation value = ReferenceLocation.class.cast(object);
        // A null type produces no type node, so a subclass's fromXml reading that output never
        // calls setType.
        if ( value.getType() != null )
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Last link in the lookup chain: subclasses delegate here for any name they do not handle
     * themselves.
     */
    protected boolean attributeFromXml(ReferenceLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case type:
                    value.setType((ReferenceLocationType) _type.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // There is no further fallback, so any name other than type ends XML reading here; for
        // example, a child named foo inside a ReferenceLocationAirspace is rejected with a message
        // naming ReferenceLocation.
        if ( !result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocation");
        }
        return result;
    }

}
