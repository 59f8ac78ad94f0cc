/*
 * Converts CfpuStateUpdate objects to and from binary and XML. It leaves every field to
 * ReducedUnitStateUpdateMarshaller because it declares no attribute marshallers of its own. What
 * it adds is creating CfpuStateUpdate instances for the superclass to fill and naming
 * CfpuStateUpdate when an XML node is rejected. Its Attributes enum repeats the fourteen names
 * from period to passMessageToUnits, but no method here reads the enum.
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
import selveria.cfmu.cua.domain.env.update.ut.CfpuStateUpdate;

/**
 * Marshaller for class CfpuStateUpdate.
 */
public class CfpuStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

    /**
     * Attributes information.
     */
    public enum Attributes {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        parentUnits,
        messageRequirement,
        oldIfpzInOut,
        passMessageToUnits
    }

    /**
     * Shared instance.
     */
    public static final CfpuStateUpdateMarshaller instance = new CfpuStateUpdateMarshaller(CfpuStateUpdate.class, false, false);

    /**
     * Arguments pass unchanged to the superclass; the shared instance uses CfpuStateUpdate.class
     * with both flags false.
     */
    protected CfpuStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public CfpuStateUpdate unmarshall(BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        // The fresh instance is handed to the protected overload, which only lets the superclass
        // read into it.
        final CfpuStateUpdate value = new CfpuStateUpdate();
        unmarshall(value, din, context);
        return value;
    }

    protected void unmarshall(CfpuStateUpdate value, BinaryUnmarshaller<?> din, UnmarshallingContext context) {
        super.unmarshall(value, din, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller xmlPrinter, XmlMarshallingContext context) {
        super.toXml(o, xmlPrinter, context);
    }

    @Override
    public CfpuStateUpdate fromXml(XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        final CfpuStateUpdate value = new CfpuStateUpdate();
        // Each child node is read with the parser moved down into it, and moving back up
        // afterwards lets hasMoreChildren see the next sibling.
        while (xmlParser.hasMoreChildren()){
            xmlParser.moveDown();
            attributeFromXml(value, xmlParser, context);
            xmlParser.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CfpuStateUpdate value, XmlUnmarshaller xmlParser, XmlUnmarshallingContext context) {
        boolean retVal = false;
        // retVal is false here in every case, so each node name goes to the superclass.
        if (!retVal) {
            retVal = super.attributeFromXml(value, xmlParser, context);
        }
        if (!retVal) {
            // Raised only when the superclass returns false; the message carries the node name and
            // CfpuStateUpdate.
            throw new IllegalArgumentException("No attribute " + xmlParser.getNodeName() + " in class CfpuStateUpdate");
        }
        return retVal;
    }
}
