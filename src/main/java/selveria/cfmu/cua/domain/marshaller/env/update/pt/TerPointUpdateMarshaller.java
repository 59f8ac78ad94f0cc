/*
 * Serialises TerPointUpdate objects through PointUpdateMarshaller unchanged, so a TerPointUpdate
 * and a PointUpdate share one binary and XML field layout. Only object creation differs:
 * unmarshall and fromXml each construct a TerPointUpdate and pass it to the typed helpers. Those
 * helpers call the parent's PointUpdate versions to fill it.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.pt.TerPointUpdate;

public class TerPointUpdateMarshaller
    extends PointUpdateMarshaller
{
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    /**
     * Built when the class loads, with TerPointUpdate as its type and the same false flags as the
     * other point marshallers.
     */
    public static final TerPointUpdateMarshaller instance = new TerPointUpdateMarshaller(TerPointUpdate.class, false, false);

    protected TerPointUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Returning TerPointUpdate narrows the parent's PointUpdate return type, which Java allows for
     * an override.
     */
    public TerPointUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TerPointUpdate value = new TerPointUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TerPointUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Each child element is wrapped in moveDown before and moveUp after, which keeps the reader at
     * this object's level between elements.
     */
    public TerPointUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TerPointUpdate value = new TerPointUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TerPointUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Hands every element to the parent; an unknown one fails there with a message naming
            // PointUpdate.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerPointUpdate");
        }
        return result;
    }
}
