/*
 * Converts a DbqDepartureAdDelays query to and from a binary stream and an XML tree. It adds three
 * fields of its own, queryPeriod, query and adId, on top of what QueryMarshaller handles. Before
 * any conversion, initialise must be called on the shared singleton, because the per-field
 * AttributeMarshaller fields stay null until then. Binary writing and reading both handle the
 * super class first and then the fields in one fixed order. XML reading passes each child element
 * to attributeFromXml by name and falls back to the super class for names it does not own.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays
 */
public class DbqDepartureAdDelaysMarshaller extends QueryMarshaller {
    
    // attribute names definition
    public enum Attributes {
        /**
         * Constant names double as XML element names: toXml writes name() and attributeFromXml
         * parses it back with valueOf, so renaming a constant changes the XML format in both
         * directions.
         */
        queryPeriod,
        query,
        adId,
    }
    
    // singleton (unique instance for the class)
    public static final DbqDepartureAdDelaysMarshaller instance = new DbqDepartureAdDelaysMarshaller (DbqDepartureAdDelays.class, false, false);
    
    // attribute marshallers definition
    public AttributeMarshaller<Attributes> _queryPeriod;
    /**
     * Assigned only in initialise; _query wraps the CountOption enum marshaller and _adId uses the
     * shared string marshaller.
     */
    public AttributeMarshaller<Attributes> _query;
    public AttributeMarshaller<Attributes> _adId;
    
    /**
     * Constructor: the marshaller instances are built by calling the super class constructor 
     */
    protected DbqDepartureAdDelaysMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }
    
    /**
     * Initialisation: initialisation of the attributes marshallers using the appropriate type marshaller objects
     */
    @Override
    public void initialise () {
        super.initialise ();
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountOption> (CountOptionMarshaller.instance));
        _adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /**
     * Binary marshalling: marshalling abstract classes' attributes, then marshalling each concrete attribute using the previously built marshaller
     */
    
    @SuppressWarnings("unchecked")
	@Override
    public void marshall (Object object, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // Inherited attributes are written first, then queryPeriod, query and adId; unmarshall
        // reads them back purely by position, so any reordering or new field must be mirrored
        // there.
        super.marshall (object, marshaller, context);
        DbqDepartureAdDelays instance = DbqDepartureAdDelays.class.cast(object);
        
        _queryPeriod.marshall(instance.getQueryPeriod(), marshaller, context);
        _query.marshall(instance.getQuery(), marshaller, context);
        _adId.marshall(instance.getAdId(), marshaller, context);
    }
    
    /**
     * Binary unmarshalling (creation of new object with default constructor then calling unmarshall (existing instance))
     */
    @Override
    public DbqDepartureAdDelays unmarshall (BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        DbqDepartureAdDelays instance = new DbqDepartureAdDelays ();
        
        unmarshall (instance, unmarshaller, context);
        
        return instance;
    }
    
    /**
     * Binary unmarshalling of an existing instance, marshalling abstract classes' attributes then marshalling each concrete attribute using the previously built marshaller
     */
    protected void unmarshall (DbqDepartureAdDelays instance, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        // Same sequence as marshall; swapping two reads here would assign one field's value to
        // another.
        super.unmarshall (instance, unmarshaller, context);
        
        instance.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(unmarshaller, context));
        instance.setQuery((CountOption) _query.unmarshall(unmarshaller, context));
        instance.setAdId((String) _adId.unmarshall(unmarshaller, context));
    }
    
    /**
     * A null field writes no element at all, so after fromXml that field keeps whatever the
     * default constructor gives it.
     */
    @SuppressWarnings("unchecked")
	@Override
    public void toXml (Object object, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml (object, marshaller, context);
        DbqDepartureAdDelays instance = DbqDepartureAdDelays.class.cast(object);
        
        if(instance.getQueryPeriod() != null) {
            marshaller.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(instance.getQueryPeriod (), marshaller, context);
            marshaller.endNode();
        }
        if(instance.getQuery() != null) {
            marshaller.startNode(Attributes.query.name());
            _query.toXml(instance.getQuery (), marshaller, context);
            marshaller.endNode();
        }
        if(instance.getAdId() != null) {
            marshaller.startNode(Attributes.adId.name());
            _adId.toXml(instance.getAdId (), marshaller, context);
            marshaller.endNode();
        }
        
    }
    
    /**
     * Each moveDown is paired with moveUp so the cursor is back on this node before the next
     * hasMoreChildren test; children may come in any order.
     */
    @Override
    public DbqDepartureAdDelays fromXml (XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        DbqDepartureAdDelays instance = new DbqDepartureAdDelays ();
        
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml (instance, unmarshaller, context);
            unmarshaller.moveUp();
        }
        
        return instance;
    }
    
    /**
     * Never returns false: either a field is set or an IllegalArgumentException is thrown.
     * Example: element "adId" maps to adId, setAdId receives the parsed string and found becomes
     * true. For element "foo", valueOf throws while attribute is still null, the exception is
     * dropped, and the super class is asked. If it also declines, the error reads "No attribute
     * foo in class DbqDepartureAdDelays".
     */
    protected boolean attributeFromXml (DbqDepartureAdDelays instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean found = false;
        
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf (unmarshaller.getNodeName ());
            
            switch(attribute) {
                case queryPeriod:
                    instance.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
                case query:
                    instance.setQuery((CountOption) _query.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
                case adId:
                    instance.setAdId((String) _adId.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the failure came from reading or
            // setting the value, so it propagates instead of being passed to the super class.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class: left to the super class below
        }
        // Also reached for names outside this enum, letting inherited QueryMarshaller fields be
        // parsed.
        if(!found) {
            found = super.attributeFromXml (instance, unmarshaller, context);
        }
        if(!found) {
            throw new IllegalArgumentException ("No attribute "+unmarshaller.getNodeName ()+" in class DbqDepartureAdDelays");
        }
        return found;
    }
    
}
