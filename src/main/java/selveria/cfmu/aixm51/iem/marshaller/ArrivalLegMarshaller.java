/*
 * Marshals ArrivalLeg features with no attributes of their own. Binary marshalling, binary
 * unmarshalling, XML output and XML attribute lookup are all delegated to FeatureMarshaller. This
 * class only provides the concrete ArrivalLeg to fill and the class name in its error message.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ArrivalLeg;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ArrivalLegMarshaller extends  FeatureMarshaller {
    
    //
    // Inner classes

    public enum Attributes {gmlIdentifier, gmlId, lifeTime, timeSlices
    }

    //
    // Members

    public static final ArrivalLegMarshaller instance = new ArrivalLegMarshaller(ArrivalLeg.class, false, true);

    //
    // Methods
    // ClassMarshaller interface

    protected ArrivalLegMarshaller(Class<?> type_p, boolean isAbstract, boolean isFinal) {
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
     * A fresh ArrivalLeg is created and then filled by the protected overload, which passes
     * straight to the parent.
     */
    public ArrivalLeg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ArrivalLeg value = new ArrivalLeg();
        unmarshall(value, stream, context);
        return value;
    }

    //
    // ClassMarshaller overloads

    protected void unmarshall(ArrivalLeg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Parent
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Parent
        super.toXml(o, stream, context);
    }

    public ArrivalLeg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ArrivalLeg value = new ArrivalLeg();

        // Children are visited one at a time, and the moveDown/moveUp pair returns the cursor to
        // this element after each one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ArrivalLeg value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // result starts false and nothing sets it, so the parent is asked about every child.
        if (! result)
             result = super.attributeFromXml(value, stream, context);

        // A name the parent does not know is reported against ArrivalLeg.
        if (! result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArrivalLeg");
        return result;
    }
}
