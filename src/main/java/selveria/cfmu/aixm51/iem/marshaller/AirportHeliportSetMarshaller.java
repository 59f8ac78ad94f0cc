/*
 * Converts AirportHeliportSet features to and from binary and XML, with all fields handled by
 * FeatureMarshaller. The class contributes only the concrete AirportHeliportSet instance for the
 * superclass to populate. Unlike AirportHeliportMarshaller it is not final and is built with
 * isFinal false. Its protected unmarshall and attributeFromXml overloads take an
 * AirportHeliportSet, so a subclass can reuse them.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportSet;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * marshaller of class selveria.cfmu.aixm51.iem.AirportHeliportSet
 */
public class AirportHeliportSetMarshaller extends FeatureMarshaller {

    public static final AirportHeliportSetMarshaller instance;

    static {
        // isAbstract and isFinal are both false, matching a class that is neither abstract nor
        // final.
        instance = new AirportHeliportSetMarshaller(AirportHeliportSet.class,
                false, false);
    }

    public enum Attributes {

        /**
         * These names mirror the inherited feature attributes; the code shown never looks them up.
         */
        gmlIdentifier, gmlId, lifeTime, timeSlices
    }

    protected AirportHeliportSetMarshaller(Class<?> type, boolean isAbstract,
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
    public AirportHeliportSet unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // Creating the concrete set here lets the inherited reader fill its fields in place.
        AirportHeliportSet value = new AirportHeliportSet();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirportHeliportSet value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public AirportHeliportSet fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AirportHeliportSet value = new AirportHeliportSet();
        // Each child element is handled between moveDown and moveUp, which leaves the cursor at
        // the parent for the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirportHeliportSet value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // This branch is always taken because result starts false; an element the superclass does
        // not recognise leads to the exception below.
        if (result == false) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (result == false) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class AirportHeliportSet");
        }
        return result;
    }
}
