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
import selveria.cfmu.cua.domain.atfcm.DbqEHModRule;
import selveria.cfmu.cua.domain.atfcm.EHRule;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.DbqEHModRule
 */
public class DbqEHModRuleMarshaller extends QueryMarshaller {
    
    // attribute names definition
    public enum Attributes {
        /**
         * The constant name is the XML element name matched by valueOf, so renaming it changes the
         * XML format.
         */
        newRule,
    }
    
    // singleton (unique instance for the class)
    public static final DbqEHModRuleMarshaller instance = new DbqEHModRuleMarshaller (DbqEHModRule.class, false, false);
    
    // attribute marshallers definition
    public AttributeMarshaller<Attributes> _newRule;
    
    /**
     * Constructor: the marshaller instances are built by calling the super class constructor 
     */
    protected DbqEHModRuleMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }
    
    /**
     * Initialisation: initialisation of the attributes marshallers using the appropriate type marshaller objects
     */
    @Override
    public void initialise () {
        super.initialise ();
        // The field stays null until initialise runs. Its type marshaller comes from
        // EHRuleMarshaller.instance.
        _newRule = new AttributeMarshaller<Attributes>(EHRuleMarshaller.instance.getTypeMarshaller());
    }
    
    /**
     * Binary marshalling: marshalling abstract classes' attributes, then marshalling each concrete attribute using the previously built marshaller
     */
    
    @SuppressWarnings("unchecked")
	@Override
    public void marshall (Object object, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // The superclass attributes are written first, and unmarshall reads in the same order. The
        // binary calls carry no names, so the order alone links writer and reader.
        super.marshall (object, marshaller, context);
        DbqEHModRule instance = DbqEHModRule.class.cast(object);
        
        // The value is written even when null; only toXml skips null values.
        _newRule.marshall(instance.getNewRule(), marshaller, context);
    }
    
    /**
     * Binary unmarshalling (creation of new object with default constructor then calling unmarshall (existing instance))
     */
    @Override
    public DbqEHModRule unmarshall (BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        DbqEHModRule instance = new DbqEHModRule ();
        
        unmarshall (instance, unmarshaller, context);
        
        return instance;
    }
    
    /**
     * Binary unmarshalling of an existing instance, marshalling abstract classes' attributes then marshalling each concrete attribute using the previously built marshaller
     */
    protected void unmarshall (DbqEHModRule instance, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall (instance, unmarshaller, context);
        
        // Read after the superclass fields, in the same position marshall wrote it.
        instance.setNewRule((EHRule) _newRule.unmarshall(unmarshaller, context));
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void toXml (Object object, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml (object, marshaller, context);
        DbqEHModRule instance = DbqEHModRule.class.cast(object);
        
        // A null newRule emits no element, so after fromXml the field keeps its
        // default-constructed value.
        if(instance.getNewRule() != null) {
            marshaller.startNode(Attributes.newRule.name());
            _newRule.toXml(instance.getNewRule (), marshaller, context);
            marshaller.endNode();
        }
        
    }
    
    @Override
    public DbqEHModRule fromXml (XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        DbqEHModRule instance = new DbqEHModRule ();
        
        // Children are read in document order, and a repeated newRule element overwrites the
        // earlier one. moveDown and moveUp must stay paired.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml (instance, unmarshaller, context);
            unmarshaller.moveUp();
        }
        
        return instance;
    }
    
    protected boolean attributeFromXml (DbqEHModRule instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean found = false;
        
        Attributes attribute = null;
        try {
            // A name outside this enum throws here and falls through to the superclass lookup
            // below.
            attribute = Attributes.valueOf (unmarshaller.getNodeName ());
            
            switch(attribute) {
                case newRule:
                    instance.setNewRule((EHRule) _newRule.fromXml(unmarshaller, context));
                    
                    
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
        // A name unknown to this class and its superclasses fails the whole parse.
        if(!found) {
            throw new IllegalArgumentException ("No attribute "+unmarshaller.getNodeName ()+" in class DbqEHModRule");
        }
        return found;
    }
    
}
