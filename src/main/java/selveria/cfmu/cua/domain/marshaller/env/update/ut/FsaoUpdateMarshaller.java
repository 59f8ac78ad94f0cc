/*
 * Converts FsaoUpdate objects to and from binary and XML form without adding fields: initialise,
 * marshall, toXml and the protected unmarshall pass straight to NonCoUnitUpdateMarshaller. What it
 * adds is creating a concrete FsaoUpdate on each read and naming that class in the error for an
 * unrecognised XML element.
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
import selveria.cfmu.cua.domain.env.update.ut.FsaoUpdate;

public class FsaoUpdateMarshaller extends NonCoUnitUpdateMarshaller {

    public enum Attributes {uuid, uid, bid, states}
    /**
     * Shared singleton created when the class loads; initialise still has to be called on it
     * before use.
     */
    public static final FsaoUpdateMarshaller instance;
    
    static {
       instance = new FsaoUpdateMarshaller(FsaoUpdate.class, false, false);
    }
    
    protected FsaoUpdateMarshaller(Class<?> clazz, boolean abstractClass, boolean finalClass) {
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
    public FsaoUpdate unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        FsaoUpdate fsaoUpdate = new FsaoUpdate();
        // The protected overload fills an object that already exists, so a subclass can create its
        // own type and reuse this reading path.
        unmarshall( fsaoUpdate, unmarshaller, context);
        return fsaoUpdate;
    }
    
    protected void unmarshall( FsaoUpdate fsaoUpdate, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall( fsaoUpdate, unmarshaller, context);
    }
    
    @Override
    public void toXml(Object value, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(value, marshaller, context);
    }
    
    @Override
    public FsaoUpdate fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        FsaoUpdate fsaoUpdate = new FsaoUpdate();
        // Each child element is read between moveDown and moveUp; the loop stops when the current
        // element has no more children.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(fsaoUpdate, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return fsaoUpdate;
    }
    
    protected boolean attributeFromXml(FsaoUpdate value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean done = false;
        // done is always false at this point, so the superclass is always asked to read the
        // element.
        if( !done ) {
            done = super.attributeFromXml(value, unmarshaller, context);                    
        }
        if( !done ) {
            // Thrown when no superclass recognised the element name, which aborts fromXml.
            throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class FsaoUpdate");
        }
        return done;
    }
}
