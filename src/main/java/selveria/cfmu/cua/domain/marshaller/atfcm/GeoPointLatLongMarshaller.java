/*
 * Converts GeoPointLatLong objects, a latitude and longitude pair, to and from a binary stream and
 * an XML node tree. initialise creates the two field marshallers and must run before the other
 * methods, which use those fields without null checks. The binary form is just latitude followed
 * by longitude with no flags or tags, so marshall and unmarshall must keep the same order. The XML
 * form writes each non-null field as a named child node, and fromXml dispatches each child by name
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.GeoPointLatLong;

public class GeoPointLatLongMarshaller extends ClassMarshaller {

    // The entry point into the GeoPointLatLongMarshaller
    public static final GeoPointLatLongMarshaller instance = new GeoPointLatLongMarshaller(GeoPointLatLong.class, false, false);

    // Names of the attributes of this class
    public enum Attributes {
        		/**
        		 * These names serve as XML child node names in both directions.
        		 */
        		latitude,		longitude
    }

    // The field type marshaller for the 'latitude' field
    public AttributeMarshaller<Attributes> _latitude;

    // The field type marshaller for the 'longitude' field
    public AttributeMarshaller<Attributes> _longitude;

    protected GeoPointLatLongMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
		// Both field marshallers borrow the type marshallers held by the shared latitude and
		// longitude marshaller singletons.
		_latitude = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller.instance.getTypeMarshaller());
		_longitude = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        GeoPointLatLong value = GeoPointLatLong.class.cast(o);
		// Fields go out latitude first with nothing between them; unmarshall reads them back in
		// exactly this order.
		_latitude.marshall(value.getLatitude(), stream, context);
		_longitude.marshall(value.getLongitude(), stream, context);
    }

    public GeoPointLatLong unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		GeoPointLatLong value = new GeoPointLatLong();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(GeoPointLatLong value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads in the same order marshall writes, casting each generic result to the field's
		// type.
		value.setLatitude((Latitude) _latitude.unmarshall(stream, context));
		value.setLongitude((Longitude) _longitude.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        GeoPointLatLong value = GeoPointLatLong.class.cast(o);
		// A null coordinate produces no node, so on reading it stays as the new object had it.
		if(value.getLatitude() != null) {
			stream.startNode(Attributes.latitude.name());
			_latitude.toXml(value.getLatitude(), stream, context);
			stream.endNode();
		}
		if(value.getLongitude() != null) {
			stream.startNode(Attributes.longitude.name());
			_longitude.toXml(value.getLongitude(), stream, context);
			stream.endNode();
		}
	}

	public GeoPointLatLong fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		GeoPointLatLong value = new GeoPointLatLong();
		// moveDown and moveUp bracket each child, so attributeFromXml sees exactly one child node
		// at a time.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(GeoPointLatLong value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is null; the catch swallows that
			// so the final check reports the name. Example: a node called altitude ends in "No
			// attribute altitude in class GeoPointLatLong".
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case latitude:
					value.setLatitude((Latitude) _latitude.fromXml(stream, context));
					result = true;
					break;
				case longitude:
					value.setLongitude((Longitude) _longitude.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException iae) {
			// A known attribute whose content failed to parse rethrows the original error.
			if (attribute != null) {
				throw iae;
			}
		}
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class GeoPointLatLong");
		return result;
	}
}
