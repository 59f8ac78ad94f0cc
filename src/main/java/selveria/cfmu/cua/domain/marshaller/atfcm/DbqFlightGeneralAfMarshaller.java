package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralAf;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralAf
 */
public class DbqFlightGeneralAfMarshaller extends AbstractDbqFlightGeneralMarshaller {
    
    // attribute names definition
    public enum Attributes {
        delegate,
    }
    
    // singleton (unique instance for the class)
    public static final DbqFlightGeneralAfMarshaller instance = new DbqFlightGeneralAfMarshaller (DbqFlightGeneralAf.class, false, false);
    
    /**
     * Constructor: the marshaller instances are built by calling the super class constructor 
     */
    protected DbqFlightGeneralAfMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }
    
    /**
     * Initialisation: initialisation of the attributes marshallers using the appropriate type marshaller objects
     */
    @Override
    public void initialise () {
        // This class adds no attribute marshallers of its own; every field comes from
        // AbstractDbqFlightGeneralMarshaller.
        super.initialise ();
    }
    
    /**
     * Binary marshalling: marshalling abstract classes' attributes, then marshalling each concrete attribute using the previously built marshaller
     */
    @Override
    public void marshall (Object object, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // The binary form is exactly the superclass's. A field added here needs a matching read in
        // unmarshall at the same position.
        super.marshall (object, marshaller, context);
    }
    
    /**
     * Binary unmarshalling (creation of new object with default constructor then calling unmarshall (existing instance))
     */
    @Override
    public DbqFlightGeneralAf unmarshall (BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        // Overridden so that a DbqFlightGeneralAf, not the superclass type, is created before the
        // inherited fields are filled.
        DbqFlightGeneralAf instance = new DbqFlightGeneralAf ();
        
        unmarshall (instance, unmarshaller, context);
        
        return instance;
    }
    
    /**
     * Binary unmarshalling of an existing instance, marshalling abstract classes' attributes then marshalling each concrete attribute using the previously built marshaller
     */
    protected void unmarshall (DbqFlightGeneralAf instance, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall (instance, unmarshaller, context);
        
    }
    
    @Override
    public void toXml (Object object, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml (object, marshaller, context);
    }
    
    @Override
    public DbqFlightGeneralAf fromXml (XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        // The concrete instance is built here so the superclass attributeFromXml can fill the
        // inherited fields on it.
        DbqFlightGeneralAf instance = new DbqFlightGeneralAf ();
        
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml (instance, unmarshaller, context);
            unmarshaller.moveUp();
        }
        
        return instance;
    }
    
    protected boolean attributeFromXml (DbqFlightGeneralAf instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean found = false;
        
        
        // found is always false at this point, so every element goes to the superclass. Any name
        // the superclass does not know throws below.
        if(!found) {
            found = super.attributeFromXml (instance, unmarshaller, context);
        }
        if(!found) {
            throw new IllegalArgumentException ("No attribute "+unmarshaller.getNodeName ()+" in class DbqFlightGeneralAf");
        }
        return found;
    }
    
}
