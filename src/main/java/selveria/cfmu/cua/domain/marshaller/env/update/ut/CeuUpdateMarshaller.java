/*
 * Converts CeuUpdate objects to and from binary and XML by delegating every step to
 * NonCoUnitUpdateMarshaller, since it adds no attributes. The overrides exist to create CeuUpdate
 * instances for the superclass to fill and to name CeuUpdate when an XML node is unknown. The
 * Attributes enum lists uuid, uid, bid and states, and none of the methods here uses it.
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
import selveria.cfmu.cua.domain.env.update.ut.CeuUpdate;

/**
 * Marshaller for class CeuUpdate.
 */
public class CeuUpdateMarshaller extends NonCoUnitUpdateMarshaller {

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
    public static final CeuUpdateMarshaller instance = new CeuUpdateMarshaller(CeuUpdate.class, false, false);

    /**
     * The type and both flags go to the superclass unchanged; the shared instance passes
     * CeuUpdate.class with both flags false.
     */
    protected CeuUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public CeuUpdate unmarshall(BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        // A concrete CeuUpdate is built here so that the superclass reads its inherited fields
        // into the right type.
        final CeuUpdate value = new CeuUpdate();
        unmarshall(value, din, context);
        return value;
    }

    protected void unmarshall(CeuUpdate value, BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        super.unmarshall(value, din, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller xmlPrinter, XmlMarshallingContext context) {
        super.toXml(o, xmlPrinter, context);
    }

    @Override
    public CeuUpdate fromXml(XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        final CeuUpdate value = new CeuUpdate();
        // Each child node is entered, handled as one attribute, and left again, so the parser
        // stays aligned on the parent element.
        while (xmlParser.hasMoreChildren()){
            xmlParser.moveDown();
            attributeFromXml(value, xmlParser, context);
            xmlParser.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CeuUpdate value, XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        boolean retVal = false;
        // The check always passes because retVal was just set to false, so the superclass handles
        // every node.
        if (!retVal) {
            retVal = super.attributeFromXml(value, xmlParser, context);
        }
        if (!retVal) {
            // Thrown only when the superclass returns false, with the node name and CeuUpdate in
            // the message.
            throw new IllegalArgumentException("No attribute " + xmlParser.getNodeName() + " in class CeuUpdate");
        }
        return retVal;
    }
}
