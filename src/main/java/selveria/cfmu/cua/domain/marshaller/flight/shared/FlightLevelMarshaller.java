/*
 * Converts FlightLevel objects, made of an enum unit, an int level and boolean ground and ceiling
 * values, to and from binary and XML through the shared instance. initialise must run first to
 * create the per-field attribute marshallers. For each primitive field the binary form writes a
 * boolean presence flag, then the value only when the flag is true, based on the object's
 * isLevelNull, isGroundNull and isCeilingNull checks; the reader consumes the same flags in the
 * same order. The XML form omits absent fields and writes primitives through IntTypeMarshaller and
 * BooleanTypeMarshaller directly, so _level, _ground and _ceiling serve only the binary path.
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
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.FlightLevelUnit;

/**
 * Class for marshalling/unmarshalling FlightLevel objects
 */
public class FlightLevelMarshaller
extends ClassMarshaller {
	public static final FlightLevelMarshaller instance = new FlightLevelMarshaller(
			FlightLevel.class,
			false, /* not abstract*/
			false); /* not final */

	/**
	 * Constant names are the XML child node names; their order here does not set the binary order,
	 * which marshall fixes.
	 */
	public enum Attributes {
		unit,
		level,
		ground,
		ceiling
	}

	protected FlightLevelMarshaller(
			final Class<?> type,
			final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// The unit goes through an EnumTypeMarshaller wrapping FlightLevelUnitMarshaller's
		// instance; the three primitive fields use plain int and boolean type marshallers.
		_unit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightLevelUnitMarshaller.instance));
		_level = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_ground = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_ceiling = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	//----- Binary Marshalling -----//

	public AttributeMarshaller<Attributes> _unit;
	public AttributeMarshaller<Attributes> _level;
	public AttributeMarshaller<Attributes> _ground;
	public AttributeMarshaller<Attributes> _ceiling;

	/**
	 * Example: unit set, level 350, ground and ceiling unset gives the sequence unit, true, 350,
	 * false, false. A reader that skipped one flag would misread every later field.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final FlightLevel value = FlightLevel.class.cast(o);
		_unit.marshall(value.getUnit(), stream, context);
		// The flag must be written even when false, since the reader always reads it before
		// deciding whether an int follows.
		boolean notNull = !value.isLevelNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_level.marshall(value.getLevel(), stream, context);
		}
		notNull = !value.isGroundNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_ground.marshall(value.getGround(), stream, context);
		}
		notNull = !value.isCeilingNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_ceiling.marshall(value.getCeiling(), stream, context);
		}
	}

	public FlightLevel unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final FlightLevel value = new FlightLevel();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads in exactly the order marshall wrote. When a flag is false the setter is skipped, so
	 * that field keeps whatever new FlightLevel() gave it instead of being set to 0 or false.
	 */
	protected void unmarshall(final FlightLevel value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		value.setUnit((FlightLevelUnit)_unit.unmarshall(stream, context));
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			// unmarshallInt hands back the primitive directly, avoiding the cast used for object
			// fields.
			value.setLevel(_level.unmarshallInt(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setGround(_ground.unmarshallBoolean(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setCeiling(_ceiling.unmarshallBoolean(stream, context));
		}
	}

	//----- XML Marshalling -----//

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final FlightLevel value = FlightLevel.class.cast(o);
		if (value.getUnit() != null) {
			stream.startNode(Attributes.unit.name());
			_unit.toXml(value.getUnit(), stream, context);
			stream.endNode();
		}
		// An absent primitive produces no node; the false argument passed here is passed the same
		// way to fromXmlPrimitive when reading.
		if (!value.isLevelNull()) {
			stream.startNode(Attributes.level.name());
			IntTypeMarshaller.instance.toXml(value.getLevel(), false, stream, context);
			stream.endNode();
		}
		if (!value.isGroundNull()) {
			stream.startNode(Attributes.ground.name());
			BooleanTypeMarshaller.instance.toXml(value.getGround(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCeilingNull()) {
			stream.startNode(Attributes.ceiling.name());
			BooleanTypeMarshaller.instance.toXml(value.getCeiling(), false, stream, context);
			stream.endNode();
		}
	}

	public FlightLevel fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final FlightLevel value = new FlightLevel();
		// Children may come in any order; a repeated node calls its setter again, so the later
		// value wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws, never false. An IllegalArgumentException while reading a known field
	 * is rethrown as is because attribute is already set; an unknown node name such as height ends
	 * as No attribute height in class FlightLevel.
	 */
	protected boolean attributeFromXml(final FlightLevel value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case unit:
				value.setUnit((FlightLevelUnit)_unit.fromXml(stream, context));
				result = true;
				break;
			case level:
				value.setLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case ground:
				value.setGround(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case ceiling:
				value.setCeiling(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
		}
		catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing : caught below
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightLevel");
		}
		return result;
	}

}
