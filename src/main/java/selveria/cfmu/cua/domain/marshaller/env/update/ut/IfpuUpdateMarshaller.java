/*
 * Converts IfpuUpdate objects to and from binary and XML form, adding no fields to
 * NonCoUnitUpdateMarshaller. initialise, marshall, toXml and the protected unmarshall pass
 * straight through; the class creates a concrete IfpuUpdate on each read and names that class in
 * the error for an unrecognised XML element.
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
import selveria.cfmu.cua.domain.env.update.ut.IfpuUpdate;

public class IfpuUpdateMarshaller extends NonCoUnitUpdateMarshaller {

    public enum Attributes {uuid, uid, bid, states}
    /**
     * Shared singleton built when the class loads; initialise must be called on it before
     * marshalling.
     */
    public static final IfpuUpdateMarshaller instance;
    
    static {
       instance = new IfpuUpdateMarshaller(IfpuUpdate.class, false, false);
    }
    
    protected IfpuUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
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
    public IfpuUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        IfpuUpdate ifpuUpdate = new IfpuUpdate();
        // The protected overload fills an object that already exists, so a subclass can pass its
        // own type and keep this reading path.
        unmarshall( ifpuUpdate, unmarshaller, context);
        return ifpuUpdate;
    }
    
    protected void unmarshall( IfpuUpdate ifpuUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( ifpuUpdate, unmarshaller, context);
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
    }
    
    @Override
    public IfpuUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        IfpuUpdate ifpuUpdate = new IfpuUpdate();
        // Each child element is read between moveDown and moveUp; the loop ends when no children
        // remain.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(ifpuUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return ifpuUpdate;
    }
    
    protected boolean attributeFromXml(IfpuUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        // done is always false at this point, so the superclass always reads the element.
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Thrown when no class in the chain claimed the element name, which ends fromXml with
            // this exception.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class IfpuUpdate");
        }
        return done;
    }
}
