/*
 * Converts DbqRerouteMonitoring query objects to and from a binary stream and an XML tree, on top
 * of the fields QueryMarshaller handles. initialise builds one AttributeMarshaller per field, and
 * the other methods delegate each field to its codec. marshall, unmarshall and toXml let the
 * superclass handle its part before this class's two fields. Binary fields are positional, so
 * marshall and unmarshall must keep one order. In XML each field is an element named after its
 * Attributes constant and null fields are skipped.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

public class DbqRerouteMonitoringMarshaller extends QueryMarshaller {    
    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        queryPeriod, tvSets
    }    
    /**
     * Both codecs stay null until initialise assigns them, so initialise has to run before any
     * marshalling call.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _tvSets;
    
    /** Singleton. */
    public static final DbqRerouteMonitoringMarshaller instance = new DbqRerouteMonitoringMarshaller(DbqRerouteMonitoring.class, false, false);
    
    protected DbqRerouteMonitoringMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void initialise() {
    	super.initialise();
    	_queryPeriod = new AttributeMarshaller(QueryPeriodMarshaller.instance.getTypeMarshaller());
    	// tvSets is encoded as an array whose elements each go through StringTypeMarshaller, which
    	// is why unmarshall casts the result to String[].
    	_tvSets = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbqRerouteMonitoring value = DbqRerouteMonitoring.class.cast(o);        
    	// Wire order is queryPeriod then tvSets. Getter results are passed without a null check,
    	// so null handling is left to AttributeMarshaller.
    	_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
    	_tvSets.marshall(value.getTvSets(), stream, context);
    }

    @Override
    public DbqRerouteMonitoring unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the empty object and lets the protected overload fill it, so that overload can
        // also fill an instance it did not create.
        DbqRerouteMonitoring value = new DbqRerouteMonitoring();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbqRerouteMonitoring value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    	value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
    	value.setTvSets((String[]) _tvSets.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqRerouteMonitoring value = DbqRerouteMonitoring.class.cast(o);    
        if (value.getQueryPeriod() != null) {
        	stream.startNode(Attributes.queryPeriod.name());        
        	_queryPeriod.toXml(value.getQueryPeriod(), stream, context);   
        	stream.endNode();
        }   
        if (value.getTvSets() != null) {
        	stream.startNode(Attributes.tvSets.name());        
        	_tvSets.toXml(value.getTvSets(), stream, context);   
        	stream.endNode(); 
        } 
    }

    @Override
    public DbqRerouteMonitoring fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqRerouteMonitoring value = new DbqRerouteMonitoring();
        // Inherited fields are never read through super.fromXml. They reach the object through the
        // super.attributeFromXml fallback. The boolean result is ignored because an unknown
        // element throws instead.
        while (stream.hasMoreChildren()) {
            stream.moveDown();     
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbqRerouteMonitoring value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {	
    	boolean result = false;	
    	Attributes attribute = null;
    	try {
        	// Example: the element "tvSets" maps to Attributes.tvSets and is decoded as a
        	// String[]. The element "foo" makes valueOf throw while attribute is still null.
        	attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute) {
        	case queryPeriod:
        		value.setQueryPeriod((QueryPeriod) this._queryPeriod.fromXml(stream, context));
        		result = true;
        		break;
        	case tvSets:
        		value.setTvSets((String[]) this._tvSets.fromXml(stream, context));
        		result = true;
        		break;
        	}    		
    	} catch (IllegalArgumentException e) {
    		// A non-null attribute means the name lookup succeeded, so the exception came from a
    		// field codec and must not be swallowed.
    		if (attribute != null) {
    			throw e;
    		}
    		// No problem, it just failed because attribute name was not found in the enum
    	}
    	
    	// If we couldn't find the attribute in this class, then try the super class
    	if (!result) {
    		result = super.attributeFromXml(value, stream, context);
    	}
    	
    	// If we still couldn't find the attribute, we throw an exception
    	if (!result) {
    		// Example message: "No attribute foo in class DbqRerouteMonitoring".
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqRerouteMonitoring.class.getSimpleName());
    	}    	
    	return result;
    }
}
