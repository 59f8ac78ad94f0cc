/*
 * Extends the parent profile-element marshaller with latitude and longitude and reuses the parent
 * for every inherited field. Binary and XML writes both run the parent step first and then append
 * the two coordinates, and binary reads follow the same order. During XML reads each child name is
 * first matched against latitude and longitude and otherwise handed to the parent's
 * attributeFromXml, so children of either level are accepted in any order.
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
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.SPpElementForLatLongPointProfile;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

public class SPpElementForLatLongPointProfileMarshaller extends PpElementForLatLongPointProfileMarshaller {
    /**
     * Shared instance; its coordinate marshallers are null until initialise runs.
     */
    public static final SPpElementForLatLongPointProfileMarshaller instance = new SPpElementForLatLongPointProfileMarshaller(SPpElementForLatLongPointProfile.class, false, false);

    /**
     * Holds only the names added at this level; names of inherited fields are resolved by the
     * parent.
     */
    public enum Attributes {
        latitude,
        longitude,
    }

    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;

    protected SPpElementForLatLongPointProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls the parent first so the inherited attribute marshallers exist as well. The coordinate
     * marshallers reuse the type marshallers exposed by LatitudeMarshaller and
     * LongitudeMarshaller.
     */
    public void initialise() {
        super.initialise();

        _latitude = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller());
        _longitude = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * The binary layout is the parent's fields followed by latitude and then longitude, with no
     * presence flags written here for the coordinates; unmarshall must read in the same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        SPpElementForLatLongPointProfile value = SPpElementForLatLongPointProfile.class.cast(o);
        _latitude.marshall(value.getLatitude(), stream, context);
        _longitude.marshall(value.getLongitude(), stream, context);
    }

    public SPpElementForLatLongPointProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SPpElementForLatLongPointProfile value = new SPpElementForLatLongPointProfile();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The parent reads its part of the stream into the same object before the coordinates are
     * read, matching the order in marshall.
     */
    protected void unmarshall(SPpElementForLatLongPointProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setLatitude((Latitude) _latitude.unmarshall(stream, context));
        value.setLongitude((Longitude) _longitude.unmarshall(stream, context));
    }

    /**
     * Parent nodes come first, then a latitude or longitude node only when that value is non-null.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        SPpElementForLatLongPointProfile value = SPpElementForLatLongPointProfile.class.cast(o);
        if (null != value.getLatitude()) {
            stream.startNode(Attributes.latitude.name());
            _latitude.toXml(value.getLatitude(), stream, context);
            stream.endNode();
        }
        if (null != value.getLongitude()) {
            stream.startNode(Attributes.longitude.name());
            _longitude.toXml(value.getLongitude(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Builds a fresh instance and passes every child through this class's attributeFromXml. It
     * does not call the parent's fromXml, so inherited fields are filled only through the fallback
     * in attributeFromXml.
     */
    public SPpElementForLatLongPointProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SPpElementForLatLongPointProfile value = new SPpElementForLatLongPointProfile();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SPpElementForLatLongPointProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf fails for any name not defined here, including inherited field names.
            // attribute then stays null, so the catch swallows the exception and the parent gets a
            // turn.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case latitude:
                    value.setLatitude((Latitude) _latitude.fromXml(stream, context));
                    result = true;
                    break;
                case longitude:
                    value.setLongitude((Longitude) _longitude.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // Ignore
        }
        if (!result) {
            // Fallback for names this class does not define.
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached only when the parent's attributeFromXml also returned false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SPpElementForLatLongPointProfile");
        }
        return result;
    }
}
