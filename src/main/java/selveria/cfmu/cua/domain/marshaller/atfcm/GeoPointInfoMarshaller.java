/*
 * Converts GeoPointInfo objects to and from a compact binary stream and an XML node tree; each
 * object holds an optional sequence number, a latitude and a longitude. The three field
 * marshallers are assigned only in initialise, so it must run before any other method, since they
 * stay null until then. The binary methods walk the fields in one fixed order and put a presence
 * flag ahead of the sequence number. The XML side writes one child node for each set field and
 * reads children back by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.GeoPointInfo;

public class GeoPointInfoMarshaller extends ClassMarshaller {

    // The entry point into the GeoPointInfoMarshaller
    public static final GeoPointInfoMarshaller instance = new GeoPointInfoMarshaller(GeoPointInfo.class, false, false);

    // Names of the attributes of this class
    public enum Attributes {
        		/**
        		 * The constant names are also the XML child node names, both when toXml writes
        		 * them and when attributeFromXml matches them, so renaming one changes the XML
        		 * format.
        		 */
        		sequenceNr,		latitude,		longitude
    }

    // The field type marshaller for the 'sequenceNr' field
    public AttributeMarshaller<Attributes> _sequenceNr;

    // The field type marshaller for the 'latitude' field
    public AttributeMarshaller<Attributes> _latitude;

    // The field type marshaller for the 'longitude' field
    public AttributeMarshaller<Attributes> _longitude;

    protected GeoPointInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
		// The sequence number uses the plain int marshaller, while latitude and longitude reuse
		// the type marshallers exposed by their own marshaller singletons.
		_sequenceNr = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
		_latitude = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller.instance.getTypeMarshaller());
		_longitude = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        GeoPointInfo value = GeoPointInfo.class.cast(o);
		// The sequence number can be unset, so a boolean presence flag goes first, and unmarshall
		// relies on it to know whether an int follows. Example: with no number set, the stream
		// holds just false, then latitude, then longitude.
		boolean notNull = !value.isSequenceNrNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if(notNull)
			_sequenceNr.marshall(value.getSequenceNr(), stream, context);
		// Latitude and longitude carry no flag of their own, so this order must match the reads in
		// unmarshall exactly.
		_latitude.marshall(value.getLatitude(), stream, context);
		_longitude.marshall(value.getLongitude(), stream, context);
    }

    public GeoPointInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		GeoPointInfo value = new GeoPointInfo();
		// Fills a fresh object through the protected overload, which sets the fields in place.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(GeoPointInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(notNull)
			value.setSequenceNr(_sequenceNr.unmarshallInt(stream, context));
		value.setLatitude((Latitude) _latitude.unmarshall(stream, context));
		value.setLongitude((Longitude) _longitude.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        GeoPointInfo value = GeoPointInfo.class.cast(o);
		// Unset or null fields are left out of the XML entirely rather than written as empty
		// nodes.
		if(!value.isSequenceNrNull()) {
			stream.startNode(Attributes.sequenceNr.name());
			IntTypeMarshaller.instance.toXml(value.getSequenceNr(), false, stream, context);
			stream.endNode();
		}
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

	public GeoPointInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		GeoPointInfo value = new GeoPointInfo();
		// Children are handled one at a time in document order, so a repeated node overwrites the
		// earlier value and a missing node leaves its field as constructed.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(GeoPointInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown node name valueOf throws IllegalArgumentException while attribute is
			// still null; the catch below swallows that case so the final check can report the
			// name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case sequenceNr:
					value.setSequenceNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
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
			// A non-null attribute means the exception came from parsing a known field's content,
			// so it is passed on unchanged.
			if (attribute != null) {
				throw iae;
			}
		}
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class GeoPointInfo");
		return result;
	}
}
