/*
 * Converts AtsUpdate objects to and from binary and XML without adding attributes of its own.
 * Every override either delegates to NonCoUnitUpdateMarshaller or exists to create AtsUpdate
 * instances and to name AtsUpdate in the error for an unknown XML node. The Attributes enum lists
 * uuid, uid, bid and states, but no method here reads it.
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
import selveria.cfmu.cua.domain.env.update.ut.AtsUpdate;

/**
 * Marshaller for class AtsUpdate.
 */
public class AtsUpdateMarshaller extends NonCoUnitUpdateMarshaller {

    /**
     * Attributes information.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Shared instance.
     */
    public static final AtsUpdateMarshaller instance = new AtsUpdateMarshaller(AtsUpdate.class, false, false);

    /**
     * Both flags are passed through unchanged; the shared instance is built with false for both.
     */
    protected AtsUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> dout, MarshallingContext context) {
        super.marshall(o, dout, context);
    }

    @Override
    public AtsUpdate unmarshall(BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        // A concrete AtsUpdate is created here so that the superclass can fill its inherited
        // fields.
        final AtsUpdate value = new AtsUpdate();
        unmarshall(value, din, context);
        return value;
    }

    protected void unmarshall(AtsUpdate value, BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        super.unmarshall(value, din, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller xmlPrinter, XmlMarshallingContext context) {
        super.toXml(o, xmlPrinter, context);
    }

    @Override
    public AtsUpdate fromXml(XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        final AtsUpdate value = new AtsUpdate();
        // Each child node is read while the parser is positioned inside it, and the parser moves
        // back up afterwards so the next sibling can be reached.
        while (xmlParser.hasMoreChildren()){
            xmlParser.moveDown();
            attributeFromXml(value, xmlParser, context);
            xmlParser.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AtsUpdate value, XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        boolean retVal = false;
        // retVal is always false at this check, so every node name is handed to the superclass.
        if (!retVal) {
            retVal = super.attributeFromXml(value, xmlParser, context);
        }
        if (!retVal) {
            // Raised only when the superclass returns false, with the offending node name in the
            // message.
            throw new IllegalArgumentException("No attribute " + xmlParser.getNodeName() + " in class AtsUpdate");
        }
        return retVal;
    }
}
