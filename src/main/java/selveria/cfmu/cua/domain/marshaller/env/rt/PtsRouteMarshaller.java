/*
 * Marshals PtsRoute by reusing EnRouteMarshaller for every field, because this class adds none of
 * its own. The overrides exist so that unmarshall and fromXml create a PtsRoute instance, which
 * the superclass then fills from the binary stream or the XML children. initialise, marshall and
 * toXml only delegate, so the stream layout is exactly the superclass's.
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
import selveria.cfmu.cua.domain.env.rt.PtsRoute;

public class PtsRouteMarshaller extends EnRouteMarshaller {

    public static final PtsRouteMarshaller instance = new PtsRouteMarshaller(PtsRoute.class, false, false);

    protected PtsRouteMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public PtsRoute unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The concrete type is chosen here; the superclass fill step only sets inherited fields on
        // it.
        final PtsRoute value = new PtsRoute();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final PtsRoute value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public PtsRoute fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final PtsRoute value = new PtsRoute();
        // Each child node is dispatched by name through attributeFromXml between moveDown and
        // moveUp, as in the other route marshallers.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final PtsRoute value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        // result always starts false, so the superclass is always consulted; a false answer from
        // it becomes an exception naming PtsRoute, and a normal return is always true.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PtsRoute");
        }
        return result;
    }

    public enum Attributes
    {
        uuid, uid, bid, icaoId, states
    }
}
