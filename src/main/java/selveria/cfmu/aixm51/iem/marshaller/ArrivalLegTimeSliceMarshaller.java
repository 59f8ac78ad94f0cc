/*
 * Adds four attributes to the feature time slice marshalling done by FeatureTimeSliceMarshaller:
 * start and end significant points, an arrivalProcedure string and a flightLevelRange. In binary
 * form they follow the parent's fields in a fixed order (start, end, arrivalProcedure,
 * flightLevelRange), and unmarshall reads them back in that same order. In XML each non-null
 * attribute becomes a child node after the parent's nodes. When reading XML, these four names are
 * tried first and all other names go to the parent.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ArrivalLegTimeSlice;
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

public final class ArrivalLegTimeSliceMarshaller extends  FeatureTimeSliceMarshaller {
    
    //
    // Inner classes

    public enum Attributes {interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, start, end, arrivalProcedure, flightLevelRange
    }

    //
    // Members

    public static final ArrivalLegTimeSliceMarshaller instance = new ArrivalLegTimeSliceMarshaller(ArrivalLegTimeSlice.class, false, true);

    //
    // Attributes

    public AttributeMarshaller<Attributes> _start;
    public AttributeMarshaller<Attributes> _end;
    public AttributeMarshaller<Attributes> _arrivalProcedure;
    public AttributeMarshaller<Attributes> _flightLevelRange;

    //
    // Methods
    // ClassMarshaller interface

    protected ArrivalLegTimeSliceMarshaller(Class<?> type_p, boolean isAbstract, boolean isFinal) {
        super(type_p, isAbstract, isFinal);
    }

    public void initialise() {

        // Parent
        super.initialise();

        // Attributes
        _start = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
        _end = new AttributeMarshaller<Attributes>(SignificantPointMarshaller.instance.getTypeMarshaller());
        _arrivalProcedure = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Parent
        super.marshall(o, stream, context);

       // Cast
       ArrivalLegTimeSlice value = ArrivalLegTimeSlice.class.cast(o);

        // This order must match the reads in unmarshall. Because start and end share one type,
        // swapping them on one side would not fail; it would silently exchange the two points.
        _start.marshall(value.getStart(), stream, context);
        _end.marshall(value.getEnd(), stream, context);
        _arrivalProcedure.marshall(value.getArrivalProcedure(), stream, context);
        _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
    }

    public ArrivalLegTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ArrivalLegTimeSlice value = new ArrivalLegTimeSlice();
        unmarshall(value, stream, context);
        return value;
    }

    //
    // ClassMarshaller overloads

    protected void unmarshall(ArrivalLegTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Parent
        super.unmarshall(value, stream, context);

        // Each read follows super.unmarshall and is cast from Object to the setter's type.
        value.setStart((selveria.cfmu.aixm51.iem.SignificantPoint) _start.unmarshall(stream, context));
        value.setEnd((selveria.cfmu.aixm51.iem.SignificantPoint) _end.unmarshall(stream, context));
        value.setArrivalProcedure((java.lang.String) _arrivalProcedure.unmarshall(stream, context));
        value.setFlightLevelRange((selveria.cfmu.aixm51.iem.FlightLevelRange) _flightLevelRange.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Parent
        super.toXml(o, stream, context);

        // Cast
        ArrivalLegTimeSlice value = ArrivalLegTimeSlice.class.cast(o);

        // Attributes

    if (value.getStart() != null) {
        stream.startNode(Attributes.start.name());
        _start.toXml(value.getStart(), stream, context);
         stream.endNode();
    }
    if (value.getEnd() != null) {
        stream.startNode(Attributes.end.name());
        _end.toXml(value.getEnd(), stream, context);
         stream.endNode();
    }

    if (value.getArrivalProcedure() != null) {
        stream.startNode(Attributes.arrivalProcedure.name());
        _arrivalProcedure.toXml(value.getArrivalProcedure(), stream, context);
         stream.endNode();
    }
    if (value.getFlightLevelRange() != null) {
        stream.startNode(Attributes.flightLevelRange.name());
        _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
         stream.endNode();
    }
    }

    /**
     * Builds a new ArrivalLegTimeSlice and lets attributeFromXml route each child element. The
     * order of the children does not matter here.
     */
    public ArrivalLegTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ArrivalLegTimeSlice value = new ArrivalLegTimeSlice();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ArrivalLegTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
        // Parent names in the enum, such as validTime, fall to the default branch. Names outside
        // the enum make valueOf throw while attribute is still null.
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute)
    {
        case start :
                value.setStart((selveria.cfmu.aixm51.iem.SignificantPoint)_start.fromXml(stream, context));
                result = true;
                  break;
        case end :
                value.setEnd((selveria.cfmu.aixm51.iem.SignificantPoint)_end.fromXml(stream, context));
                result = true;
                  break;
        case arrivalProcedure :
                value.setArrivalProcedure((java.lang.String)_arrivalProcedure.fromXml(stream, context));
                result = true;
                  break;
        case flightLevelRange :
                value.setFlightLevelRange((selveria.cfmu.aixm51.iem.FlightLevelRange)_flightLevelRange.fromXml(stream, context));
                result = true;
                  break;
                 default :
             break;
        }
        }
        catch (IllegalArgumentException e)
        {
               // An exception from inside a matched case, for instance while reading a point, is
               // rethrown rather than treated as an unknown name.
               if (attribute != null)
               {
                   throw e;
               }
               // No valid attribute
        }

        // Anything this class did not match, including names rejected by valueOf, is offered to
        // the parent.
        if (! result)
             result = super.attributeFromXml(value, stream, context);

        // The error is reached only when neither this class nor the parent chain recognises the
        // node name.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalLegTimeSlice");
        return result;
    }
}
