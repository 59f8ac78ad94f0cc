/*
 * Converts HdlaUpdate objects to and from binary and XML form, adding no fields to
 * NonCoUnitUpdateMarshaller. initialise, marshall, toXml and the protected unmarshall pass
 * straight through; this class creates the concrete HdlaUpdate on each read and names that class
 * in the error for an unrecognised XML element.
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
import selveria.cfmu.cua.domain.env.update.ut.HdlaUpdate;

public class HdlaUpdateMarshaller extends NonCoUnitUpdateMarshaller {

    public enum Attributes {uuid, uid, bid, states}
    /**
     * Shared singleton created at class load; initialise must be called on it before marshalling.
     */
    public static final HdlaUpdateMarshaller instance;
    
    static {
       instance = new HdlaUpdateMarshaller(HdlaUpdate.class, false, false);
    }
    
    protected HdlaUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
        super(clazz, abstractClass, finalClass);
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
    public HdlaUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        HdlaUpdate hdlaUpdate = new HdlaUpdate();
        // The protected overload works on an object that already exists, so a subclass can pass in
        // its own type and keep this reading path.
        unmarshall( hdlaUpdate, unmarshaller, context);
        return hdlaUpdate;
    }
    
    protected void unmarshall( HdlaUpdate hdlaUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( hdlaUpdate, unmarshaller, context);
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
    }
    
    @Override
    public HdlaUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        HdlaUpdate hdlaUpdate = new HdlaUpdate();
        // Each child element is read between moveDown and moveUp; the loop ends when no children
        // remain.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(hdlaUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return hdlaUpdate;
    }
    
    protected boolean attributeFromXml(HdlaUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        // done is always false at this point, so the superclass always handles the element.
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Thrown when no class in the chain recognised the element name, which ends fromXml
            // with this exception.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class HdlaUpdate");
        }
        return done;
    }
}
