/*
 * Marshals Uir objects by handing every binary and XML step to IrMarshaller, adding no fields of
 * its own. Its only added work is to create Uir objects when reading, so the result has the
 * concrete Uir class, and to name Uir in the error for an unmatched XML node.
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
import selveria.cfmu.cua.domain.env.as.Uir;

public class UirMarshaller
        extends IrMarshaller {

    // Class Attributes Enumeration
    public static enum Attributes {
        uuid, uid, bid, states, expandedAvailability
    }
    // Class Marshaller instance
    public static final UirMarshaller instance = new UirMarshaller(Uir.class, false, false);

    protected UirMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public Uir unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A Uir is created here and then filled by the inherited protected unmarshall, so the
        // fields are read exactly as IrMarshaller wrote them.
        Uir value = new Uir();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Uir value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public Uir fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // fromXml is overridden only so that a Uir is created here; each child node is passed on
        // to attributeFromXml.
        Uir value = new Uir();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * result starts false, so the superclass is always asked to handle the node. If it returns
     * false, the error names Uir rather than the superclass.
     */
    protected boolean attributeFromXml(Uir value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Uir");
        }
        return result;
    }
}
