/*
 * Converts a PPpElementForLatLongPointProfile to and from a binary stream and XML. It adds a point
 * id, a latitude and a longitude to whatever the superclass marshaller handles. Each of the three
 * fields goes through its own AttributeMarshaller, built in initialise from the string, latitude
 * and longitude type marshallers, so initialise has to run before any conversion. The binary form
 * keeps one fixed order: superclass fields first, then pointId, latitude, longitude. XML writes
 * one child node per non-null field and reads child nodes in any order, matching their names
 * against Attributes.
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
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.PPpElementForLatLongPointProfile;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

public class PPpElementForLatLongPointProfileMarshaller extends PpElementForLatLongPointProfileMarshaller {

    /**
     * Singleton instance
     */
    public static final PPpElementForLatLongPointProfileMarshaller instance = new PPpElementForLatLongPointProfileMarshaller(PPpElementForLatLongPointProfile.class, false, false);

    /**
     * Enumeration of XML attributes
     */
    public enum Attributes {
        /**
         * Constant names are also the XML child node names: toXml writes them with name() and
         * attributeFromXml maps node names back with valueOf. Renaming a constant therefore
         * changes the XML format.
         */
        pointId,
        latitude,
        longitude
    }

    /**
     * Constructor
     */
    protected PPpElementForLatLongPointProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation
     */
    @Override
    public void initialise() {
        super.initialise();

        _pointId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _latitude = new AttributeMarshaller(LatitudeMarshaller.instance.getTypeMarshaller());
        _longitude = new AttributeMarshaller(LongitudeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written before this class's three fields, and unmarshall reads
        // them back in the same order, so the two sequences must change together.
        super.marshall(o, stream, context);
        final PPpElementForLatLongPointProfile value = PPpElementForLatLongPointProfile.class.cast(o);

        // class PPpElementForLatLongPointProfile
        _pointId.marshall(value.getPointId(), stream, context);
        _latitude.marshall(value.getLatitude(), stream, context);
        _longitude.marshall(value.getLongitude(), stream, context);
    }

    @Override
    public PPpElementForLatLongPointProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final PPpElementForLatLongPointProfile value = new PPpElementForLatLongPointProfile();

        // The object is created here and filled by the protected overload below, which a subclass
        // marshaller can call to fill its own instance with these fields.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(PPpElementForLatLongPointProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the superclass fields first to mirror marshall; any other order would misalign the
        // stream.
        super.unmarshall(value, stream, context);

        // class PPpElementForLatLongPointProfile
        value.setPointId((String) _pointId.unmarshall(stream, context));
        value.setLatitude((Latitude) _latitude.unmarshall(stream, context));
        value.setLongitude((Longitude) _longitude.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final PPpElementForLatLongPointProfile value = PPpElementForLatLongPointProfile.class.cast(o);

        // class PPpElementForLatLongPointProfile
        if (value.getPointId() != null) {
            stream.startNode(Attributes.pointId.name());
            _pointId.toXml(value.getPointId(), stream, context);
            stream.endNode();
        }

        if (value.getLatitude() != null) {
            stream.startNode(Attributes.latitude.name());
            _latitude.toXml(value.getLatitude(), stream, context);
            stream.endNode();
        }

        if (value.getLongitude() != null) {
            stream.startNode(Attributes.longitude.name());
            _longitude.toXml(value.getLongitude(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public PPpElementForLatLongPointProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final PPpElementForLatLongPointProfile value = new PPpElementForLatLongPointProfile();

        // fromXml does not call the superclass fromXml, so inherited fields are read through the
        // fallback in attributeFromXml. Example: children pointId and latitude give a value whose
        // longitude is left unset.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(PPpElementForLatLongPointProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // A node name that is not one of this class's constants makes valueOf throw
            // IllegalArgumentException while attribute is still null. The catch below swallows
            // that case so the superclass can try the node.
            attribute = Attributes.valueOf(stream.getNodeName());

            // class PPpElementForLatLongPointProfile

            switch (attribute) {

                case pointId:
                    value.setPointId((String) _pointId.fromXml(stream, context));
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
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it is rethrown rather than hidden.
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Reached when neither this class nor the superclass knows the node name, so one
            // unexpected child node fails the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PPpElementForLatLongPointProfile");
        }

        return result;
    }

    /**
     * Inner fields
     */
    // class PPpElementForLatLongPointProfile
    public AttributeMarshaller<Attributes> _pointId;

    /**
     * Assigned only in initialise, like _pointId and _longitude.
     */
    public AttributeMarshaller<Attributes> _latitude;

    public AttributeMarshaller<Attributes> _longitude;
}
