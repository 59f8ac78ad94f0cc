/*
 * Converts an OtmvLayersPerDuration object, which holds an optional duration and three arrays of
 * Otmv, to and from binary and XML. initialise must run first, because every conversion uses the
 * four attribute marshallers it builds. The binary form is positional: marshall and unmarshall
 * handle the fields in the same fixed order, with a boolean presence flag before the duration. The
 * XML form writes one element for each field that is set, named after the Attributes constants,
 * and fromXml reads the children back in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Otmv;
import selveria.cfmu.cua.domain.atfcm.OtmvLayersPerDuration;

public class OtmvLayersPerDurationMarshaller extends ClassMarshaller {

    public final static OtmvLayersPerDurationMarshaller instance = new OtmvLayersPerDurationMarshaller(OtmvLayersPerDuration.class, false, false);

    /**
     * The constant names are the XML element names, so renaming one changes the XML format, though
     * not the binary one.
     */
    public enum Attributes {
	duration,
	envOtmvs,
	tacticalOtmvs,
	mergedOtmvs
    }

    protected OtmvLayersPerDurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * All four stay null until initialise runs, so calling a conversion method before initialise
     * fails.
     */
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _envOtmvs;
    public AttributeMarshaller<Attributes> _tacticalOtmvs;
    public AttributeMarshaller<Attributes> _mergedOtmvs;

    public void initialise() {
	super.initialise();
	_duration = new AttributeMarshaller(IntTypeMarshaller.instance);
	_envOtmvs = new AttributeMarshaller(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));
	_tacticalOtmvs = new AttributeMarshaller(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));
	_mergedOtmvs = new AttributeMarshaller(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	OtmvLayersPerDuration value = OtmvLayersPerDuration.class.cast(o);
        // A missing duration is tracked by isDurationNull and sent as a boolean flag ahead of the
        // value. With no duration the stream gets false and then the three arrays; with a duration
        // of 30 it gets true, then 30, then the arrays.
        boolean notNull = !value.isDurationNull();
	BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
	if (notNull) {
	    _duration.marshall(value.getDuration(), stream, context);
	}
        // The arrays follow in this order with no flag; unmarshall must read them in the same
        // order, or every later field is misread.
        _envOtmvs.marshall(value.getEnvOtmvs(), stream, context);
        _tacticalOtmvs.marshall(value.getTacticalOtmvs(), stream, context);
        _mergedOtmvs.marshall(value.getMergedOtmvs(), stream, context);
    }

    public OtmvLayersPerDuration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	OtmvLayersPerDuration value = new OtmvLayersPerDuration();
	unmarshall(value, stream, context);
	return value;
    }

    /**
     * Fills an existing object in place for the public overload. When the flag is false,
     * setDuration is never called, so the duration stays as the constructor left it.
     */
    protected void unmarshall(OtmvLayersPerDuration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        boolean _durationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (_durationNotNull) {
	    value.setDuration(_duration.unmarshallInt(stream, context));
        }
        value.setEnvOtmvs((Otmv[])_envOtmvs.unmarshall(stream, context));
        value.setTacticalOtmvs((Otmv[])_tacticalOtmvs.unmarshall(stream, context));
        value.setMergedOtmvs((Otmv[])_mergedOtmvs.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	OtmvLayersPerDuration value = OtmvLayersPerDuration.class.cast(o);
        // Fields that are unset or null produce no element, so an object with nothing set gives an
        // element with no children.
        if (!value.isDurationNull()) {
	    stream.startNode(Attributes.duration.name()); {
		// Written through IntTypeMarshaller directly rather than _duration, matching the
		// fromXmlPrimitive call with the same false argument that reads it back.
		IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
	    }
	    stream.endNode();
	}
        if (value.getEnvOtmvs() != null) {
	    stream.startNode(Attributes.envOtmvs.name()); {
		_envOtmvs.toXml(value.getEnvOtmvs(), stream, context);
	    }
	    stream.endNode();
	}
        if (value.getTacticalOtmvs() != null) {
	    stream.startNode(Attributes.tacticalOtmvs.name()); {
		_tacticalOtmvs.toXml(value.getTacticalOtmvs(), stream, context);
	    }
	    stream.endNode();
	}
        if (value.getMergedOtmvs() != null) {
	    stream.startNode(Attributes.mergedOtmvs.name()); {
		_mergedOtmvs.toXml(value.getMergedOtmvs(), stream, context);
	    }
	    stream.endNode();
	}
    }

    public OtmvLayersPerDuration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	OtmvLayersPerDuration value = new OtmvLayersPerDuration();
        // Children may come in any order. If an element appears twice, its setter runs twice and
        // the later element's value is set last.
        while (stream.hasMoreChildren()) {
	    stream.moveDown();
	    attributeFromXml(value, stream, context);
	    stream.moveUp();
	}
	return value;
    }

    protected boolean attributeFromXml(OtmvLayersPerDuration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	boolean result = false;
	Attributes attribute = null;
	try {
	    // An unknown element name ends in the "No attribute" exception below. An
	    // IllegalArgumentException while reading a value is passed on to the caller.
	    attribute = Attributes.valueOf(stream.getNodeName());
	    switch(attribute) {
	      case duration:
		value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		result = true;
		break;
	      case envOtmvs:
		value.setEnvOtmvs((Otmv[])_envOtmvs.fromXml(stream, context));
		result = true;
		break;
	      case tacticalOtmvs:
		value.setTacticalOtmvs((Otmv[])_tacticalOtmvs.fromXml(stream, context));
		result = true;
		break;
	      case mergedOtmvs:
		value.setMergedOtmvs((Otmv[])_mergedOtmvs.fromXml(stream, context));
		result = true;
		break;
	    }
	} catch (IllegalArgumentException exception) {
	    if (attribute != null) {
	    	throw exception;
	    }
	    result = false;
	}
	// Every matched case sets result to true, so false here means the element name matched no
	// constant; the message repeats that name.
	if (!result) {
	    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtmvLayersPerDuration");
	} else {
	    return result;
	}
    }

}
