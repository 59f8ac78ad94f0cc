/*
 * Converts a Bearing to and from a binary stream and XML through its one optional float field. In
 * binary, a presence flag is written first, and the float follows only when the flag is true;
 * unmarshall reads them back in that same order. In XML the float becomes an optional degrees
 * child node. initialise must run first, since it creates the marshaller the binary methods use.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Bearing;

public class BearingMarshaller extends ClassMarshaller
{
        public static enum Attributes { degrees }

	public static final BearingMarshaller instance = new BearingMarshaller(Bearing.class, false, false);

	protected BearingMarshaller(Class<?> type, boolean abstr, boolean fin) { super(type, abstr, fin); }

	
	    
	public AttributeMarshaller<Attributes> _degrees;
    
	@Override
	public void initialise() {
		super.initialise(); 
		_degrees = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance); 
	}
    
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		Bearing value = Bearing.class.cast(o);
boolean notNull = !value.isDegreesNull();
	// The flag is written even when degrees is null, so the reader has one boolean to test before
	// deciding whether a float follows.
	BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	if( notNull ) {
 _degrees.marshall(value.getDegrees(), stream, context); 

				
	}
    
	}
    
	public Bearing unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		Bearing value = new Bearing();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills a given instance; when the flag is false, degrees is left as the new Bearing holds it.
	 */
	protected void unmarshall(Bearing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
			
boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	if( notNull ) {
 value.setDegrees(_degrees.unmarshallFloat(stream, context)); 

					
	}
    
	}
    
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Bearing value = Bearing.class.cast(o);
		if(! value.isDegreesNull() ) {
 	stream.startNode(Attributes.degrees.name());
	FloatTypeMarshaller.instance.toXml(value.getDegrees(), false, stream, context); 

	stream.endNode();
							
		}
		
	}
    
	public Bearing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Bearing value = new Bearing();
		// Every child element is handled as one attribute, so a repeated degrees node sets the
		// value again.
		while( stream.hasMoreChildren() ) {
				stream.moveDown();
			attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(Bearing value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		// An unknown node name makes valueOf throw while attribute is still null, so that
		// exception is swallowed and the No attribute error below is raised instead; an
		// IllegalArgumentException from parsing a matched value is rethrown unchanged.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch( attribute ) {
			case degrees:
				value.setDegrees( FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;	break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if( result == false ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Bearing");
		}
		return result;
	}
    

	  
}
