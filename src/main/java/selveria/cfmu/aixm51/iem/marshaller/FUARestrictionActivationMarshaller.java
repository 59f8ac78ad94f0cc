/*
 * Converts a FUARestrictionActivation between objects, a binary stream and XML, covering two
 * nullable boolean flags, active and isP3, and two strings, remark and theFlightRestriction. In
 * the binary form, each boolean is preceded by a presence marker written with the primitive
 * boolean marshaller, and its value follows only when the marker is true. The strings go straight
 * through their attribute marshallers. The reader mirrors this, reading a marker and then the
 * value only when the marker is set. The XML side writes the booleans through the shared boolean
 * marshaller and skips any field that is null.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.aixm51.iem.FUARestrictionActivation}.
 *
 */
public class FUARestrictionActivationMarshaller extends ClassMarshaller {

	/**
	 * Default singleton instance of marshaller.
	 */
	public static final FUARestrictionActivationMarshaller
		instance = new FUARestrictionActivationMarshaller(selveria.cfmu.aixm51.iem.FUARestrictionActivation.class, false, false);

	public enum Attributes {
		/**
		 * active attribute
		 */
		active, 
		/**
		 * isP3 attribute
		 */
		isP3, 
		/**
		 * remark attribute
		 */
		remark, 
		/**
		 * theFlightRestriction attribute
		 */
		theFlightRestriction	}

	/**
	 * Passes false for both isAbstract and isFinal.
	 */
	protected FUARestrictionActivationMarshaller(final java.lang.Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * _active and _isP3 are used by the binary path only; toXml and attributeFromXml call
	 * BooleanTypeMarshaller.instance directly for these two fields.
	 */
	public AttributeMarshaller<Attributes> _active;
	public AttributeMarshaller<Attributes> _isP3;
	public AttributeMarshaller<Attributes> _remark;
	public AttributeMarshaller<Attributes> _theFlightRestriction;

	public void initialise() {
		// All four fields must be assigned here before any marshall or unmarshall call, because
		// those methods dereference them.
		super.initialise();
		_active =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		_isP3 =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		_remark =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_theFlightRestriction =
			new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	public void marshall(final java.lang.Object o,
		final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		final selveria.cfmu.aixm51.iem.FUARestrictionActivation _value =
			selveria.cfmu.aixm51.iem.FUARestrictionActivation.class.cast(o);
		// Presence is taken from isActiveNull rather than a null comparison, and the marker
		// written next tells the reader whether a value follows.
		boolean activeNotNull = !_value.isActiveNull();
		// Example: with active unset and isP3 true, the stream holds a false marker, a true
		// marker, the isP3 value true, then remark and theFlightRestriction. An unset flag costs
		// one marker and no value.
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(activeNotNull, stream, context);
		if(activeNotNull){
			_active.marshall(_value.getActive(), stream, context);
		}
		boolean isP3NotNull = !_value.isIsP3Null();
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(isP3NotNull, stream, context);
		if(isP3NotNull){
			_isP3.marshall(_value.getIsP3(), stream, context);
		}
		// The strings get no separate marker here, so the encoding of a null remark is left to the
		// attribute marshaller.
		_remark.marshall(_value.getRemark(), stream, context);
		_theFlightRestriction.marshall(_value.getTheFlightRestriction(), stream, context);
	}

	public selveria.cfmu.aixm51.iem.FUARestrictionActivation
	unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.aixm51.iem.FUARestrictionActivation _value =
			new selveria.cfmu.aixm51.iem.FUARestrictionActivation();
		unmarshall(_value, stream, context);
		return _value;
	}
  
	protected void unmarshall(selveria.cfmu.aixm51.iem.FUARestrictionActivation _value,
		final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
		final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// Markers and values must be read in exactly the order marshall wrote them; reading a
		// value when the marker is false would consume the bytes of the next field.
		boolean activeNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(activeNotNull){
			// When the marker is false, setActive is not called, so active stays as the newly
			// constructed object holds it.
			_value.setActive(_active.unmarshallBoolean(stream, context));
		}
		boolean isP3NotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(isP3NotNull){
			_value.setIsP3(_isP3.unmarshallBoolean(stream, context));
		}
		_value.setRemark((String) _remark.unmarshall(stream, context));
		_value.setTheFlightRestriction((String) _theFlightRestriction.unmarshall(stream, context));
	}

	public void toXml(final java.lang.Object o,
        final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
        final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final selveria.cfmu.aixm51.iem.FUARestrictionActivation _value =
			selveria.cfmu.aixm51.iem.FUARestrictionActivation.class.cast(o);
			// The flag element is written only when the value is set. The false argument is passed
			// through to the boolean marshaller unchanged, and attributeFromXml passes the same
			// false when reading.
			if (!_value.isActiveNull()) {
				stream.startNode(Attributes.active.name());
				selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(_value.getActive(), false, stream, context);
				stream.endNode();
			}
			if (!_value.isIsP3Null()) {
				stream.startNode(Attributes.isP3.name());
				selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(_value.getIsP3(), false, stream, context);
				stream.endNode();
			}
			// The string fields use plain null checks, unlike the two flags, whose absence is
			// reported by the isActiveNull and isIsP3Null methods.
			if (_value.getRemark() != null) {
				stream.startNode(Attributes.remark.name());
				_remark.toXml(_value.getRemark(), stream, context);
				stream.endNode();
			}
			if (_value.getTheFlightRestriction() != null) {
				stream.startNode(Attributes.theFlightRestriction.name());
				_theFlightRestriction.toXml(_value.getTheFlightRestriction(), stream, context);
				stream.endNode();
			}
	}

	public selveria.cfmu.aixm51.iem.FUARestrictionActivation
	fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
		final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.aixm51.iem.FUARestrictionActivation _value =
			new selveria.cfmu.aixm51.iem.FUARestrictionActivation();
			// Every child must name one of the four attributes; the first unknown name aborts the
			// loop with an IllegalArgumentException.
			while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(_value, stream, context);
			stream.moveUp();
			}
			return _value;
	}

	protected boolean attributeFromXml(
			final selveria.cfmu.aixm51.iem.FUARestrictionActivation _value,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case active : 
					// Reads the element text through the primitive boolean path, using the same
					// false argument that toXml used when writing.
					_value.setActive(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case isP3 : 
					_value.setIsP3(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case remark : 
					_value.setRemark((String) _remark.fromXml(stream, context));
					result = true;
					break;
				case theFlightRestriction : 
					_value.setTheFlightRestriction((String) _theFlightRestriction.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException _caught) {
			// A recognised name whose value failed to decode is rethrown; only a failed valueOf
			// lookup falls through to the unknown-attribute error below.
			if (attribute != null) {
				throw _caught;
			}
			// do not re-throw exception // just carry on!
		}
		// in case no attribute is found, this is an error
		if (result == false) {
			throw new IllegalArgumentException(
				"No attribute " + stream.getNodeName() +
				" in class FUARestrictionActivation");
		}
		return result;
	}

}
