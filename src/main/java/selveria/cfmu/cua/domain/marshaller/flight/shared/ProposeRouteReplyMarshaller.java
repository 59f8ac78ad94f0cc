/*
 * Converts ProposeRouteReply objects to and from binary and XML through two attribute marshallers.
 * errors is an array whose elements go through FlightErrorMarshaller's type marshaller, and
 * routesInfo is handled by RoutesInfoMarshaller's type marshaller. Binary form writes errors then
 * routesInfo with no names, and unmarshall reads them back in the same order. XML writes each
 * non-null field as a child element named by its Attributes constant, and fromXml dispatches each
 * child through attributeFromXml. initialise creates the attribute marshallers, so it must run
 * before any marshalling.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightError;
import selveria.cfmu.cua.domain.flight.shared.ProposeRouteReply;
import selveria.cfmu.cua.domain.flight.shared.RoutesInfo;

public class ProposeRouteReplyMarshaller extends ClassMarshaller
{
    public static final ProposeRouteReplyMarshaller instance = new ProposeRouteReplyMarshaller(ProposeRouteReply.class, false, false);

    public enum Attributes { errors, routesInfo }

    // Declare all attribute marshaller here - they are instantiated in the initialise() method
    public AttributeMarshaller<Attributes> _errors;
    public AttributeMarshaller<Attributes> _routesInfo;

    protected ProposeRouteReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both nested type marshallers are fetched from the other classes' shared instances at this
     * point, so those instances have to exist when initialise runs.
     */
    public void initialise()
    {
        super.initialise();
        _errors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightErrorMarshaller.instance.getTypeMarshaller()));
        _routesInfo = new AttributeMarshaller<Attributes>(RoutesInfoMarshaller.instance.getTypeMarshaller());
    }

    // Binary marshalling methods
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ProposeRouteReply value = ProposeRouteReply.class.cast(o);

        // errors precedes routesInfo in the binary layout; the protected unmarshall relies on this
        // order.
        _errors.marshall(value.getErrors(), stream, context);
        _routesInfo.marshall(value.getRoutesInfo(), stream, context);
    }
    public ProposeRouteReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ProposeRouteReply value = new ProposeRouteReply();
        unmarshall(value, stream, context);
        return value;
    }
    protected void unmarshall(ProposeRouteReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setErrors(_errors.unmarshall(stream, context));
        value.setRoutesInfo(_routesInfo.unmarshall(stream, context));
    }

    // XML marshalling methods
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ProposeRouteReply value = ProposeRouteReply.class.cast(o);

        // Only a null array is skipped; an empty errors array is non-null and still produces an
        // element.
        if(value.getErrors() != null)
        {
            stream.startNode(Attributes.errors.name());
            _errors.toXml(value.getErrors(), stream, context);
            stream.endNode();
        }
        if(value.getRoutesInfo() != null)
        {
            stream.startNode(Attributes.routesInfo.name());
            _routesInfo.toXml(value.getRoutesInfo(), stream, context);
            stream.endNode();
        }
    }
    public ProposeRouteReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ProposeRouteReply value = new ProposeRouteReply();

        // Children are accepted in any order because each is dispatched by its name. A repeated
        // element replaces the value set by the earlier one.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ProposeRouteReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            case errors:            value.setErrors(_errors.fromXml(stream, context)); result = true; break;
            case routesInfo:            value.setRoutesInfo(_routesInfo.fromXml(stream, context)); result = true; break;
            default:                break;
            }
        }
        catch(IllegalArgumentException exception)
        {
            // attribute is set only when valueOf succeeded, so a non-null value means the
            // IllegalArgumentException came from a nested fromXml and is passed on as is. An
            // unknown name falls through to the error below, which names the element.
            if (attribute != null)
            {
                throw exception;
            }
            // Not a known attribute, ignore.
        }
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProposeRouteReply");
        return result;
    }
}
