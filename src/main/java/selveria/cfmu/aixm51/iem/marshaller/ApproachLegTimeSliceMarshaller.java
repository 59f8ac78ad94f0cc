/*
 * Adds one string attribute, approach, on top of the segment-leg time slice marshalling done by
 * SegmentLegTimeSliceMarshaller. In the binary form the parent's fields come first and approach
 * last, and unmarshall reads them back in that same order. In XML the parent's nodes are written
 * first, followed by an approach node when the value is non-null. When reading XML, this class's
 * own names are tried first and all other names go to the parent.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ApproachLegTimeSlice;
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

public final class ApproachLegTimeSliceMarshaller extends  SegmentLegTimeSliceMarshaller {
    
    //
    // Inner classes

    public enum Attributes {interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, startPoint, endPoint, flightLevelRange, approach
    }

    //
    // Members

    public static final ApproachLegTimeSliceMarshaller instance = new ApproachLegTimeSliceMarshaller(ApproachLegTimeSlice.class, false, true);

    //
    // Attributes

    public AttributeMarshaller<Attributes> _approach;

    //
    // Methods
    // ClassMarshaller interface

    protected ApproachLegTimeSliceMarshaller(Class<?> type_p, boolean isAbstract, boolean isFinal) {
        super(type_p, isAbstract, isFinal);
    }

    public void initialise() {

        // Parent
        super.initialise();

        // Attributes
        _approach = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Parent
        super.marshall(o, stream, context);

       // Cast
       ApproachLegTimeSlice value = ApproachLegTimeSlice.class.cast(o);

        // Written after all parent fields. The read at the matching point in unmarshall depends on
        // this position.
        _approach.marshall(value.getApproach(), stream, context);
    }

    public ApproachLegTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ApproachLegTimeSlice value = new ApproachLegTimeSlice();
        unmarshall(value, stream, context);
        return value;
    }

    //
    // ClassMarshaller overloads

    protected void unmarshall(ApproachLegTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Parent
        super.unmarshall(value, stream, context);

        // Read after super.unmarshall has consumed the parent fields; the cast is needed because
        // the attribute marshaller returns Object.
        value.setApproach((java.lang.String) _approach.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Parent
        super.toXml(o, stream, context);

        // Cast
        ApproachLegTimeSlice value = ApproachLegTimeSlice.class.cast(o);

        // Attributes

    if (value.getApproach() != null) {
        stream.startNode(Attributes.approach.name());
        _approach.toXml(value.getApproach(), stream, context);
         stream.endNode();
    }
    }

    public ApproachLegTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ApproachLegTimeSlice value = new ApproachLegTimeSlice();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ApproachLegTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
        // The enum also lists parent names such as validTime. Those reach the default branch with
        // result still false and are then handled by the parent.
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute)
    {
        case approach :
                value.setApproach((java.lang.String)_approach.fromXml(stream, context));
                result = true;
                  break;
                 default :
             break;
        }
        }
        catch (IllegalArgumentException e)
        {
               // Only errors raised inside a matched case get here with attribute set; those are
               // rethrown.
               if (attribute != null)
               {
                   throw e;
               }
               // No valid attribute
        }

        // Both unmatched enum names and names that valueOf rejected reach this point, and the
        // parent decides whether they are valid.
        if (! result)
             result = super.attributeFromXml(value, stream, context);

        // The error is raised only after this class and the parent chain have both declined the
        // child.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ApproachLegTimeSlice");
        return result;
    }
}
