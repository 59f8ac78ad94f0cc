/*
 * Marshals TerPoint objects without adding fields of its own: every binary and XML method defers
 * to PointMarshaller. The only work done here is creating a TerPoint in unmarshall and fromXml so
 * that the superclass fills an object of this type.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("all")
public class TerPointMarshaller extends selveria.cfmu.cua.domain.marshaller.env.pt.PointMarshaller {

    public static final TerPointMarshaller instance = new TerPointMarshaller(selveria.cfmu.cua.domain.env.pt.TerPoint.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected TerPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
    public void initialise() {
        super.initialise();

    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);

    }

    /**
     * Creates the TerPoint and lets the protected overload fill it, so subclasses can reuse that
     * overload on their own instances.
     */
    public selveria.cfmu.cua.domain.env.pt.TerPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.TerPoint value = new selveria.cfmu.cua.domain.env.pt.TerPoint();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(selveria.cfmu.cua.domain.env.pt.TerPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

    }


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

    }

    /**
     * Each child is handled between moveDown and moveUp, which returns the reader to this
     * element's level before the next hasMoreChildren check.
     */
    public selveria.cfmu.cua.domain.env.pt.TerPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        final selveria.cfmu.cua.domain.env.pt.TerPoint value = new selveria.cfmu.cua.domain.env.pt.TerPoint();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Every element name is resolved by the superclass; if it returns false, an
     * IllegalArgumentException naming the element and TerPoint is thrown, which aborts the whole
     * fromXml.
     */
    protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.pt.TerPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TerPoint");
        else
            return result;
    }

}
