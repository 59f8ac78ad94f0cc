/*
 * Converts a ClimbRate to and from a binary stream and XML through its one optional short field.
 * The binary form is a presence flag, followed by the short only when the flag is true, and
 * unmarshall reads it back in the same order. The XML form is an optional child node named value.
 * initialise has to be called before the binary methods, as it creates _value.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ClimbRate;

public class ClimbRateMarshaller extends ClassMarshaller
{
        /**
         * The constant name is the XML node name, both when toXml writes it and when children are
         * matched through valueOf.
         */
        public static enum Attributes { value }

	public static final ClimbRateMarshaller instance = new ClimbRateMarshaller(ClimbRate.class, false, false);

	protected ClimbRateMarshaller(Class<?> type, boolean abstr, boolean fin) { super(type, abstr, fin); }

	
	    
	public AttributeMarshaller<Attributes> _value;
    
	@Override
	public void initialise() {
		super.initialise(); 
		_value = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance); 
	}
    
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ClimbRate value = ClimbRate.class.cast(o);
boolean notNull = !value.isValueNull();
	// Writing the flag for a null value too keeps the reader in step: it reads one boolean and
	// only then knows whether a short follows.
	BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	if( notNull ) {
 _value.marshall(value.getValue(), stream, context); 

				
	}
    
	}
    
	public ClimbRate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ClimbRate value = new ClimbRate();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Works on an instance supplied by the caller; a false flag leaves the value field of the new
	 * ClimbRate untouched.
	 */
	protected void unmarshall(ClimbRate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
			
boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	if( notNull ) {
 value.setValue(_value.unmarshallShort(stream, context)); 

					
	}
    
	}
    
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ClimbRate value = ClimbRate.class.cast(o);
		if(! value.isValueNull() ) {
 	stream.startNode(Attributes.value.name());
	ShortTypeMarshaller.instance.toXml(value.getValue(), false, stream, context); 

	stream.endNode();
							
		}
		
	}
    
	public ClimbRate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ClimbRate value = new ClimbRate();
		// Each child node goes through attributeFromXml, so a repeated value node overwrites the
		// earlier setting.
		while( stream.hasMoreChildren() ) {
				stream.moveDown();
			attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ClimbRate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		// If the node name is not value, valueOf throws before attribute is set and the catch
		// drops it, leading to the No attribute error; exceptions raised while parsing a known
		// node are rethrown.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch( attribute ) {
			case value:
				value.setValue( ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;	break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if( result == false ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ClimbRate");
		}
		return result;
	}
    

	  
}
