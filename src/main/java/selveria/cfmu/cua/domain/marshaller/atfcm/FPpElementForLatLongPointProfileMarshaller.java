/*
 * Extends the parent point-profile marshaller with three more FPpElementForLatLongPointProfile
 * fields: a departure aerodrome string, a latitude and a longitude. Every method first runs the
 * parent's version and then handles these fields. In the binary stream the parent's fields
 * therefore precede these three, and in XML the parent's elements come first. When reading XML, an
 * element name that is not one of these three is handed to the parent's attributeFromXml. The
 * static instance needs initialise, which also initialises the parent's fields, before use.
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
import selveria.cfmu.cua.domain.atfcm.FPpElementForLatLongPointProfile;
import selveria.cfmu.cua.domain.marshaller.LatitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.LongitudeMarshaller;

/** 
 * <p>Marshaller <code>FPpElementForLatLongPointProfileMarshaller</code></p>
 */
public class FPpElementForLatLongPointProfileMarshaller extends PpElementForLatLongPointProfileMarshaller {
	// instance for unique class FPpElementForLatLongPointProfile 
	public static final FPpElementForLatLongPointProfileMarshaller instance = new FPpElementForLatLongPointProfileMarshaller(FPpElementForLatLongPointProfile.class, false, false);

	// Local implementation of attributes enumeration for class FPpElementForLatLongPointProfile 
	public static enum Attributes 
	{
		/**
		 * Only this subclass's own attributes are listed; element names handled by the parent are
		 * absent, so valueOf fails on them and the lookup falls through to the parent.
		 */
		departureAerodrome,
		latitude,
		longitude

	};

	// Marshaller/unmarshaller 
    public AttributeMarshaller<Attributes> _departureAerodrome;
    public AttributeMarshaller<Attributes> _latitude;
    public AttributeMarshaller<Attributes> _longitude;
		
    // Constructor 
    protected FPpElementForLatLongPointProfileMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    	super(type,isAbstract,isFinal);
    }
    
    // Initialization method 
    public void initialise() {
    	// The parent's initialise runs first so that its attribute marshallers exist before any
    	// inherited marshalling step uses them.
    	super.initialise();
        _departureAerodrome = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _latitude           = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller());
        _longitude          = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller());

    }

	// Binary marshalling method 
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields are written first and these three follow in fixed order, so the
        // protected unmarshall must read them in the same parent-then-local sequence.
        super.marshall(o, stream, context);  // marshall properties inherited from super class
    	FPpElementForLatLongPointProfile value = FPpElementForLatLongPointProfile.class.cast(o);
        _departureAerodrome.marshall(value.getDepartureAerodrome(), stream, context);
        _latitude.marshall(value.getLatitude(), stream, context);
        _longitude.marshall(value.getLongitude(), stream, context);

    }


	// Binary unmarshalling method 
    @SuppressWarnings("unchecked") 
	public FPpElementForLatLongPointProfile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FPpElementForLatLongPointProfile value = new FPpElementForLatLongPointProfile();
        unmarshall(value, stream, context);
        return value;
   }			

    protected void unmarshall(FPpElementForLatLongPointProfile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This mirrors the write order exactly: parent fields, then departureAerodrome, latitude
        // and longitude.
        super.unmarshall(value, stream, context);  // unmarshall properties inherited from super class
        value.setDepartureAerodrome(_departureAerodrome.unmarshall(stream, context));
        value.setLatitude(_latitude.unmarshall(stream, context));
        value.setLongitude(_longitude.unmarshall(stream, context));
    }
	// Xml marshalling method 
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context){
        // The parent's elements are emitted before these, and each local field below is skipped
        // entirely when null.
        super.toXml(o,stream,context);  // external serialisation of attributes inherited from super class
    	FPpElementForLatLongPointProfile value = FPpElementForLatLongPointProfile.class.cast(o);
        if (value.getDepartureAerodrome() != null){
    		stream.startNode(Attributes.departureAerodrome.name());
    		_departureAerodrome.toXml(value.getDepartureAerodrome(),stream,context);
    		stream.endNode();
        }
        if (value.getLatitude() != null){
    		stream.startNode(Attributes.latitude.name());
    		_latitude.toXml(value.getLatitude(),stream,context);
    		stream.endNode();
        }
        if (value.getLongitude() != null){
    		stream.startNode(Attributes.longitude.name());
    		_longitude.toXml(value.getLongitude(),stream,context);
    		stream.endNode();
        }

    }

	// Xml unmarshalling method 
    @SuppressWarnings("unchecked") 
	public FPpElementForLatLongPointProfile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FPpElementForLatLongPointProfile value = new FPpElementForLatLongPointProfile();
        // Children may arrive in any order, since each is dispatched by name rather than position;
        // each one is entered and left so that the next check sees its siblings.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }					

    @SuppressWarnings("unchecked") 
	protected boolean attributeFromXml(FPpElementForLatLongPointProfile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
    		// A name such as "latitude" matches here. A name only the parent knows makes valueOf
    		// throw with attribute still null; that is swallowed and result stays false.
    		attribute = Attributes.valueOf(stream.getNodeName());
    		switch (attribute) {
    		case departureAerodrome:
                value.setDepartureAerodrome(_departureAerodrome.fromXml(stream,context));
                result = true;
    			break;
    		case latitude:
                value.setLatitude(_latitude.fromXml(stream,context));
                result = true;
    			break;
    		case longitude:
                value.setLongitude(_longitude.fromXml(stream,context));
                result = true;
    			break;
    		}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    	}
    	if (!result) {
    		// An element that is not local is offered to the parent's attributeFromXml, so
    		// inherited attributes are decoded without this class knowing them.
    		result = super.attributeFromXml(value,stream,context);  
    	}
    	if (!result) {
    		// This throws only when neither this class nor the parent claimed the element and the
    		// parent returned false instead of throwing.
    		throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FPpElementForLatLongPointProfile");
    	}
    	return result;
    }			

    
}
