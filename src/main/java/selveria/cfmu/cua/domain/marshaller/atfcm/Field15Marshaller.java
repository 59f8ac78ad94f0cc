/*
 * Converts Field15 objects, which carry a single string attribute, to and from the binary stream
 * and XML. The binary form is just that string, while XML wraps it in a field15 element that is
 * omitted when the value is null. initialise must run on the shared instance first, since the
 * attribute marshaller is only created there.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.Field15;

/** 
 * <p>Marshaller <code>Field15Marshaller</code></p>
 */
public class Field15Marshaller extends ClassMarshaller {
	// instance for unique class Field15 
	public static final Field15Marshaller instance = new Field15Marshaller(Field15.class, false, false);

	// Local implementation of attributes enumeration for class Field15 
	public static enum Attributes 
	{
		/**
		 * The constant name doubles as the XML element name that toXml writes and valueOf accepts.
		 */
		field15
	};

	// Marshaller/unmarshaller 
    public AttributeMarshaller<Attributes> _field15;
		
    // Constructor 
    protected Field15Marshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    	super(type,isAbstract,isFinal);
    }
    
    // Initialization method 
    public void initialise() {
    	super.initialise();
        // Until this runs, _field15 is null and every marshalling method below throws
        // NullPointerException.
        _field15 = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

    }

	// Binary marshalling method 
    public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    	Field15 value = Field15.class.cast(o);
        // With one attribute, the binary form is only the string itself; the protected unmarshall
        // reads exactly one value back.
        _field15.marshall(value.getField15(),stream,context);

    }


	// Binary unmarshalling method 
    @SuppressWarnings("unchecked") 
	public Field15 unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        Field15 value = new Field15();
        unmarshall(value,stream,context);
        return value;
   }			

    protected void unmarshall(Field15 value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        // A fresh instance receives the string here; this overload can also fill an instance
        // created elsewhere.
        value.setField15(_field15.unmarshall(stream,context));
    }
	// Xml marshalling method 
    public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context){
    	Field15 value = Field15.class.cast(o);
        // A null field15 writes no element, so reading it back leaves the new Field15 at its
        // default value.
        if (value.getField15() != null){
    		stream.startNode(Attributes.field15.name());
    		_field15.toXml(value.getField15(),stream,context);
    		stream.endNode();
        }
    }

	// Xml unmarshalling method 
    @SuppressWarnings("unchecked") 
	public Field15 fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        Field15 value = new Field15();
        // A child that appears twice is decoded twice, calling setField15 once per occurrence.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }					

    @SuppressWarnings("unchecked") 
	protected boolean attributeFromXml(Field15 value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// Any element name other than "field15" makes valueOf throw while attribute is null;
    		// that is swallowed here and reported as the "No attribute" error below.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch (attribute) {
    		case field15:
                value.setField15(_field15.fromXml(stream,context));
                result = true;
    			break;
    		}
    	} catch (IllegalArgumentException e) {
    		// A failure inside the field's own fromXml happens after attribute is set, so it is
    		// rethrown rather than replaced.
    		if (attribute != null) {
    			throw e;
    		}
    	}
    	if (!result) {
    		// Reached only for unknown element names; the message carries the offending name.
    		throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Field15");
    	}
    	return result;
    }			

    
}
