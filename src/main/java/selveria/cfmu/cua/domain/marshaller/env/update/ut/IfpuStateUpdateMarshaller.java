/*
 * Converts IfpuStateUpdate objects to and from binary and XML form, leaving all fields to
 * ReducedUnitStateUpdateMarshaller. initialise, marshall, toXml and the protected unmarshall only
 * delegate; this class creates the concrete IfpuStateUpdate on each read and names that class in
 * the error for an XML element that nothing claims.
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
import selveria.cfmu.cua.domain.env.update.ut.IfpuStateUpdate;

public class IfpuStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

    public enum Attributes {
        period, name, note, country, addresses, aerodromeUnits,
        airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, parentUnits, messageRequirement, oldIfpzInOut, passMessageToUnits
    }
    /**
     * Shared singleton created at class load; it must be initialised before use.
     */
    public static final IfpuStateUpdateMarshaller instance;
    
    static {
       instance = new IfpuStateUpdateMarshaller(IfpuStateUpdate.class, false, false);
    }
    
    protected IfpuStateUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
        super(clazz, abstractClass, finalClass );
    }

    @Override
    public void initialise() {
        super.initialise();
    }
    
    @Override
    public void marshall(Object value, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        super.marshall(value, marshaller, context);
    }
    
    @Override
    public IfpuStateUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        IfpuStateUpdate ifpuStateUpdate = new IfpuStateUpdate();
        // Creating the object here and filling it in the protected overload lets a subclass supply
        // its own instance and reuse these reading steps.
        unmarshall( ifpuStateUpdate, unmarshaller, context);
        return ifpuStateUpdate;
    }
    
    protected void unmarshall( IfpuStateUpdate ifpuStateUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( ifpuStateUpdate, unmarshaller, context);
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
    }
    
    @Override
    public IfpuStateUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        IfpuStateUpdate ifpuStateUpdate = new IfpuStateUpdate();
        // Children are read one at a time between moveDown and moveUp, returning the reader to
        // this element after each.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(ifpuStateUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return ifpuStateUpdate;
    }
    
    protected boolean attributeFromXml(IfpuStateUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        // done is always false here, so each element name is passed to the superclass.
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Thrown when the superclass chain did not recognise the element; it propagates out of
            // fromXml and aborts the read.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class IfpuStateUpdate");
        }
        return done;
    }
}
