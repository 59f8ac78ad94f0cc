/*
 * Converts a Coordinate to and from binary and XML as a longitude and a latitude, each handled by
 * the type marshaller of its own class. The binary form is lon followed by lat with no flags, and
 * unmarshall reads them back in that exact order. In XML each field becomes a named child node,
 * written only when non-null, and fromXml accepts the children in any order. initialise must run
 * first, as it creates both attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

public class CoordinateMarshaller extends ClassMarshaller
{
        public static enum Attributes { lon, lat }

	public static final CoordinateMarshaller instance = new CoordinateMarshaller(Coordinate.class, false, false);

	protected CoordinateMarshaller(Class<?> type, boolean abstr, boolean fin) { super(type, abstr, fin); }

	
	    
	public AttributeMarshaller<Attributes> _lon;
    
	public AttributeMarshaller<Attributes> _lat;
    
	@Override
	public void initialise() {
		super.initialise(); 
		// Both attribute marshallers rely on the Longitude and Latitude marshaller instances
		// existing at this point.
		_lon = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller()); 
		_lat = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller()); 
	}
    
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		Coordinate value = Coordinate.class.cast(o);
 _lon.marshall(value.getLon(), stream, context); 
// The write order, lon then lat, must match the read order in unmarshall; swapping only one side
// would hand longitude data to the latitude marshaller.
_lat.marshall(value.getLat(), stream, context); 

				
	}
    
	public Coordinate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		Coordinate value = new Coordinate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(Coordinate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
			
 value.setLon((Longitude) _lon.unmarshall(stream, context)); 
value.setLat((Latitude) _lat.unmarshall(stream, context)); 

					
	}
    
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Coordinate value = Coordinate.class.cast(o);
		// Null fields are skipped entirely, so a Coordinate with neither field set yields no child
		// nodes, and fromXml then returns a Coordinate with both left as constructed.
		if(value.getLon() != null ) {
 	stream.startNode(Attributes.lon.name());
	_lon.toXml(value.getLon(), stream, context); 

	stream.endNode();
						
		}
		if(value.getLat() != null ) {
 	stream.startNode(Attributes.lat.name());
	_lat.toXml(value.getLat(), stream, context); 

	stream.endNode();
						
		}
		
	}
    
	public Coordinate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Coordinate value = new Coordinate();
		while( stream.hasMoreChildren() ) {
				stream.moveDown();
			attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(Coordinate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Unknown names make valueOf throw with attribute still null, which is swallowed and
			// reported below as No attribute; failures while reading a known lon or lat node
			// propagate.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch( attribute ) {
			case lon:
				value.setLon((Longitude) _lon.fromXml(stream, context));
				result = true;	break;
			case lat:
				value.setLat((Latitude) _lat.fromXml(stream, context));
				result = true;	break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if( result == false ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Coordinate");
		}
		return result;
	}
    

	  
}
