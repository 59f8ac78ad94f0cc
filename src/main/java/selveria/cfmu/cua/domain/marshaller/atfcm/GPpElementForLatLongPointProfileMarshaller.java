/*
 * Extends its parent marshaller's binary and XML conversion to GPpElementForLatLongPointProfile
 * objects by adding a Latitude and a Longitude value. marshall, the protected unmarshall and toXml
 * each call the parent's method before handling the two coordinates, so in both forms the parent's
 * data comes first. initialise runs the parent's initialise and then builds the two attribute
 * marshallers from the Latitude and Longitude type marshallers. When reading XML, attributeFromXml
 * checks the coordinate names first and passes any other element name to the parent's
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.GPpElementForLatLongPointProfile;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

public class GPpElementForLatLongPointProfileMarshaller extends PpElementForLatLongPointProfileMarshaller
{
    /**
     * Only these two names are handled here; any other element name is left to the parent's
     * attributeFromXml.
     */
    public enum Attributes { latitude, longitude }

    public static final GPpElementForLatLongPointProfileMarshaller instance = new GPpElementForLatLongPointProfileMarshaller(GPpElementForLatLongPointProfile.class, false, false);

    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;

    protected GPpElementForLatLongPointProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public  void initialise() {
    	// The parent's initialise runs first, so its own setup is done before the two coordinate
    	// marshallers are created.
    	super.initialise();
        _latitude = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller());
        _longitude = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	// Parent data is written before latitude and longitude. The protected unmarshall reads in
    	// the same order, so moving the super call in only one of them throws the stream out of
    	// step.
    	super.marshall(o, stream, context);
        GPpElementForLatLongPointProfile value = GPpElementForLatLongPointProfile.class.cast(o);
        _latitude.marshall(value.getLatitude(), stream, context);
        _longitude.marshall(value.getLongitude(), stream, context);
    }

    /**
     * Creates an empty element and fills it through the protected overload, which reads the
     * parent's part first.
     */
    public GPpElementForLatLongPointProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        GPpElementForLatLongPointProfile value = new GPpElementForLatLongPointProfile();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(GPpElementForLatLongPointProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	// Fills the parent's fields on this same object before reading latitude and longitude,
    	// mirroring the order in marshall.
    	super.unmarshall(value, stream, context);
        value.setLatitude((Latitude)_latitude.unmarshall(stream, context));
        value.setLongitude((Longitude)_longitude.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	// The parent's elements come first, followed by latitude and longitude, each left out when
    	// its value is null.
    	super.toXml(o, stream, context);
        GPpElementForLatLongPointProfile value = GPpElementForLatLongPointProfile.class.cast(o);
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

    public GPpElementForLatLongPointProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Loops over the children itself instead of calling the parent's fromXml, so every child,
        // coordinate or inherited, goes through this class's attributeFromXml. Elements may appear
        // in any order.
        GPpElementForLatLongPointProfile value = new GPpElementForLatLongPointProfile();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(GPpElementForLatLongPointProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null. The catch
            // swallows that so the parent gets a chance below, while an exception from parsing a
            // latitude or longitude is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case latitude:
                    value.setLatitude((Latitude)_latitude.fromXml(stream, context));
                    result = true;
                    break;
                case longitude:
                    value.setLongitude((Longitude)_longitude.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Runs only when the name is neither latitude nor longitude. Its boolean decides
            // whether the error below is raised, and any exception it throws passes straight to
            // the caller.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when neither this class nor the parent recognised the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GPpElementForLatLongPointProfile");
        }
        return result;
    }
}
