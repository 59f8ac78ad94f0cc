/*
 * Converts an Otmv object to and from binary and XML; the object holds wef and unt date-times, an
 * optional peak, a Sustained value and a remark string. initialise must run before any conversion,
 * because it creates the five attribute marshallers the other methods use, borrowing type
 * marshallers from DateTimeMarshaller and SustainedMarshaller. The binary form is positional, with
 * a presence flag before peak. The XML form has one element for each field that is set and is read
 * back by element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.Otmv;
import selveria.cfmu.cua.domain.atfcm.Sustained;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class OtmvMarshaller extends ClassMarshaller {

    public final static OtmvMarshaller instance = new OtmvMarshaller(Otmv.class, false, false);

    /**
     * These names are the XML element names; the binary form does not use them and relies on field
     * order alone.
     */
    public enum Attributes {
	wef,
	unt,
	peak,
	sustained,
	remark
    }

    protected OtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * All five are null until initialise runs; _wef and _unt are separate instances built the same
     * way.
     */
    public AttributeMarshaller<Attributes> _wef;
    public AttributeMarshaller<Attributes> _unt;
    public AttributeMarshaller<Attributes> _peak;
    public AttributeMarshaller<Attributes> _sustained;
    public AttributeMarshaller<Attributes> _remark;

    public void initialise() {
	super.initialise();
	_wef = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
	_unt = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
	_peak = new AttributeMarshaller(IntTypeMarshaller.instance);
	_sustained = new AttributeMarshaller(SustainedMarshaller.instance.getTypeMarshaller());
	_remark = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	Otmv value = Otmv.class.cast(o);
        // The write order is wef, unt, peak flag, peak, sustained, remark. It must match
        // unmarshall exactly, because nothing in the binary form labels a field.
        _wef.marshall(value.getWef(), stream, context);
        _unt.marshall(value.getUnt(), stream, context);
        // A missing peak is shown by isPeakNull, not by a null value, so a flag goes first: with
        // no peak the stream gets just false, and a peak of 12 gives true and then 12.
        boolean notNull = !value.isPeakNull();
	BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	if (notNull) {
	    _peak.marshall(value.getPeak(), stream, context);
	}
        _sustained.marshall(value.getSustained(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
    }

    public Otmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	Otmv value = new Otmv();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * Reads in the same order that marshall writes. When the peak flag is false, setPeak is
     * skipped and peak stays as the constructor left it.
     */
    protected void unmarshall(Otmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setWef((DateTime)_wef.unmarshall(stream, context));
        value.setUnt((DateTime)_unt.unmarshall(stream, context));
        boolean _peakNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (_peakNotNull) {
	    value.setPeak(_peak.unmarshallInt(stream, context));
        }
        value.setSustained((Sustained)_sustained.unmarshall(stream, context));
        value.setRemark((String)_remark.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	Otmv value = Otmv.class.cast(o);
        // Each field is written only when it is set; an object with only a remark gives a single
        // remark element.
        if (value.getWef() != null) {
	    stream.startNode(Attributes.wef.name()); {
		_wef.toXml(value.getWef(), stream, context);
	    }
	    stream.endNode();
	}
        if (value.getUnt() != null) {
	    stream.startNode(Attributes.unt.name()); {
		_unt.toXml(value.getUnt(), stream, context);
	    }
	    stream.endNode();
	}
        if (!value.isPeakNull()) {
	    stream.startNode(Attributes.peak.name()); {
		// Written through IntTypeMarshaller directly. attributeFromXml reads it back with the
		// matching fromXmlPrimitive call, passing the same false argument.
		IntTypeMarshaller.instance.toXml(value.getPeak(), false, stream, context);
	    }
	    stream.endNode();
	}
        if (value.getSustained() != null) {
	    stream.startNode(Attributes.sustained.name()); {
		_sustained.toXml(value.getSustained(), stream, context);
	    }
	    stream.endNode();
	}
        if (value.getRemark() != null) {
	    stream.startNode(Attributes.remark.name()); {
		_remark.toXml(value.getRemark(), stream, context);
	    }
	    stream.endNode();
	}
    }

    public Otmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	Otmv value = new Otmv();
        // The first child with an unknown name stops the whole read with an
        // IllegalArgumentException, so the partly filled object is never returned.
        while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    protected boolean attributeFromXml(Otmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	boolean result = false;
	Attributes attribute = null;
	try {
	    // An unknown element name ends in the "No attribute" exception below. An
	    // IllegalArgumentException while reading a value is passed on to the caller.
	    attribute = Attributes.valueOf(stream.getNodeName());
	    switch(attribute) {
	      case wef:
		value.setWef((DateTime)_wef.fromXml(stream, context));
		result = true;
		break;
	      case unt:
		value.setUnt((DateTime)_unt.fromXml(stream, context));
		result = true;
		break;
	      case peak:
		value.setPeak(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		result = true;
		break;
	      case sustained:
		value.setSustained((Sustained)_sustained.fromXml(stream, context));
		result = true;
		break;
	      case remark:
		value.setRemark((String)_remark.fromXml(stream, context));
		result = true;
		break;
	    }
	} catch (IllegalArgumentException exception) {
	    if (attribute != null) {
	    	throw exception;
	    }
	    result = false;
	}
	// False means only that valueOf rejected the element name; the message then reads, for
	// example, "No attribute foo in class Otmv".
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Otmv");
	} else {
	    return result;
	}
    }

}
