/*
 * Converts OpticonInput objects, holding an airspace id, a period, a duration and a frequency, to
 * and from a binary stream and XML. Both binary paths handle the four fields in the same fixed
 * order. Duration and frequency each carry a boolean presence flag ahead of their int value. XML
 * output writes one child node per field that is set. XML input dispatches each child node by name
 * through attributeFromXml, which throws for names it does not know.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.OpticonInput;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class OpticonInputMarshaller extends ClassMarshaller {

	// Singleton instance
	public static final OpticonInputMarshaller instance = new OpticonInputMarshaller(OpticonInput.class,false,false);

	public static enum Attributes {
		airspaceId,
		period,
		duration,
		frequency
	}

	/**
	 * Created in initialise. The airspace id uses the string marshaller, and the period reuses the
	 * type marshaller exposed by PeriodMarshaller.
	 */
	public AttributeMarshaller<Attributes> _airspaceId;
	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _duration;
	/**
	 * The duration and frequency wrappers serve only the binary paths; toXml and attributeFromXml
	 * go straight to IntTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _frequency;

	protected OpticonInputMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	public void initialise() {
		super.initialise();
		_airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_frequency = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		OpticonInput value = OpticonInput.class.cast(o);
		// This class writes no flag for the airspace id or the period, so the order here must
		// match unmarshall exactly.
		_airspaceId.marshall(value.getAirspaceId(), stream, context);
		_period.marshall(value.getPeriod(), stream, context);
		// Example: duration unset and frequency 5 gives airspace id, period, false, true, 5. An
		// unset duration writes only its flag.
		boolean durationNotNull = !value.isDurationNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(durationNotNull, stream, context);
		if (durationNotNull) {
			_duration.marshall(value.getDuration(), stream, context);
		}
		boolean frequencyNotNull = !value.isFrequencyNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(frequencyNotNull, stream, context);
		if (frequencyNotNull) {
			_frequency.marshall(value.getFrequency(), stream, context);
		}
	}

	public OpticonInput unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		OpticonInput value = new OpticonInput();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OpticonInput value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The casts narrow the results of the generic unmarshall. The reads follow the order in
		// which marshall wrote the fields.
		value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
		value.setPeriod((Period) _period.unmarshall(stream, context));
		// A false flag skips the value and leaves the field unset, which keeps the next read
		// aligned with the next field.
		boolean durationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (durationNotNull) {
			value.setDuration(_duration.unmarshallInt(stream, context));
		}
		boolean frequencyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (frequencyNotNull) {
			value.setFrequency(_frequency.unmarshallInt(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		OpticonInput value = OpticonInput.class.cast(o);
		// Null references and unset ints are left out, so an OpticonInput with nothing set yields
		// no child nodes.
		if (value.getAirspaceId() != null) {
			stream.startNode(Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, context);
			stream.endNode();
		}
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (!value.isDurationNull()) {
			stream.startNode(Attributes.duration.name());
			IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
			stream.endNode();
		}
		if (!value.isFrequencyNull()) {
			stream.startNode(Attributes.frequency.name());
			IntTypeMarshaller.instance.toXml(value.getFrequency(), false, stream, context);
			stream.endNode();
		}
	}

	public OpticonInput fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OpticonInput value = new OpticonInput();
		// Children may come in any order. A repeated node name calls the setter again, so the last
		// one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * There is no parent to fall back to. Any name outside Attributes ends in an
	 * IllegalArgumentException that names the node. An IllegalArgumentException while reading a
	 * value is passed on to the caller.
	 */
	protected boolean attributeFromXml(OpticonInput value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// Stays null if valueOf rejects the name. This lets the catch rethrow only errors raised
		// while reading a known field's value.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case airspaceId:
					value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
					result = true;
					break;
				case period:
					value.setPeriod((Period) _period.fromXml(stream, context));
					result = true;
					break;
				case duration:
					value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case frequency:
					value.setFrequency(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Result is still false here only for an unknown name, since every case sets it to true.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OpticonInput");
		}
		return result;
	}

}
