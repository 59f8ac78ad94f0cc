/*
 * Marshals ApproachLeg features by handing every step to FeatureMarshaller: binary writes and
 * reads, XML writes, and per-child XML attribute lookup. ApproachLeg adds no attributes of its
 * own, so this class mainly supplies the concrete object to build and the class name used in error
 * messages.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ApproachLeg;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ApproachLegMarshaller extends  FeatureMarshaller {
    
    //
    // Inner classes

    public enum Attributes {gmlIdentifier, gmlId, lifeTime, timeSlices
    }

    //
    // Members

    public static final ApproachLegMarshaller instance = new ApproachLegMarshaller(ApproachLeg.class, false, true);

    //
    // Methods
    // ClassMarshaller interface

    protected ApproachLegMarshaller(Class<?> type_p, boolean isAbstract, boolean isFinal) {
        super(type_p, isAbstract, isFinal);
    }

    public void initialise() {

        // Parent
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Parent
        super.marshall(o, stream, context);
    }

    /**
     * The object is created here and filled by the protected overload, so the parent's reading
     * code populates the concrete ApproachLeg.
     */
    public ApproachLeg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ApproachLeg value = new ApproachLeg();
        unmarshall(value, stream, context);
        return value;
    }

    //
    // ClassMarshaller overloads

    protected void unmarshall(ApproachLeg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Parent
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Parent
        super.toXml(o, stream, context);
    }

    public ApproachLeg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ApproachLeg value = new ApproachLeg();

        // Each child element is handled once between moveDown and moveUp, which keeps the cursor
        // on this element between attributes.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ApproachLeg value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // result is always false at this point, so every child name is passed to the parent's
        // lookup.
        if (! result)
             result = super.attributeFromXml(value, stream, context);

        // When the parent also rejects the name, the error names ApproachLeg rather than the
        // parent class.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ApproachLeg");
        return result;
    }
}
