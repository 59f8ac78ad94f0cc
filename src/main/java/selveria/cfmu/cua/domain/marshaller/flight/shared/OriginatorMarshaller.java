/*
 * Converts Originator objects, which have two string properties, sendingAddress and anu, to and
 * from a binary stream and XML. The binary form writes and reads both strings in a fixed order
 * with no names or presence flags. The XML form emits a child element only for a non-null string.
 * fromXml walks the child elements and uses attributeFromXml to pick the setter by element name.
 * Both attribute marshallers are created in initialise, which must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Originator;

/**
 * Class Marshaller class for selveria.cfmu.cua.domain.flight.shared.Originator objects.
 */
public class OriginatorMarshaller extends ClassMarshaller {

	/**
	 * The marshaller instance.
	 */
	public static final OriginatorMarshaller instance = new OriginatorMarshaller(Originator.class, false, false);
	
	/**
	 * Enumeration of the Originator attributes.
	 */
	public enum Attributes {
		/**
		 * These names are also the XML element names, so changing one changes the XML format.
		 */
		sendingAddress,
		anu
	}
	/**
	 * Stays null until initialise assigns it.
	 */
	public AttributeMarshaller<Attributes> _sendingAddress;
	public AttributeMarshaller<Attributes> _anu;
	
	/**
	 * Creation method.
	 */    
	protected OriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal); 
	}
	
  	/**
  	 * Initialisation method.
  	 */    
	public void initialise() {
		super.initialise();
		_sendingAddress = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_anu = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	/**
	 * Marshall an object into a binary stream.
	 */         
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) { 
 		Originator	value = Originator.class.cast(o);

		// sendingAddress is written before anu, and unmarshall must read in that same order
		// because nothing in the stream labels the two strings.
		_sendingAddress.marshall(value.getSendingAddress(), stream, context);
		_anu.marshall(value.getAnu(), stream, context);
	}
	
	/**
	 * Unmarshall an object from a binary stream.
	 */         
    public Originator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Originator value = new Originator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Originator value, BinaryUnmarshaller<?> stream, 
                                        UnmarshallingContext context) {
        // Mirrors the write order; reversing these two lines would swap the two values on every
        // read.
        value.setSendingAddress((String)_sendingAddress.unmarshall(stream, context));
        value.setAnu((String)_anu.unmarshall(stream, context));
    }
    	
	/**
	 * Marshall an object into XML.
	 */         
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
 		final Originator value = Originator.class.cast(o);

        // A null string is left out of the XML, so after reading, that property keeps the default
        // of a new Originator.
        if (value.getSendingAddress() != null) {
            stream.startNode(Attributes.sendingAddress.name());
            _sendingAddress.toXml(value.getSendingAddress(), stream, context);
            stream.endNode();
        }
        if (value.getAnu() != null) {
            stream.startNode(Attributes.anu.name());
            _anu.toXml(value.getAnu(), stream, context);
            stream.endNode();
        }
	}
		
	/**
	 * Unmarshall an object from XML.
	 */         
    public Originator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final Originator value = new Originator();

        // Processes every child element in turn; an element with no children gives an Originator
        // with both properties unset.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * The attribute from XML method.
     */
	protected boolean attributeFromXml(Originator value, XmlUnmarshaller stream, 
	                                        XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
            // For an unknown name such as "foo", valueOf throws with attribute still null; the
            // catch ignores it and the check below throws "No attribute foo in class Originator".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case sendingAddress:
                    value.setSendingAddress((String)_sendingAddress.fromXml(stream, context));
                    result = true;
                    break;
                case anu:
                    // A repeated element calls the setter again, so the later value is the one
                    // passed last.
                    value.setAnu((String)_anu.fromXml(stream, context));
                    result = true;
                    break;
            }
		} catch (IllegalArgumentException e) {
		    if (attribute != null) {
		    	throw e;
		    }
		    // ignore exception; get reported by the if statement below 
		}
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                                " in class Originator");
        }
        
        // Always true here, because a false result has already thrown.
        return result;
	}

}
