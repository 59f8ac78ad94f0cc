/*
 * Serialises FlightPerformanceData, which holds a climb array and a descent array of
 * Relative4DPoint, in a binary form and an XML form. initialise must run before any other call,
 * because it builds the two attribute marshallers that every read and write method uses. The
 * binary form writes climb and then descent with no names, so the writer and the reader must keep
 * that order. The XML form emits one child node per non-null array, named after its Attributes
 * constant, and fromXml walks the children and dispatches each one by name through
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData;
import selveria.cfmu.cua.domain.flight.shared.Relative4DPoint;

/**
 * iem marshaller for {@link selveria.cfmu.cua.domain.flight.shared.FlightPerformanceData}
 */
public class FlightPerformanceDataMarshaller extends ClassMarshaller
{
    /**
     * Singleton instance
     */
    public final static FlightPerformanceDataMarshaller instance = new FlightPerformanceDataMarshaller(FlightPerformanceData.class, false, false);

    /**
     * Protected constructor to ensure singleton per class loader constraint enforced
     */
    protected FlightPerformanceDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Attribute marshallers
     */
    public AttributeMarshaller<Attributes> _climbPerformance;
    /**
     * Like the field above, this stays null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _descentPerformance;

    /**
     * Attributes enumeration - strictly used for selecting branches on xml attributes
     * by name (i.e. as strings) rather than by indices (i.e. no ordinality)
     */
    public enum Attributes {climbPerformance, descentPerformance}

    @Override
    public void initialise()
    {
        super.initialise();
        // Each attribute marshaller wraps an array marshaller around the Relative4DPoint type
        // marshaller, so one call handles a whole Relative4DPoint[]; each attribute gets its own
        // instance.
        _climbPerformance = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
        _descentPerformance = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(Relative4DPointMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FlightPerformanceData value = FlightPerformanceData.class.cast(o);
        // Writing climb before descent must match the reading order in the protected unmarshall
        // below.
        _climbPerformance.marshall(value.getClimbPerformance(), stream, context);
        _descentPerformance.marshall(value.getDescentPerformance(), stream, context);
    }

    @Override
    public FlightPerformanceData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The object is created here and filled by the protected overload, which a subclass can
        // reuse on an instance of its own type.
        FlightPerformanceData value = new FlightPerformanceData();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FlightPerformanceData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        		// The cast throws ClassCastException if the array marshaller returns anything
        		// other than a Relative4DPoint[].
        		value.setClimbPerformance((Relative4DPoint[])_climbPerformance.unmarshall(stream, context)); 

        		value.setDescentPerformance((Relative4DPoint[])_descentPerformance.unmarshall(stream, context)); 

    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FlightPerformanceData value = FlightPerformanceData.class.cast(o);
        // A null array writes no node at all, so on reading a missing node leaves that property as
        // the new FlightPerformanceData holds it.
        if(value.getClimbPerformance() != null)
        {
            stream.startNode(Attributes.climbPerformance.name());
            _climbPerformance.toXml(value.getClimbPerformance(), stream, context);
            stream.endNode();
        }
        if(value.getDescentPerformance() != null)
        {
            stream.startNode(Attributes.descentPerformance.name());
            _descentPerformance.toXml(value.getDescentPerformance(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPerformanceData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightPerformanceData value = new FlightPerformanceData();

        // Children are read in document order, with moveDown and moveUp paired so the stream is
        // back at this element before the next hasMoreChildren check.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightPerformanceData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown node name. The catch below
            // passes on any IllegalArgumentException raised while reading the child's content.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case climbPerformance:
                    value.setClimbPerformance((Relative4DPoint[])_climbPerformance.fromXml(stream, context));
                    result = true;
                    break;
                case descentPerformance:
                    value.setDescentPerformance((Relative4DPoint[])_descentPerformance.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A null attribute means valueOf rejected the node name, and that case falls through
            // to the error below; a non-null attribute means reading the child's content failed,
            // so the exception is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // intentionally left blank - expected case if attribute name is wrong
        }
        if(!result)
        {
            // An unknown child aborts the whole fromXml instead of being skipped; for example, a
            // node named cruisePerformance gives "No attribute cruisePerformance in class
            // FlightPerformanceData".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPerformanceData");
        }
        // Only true can reach this line, because every path that leaves result false throws above.
        return result;
    }
}
