/*
 * Marshals UirP objects by delegating all field handling, binary and XML, to IrMarshaller. The
 * only local behaviour is creating UirP instances when reading and naming UirP in the error for an
 * XML node that no class accepts.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.UirP;

public class UirPMarshaller
        extends IrMarshaller {

    // Class Attributes Enumeration
    public static enum Attributes {
        uuid, uid, bid, states, expandedAvailability
    }
    // Class Marshaller instance
    public static final UirPMarshaller instance = new UirPMarshaller(UirP.class, false, false);

    protected UirPMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public UirP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The new UirP is filled by the superclass's protected unmarshall, so the binary layout is
        // exactly IrMarshaller's.
        UirP value = new UirP();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UirP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public UirP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children are read one at a time between moveDown and moveUp; each node is resolved by
        // attributeFromXml below, which adds no attributes of its own.
        UirP value = new UirP();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * With result starting false, the superclass always gets the node. A false return from it
     * becomes an IllegalArgumentException that mentions UirP.
     */
    protected boolean attributeFromXml(UirP value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UirP");
        }
        return result;
    }
}
