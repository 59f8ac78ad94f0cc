/*
 * Extends the PpElementId marshalling with one extra field, a GeoPointLatLong, handled through
 * that type's shared marshaller. Each path calls the parent first: the binary methods write and
 * read the inherited fields before this one, and toXml emits the parent's nodes before its own.
 * When reading XML, attributeFromXml tries this class's own attribute name first and hands any
 * other name to the parent's handler.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.GeoPointLatLong;
import selveria.cfmu.cua.domain.atfcm.GeoPointLatLongPpElementId;

public class GeoPointLatLongPpElementIdMarshaller extends PpElementIdMarshaller {

    // The entry point into the GeoPointLatLongPpElementIdMarshaller
    public static final GeoPointLatLongPpElementIdMarshaller instance = new GeoPointLatLongPpElementIdMarshaller(GeoPointLatLongPpElementId.class, false, false);

    // Names of the attributes declared by this class; inherited ones are handled by the parent
    public enum Attributes {
        		/**
        		 * Matched before any inherited name in attributeFromXml.
        		 */
        		geoPointLatLong
    }

    // The field type marshaller for the 'geoPointLatLong' field
    public AttributeMarshaller<Attributes> _geoPointLatLong;

    protected GeoPointLatLongPpElementIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        // The parent's initialise runs first so its field marshallers exist before this class adds
        // its own.
        super.initialise();
		_geoPointLatLong = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.GeoPointLatLongMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields must come before this one in the stream because unmarshall reads them in
        // that order.
        super.marshall(o, stream, context);
        GeoPointLatLongPpElementId value = GeoPointLatLongPpElementId.class.cast(o);
		_geoPointLatLong.marshall(value.getGeoPointLatLong(), stream, context);
    }

    public GeoPointLatLongPpElementId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		GeoPointLatLongPpElementId value = new GeoPointLatLongPpElementId();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(GeoPointLatLongPpElementId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Mirrors marshall: inherited fields are read first, then the nested point.
		super.unmarshall(value, stream, context);
		value.setGeoPointLatLong((GeoPointLatLong) _geoPointLatLong.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Parent nodes are written first; the point's node follows only when it is non-null.
		super.toXml(o, stream, context);
        GeoPointLatLongPpElementId value = GeoPointLatLongPpElementId.class.cast(o);
		if(value.getGeoPointLatLong() != null) {
			stream.startNode(Attributes.geoPointLatLong.name());
			_geoPointLatLong.toXml(value.getGeoPointLatLong(), stream, context);
			stream.endNode();
		}
	}

	public GeoPointLatLongPpElementId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		GeoPointLatLongPpElementId value = new GeoPointLatLongPpElementId();
		// Children can arrive in any order, inherited ones included, because each is dispatched by
		// its node name.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(GeoPointLatLongPpElementId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A name outside this enum makes valueOf throw with attribute still null; the catch
			// swallows that so the parent gets a chance below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case geoPointLatLong:
					value.setGeoPointLatLong((GeoPointLatLong) _geoPointLatLong.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException iae) {
			if (attribute != null) {
				// Errors from parsing the point's own content are rethrown rather than handed to
				// the parent.
				throw iae;
			}
		}
		if(!result) {
			// Fallback for names this class does not declare, letting the parent's handler set
			// inherited fields.
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached only when the parent's handler returned false as well.
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class GeoPointLatLongPpElementId");
		return result;
	}
}
