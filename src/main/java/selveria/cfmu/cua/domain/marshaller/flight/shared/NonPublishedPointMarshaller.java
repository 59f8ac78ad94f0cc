/*
 * Converts NonPublishedPoint objects to and from a binary stream and XML through three attribute
 * marshallers, for kind, refPoint and geoPoint, which initialise builds. The binary form writes
 * the three values in a fixed order with no names and reads them back in that same order. The XML
 * form writes one child element per non-null property, named after its Attributes constant.
 * Reading XML walks the child elements and hands each one to attributeFromXml, which picks the
 * setter by element name. All callers share the static instance and its attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.GeoPoint;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPoint;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPointKind;
import selveria.cfmu.cua.domain.flight.shared.ReferencePointForEEM;

/**
 * Class Marshaller class for selveria.cfmu.cua.domain.flight.shared.NonPublishedPoint objects.
 */
public class NonPublishedPointMarshaller extends ClassMarshaller {

	/**
	 * The marshaller instance.
	 */
	public static final NonPublishedPointMarshaller instance = 
	    new NonPublishedPointMarshaller(NonPublishedPoint.class, false, false);
	
	/**
	 * Enumeration of the NonPublishedPoint attributes.
	 */
	public enum Attributes {
		/**
		 * The constant names double as the XML element names written by toXml and matched by
		 * Attributes.valueOf when reading, so renaming a constant changes the XML accepted and
		 * produced.
		 */
		kind,
		refPoint,
		geoPoint
	}
	/**
	 * These fields are assigned only in initialise and are null before it runs, so every
	 * marshalling method here needs initialise to have been called first.
	 */
	public AttributeMarshaller<Attributes> _kind;
	public AttributeMarshaller<Attributes> _refPoint;
	public AttributeMarshaller<Attributes> _geoPoint;
	
	/**
	 * Creation method.
	 */    
	protected NonPublishedPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal); 
	}
	
  	/**
  	 * Initialisation method.
  	 */    
	public void initialise() {
		super.initialise();
		// Kind wraps NonPublishedPointKindMarshaller in an enum-type marshaller, while refPoint
		// and geoPoint reuse the type marshallers of their own class marshallers.
		_kind = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<NonPublishedPointKind>(NonPublishedPointKindMarshaller.instance));
		_refPoint = new AttributeMarshaller<Attributes>(
				ReferencePointForEEMMarshaller.instance.getTypeMarshaller());
		_geoPoint = new AttributeMarshaller<Attributes>(
				GeoPointMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * Marshall an object into a binary stream.
	 */         
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) { 
 		NonPublishedPoint 	value = NonPublishedPoint.class.cast(o);

		// The write order kind, refPoint, geoPoint must match the read order in the protected
		// unmarshall; no names or markers are written, so swapping two lines here misaligns every
		// later field on read.
		_kind.marshall(value.getKind(), stream, context);
		_refPoint.marshall(value.getRefPoint(), stream, context);
		_geoPoint.marshall(value.getGeoPoint(), stream, context);
	}
	
	/**
	 * Unmarshall an object from a binary stream.
	 */         
    public NonPublishedPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty object and lets the protected overload fill it, so filling an existing
        // instance stays possible apart from creation.
        NonPublishedPoint value = new NonPublishedPoint();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NonPublishedPoint value, BinaryUnmarshaller<?> stream, 
                                        UnmarshallingContext context) {
        value.setKind((NonPublishedPointKind)_kind.unmarshall(stream, context));
        value.setRefPoint((ReferencePointForEEM)_refPoint.unmarshall(stream, context));
        value.setGeoPoint((GeoPoint)_geoPoint.unmarshall(stream, context));
    }
    	
	/**
	 * Marshall an object into XML.
	 */         
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
 		final NonPublishedPoint value = NonPublishedPoint.class.cast(o);

        // A null property produces no element at all, so reading that XML leaves it at the value a
        // new NonPublishedPoint starts with.
        if (value.getKind() != null) {
            stream.startNode(Attributes.kind.name());
            _kind.toXml(value.getKind(), stream, context);
            stream.endNode();
        }
        if (value.getRefPoint() != null) {
            stream.startNode(Attributes.refPoint.name());
            _refPoint.toXml(value.getRefPoint(), stream, context);
            stream.endNode();
        }
        if (value.getGeoPoint() != null) {
            stream.startNode(Attributes.geoPoint.name());
            _geoPoint.toXml(value.getGeoPoint(), stream, context);
            stream.endNode();
        }
	}
		
	/**
	 * Unmarshall an object from XML.
	 */         
    public NonPublishedPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final NonPublishedPoint value = new NonPublishedPoint();

        // moveDown and moveUp bracket each call so that attributeFromXml sees the child as the
        // current node; an element with no children yields a new object with nothing set.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * The attribute from XML method.
     */
	protected boolean attributeFromXml(NonPublishedPoint value, XmlUnmarshaller stream, 
	                                        XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
            // An unknown name such as "foo" makes valueOf throw while attribute is still null; the
            // catch swallows it and the check below throws "No attribute foo in class
            // NonPublishedPoint". An IllegalArgumentException raised while reading a known
            // attribute is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case kind:
                    // A repeated element calls the setter again, so the last occurrence is the
                    // value passed last.
                    value.setKind((NonPublishedPointKind)_kind.fromXml(stream, context));
                    result = true;
                    break;
                case refPoint:
                    value.setRefPoint((ReferencePointForEEM)_refPoint.fromXml(stream, context));
                    result = true;
                    break;
                case geoPoint:
                    value.setGeoPoint((GeoPoint)_geoPoint.fromXml(stream, context));
                    result = true;
                    break;
            }
		} catch (IllegalArgumentException e) {
		    if (attribute != null) {
		    	throw e;
		    }
		    // ignore exception; get reported by the if statement below 
		}
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                                " in class NonPublishedPoint");
        }
        
        // Whenever this returns, the result is true, because a false result has already thrown
        // above.
        return result;
	}

}
