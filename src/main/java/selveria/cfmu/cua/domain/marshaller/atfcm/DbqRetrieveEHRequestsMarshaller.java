/*
 * Converts DbqRetrieveEHRequests query objects to and from a binary stream and an XML tree, on top
 * of the fields QueryMarshaller handles. It adds a DateAndHms field, modifiedSince, and a single
 * string, requestUid. initialise must run first, because it creates the per-field
 * AttributeMarshallers that every other method uses. The binary form writes the superclass fields
 * and then these two in a fixed order that unmarshall repeats. The XML form writes one named
 * element per non-null field, and fromXml dispatches child elements by name, deferring unknown
 * names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveEHRequests;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class DbqRetrieveEHRequestsMarshaller extends QueryMarshaller {    
    /**
     * Lookup goes by name through valueOf, so constant order does not matter, but each name must
     * match its XML element exactly.
     */
    public static enum Attributes {
        modifiedSince, requestUid
    }    
    public AttributeMarshaller<Attributes> _modifiedSince;
    public AttributeMarshaller<Attributes> _requestUid;
    
    /** Singleton. */
    public static final DbqRetrieveEHRequestsMarshaller instance = new DbqRetrieveEHRequestsMarshaller(DbqRetrieveEHRequests.class, false, false);
    
    protected DbqRetrieveEHRequestsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void initialise() {
    	super.initialise();
    	// modifiedSince reuses the type codec exposed by DateAndHmsMarshaller.instance. requestUid
    	// is one string, unlike the string arrays used for tvSets elsewhere.
    	_modifiedSince = new AttributeMarshaller(DateAndHmsMarshaller.instance.getTypeMarshaller());
    	_requestUid = new AttributeMarshaller(StringTypeMarshaller.instance);
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout is the superclass fields, then modifiedSince, then requestUid. Adding a
        // field means adding it at the same position in both marshall and unmarshall.
        super.marshall(o, stream, context);
        DbqRetrieveEHRequests value = DbqRetrieveEHRequests.class.cast(o);        
    	_modifiedSince.marshall(value.getModifiedSince(), stream, context);
    	_requestUid.marshall(value.getRequestUid(), stream, context);
    }

    @Override
    public DbqRetrieveEHRequests unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqRetrieveEHRequests value = new DbqRetrieveEHRequests();
        // The protected overload below does the actual reading into the instance created here.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbqRetrieveEHRequests value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    	// Casts restore the types lost through the raw AttributeMarshaller. The reads mirror
    	// marshall's order exactly.
    	value.setModifiedSince((DateAndHms) _modifiedSince.unmarshall(stream, context));
    	value.setRequestUid((String) _requestUid.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqRetrieveEHRequests value = DbqRetrieveEHRequests.class.cast(o);    
        // An absent modifiedSince or requestUid produces no element, so after a round trip through
        // fromXml that field is simply never set.
        if (value.getModifiedSince() != null) {
        	stream.startNode(Attributes.modifiedSince.name());        
        	_modifiedSince.toXml(value.getModifiedSince(), stream, context);   
        	stream.endNode();
        }   
        if (value.getRequestUid() != null) {
        	stream.startNode(Attributes.requestUid.name());        
        	_requestUid.toXml(value.getRequestUid(), stream, context);   
        	stream.endNode(); 
        } 
    }

    @Override
    public DbqRetrieveEHRequests fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqRetrieveEHRequests value = new DbqRetrieveEHRequests();
        // Each iteration descends into one child element, handles it, and steps back up, so the
        // cursor is at this object's level when hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();     
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbqRetrieveEHRequests value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {	
    	boolean result = false;	
    	Attributes attribute = null;
    	try {
        	// Example: an element named "requestUid" hits the second case and is decoded as a
        	// String. A superclass element name fails valueOf and is handled after the catch.
        	attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute) {
        	case modifiedSince:
        		value.setModifiedSince((DateAndHms) this._modifiedSince.fromXml(stream, context));
        		result = true;
        		break;
        	case requestUid:
        		value.setRequestUid((String) this._requestUid.fromXml(stream, context));
        		result = true;
        		break;
        	}    		
    	} catch (IllegalArgumentException e) {
    		// A null attribute means only the name lookup failed. Any IllegalArgumentException
    		// raised while decoding a recognised field is rethrown unchanged.
    		if (attribute != null) {
    			throw e;
    		}
    		// No problem, it just failed because attribute name was not found in the enum
    	}
    	
    	// If we couldn't find the attribute in this class, then try the super class
    	if (!result) {
    		// The superclass's answer alone decides whether the exception below is raised for this
    		// element.
    		result = super.attributeFromXml(value, stream, context);
    	}
    	
    	// If we still couldn't find the attribute, we throw an exception
    	if (!result) {
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqRetrieveEHRequests.class.getSimpleName());
    	}    	
    	return result;
    }
}
