package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqEHRules;
import selveria.cfmu.cua.domain.atfcm.EHRuleSelection;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.DbqEHRules
 */
public class DbqEHRulesMarshaller extends QueryMarshaller {
    
    // attribute names definition
    public enum Attributes {
        /**
         * The constant name is the XML element name matched by valueOf. Renaming it changes the
         * XML format and breaks reading of existing documents.
         */
        selectionCriteria,
    }
    
    // singleton (unique instance for the class)
    public static final DbqEHRulesMarshaller instance = new DbqEHRulesMarshaller (DbqEHRules.class, false, false);
    
    // attribute marshallers definition
    public AttributeMarshaller<Attributes> _selectionCriteria;
    
    /**
     * Constructor: the marshaller instances are built by calling the super class constructor 
     */
    protected DbqEHRulesMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }
    
    /**
     * Initialisation: initialisation of the attributes marshallers using the appropriate type marshaller objects
     */
    @Override
    public void initialise () {
        super.initialise ();
        // The field stays null until initialise runs. Its type marshaller comes from
        // EHRuleSelectionMarshaller.instance.
        _selectionCriteria = new AttributeMarshaller<Attributes>(EHRuleSelectionMarshaller.instance.getTypeMarshaller());
    }
    
    /**
     * Binary marshalling: marshalling abstract classes' attributes, then marshalling each concrete attribute using the previously built marshaller
     */
    
    @SuppressWarnings("unchecked")
	@Override
    public void marshall (Object object, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // The superclass attributes go first in the binary stream, and unmarshall reads them first
        // as well. The calls carry no attribute name, so the two sides must keep the same order.
        super.marshall (object, marshaller, context);
        DbqEHRules instance = DbqEHRules.class.cast(object);
        
        // The value is written even when null, unlike toXml.
        _selectionCriteria.marshall(instance.getSelectionCriteria(), marshaller, context);
    }
    
    /**
     * Binary unmarshalling (creation of new object with default constructor then calling unmarshall (existing instance))
     */
    @Override
    public DbqEHRules unmarshall (BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        DbqEHRules instance = new DbqEHRules ();
        
        unmarshall (instance, unmarshaller, context);
        
        return instance;
    }
    
    /**
     * Binary unmarshalling of an existing instance, marshalling abstract classes' attributes then marshalling each concrete attribute using the previously built marshaller
     */
    protected void unmarshall (DbqEHRules instance, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall (instance, unmarshaller, context);
        
        // Read at the same position marshall wrote it, right after the inherited fields.
        instance.setSelectionCriteria((EHRuleSelection) _selectionCriteria.unmarshall(unmarshaller, context));
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void toXml (Object object, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml (object, marshaller, context);
        DbqEHRules instance = DbqEHRules.class.cast(object);
        
        // A null selectionCriteria produces no element, so fromXml leaves the field at its
        // default.
        if(instance.getSelectionCriteria() != null) {
            marshaller.startNode(Attributes.selectionCriteria.name());
            _selectionCriteria.toXml(instance.getSelectionCriteria (), marshaller, context);
            marshaller.endNode();
        }
        
    }
    
    @Override
    public DbqEHRules fromXml (XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        DbqEHRules instance = new DbqEHRules ();
        
        // Every child element goes through attributeFromXml. A repeated selectionCriteria element
        // replaces the earlier value.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml (instance, unmarshaller, context);
            unmarshaller.moveUp();
        }
        
        return instance;
    }
    
    protected boolean attributeFromXml (DbqEHRules instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean found = false;
        
        Attributes attribute = null;
        try {
            // An unknown name throws IllegalArgumentException, which is caught so the superclass
            // can try the name.
            attribute = Attributes.valueOf (unmarshaller.getNodeName ());
            
            switch(attribute) {
                case selectionCriteria:
                    instance.setSelectionCriteria((EHRuleSelection) _selectionCriteria.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class: left to the super class below
        }
        if(!found) {
            found = super.attributeFromXml (instance, unmarshaller, context);
        }
        // An element no class in the hierarchy recognises aborts the parse.
        if(!found) {
            throw new IllegalArgumentException ("No attribute "+unmarshaller.getNodeName ()+" in class DbqEHRules");
        }
        return found;
    }
    
}
