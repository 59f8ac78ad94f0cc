/*
 * Converts DbqRetrieveNetworkImpactAssesment query objects to and from a binary stream and an XML
 * tree, on top of the fields QueryMarshaller handles. It adds a single MeasureTypeAndId,
 * measureId, and a String array, tvSets. initialise builds one AttributeMarshaller per field, and
 * marshall, unmarshall, toXml and attributeFromXml route each field through its codec. The
 * superclass part is handled before these fields in the binary and toXml paths. Binary fields
 * follow a fixed order shared by marshall and unmarshall. XML elements are named after the
 * Attributes constants, and fromXml resolves them by name with a fallback to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveNetworkImpactAssesment;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

public class DbqRetrieveNetworkImpactAssesmentMarshaller extends QueryMarshaller {    
    /**
     * These names are the XML element names written by toXml and parsed by attributeFromXml, so
     * they must stay in step with both.
     */
    public static enum Attributes {
        measureId, tvSets
    }    
    /**
     * Assigned only in initialise. Until then they are null and every marshalling method would
     * fail on them.
     */
    public AttributeMarshaller<Attributes> _measureId;
    public AttributeMarshaller<Attributes> _tvSets;
    
    /** Singleton. */
    public static final DbqRetrieveNetworkImpactAssesmentMarshaller instance = new DbqRetrieveNetworkImpactAssesmentMarshaller(DbqRetrieveNetworkImpactAssesment.class, false, false);
    
    protected DbqRetrieveNetworkImpactAssesmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void initialise() {
    	super.initialise();
    	// measureId wraps the MeasureTypeAndId type codec directly, not in an ArrayTypeMarshaller,
    	// so it carries a single MeasureTypeAndId rather than an array.
    	_measureId = new AttributeMarshaller(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
    	// tvSets is an array with each element passed through StringTypeMarshaller, decoded back
    	// as String[].
    	_tvSets = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields are written first. unmarshall reads them first with
        // super.unmarshall before measureId and tvSets.
        super.marshall(o, stream, context);
        DbqRetrieveNetworkImpactAssesment value = DbqRetrieveNetworkImpactAssesment.class.cast(o);        
    	// Order measureId then tvSets is the wire format. unmarshall must read in the same order,
    	// because the stream holds no field names.
    	_measureId.marshall(value.getMeasureId(), stream, context);
    	_tvSets.marshall(value.getTvSets(), stream, context);
    }

    @Override
    public DbqRetrieveNetworkImpactAssesment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds the empty object and delegates to the protected overload, which fills any
        // instance passed to it.
        DbqRetrieveNetworkImpactAssesment value = new DbqRetrieveNetworkImpactAssesment();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbqRetrieveNetworkImpactAssesment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    	// The casts restore the types from the raw AttributeMarshaller. Each one must match the
    	// codec assigned to that field in initialise.
    	value.setMeasureId((MeasureTypeAndId) _measureId.unmarshall(stream, context));
    	value.setTvSets((String[]) _tvSets.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqRetrieveNetworkImpactAssesment value = DbqRetrieveNetworkImpactAssesment.class.cast(o);    
        // Null fields are skipped entirely, so the XML holds only elements for values that were
        // set.
        if (value.getMeasureId() != null) {
        	stream.startNode(Attributes.measureId.name());        
        	_measureId.toXml(value.getMeasureId(), stream, context);   
        	stream.endNode();
        }   
        if (value.getTvSets() != null) {
        	stream.startNode(Attributes.tvSets.name());        
        	_tvSets.toXml(value.getTvSets(), stream, context);   
        	stream.endNode(); 
        } 
    }

    @Override
    public DbqRetrieveNetworkImpactAssesment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqRetrieveNetworkImpactAssesment value = new DbqRetrieveNetworkImpactAssesment();
        // Handles every child element in turn. The moveDown/moveUp pair brackets each one so
        // attributeFromXml sees the child's name and content.
        while (stream.hasMoreChildren()) {
            stream.moveDown();     
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbqRetrieveNetworkImpactAssesment value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {	
    	boolean result = false;	
    	Attributes attribute = null;
    	try {
        	// Example: the element "measureId" matches the first case and is decoded as one
        	// MeasureTypeAndId. A superclass element name fails valueOf and leaves attribute null.
        	attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute) {
        	case measureId:
        		value.setMeasureId((MeasureTypeAndId) this._measureId.fromXml(stream, context));
        		result = true;
        		break;
        	case tvSets:
        		value.setTvSets((String[]) this._tvSets.fromXml(stream, context));
        		result = true;
        		break;
        	}    		
    	} catch (IllegalArgumentException e) {
    		// If attribute is non-null the name was valid, so the exception came from decoding the
    		// field's content and is propagated.
    		if (attribute != null) {
    			throw e;
    		}
    		// No problem, it just failed because attribute name was not found in the enum
    	}
    	
    	// If we couldn't find the attribute in this class, then try the super class
    	if (!result) {
    		// Inherited fields are decoded only through this fallback, because fromXml does not
    		// call super.fromXml.
    		result = super.attributeFromXml(value, stream, context);
    	}
    	
    	// If we still couldn't find the attribute, we throw an exception
    	if (!result) {
    		// Example message: "No attribute foo in class DbqRetrieveNetworkImpactAssesment".
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqRetrieveNetworkImpactAssesment.class.getSimpleName());
    	}    	
    	return result;
    }
}
