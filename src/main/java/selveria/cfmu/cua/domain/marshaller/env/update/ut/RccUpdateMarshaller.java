/*
 * Converts RccUpdate objects to and from binary and XML without adding any attributes of its own,
 * so every field is written and read by NonCoUnitUpdateMarshaller. The shared instance is the
 * entry point. unmarshall and fromXml create a fresh RccUpdate and fill it through the parent's
 * protected steps. The byte order and the XML element names therefore come entirely from the
 * parent chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.RccUpdate;

public class RccUpdateMarshaller
    extends NonCoUnitUpdateMarshaller {

    /**
     * Shared singleton built as non-abstract (isAbstract false), which matches unmarshall and
     * fromXml here building a concrete RccUpdate.
     */
    public final static RccUpdateMarshaller instance = new RccUpdateMarshaller(RccUpdate.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected RccUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(
        Object o,
        BinaryMarshaller<?> stream,
        MarshallingContext context
        ) {
        super.marshall(o, stream, context);
    }

    @Override
    public RccUpdate unmarshall(
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context
        ) {
        // The object is created here and then filled by the protected overload, which lets the
        // parent read its fields into an instance that already has the right type.
        RccUpdate value = new RccUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RccUpdate value,
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(
        Object o,
        XmlMarshaller stream,
        XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public RccUpdate fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        RccUpdate value = new RccUpdate();
        // Each child element holds one attribute. moveDown enters it, attributeFromXml consumes
        // it, and moveUp returns to the RccUpdate element so hasMoreChildren can see the next
        // sibling. An unrecognised child aborts the whole read with IllegalArgumentException.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RccUpdate value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false;
        // No attribute is local, so result is still false here and the parent chain always
        // receives the node. A false answer from the parent becomes an exception, so this method
        // only ever returns true.
        if (!result) {
          result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RccUpdate");
        }
        return result;
    }
}
