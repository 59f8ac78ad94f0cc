/*
 * Converts HdlaStateUpdate objects to and from binary and XML form, relying entirely on
 * ReducedUnitStateUpdateMarshaller for the fields. initialise, marshall, toXml and the protected
 * unmarshall only delegate; this class supplies the concrete HdlaStateUpdate on each read and
 * names that class in the error for an XML element nobody claims.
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
import selveria.cfmu.cua.domain.env.update.ut.HdlaStateUpdate;

public class HdlaStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

    public enum Attributes {
        period, name, note, country, addresses, aerodromeUnits,
        airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, parentUnits, messageRequirement, oldIfpzInOut, passMessageToUnits
    }
    /**
     * Shared singleton built when the class loads; it has to be initialised before use.
     */
    public static final HdlaStateUpdateMarshaller instance;
    
    static {
       instance = new HdlaStateUpdateMarshaller(HdlaStateUpdate.class, false, false);
    }
    
    protected HdlaStateUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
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
    public HdlaStateUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        HdlaStateUpdate hdlaStateUpdate = new HdlaStateUpdate();
        // Creating the object here and filling it in the protected overload lets a subclass supply
        // its own instance and reuse the same reading steps.
        unmarshall( hdlaStateUpdate, unmarshaller, context);
        return hdlaStateUpdate;
    }
    
    protected void unmarshall( HdlaStateUpdate hdlaStateUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( hdlaStateUpdate, unmarshaller, context);
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
    }
    
    @Override
    public HdlaStateUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        HdlaStateUpdate hdlaStateUpdate = new HdlaStateUpdate();
        // Children are read one at a time between moveDown and moveUp, so the reader returns to
        // this element after each one.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(hdlaStateUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return hdlaStateUpdate;
    }
    
    protected boolean attributeFromXml(HdlaStateUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        // done is always false here, so every element name goes to the superclass.
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Thrown when the superclass chain did not claim the element; the exception leaves
            // fromXml and aborts the read.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class HdlaStateUpdate");
        }
        return done;
    }
}
