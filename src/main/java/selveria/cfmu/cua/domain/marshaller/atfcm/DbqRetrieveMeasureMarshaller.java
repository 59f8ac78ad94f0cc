/*
 * Converts DbqRetrieveMeasure query objects to and from a binary stream and an XML tree, extending
 * the inherited QueryMarshaller fields with six more. These are an array of MeasureTypeAndId, a
 * QueryPeriod, two StatusYesNo flags, a String array and a MeasureType. initialise builds one
 * AttributeMarshaller per field, and the binary, XML and lookup methods each handle the six fields
 * through those codecs. Binary encoding is positional after the superclass part, so marshall and
 * unmarshall must list fields in the same order. XML output names each non-null field by its
 * Attributes constant, and fromXml resolves child elements by those names, falling back to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class DbqRetrieveMeasureMarshaller extends QueryMarshaller {    
    /**
     * Each constant is both the XML element name and a switch label in attributeFromXml. Adding a
     * field needs a constant, a codec, a case there, and matching entries in every other method.
     */
    public static enum Attributes {
        measureIds, queryPeriod, onlyActiveRegulations, includeProposalMeasures, tvSets, type
    }    
    /**
     * All six codecs are null until initialise runs. Any marshalling call before that would
     * dereference a null field.
     */
    public AttributeMarshaller<Attributes> _measureIds;
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _onlyActiveRegulations;
    public AttributeMarshaller<Attributes> _includeProposalMeasures;
    public AttributeMarshaller<Attributes> _tvSets;
    public AttributeMarshaller<Attributes> _type;
    
    /** Singleton. */
    public static final DbqRetrieveMeasureMarshaller instance = new DbqRetrieveMeasureMarshaller(DbqRetrieveMeasure.class, false, false);
    
    protected DbqRetrieveMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    	super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	@Override
    public void initialise() {
    	super.initialise();
    	// measureIds is an array whose elements use the MeasureTypeAndId type codec, so it decodes
    	// to MeasureTypeAndId[].
    	_measureIds = new AttributeMarshaller(new ArrayTypeMarshaller(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller()));
    	_queryPeriod = new AttributeMarshaller(QueryPeriodMarshaller.instance.getTypeMarshaller());
    	// The two StatusYesNo flags use separate EnumTypeMarshaller instances over the same
    	// StatusYesNoMarshaller, giving each field its own AttributeMarshaller.
    	_onlyActiveRegulations = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    	_includeProposalMeasures = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    	_tvSets = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    	// type uses the same enum wrapping as the flags, but over MeasureTypeMarshaller, so it
    	// decodes to a MeasureType.
    	_type = new AttributeMarshaller(new EnumTypeMarshaller(MeasureTypeMarshaller.instance));
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields come first in the stream, matching the super.unmarshall call at
        // the start of the reading overload.
        super.marshall(o, stream, context);
        DbqRetrieveMeasure value = DbqRetrieveMeasure.class.cast(o);        
    	// Wire order after the superclass part is measureIds, queryPeriod, onlyActiveRegulations,
    	// includeProposalMeasures, tvSets, type. Swapping the two StatusYesNo lines here alone
    	// would still cast cleanly on read but would exchange the flags' values.
    	_measureIds.marshall(value.getMeasureIds(), stream, context);
    	_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
    	_onlyActiveRegulations.marshall(value.getOnlyActiveRegulations(), stream, context);
    	_includeProposalMeasures.marshall(value.getIncludeProposalMeasures(), stream, context);
    	_tvSets.marshall(value.getTvSets(), stream, context);
    	_type.marshall(value.getType(), stream, context);
    }

    @Override
    public DbqRetrieveMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload does the reading, so it can fill an instance supplied by a caller
        // other than this method.
        DbqRetrieveMeasure value = new DbqRetrieveMeasure();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbqRetrieveMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    	// Each cast must match the codec built in initialise: an array codec yields an array, an
    	// enum codec yields the enum type.
    	value.setMeasureIds((MeasureTypeAndId[]) _measureIds.unmarshall(stream, context));
    	value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
    	value.setOnlyActiveRegulations((StatusYesNo) _onlyActiveRegulations.unmarshall(stream, context));
    	value.setIncludeProposalMeasures((StatusYesNo) _includeProposalMeasures.unmarshall(stream, context));
    	value.setTvSets((String[]) _tvSets.unmarshall(stream, context));
    	value.setType((MeasureType) _type.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqRetrieveMeasure value = DbqRetrieveMeasure.class.cast(o);    
        // Each field is wrapped in an element only when non-null. For example, an object with only
        // type set produces just the superclass elements plus one "type" element.
        if (value.getMeasureIds() != null) {
        	stream.startNode(Attributes.measureIds.name());        
        	_measureIds.toXml(value.getMeasureIds(), stream, context);   
        	stream.endNode();
        }   
        if (value.getQueryPeriod() != null) {
        	stream.startNode(Attributes.queryPeriod.name());        
        	_queryPeriod.toXml(value.getQueryPeriod(), stream, context);   
        	stream.endNode();
        }   
        if (value.getOnlyActiveRegulations() != null) {
        	stream.startNode(Attributes.onlyActiveRegulations.name());        
        	_onlyActiveRegulations.toXml(value.getOnlyActiveRegulations(), stream, context);   
        	stream.endNode();
        }   
        if (value.getIncludeProposalMeasures() != null) {
        	stream.startNode(Attributes.includeProposalMeasures.name());        
        	_includeProposalMeasures.toXml(value.getIncludeProposalMeasures(), stream, context);   
        	stream.endNode();
        }   
        if (value.getTvSets() != null) {
        	stream.startNode(Attributes.tvSets.name());        
        	_tvSets.toXml(value.getTvSets(), stream, context);   
        	stream.endNode();
        }   
        if (value.getType() != null) {
        	stream.startNode(Attributes.type.name());        
        	_type.toXml(value.getType(), stream, context);   
        	stream.endNode(); 
        } 
    }

    @Override
    public DbqRetrieveMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqRetrieveMeasure value = new DbqRetrieveMeasure();
        // Elements may arrive in any order and any subset, because each is resolved independently
        // by name. A repeated element overwrites the value set by the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();     
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbqRetrieveMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {	
    	boolean result = false;	
    	Attributes attribute = null;
    	try {
        	// Example: "onlyActiveRegulations" selects the third case and decodes through the
        	// StatusYesNo enum codec. "type" selects the last case, since valueOf matches the
        	// constant named type.
        	attribute = Attributes.valueOf(stream.getNodeName());
        	switch (attribute) {
        	case measureIds:
        		value.setMeasureIds((MeasureTypeAndId[]) this._measureIds.fromXml(stream, context));
        		result = true;
        		break;
        	case queryPeriod:
        		value.setQueryPeriod((QueryPeriod) this._queryPeriod.fromXml(stream, context));
        		result = true;
        		break;
        	case onlyActiveRegulations:
        		value.setOnlyActiveRegulations((StatusYesNo) this._onlyActiveRegulations.fromXml(stream, context));
        		result = true;
        		break;
        	case includeProposalMeasures:
        		value.setIncludeProposalMeasures((StatusYesNo) this._includeProposalMeasures.fromXml(stream, context));
        		result = true;
        		break;
        	case tvSets:
        		value.setTvSets((String[]) this._tvSets.fromXml(stream, context));
        		result = true;
        		break;
        	case type:
        		value.setType((MeasureType) this._type.fromXml(stream, context));
        		result = true;
        		break;
        	}    		
    	} catch (IllegalArgumentException e) {
    		// The only exception tolerated is the one from valueOf for an unknown name. Once
    		// attribute is set, any IllegalArgumentException comes from a codec and is rethrown.
    		if (attribute != null) {
    			throw e;
    		}
    		// No problem, it just failed because attribute name was not found in the enum
    	}
    	
    	// If we couldn't find the attribute in this class, then try the super class
    	if (!result) {
    		// Names unknown here are passed to the superclass. For an inherited element this is
    		// the path that sets it.
    		result = super.attributeFromXml(value, stream, context);
    	}
    	
    	// If we still couldn't find the attribute, we throw an exception
    	if (!result) {
    		// Example message: "No attribute foo in class DbqRetrieveMeasure".
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbqRetrieveMeasure.class.getSimpleName());
    	}    	
    	return result;
    }
}
