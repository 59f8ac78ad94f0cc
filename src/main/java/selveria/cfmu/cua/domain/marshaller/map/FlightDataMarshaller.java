/*
 * Converts FlightData objects to and from binary and XML by extending ExternalMapDataMarshaller
 * with two array attributes, flights and trajectories. marshall, unmarshall and toXml each call
 * the superclass first, so the superclass's fields come before these two in the binary stream and
 * in the XML output. initialise wraps the element marshallers of KindedFieldDataSet and
 * CalculatedTrajectory in ArrayTypeMarshaller instances. XML reading dispatches each child node by
 * name and falls back to the superclass for names this class does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.flight.shared.CalculatedTrajectory;
import selveria.cfmu.cua.domain.map.FlightData;
import selveria.cfmu.cua.domain.map.KindedFieldDataSet;
import selveria.cfmu.cua.domain.marshaller.flight.shared.CalculatedTrajectoryMarshaller;

public class FlightDataMarshaller extends ExternalMapDataMarshaller
{
    public final static FlightDataMarshaller instance = new FlightDataMarshaller(FlightData.class, false, false);

    /**
     * lastUpdate has no case in attributeFromXml, so a node with that name reaches the default
     * branch and is passed on to the superclass.
     */
    public static enum Attributes
    {
        lastUpdate, flights, trajectories
    }

    public AttributeMarshaller<Attributes> _flights;
    public AttributeMarshaller<Attributes> _trajectories;

    protected FlightDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _flights = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(KindedFieldDataSetMarshaller.instance.getTypeMarshaller()));
        _trajectories = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CalculatedTrajectoryMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);

        FlightData value = FlightData.class.cast(o);

        // These are written after the superclass's fields, and the protected unmarshall reads them
        // in the same order; a field inserted here needs the matching read at the same position
        // there.
        _flights.marshall(value.getFlights(), stream, context);
        _trajectories.marshall(value.getTrajectories(), stream, context);
    }

    @Override
    public FlightData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds the FlightData here and lets the protected overload fill it; that overload first
        // runs the superclass's overload on the same object.
        FlightData value = new FlightData();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        value.setFlights((KindedFieldDataSet[]) _flights.unmarshall(stream, context));
        value.setTrajectories((CalculatedTrajectory[]) _trajectories.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        FlightData value = FlightData.class.cast(o);

        // A null array emits no node at all, so on reading the field is simply left unset.
        if (value.getFlights() != null)
        {
            stream.startNode(Attributes.flights.name());
            _flights.toXml(value.getFlights(), stream, context);
            stream.endNode();
        }
        if (value.getTrajectories() != null)
        {
            stream.startNode(Attributes.trajectories.name());
            _trajectories.toXml(value.getTrajectories(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Only this method creates the object. Superclass attributes are set on it through the
        // super.attributeFromXml fallback in attributeFromXml, not through a super.fromXml call.
        FlightData value = new FlightData();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case flights:
            {
                value.setFlights((KindedFieldDataSet[]) _flights.fromXml(stream, context));
                result = true;
                break;
            }
            case trajectories:
            {
                value.setTrajectories((CalculatedTrajectory[]) _trajectories.fromXml(stream, context));
                result = true;
                break;
            }
            default:
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A set attribute means the name matched and the failure came from decoding the value,
            // so it propagates; only a failed valueOf is swallowed.
            if (attribute != null)
            {
                throw e;
            }
            // node name is not an attribute of this class; the superclass is tried below
        }

        // Tried only when this class did not consume the node, such as for lastUpdate or an
        // unknown name. If the superclass returns false, the error below names FlightData.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightData");
        }
        else
        {
            return result;
        }
    }
}
