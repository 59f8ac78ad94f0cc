/*
 * Reads and writes a DesignatedPoint by delegating every field to FeatureMarshaller. The class
 * itself only fixes the concrete type that is created when reading binary or XML. No field
 * marshallers are created here, and every XML child element goes to the superclass's
 * attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DesignatedPoint;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class DesignatedPointMarshaller extends FeatureMarshaller {
    public static final DesignatedPointMarshaller instance;

    public static enum Attributes {
        gmlIdentifier,
        gmlId,
        lifeTime,
        timeSlices
    }

    static {
        // The flags are isAbstract = false and isFinal = false.
        instance = new DesignatedPointMarshaller(DesignatedPoint.class, false, false);
    }

    protected DesignatedPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * The DesignatedPoint is created here, and the superclass then fills its inherited fields.
     */
    public DesignatedPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DesignatedPoint value = new DesignatedPoint();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DesignatedPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    public DesignatedPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DesignatedPoint value = new DesignatedPoint();

        // Each child element is read between moveDown and moveUp, so the cursor returns to the
        // point element between children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DesignatedPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is still false at this check, so every node is passed to the superclass.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // This applies when the superclass does not claim the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DesignatedPoint");
        }
        return result;
    }

}
