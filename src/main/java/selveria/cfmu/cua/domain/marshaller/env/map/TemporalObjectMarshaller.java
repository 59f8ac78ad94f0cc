/*
 * Converts the uid, bid and validity period of TemporalObject values to and from a binary stream
 * and XML. It is registered as abstract, so its public unmarshall and fromXml refuse to build
 * objects. Subclass marshallers such as SetOfAerodromesMarshaller create the concrete object and
 * call the protected overloads to fill these three fields. The binary form writes uid, bid and
 * validityPeriod in that order, and such subclasses append their own fields after it, so this
 * order is the start of their layout. initialise creates the attribute marshallers used by all
 * other methods.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.map.TemporalObject;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

// CHECKSTYLE:OFF
public class TemporalObjectMarshaller extends ClassMarshaller {

	/** The singleton marshaller instance. */
	public final static TemporalObjectMarshaller instance = new TemporalObjectMarshaller(TemporalObject.class, true, false);
	
	public static enum Attributes {
		uid, bid, validityPeriod
	}
	
	// AttributeMarshallers.
	public AttributeMarshaller<Attributes> _uid;
	public AttributeMarshaller<Attributes> _bid;
	public AttributeMarshaller<Attributes> _validityPeriod;

	// Constructors.
	/**
	 * Constructs a <code>TemporalObjectMarshaller</code> instance for the specified class.
	 * @param type the type marshalled by this class marshaller.
	 * @param isAbstract <code>true</code> for an abstract class, <code>false</code> otherwise.
	 * @param isFinal <code>true</code> for a final class, <code>false</code> otherwise.
	 */
	protected TemporalObjectMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Subclass initialise methods call this first; the three fields stay null until it runs.
	 */
	@Override
    public void initialise() {
        super.initialise();
        _uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _validityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    }

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		TemporalObject value = TemporalObject.class.cast(object);
		// Fields are passed on even when null, with no presence flag, and unmarshall reads them
		// back in exactly this order.
		_uid.marshall(value.getUid(), stream, context);
		_bid.marshall(value.getBid(), stream, context);
		_validityPeriod.marshall(value.getValidityPeriod(), stream, context);
	}

	// CHECKSTYLE:ON
    @Override
    public TemporalObject unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // No object can be created for an abstract type. A subclass marshaller builds its own
        // instance and calls the protected overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Fills an object created by the caller and is reached through super.unmarshall from subclass
     * marshallers. It must stay in step with marshall.
     */
    protected void unmarshall(TemporalObject value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setUid((String)_uid.unmarshall(stream, context));
        value.setBid((String)_bid.unmarshall(stream, context));
        value.setValidityPeriod((Period)_validityPeriod.unmarshall(stream, context));
    }

    @SuppressWarnings("incomplete-switch")
	@Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        TemporalObject value = TemporalObject.class.cast(object);
		// Null values produce no node; for example, an object with only uid set gives a single uid
		// child.
		if (value.getUid() != null) {
			stream.startNode(Attributes.uid.name());
			_uid.toXml(value.getUid(), stream, context);
			stream.endNode();
		}
		if (value.getBid() != null) {
			stream.startNode(Attributes.bid.name());
			_bid.toXml(value.getBid(), stream, context);
			stream.endNode();
		}
		if (value.getValidityPeriod() != null) {
			stream.startNode(Attributes.validityPeriod.name());
			_validityPeriod.toXml(value.getValidityPeriod(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public TemporalObject fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Subclass fromXml methods shown here do not call this; they reach the inherited
        // attributes through attributeFromXml instead.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    protected boolean attributeFromXml(TemporalObject value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
	    	// An unknown name makes valueOf throw while attribute is null, and the catch below
	    	// ignores it so the check at the end can report the name. Errors raised inside a
	    	// matched case are rethrown.
	    	attribute = Attributes.valueOf(stream.getNodeName());
	    	switch (attribute) {
	    		case uid:
	    		{
					value.setUid((String)_uid.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case bid:
	    		{
					value.setBid((String)_bid.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case validityPeriod:
	    		{
					value.setValidityPeriod((Period)_validityPeriod.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    	}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    		// attribute name does not belong to the enumeration
    	}
    	// Having no superclass fallback, this is the last stop for lookups from a subclass such as
    	// SetOfAerodromesMarshaller. A node unknown at every level fails here with a message
    	// naming TemporalObject.
    	if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TemporalObject");
    	return result;
    }
}
