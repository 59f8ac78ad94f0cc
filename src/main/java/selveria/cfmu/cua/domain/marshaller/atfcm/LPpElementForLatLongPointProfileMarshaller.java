/*
 * Converts LPpElementForLatLongPointProfile objects to and from a binary IEM stream and an XML
 * tree, building on the parent marshaller for the fields it inherits. initialise must run before
 * any other call, because it creates the three attribute marshallers that every read and write
 * uses. In binary form the parent's fields come first, then arrivalAerodrome, latitude and
 * longitude in that fixed order. In XML each non-null attribute becomes a child node named after
 * its Attributes constant. fromXml sends every child through attributeFromXml, which handles the
 * three local names and passes any other name to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.LPpElementForLatLongPointProfile;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

/**
 * IEM marshaller for Java context<br>
 *  
 */
public class LPpElementForLatLongPointProfileMarshaller extends PpElementForLatLongPointProfileMarshaller {

    /**
     * The class is constructed as neither abstract nor final, so this shared instance can create
     * values itself and subclasses can still extend it.
     */
    public static final LPpElementForLatLongPointProfileMarshaller instance = new LPpElementForLatLongPointProfileMarshaller(
                LPpElementForLatLongPointProfile.class,
                false,
                false);
	
	/**
	 * Protected so that subclass marshallers can pass their own type and flags while reusing this
	 * class's attribute handling.
	 */
	protected LPpElementForLatLongPointProfileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * These stay null until initialise runs; marshalling before then fails with a
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _arrivalAerodrome;
    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;

	/**
	 * The constant names are also the XML node names: toXml writes them with name(), and
	 * attributeFromXml maps them back with valueOf. Renaming a constant therefore changes the XML
	 * format.
	 */
	public static enum Attributes {
		arrivalAerodrome,
		latitude,
		longitude
	}

    @Override
    public void initialise() {
        super.initialise();
        _arrivalAerodrome = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        // Latitude and longitude reuse the type marshallers exposed by their own class
        // marshallers, so both are encoded here exactly as those marshallers encode them.
        _latitude = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller()); 
        _longitude = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller()); 
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	// The parent's fields must be written before this level's fields, and each write must
    	// match a read at the same position in unmarshall below. Reordering either side shifts
    	// every later value in the stream.
    	super.marshall(o, stream, context);
    	LPpElementForLatLongPointProfile value = LPpElementForLatLongPointProfile.class.cast(o);
    	_arrivalAerodrome.marshall(value.getArrivalAerodrome(), stream, context);
    	_latitude.marshall(value.getLatitude(), stream, context);
    	_longitude.marshall(value.getLongitude(), stream, context);
    }

    @Override
    public LPpElementForLatLongPointProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	// Creates the object here and leaves the filling to the protected overload, so a subclass
    	// can populate its own instance with the fields from this level.
    	LPpElementForLatLongPointProfile value = new LPpElementForLatLongPointProfile();
    	unmarshall(value, stream, context);
    	return value;
    }

    protected void unmarshall(LPpElementForLatLongPointProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    	// Reads in the same order that marshall writes: parent fields, then arrivalAerodrome,
    	// latitude and longitude.
    	super.unmarshall(value, stream, context);
    	value.setArrivalAerodrome((String)_arrivalAerodrome.unmarshall(stream, context));
    	value.setLatitude((Latitude)_latitude.unmarshall(stream, context));
    	value.setLongitude((Longitude)_longitude.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
    	LPpElementForLatLongPointProfile value = LPpElementForLatLongPointProfile.class.cast(o);
    	// A null attribute writes no node at all, so on reading back its setter is simply not
    	// called.
    	if(value.getArrivalAerodrome() != null) {
    		stream.startNode(Attributes.arrivalAerodrome.name());
    		_arrivalAerodrome.toXml(value.getArrivalAerodrome(), stream, context);
    		stream.endNode();
    	}    	if(value.getLatitude() != null) {
    		stream.startNode(Attributes.latitude.name());
    		_latitude.toXml(value.getLatitude(), stream, context);
    		stream.endNode();
    	}    	if(value.getLongitude() != null) {
    		stream.startNode(Attributes.longitude.name());
    		_longitude.toXml(value.getLongitude(), stream, context);
    		stream.endNode();
    	}    }

    @Override
    public LPpElementForLatLongPointProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	LPpElementForLatLongPointProfile value = new LPpElementForLatLongPointProfile();
    	// Each child is handled on its own between moveDown and moveUp, so child order does not
    	// matter. A repeated node name overwrites the earlier value.
    	while(stream.hasMoreChildren()) {
    		stream.moveDown();
			attributeFromXml(value, stream, context);
    		stream.moveUp();
    	}
		return value;
    }

    /**
     * Returns true or throws. For example, a "latitude" node is set here. A name known only to the
     * parent fails valueOf, is caught, and goes to super.attributeFromXml. If that returns false,
     * the method throws "No attribute <name> in class LPpElementForLatLongPointProfile".
     */
    protected boolean attributeFromXml(LPpElementForLatLongPointProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw IllegalArgumentException. The catch leaves
			// result false, so the node is offered to the superclass. An IllegalArgumentException
			// raised while reading a known attribute's value is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case arrivalAerodrome:
	    		value.setArrivalAerodrome((String)_arrivalAerodrome.fromXml(stream, context));
				result = true;
			break;
			case latitude:
	    		value.setLatitude((Latitude)_latitude.fromXml(stream, context));
				result = true;
			break;
			case longitude:
	    		value.setLongitude((Longitude)_longitude.fromXml(stream, context));
				result = true;
			break;
			default:
				result = false;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		
		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LPpElementForLatLongPointProfile");
		}
		
		return result;
	}

}
