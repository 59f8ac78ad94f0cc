/*
 * Route adds no attributes of its own at this level, so every method hands the work to
 * EnvObjectMarshaller. What this class contributes is creating Route instances in unmarshall and
 * fromXml, which are then filled through the inherited logic.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.Route;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

/**
 * Marshaller for class Route.
 *
 */
public class RouteMarshaller extends EnvObjectMarshaller {

    /**
     * Shared instance built for Route.class, flagged neither abstract nor final.
     */
    public static final RouteMarshaller instance = new RouteMarshaller(Route.class, false, false);

    /**
     * All three names are inherited and are listed for reference; no method here reads them.
     */
    public enum Attributes {
        /** inherited */ uuid,
        /** inherited */ uid,
        /** inherited */ bid
    }

    protected RouteMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(obj, stream, context);
    }

    @Override
    public Route unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the fields into a fresh Route via the protected overload, which a subclass can
        // call with its own instance.
        Route object = new Route();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(Route object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(object, stream, context);
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
    }

    @Override
    public Route fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Route object = new Route();

        // Same child-by-child walk as the other marshallers, but each element is resolved by the
        // superclass alone.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(Route object, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean found = false;

        if (!found) {
            // found starts false, so every element goes to EnvObjectMarshaller; if it reports
            // false, the exception below names Route.
            found = super.attributeFromXml(object, stream, context);
        }

        if (!found) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Route");
        }

        return found;
    }
}
