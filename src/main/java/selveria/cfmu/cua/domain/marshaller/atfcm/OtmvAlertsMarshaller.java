/*
 * Converts an OtmvAlerts object, whose only field is an array of OtmvAlertStatusForPeriod, to and
 * from binary and XML. initialise must run before any conversion, because it builds the _alerts
 * marshaller that every other method uses. The binary form goes through _alerts alone. The XML
 * form writes an alerts element only for a non-null array, and fromXml reads child elements back
 * by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.OtmvAlertStatusForPeriod;
import selveria.cfmu.cua.domain.atfcm.OtmvAlerts;

public class OtmvAlertsMarshaller extends ClassMarshaller {

    public final static OtmvAlertsMarshaller instance = new OtmvAlertsMarshaller(OtmvAlerts.class, false, false);

    public enum Attributes {
	alerts
    }

    protected OtmvAlertsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Null until initialise runs; it wraps an array marshaller whose element marshaller comes from
     * OtmvAlertStatusForPeriodMarshaller.
     */
    public AttributeMarshaller<Attributes> _alerts;

    public void initialise() {
	super.initialise();
	_alerts = new AttributeMarshaller(new ArrayTypeMarshaller(OtmvAlertStatusForPeriodMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	OtmvAlerts value = OtmvAlerts.class.cast(o);
        // Unlike toXml, a null array is not skipped here; it is handed to _alerts as it is.
        _alerts.marshall(value.getAlerts(), stream, context);
    }

    public OtmvAlerts unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	OtmvAlerts value = new OtmvAlerts();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * Fills an existing object in place; the public overload creates the object and delegates
     * here. The cast needs _alerts to return an OtmvAlertStatusForPeriod[] or null.
     */
    protected void unmarshall(OtmvAlerts value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAlerts((OtmvAlertStatusForPeriod[])_alerts.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	OtmvAlerts value = OtmvAlerts.class.cast(o);
        if (value.getAlerts() != null) {
	    stream.startNode(Attributes.alerts.name()); {
		_alerts.toXml(value.getAlerts(), stream, context);
	    }
	    stream.endNode();
	}
    }

    /**
     * moveUp after each child keeps the reader at this object's level. With no children, the
     * object keeps its constructor state, and that is how a null array, which toXml omits, reads
     * back.
     */
    public OtmvAlerts fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	OtmvAlerts value = new OtmvAlerts();
        while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    protected boolean attributeFromXml(OtmvAlerts value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	boolean result = false;
	Attributes attribute = null;
	try {
	    // valueOf throws IllegalArgumentException for an unknown name, which is reported as "No
	    // attribute". An IllegalArgumentException raised while reading the value is passed on to
	    // the caller.
	    attribute = Attributes.valueOf(stream.getNodeName());
	    switch(attribute) {
	      case alerts:
		value.setAlerts((OtmvAlertStatusForPeriod[])_alerts.fromXml(stream, context));
		result = true;
		break;
	    }
	} catch (IllegalArgumentException exception) {
	    if (attribute != null) {
	    	throw exception;
	    }
	    result = false;
	}
	// result is false only when the element name matched no constant, so an element named foo ends
	// in "No attribute foo in class OtmvAlerts".
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtmvAlerts");
	} else {
	    return result;
	}
    }

}
