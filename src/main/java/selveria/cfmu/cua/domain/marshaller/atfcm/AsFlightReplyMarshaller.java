/*
 * Converts AsFlightReply objects to and from binary and XML form, layering an airspace identifier
 * and a counts calculation type over the fields FlightReplyMarshaller covers. Writes delegate to
 * the parent first and then append airspaceId followed by countsCalculationType. Binary reads take
 * the same sequence, so both sides must stay in step. XML reading visits every child node and
 * resolves its name here first, then falls back to the parent. initialise creates the attribute
 * marshallers, and it must have run on the singleton before any conversion takes place.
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
import selveria.cfmu.cua.domain.atfcm.AsFlightReply;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

@SuppressWarnings("unchecked")
public class AsFlightReplyMarshaller extends FlightReplyMarshaller {
	
	/**
	 * Singleton used for every AsFlightReply; its marshaller fields are empty until initialise
	 * runs.
	 */
	public static final AsFlightReplyMarshaller instance = new AsFlightReplyMarshaller(AsFlightReply.class, false, false);
	
	public enum Attributes {
		airspaceId,
		countsCalculationType
	}

	/**
	 * Null until initialise assigns it.
	 */
	public AttributeMarshaller<Attributes> _airspaceId;
	public AttributeMarshaller<Attributes> _countsCalculationType;
	
    protected AsFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
	    super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
		super.initialise();
		_airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	    // The counts calculation type is encoded through CountsCalculationTypeMarshaller wrapped
	    // in an EnumTypeMarshaller.
	    _countsCalculationType = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller<CountsCalculationType>(
                        CountsCalculationTypeMarshaller.instance));
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's data comes first in the byte stream; the protected unmarshall mirrors this,
        // and swapping the order on one side would misread every following field.
        super.marshall(o, stream, context);
	    AsFlightReply value = AsFlightReply.class.cast(o);
	    _airspaceId.marshall(value.getAirspaceId(), stream, context);
	    // Written after airspaceId, matching the read order in the protected unmarshall.
	    _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
    }
    
    @Override
    public AsFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	    AsFlightReply value = new AsFlightReply();
	    // Builds an empty reply and lets the filling overload populate it, the same pattern used
	    // to call the parent's reader.
	    unmarshall(value, stream, context);
	    return value;
    }
    
    protected void unmarshall(AsFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
	    value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
	    value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
	    AsFlightReply value = AsFlightReply.class.cast(o);
		// Absent values are skipped entirely, so reading the XML back leaves the setter uncalled
		// for that field.
		if(value.getAirspaceId() != null) {
			stream.startNode(Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, context);
			stream.endNode();
		}
	    if(value.getCountsCalculationType() != null) {
			stream.startNode(Attributes.countsCalculationType.name());
			_countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
			stream.endNode();
		}
    }
    
    @Override
    public AsFlightReply fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
	    AsFlightReply value = new AsFlightReply(); 
        // Child order is irrelevant because each node is identified by name; the moveDown/moveUp
        // pair returns the cursor to this element between children.
        while(stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
        	stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AsFlightReply value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// valueOf rejects names outside Attributes. The catch leaves result false so the
    		// parent can claim inherited names.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch(attribute) {
    			case airspaceId:
					value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
					result = true;
					break;
		  		case countsCalculationType:
					value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
					result = true;
					break;
	    	}
		} catch(IllegalArgumentException e) {
			// If valueOf already succeeded, the failure came from parsing the value, so it
			// propagates instead of being mistaken for an unrecognised name.
			if (attribute != null) {
				throw e;
			}
		}
		if(!result) result = super.attributeFromXml(value, stream, context);
		// For example, a node named foo matches neither this enum nor the parent, giving "No
		// attribute foo in class AsFlightReply"; a normal return is always true.
		if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AsFlightReply");
		return result;
    }

}
