/*
 * Converts RsaActivation objects to and from a binary stream and XML, covering three fields: an
 * applicability Period, an AltitudeRange flRange and a FuaRestrictionActivation array. It extends
 * ClassMarshaller directly, so it writes and reads only these three fields, with no parent fields
 * before them. The field marshallers come from the shared instances of PeriodMarshaller,
 * AltitudeRangeMarshaller and FuaRestrictionActivationMarshaller, and they exist only after
 * initialise has run. XML input accepts exactly the three enum names, and any other child node
 * name makes the parse fail.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation;
import selveria.cfmu.cua.domain.env.as.RsaActivation;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RsaActivationMarshaller extends ClassMarshaller {
    
    public static enum Attributes {
        applicability,
        flRange,
        fuaRestrictionActivations;
    }

    public static final RsaActivationMarshaller instance = new RsaActivationMarshaller(RsaActivation.class, false, false);

    protected RsaActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    /**
     * These are null until initialise runs, and all conversion methods below dereference them.
     */
    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _fuaRestrictionActivations;

    /**{@inheritDoc}*/
    public void initialise() {
        super.initialise();
        _applicability = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        // The activations marshaller wraps FuaRestrictionActivationMarshaller's type marshaller in
        // an array marshaller, matching the FuaRestrictionActivation[] cast on read.
        _fuaRestrictionActivations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FuaRestrictionActivationMarshaller.instance.getTypeMarshaller()));
    }

    /**{@inheritDoc}*/
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // There is no super call: the binary record is exactly applicability, flRange,
        // fuaRestrictionActivations in that order, and unmarshall must read them the same way.
        final RsaActivation value = RsaActivation.class.cast(o);
        _applicability.marshall(value.getApplicability(), stream, context);
        _flRange.marshall(value.getFlRange(), stream, context);
        _fuaRestrictionActivations.marshall(value.getFuaRestrictionActivations(), stream, context);
    }

    /**{@inheritDoc}*/
    public RsaActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final RsaActivation value = new RsaActivation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The casts rely on the field marshallers returning a Period, an AltitudeRange and a
     * FuaRestrictionActivation[] respectively.
     */
    protected void unmarshall(RsaActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setApplicability((Period) _applicability.unmarshall(stream, context));
        value.setFlRange((AltitudeRange) _flRange.unmarshall(stream, context));
        value.setFuaRestrictionActivations((FuaRestrictionActivation[]) _fuaRestrictionActivations.unmarshall(stream, context));
    }

    /**{@inheritDoc}*/
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final RsaActivation value = RsaActivation.class.cast(o);
        // Each field becomes a child node named after its enum constant only when it is non-null,
        // so an all-null activation yields an element with no children.
        if (value.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(value.getFlRange(), stream, context);
            stream.endNode();
        }
        if (value.getFuaRestrictionActivations() != null) {
            stream.startNode(Attributes.fuaRestrictionActivations.name());
            _fuaRestrictionActivations.toXml(value.getFuaRestrictionActivations(), stream, context);
            stream.endNode();
        }
    }

    /**{@inheritDoc}*/
    public RsaActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final RsaActivation value = new RsaActivation();
        // XML child order is free because each child sets one field. A repeated name calls the
        // setter again and overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RsaActivation value, XmlUnmarshaller stream,
		XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name, valueOf throws while attribute is still null, so the exception
			// is caught and result stays false, which leads to the more specific exception below.
			// Errors from parsing a recognised field are rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
                case applicability:
                    value.setApplicability((Period) _applicability.fromXml(stream, context));
                    result = true;
                    break;
                case flRange:
                    value.setFlRange((AltitudeRange) _flRange.fromXml(stream, context));
                    result = true;
                    break;
                case fuaRestrictionActivations:
                    value.setFuaRestrictionActivations((FuaRestrictionActivation[]) _fuaRestrictionActivations.fromXml(stream, context));
                    result = true;
                    break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Nothing to do - it means this class didn't understand the attribute
		}
		// With no parent to consult, reaching here means the node name is none of the three
		// attributes. For example, a child named period fails with "No attribute period in class
		// RsaActivation".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaActivation");
		}
		return result;
	}
}
