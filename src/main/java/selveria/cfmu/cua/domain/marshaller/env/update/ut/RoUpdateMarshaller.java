/*
 * Converts RoUpdate objects to and from binary and XML by delegating every field to
 * NonCoUnitUpdateMarshaller. It only supplies the concrete object: unmarshall and fromXml create a
 * RoUpdate and fill it through the parent's protected steps. The field order and the XML element
 * names are therefore set by the parent chain.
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
import selveria.cfmu.cua.domain.env.update.ut.RoUpdate;

public class RoUpdateMarshaller
    extends NonCoUnitUpdateMarshaller {

    /**
     * Shared non-abstract singleton, so the read methods here build a concrete RoUpdate.
     */
    public final static RoUpdateMarshaller instance = new RoUpdateMarshaller(RoUpdate.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected RoUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public RoUpdate unmarshall(
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context
        ) {
        // The object is created first and then passed to the protected overload, which lets the
        // parent read its fields into it.
        RoUpdate value = new RoUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RoUpdate value,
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
    public RoUpdate fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        RoUpdate value = new RoUpdate();
        // Each child element is one attribute. moveDown and moveUp bracket the dispatch so the
        // loop resumes at the next sibling, and any unrecognised child aborts the read with
        // IllegalArgumentException.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RoUpdate value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false;
        // result is still false because nothing is handled here, so the parent always gets the
        // node. If the parent answers false, the exception names RoUpdate, which means this method
        // only returns true.
        if (!result) {
          result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoUpdate");
        }
        return result;
    }
}
