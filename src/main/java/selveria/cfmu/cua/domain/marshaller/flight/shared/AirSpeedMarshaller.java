/*
 * Converts AirSpeed values, an int speed that can be marked null plus an AirSpeedUnit, to and from
 * a binary stream and XML. The binary form is a boolean presence flag, then the speed only when
 * that flag is true, then the unit, and unmarshall reads the same sequence back. XML writes a
 * speed element and a unit element, each only when it has a value. fromXml reads children in any
 * order through attributeFromXml, which rejects unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AirSpeed;
import selveria.cfmu.cua.domain.flight.shared.AirSpeedUnit;

/**
 * Raw marshaller for the class selveria.cfmu.cua.domain.flight.shared.AirSpeed.
 */
public class AirSpeedMarshaller extends ClassMarshaller {
	
	public static final AirSpeedMarshaller instance = new AirSpeedMarshaller(AirSpeed.class, false, false);
	
	public AttributeMarshaller<Attributes> _speed;
	public AttributeMarshaller<Attributes> _unit;
	
	public enum Attributes {
		speed,
		unit
	}
	protected AirSpeedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		// Speed is a primitive int whose absence is tracked by isSpeedNull rather than by a null
		// reference, while unit goes through an EnumTypeMarshaller around the AirSpeedUnit
		// marshaller.
		_speed = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_unit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AirSpeedUnitMarshaller.instance));
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AirSpeed value = AirSpeed.class.cast(o);
		// Example: a speed marked null writes false and no int, so the stream holds only the flag
		// and the unit; a speed of 250 writes true, 250 and then the unit.
		boolean notNull = !value.isSpeedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_speed.marshall(value.getSpeed(), stream, context);
		}
		_unit.marshall(value.getUnit(), stream, context);

	}
	
	@Override
	public AirSpeed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AirSpeed value = new AirSpeed();
		unmarshall(value, stream, context);
		return value;
	}
	protected void unmarshall(AirSpeed value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The flag is read first; when it is false, setSpeed is never called and the new AirSpeed
		// keeps whatever speed state its constructor gave it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setSpeed(_speed.unmarshallInt(stream, context));
		}
		value.setUnit((AirSpeedUnit) _unit.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AirSpeed value = AirSpeed.class.cast(o);
		if (!value.isSpeedNull()) {
			stream.startNode(Attributes.speed.name());
			// Speed is written with the primitive int marshaller directly instead of _speed, and
			// fromXml reads it back with the same false argument.
			IntTypeMarshaller.instance.toXml(value.getSpeed(), false, stream, context);		
			stream.endNode();
		}
		if (value.getUnit() != null) {
			stream.startNode(Attributes.unit.name());
			_unit.toXml(value.getUnit(), stream, context);		
			stream.endNode();
		}
	}
	
	@Override
	public AirSpeed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AirSpeed value = new AirSpeed();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(AirSpeed value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown element name makes valueOf throw while attribute is still null, so the
			// exception is swallowed and the error below reports the name; a failure inside a
			// known element is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case speed:
					value.setSpeed(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case unit:
					value.setUnit((AirSpeedUnit) _unit.fromXml(stream, context));
					result = true;
					break;
			}
		}
		// No match in enum
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// No parent lookup happens here, so any unrecognised child element ends parsing with this
		// exception.
		if (!result) 
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirSpeed");
		return result;
	}
}
