/*
 * Converts a DbqExtraInfo query to and from binary and XML. It adds four fields to the content
 * QueryMarshaller handles: a CountOption, a FlightQueryKey selection and two StatusYesNo flags.
 * Before any conversion, initialise must run on the singleton, since that is where the per-field
 * marshallers are built. Binary output is the inherited fields followed by the four fields in
 * declaration order, and the protected unmarshall reads them back in the same order. XML output
 * skips null fields, and XML input routes each child element by name, deferring unknown names to
 * the super class.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.DbqExtraInfo
 */
public class DbqExtraInfoMarshaller extends QueryMarshaller {
    
    // attribute names definition
    public enum Attributes {
        /**
         * Each constant's name() is the XML element that toXml writes and that valueOf parses back
         * in attributeFromXml, so these spellings are part of the XML format.
         */
        query,
        selection,
        useQueryPeriod,
        includeForecastFlights,
    }
    
    // singleton (unique instance for the class)
    public static final DbqExtraInfoMarshaller instance = new DbqExtraInfoMarshaller (DbqExtraInfo.class, false, false);
    
    // attribute marshallers definition
    public AttributeMarshaller<Attributes> _query;
    /**
     * Set only in initialise; _selection delegates to the FlightQueryKey type marshaller, and the
     * two flag fields each get their own EnumTypeMarshaller over the same StatusYesNo marshaller.
     */
    public AttributeMarshaller<Attributes> _selection;
    public AttributeMarshaller<Attributes> _useQueryPeriod;
    public AttributeMarshaller<Attributes> _includeForecastFlights;
    
    /**
     * Constructor: the marshaller instances are built by calling the super class constructor 
     */
    protected DbqExtraInfoMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }
    
    /**
     * Initialisation: initialisation of the attributes marshallers using the appropriate type marshaller objects
     */
    @Override
    public void initialise () {
        // Calling super first builds the inherited marshallers before this class adds its four.
        super.initialise ();
        _query = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountOption> (CountOptionMarshaller.instance));
        _selection = new AttributeMarshaller<Attributes>(FlightQueryKeyMarshaller.instance.getTypeMarshaller());
        _useQueryPeriod = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo> (StatusYesNoMarshaller.instance));
        _includeForecastFlights = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo> (StatusYesNoMarshaller.instance));
    }
    
    /**
     * Binary marshalling: marshalling abstract classes' attributes, then marshalling each concrete attribute using the previously built marshaller
     */
    
    @SuppressWarnings("unchecked")
	@Override
    public void marshall (Object object, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        // Inherited attributes go out first, then query, selection, useQueryPeriod and
        // includeForecastFlights. The reader pairs values with fields by position alone, so
        // inserting or reordering a field must be mirrored in unmarshall.
        super.marshall (object, marshaller, context);
        DbqExtraInfo instance = DbqExtraInfo.class.cast(object);
        
        _query.marshall(instance.getQuery(), marshaller, context);
        _selection.marshall(instance.getSelection(), marshaller, context);
        _useQueryPeriod.marshall(instance.getUseQueryPeriod(), marshaller, context);
        _includeForecastFlights.marshall(instance.getIncludeForecastFlights(), marshaller, context);
    }
    
    /**
     * Binary unmarshalling (creation of new object with default constructor then calling unmarshall (existing instance))
     */
    @Override
    public DbqExtraInfo unmarshall (BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        // Delegates the filling to the protected overload, so an instance created elsewhere can be
        // populated by the same steps.
        DbqExtraInfo instance = new DbqExtraInfo ();
        
        unmarshall (instance, unmarshaller, context);
        
        return instance;
    }
    
    /**
     * Binary unmarshalling of an existing instance, marshalling abstract classes' attributes then marshalling each concrete attribute using the previously built marshaller
     */
    protected void unmarshall (DbqExtraInfo instance, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall (instance, unmarshaller, context);
        
        // Each cast assumes the attribute marshaller yields the type its type marshaller was built
        // for in initialise; a mismatch surfaces here as ClassCastException.
        instance.setQuery((CountOption) _query.unmarshall(unmarshaller, context));
        instance.setSelection((FlightQueryKey) _selection.unmarshall(unmarshaller, context));
        instance.setUseQueryPeriod((StatusYesNo) _useQueryPeriod.unmarshall(unmarshaller, context));
        instance.setIncludeForecastFlights((StatusYesNo) _includeForecastFlights.unmarshall(unmarshaller, context));
    }
    
    /**
     * A non-null field becomes an element named after its Attributes constant, wrapping the type
     * marshaller's output; a null field writes nothing, so fromXml leaves it at the DbqExtraInfo
     * default.
     */
    @SuppressWarnings("unchecked")
	@Override
    public void toXml (Object object, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml (object, marshaller, context);
        DbqExtraInfo instance = DbqExtraInfo.class.cast(object);
        
        if(instance.getQuery() != null) {
            marshaller.startNode(Attributes.query.name());
            _query.toXml(instance.getQuery (), marshaller, context);
            marshaller.endNode();
        }
        if(instance.getSelection() != null) {
            marshaller.startNode(Attributes.selection.name());
            _selection.toXml(instance.getSelection (), marshaller, context);
            marshaller.endNode();
        }
        if(instance.getUseQueryPeriod() != null) {
            marshaller.startNode(Attributes.useQueryPeriod.name());
            _useQueryPeriod.toXml(instance.getUseQueryPeriod (), marshaller, context);
            marshaller.endNode();
        }
        if(instance.getIncludeForecastFlights() != null) {
            marshaller.startNode(Attributes.includeForecastFlights.name());
            _includeForecastFlights.toXml(instance.getIncludeForecastFlights (), marshaller, context);
            marshaller.endNode();
        }
        
    }
    
    @Override
    public DbqExtraInfo fromXml (XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        DbqExtraInfo instance = new DbqExtraInfo ();
        
        // Children are handled one at a time in whatever order they appear; moveUp after each one
        // returns to this node, so hasMoreChildren checks the next sibling.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml (instance, unmarshaller, context);
            unmarshaller.moveUp();
        }
        
        return instance;
    }
    
    /**
     * Example: a child "includeForecastFlights" passes valueOf, its StatusYesNo value is set and
     * found becomes true. For a child "bar", valueOf throws while attribute is null, so the
     * exception is dropped and QueryMarshaller.attributeFromXml is tried. If that also returns
     * false, the thrown error names "bar" and DbqExtraInfo.
     */
    protected boolean attributeFromXml (DbqExtraInfo instance, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean found = false;
        
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf (unmarshaller.getNodeName ());
            
            switch(attribute) {
                case query:
                    instance.setQuery((CountOption) _query.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
                case selection:
                    instance.setSelection((FlightQueryKey) _selection.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
                case useQueryPeriod:
                    instance.setUseQueryPeriod((StatusYesNo) _useQueryPeriod.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
                case includeForecastFlights:
                    instance.setIncludeForecastFlights((StatusYesNo) _includeForecastFlights.fromXml(unmarshaller, context));
                    
                    
                    found = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute shows the exception was raised after a successful name match,
            // while reading or setting the value, so it propagates unchanged.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class: left to the super class below
        }
        // Names outside this enum reach here too and may be inherited QueryMarshaller fields.
        if(!found) {
            found = super.attributeFromXml (instance, unmarshaller, context);
        }
        if(!found) {
            throw new IllegalArgumentException ("No attribute "+unmarshaller.getNodeName ()+" in class DbqExtraInfo");
        }
        return found;
    }
    
}
