/*
 * Converts AsLocationQuerySelection objects to and from binary and XML, adding a single asId
 * string to what LocationQuerySelectionMarshaller handles. Binary and XML writes call the parent
 * first and then emit asId. The binary reader follows the same order. XML reading loops over child
 * nodes, matching asId here and sending any other name to the parent. initialise builds the asId
 * marshaller and must run before use.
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
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;

@SuppressWarnings("unchecked")
public class AsLocationQuerySelectionMarshaller extends
	LocationQuerySelectionMarshaller {
	/**
	 * Shared singleton; _asId is null until initialise is called.
	 */
	public static final AsLocationQuerySelectionMarshaller instance = new AsLocationQuerySelectionMarshaller(AsLocationQuerySelection.class, false, false);
	
	public enum Attributes {
		asId
	}

	public AttributeMarshaller<Attributes> _asId;
	
    protected AsLocationQuerySelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
	    super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
		super.initialise();
		// Created after the parent's set-up in initialise rather than in the constructor.
		_asId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields precede asId in the stream, and the protected unmarshall reads in this
        // same order.
        super.marshall(o, stream, context);
	    AsLocationQuerySelection value = AsLocationQuerySelection.class.cast(o);
	    _asId.marshall(value.getAsId(), stream, context);
    }
    
    @Override
    public AsLocationQuerySelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	    AsLocationQuerySelection value = new AsLocationQuerySelection();
	    // Fills the new object through the overload that takes an existing instance, as this class
	    // does with the parent's reader.
	    unmarshall(value, stream, context);
	    return value;
    }
    
    protected void unmarshall(AsLocationQuerySelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
	    value.setAsId((String) _asId.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
	    AsLocationQuerySelection value = AsLocationQuerySelection.class.cast(o);
		// A null asId writes no node, so reading the XML back never calls setAsId.
		if(value.getAsId() != null) {
			stream.startNode(Attributes.asId.name());
			_asId.toXml(value.getAsId(), stream, context);
			stream.endNode();
		}
    }
    
    @Override
    public AsLocationQuerySelection fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
	    AsLocationQuerySelection value = new AsLocationQuerySelection(); 
        // Each child is matched by name in any order; moveUp brings the cursor back before the
        // next child.
        while(stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
        	stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AsLocationQuerySelection value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// Unknown names make valueOf throw; the catch leaves result false so the parent gets a
    		// chance.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch(attribute) {
    			case asId:
					value.setAsId((String) _asId.fromXml(stream, context));
					result = true;
					break;
	    	}
		} catch(IllegalArgumentException e) {
			// A set attribute means the failure came from reading asId's value, so it is rethrown
			// as is.
			if (attribute != null) {
				throw e;
			}
		}
		if(!result) result = super.attributeFromXml(value, stream, context);
		// Example: a node named foo is declined here and by the parent, producing "No attribute
		// foo in class AsLocationQuerySelection"; normal returns are always true.
		if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AsLocationQuerySelection");
		return result;
    }

}
