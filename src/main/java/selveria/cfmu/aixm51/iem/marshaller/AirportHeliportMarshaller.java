/*
 * Converts AirportHeliport features to and from binary and XML by delegating every field to
 * FeatureMarshaller. It adds no attributes of its own and only supplies the concrete
 * AirportHeliport object for the superclass to fill. The overrides only forward, so the binary and
 * XML layouts are exactly those of the superclass, and any field change belongs there.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliport;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * marshaller of class selveria.cfmu.aixm51.iem.AirportHeliport
 */
public final class AirportHeliportMarshaller extends FeatureMarshaller {

    public static final AirportHeliportMarshaller instance;

    static {
        // isAbstract false and isFinal true match the final class declaration.
        instance = new AirportHeliportMarshaller(AirportHeliport.class, false,
                true);
    }

    public enum Attributes {

        /**
         * These names mirror the inherited feature attributes, and no code here looks them up.
         */
        gmlIdentifier, gmlId, lifeTime, timeSlices
    }

    protected AirportHeliportMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public AirportHeliport unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The concrete type is created here so that the superclass reader fills an AirportHeliport
        // and not a more general feature.
        AirportHeliport value = new AirportHeliport();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirportHeliport value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public AirportHeliport fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AirportHeliport value = new AirportHeliport();
        // Each child element is dispatched by name between moveDown and moveUp, which leaves the
        // cursor at the parent for the next check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirportHeliport value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // result is always false at this point, so every element goes to the superclass, and any
        // element it rejects triggers the exception below.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (result == false) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class AirportHeliport");
        }
        return result;
    }
}
