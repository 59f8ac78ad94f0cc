/*
 * Converts RegulationRate objects to and from a binary stream and an XML tree. In binary the
 * period is written first, then a boolean flag telling whether a regulated rate follows, then the
 * int only when the flag is true; unmarshall reads back in that same order. In XML each present
 * field becomes a child element named after an Attributes constant, and fromXml dispatches on
 * element names in any order. initialise must run before use, as it creates the two attribute
 * marshallers.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.traffic_counts.iem.RegulationRate;

public final class RegulationRateMarshaller extends ClassMarshaller {

	/**
	 * Shared single instance for RegulationRate, declared concrete and final; its fields are null
	 * until initialise.
	 */
	public static final RegulationRateMarshaller instance = new RegulationRateMarshaller(RegulationRate.class, false, true);

	protected RegulationRateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Constant names are the XML element names in both directions, so renaming one changes the
	 * format.
	 */
	public static enum Attributes {
		period,
		regulatedRate
	}

	public AttributeMarshaller<RegulationRateMarshaller.Attributes> _period ;
	public AttributeMarshaller<RegulationRateMarshaller.Attributes> _regulatedRate ;

	/*
	   Please do instantiate the marshaller on the first
	   call of initialise, not here!
	 */
	@Override
	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<RegulationRateMarshaller.Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_regulatedRate = new AttributeMarshaller<RegulationRateMarshaller.Attributes>(IntTypeMarshaller.instance);
	}

	/*
	 * Marshall
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		RegulationRate value = RegulationRate.class.cast(o);
		_period.marshall(value.getPeriod(), stream, context);
		// With a rate of 30 the stream gets true and then 30; with no rate it gets only false, and
		// the reader then skips straight past the field.
		boolean regulatedRateNotNull = !value.isRegulatedRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedRateNotNull, stream, context);
		if (regulatedRateNotNull) {
			_regulatedRate.marshall(value.getRegulatedRate(), stream, context);
		}
	}

	/*
	 * Unmarshall
	 */
	@Override
	public RegulationRate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		RegulationRate value = new RegulationRate();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Mirrors marshall's order; a false flag leaves the regulated rate as the new object was
	 * constructed.
	 */
	protected void unmarshall(RegulationRate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setPeriod((Period) _period.unmarshall(stream, context));
		boolean regulatedRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedRateNotNull) {
			value.setRegulatedRate(_regulatedRate.unmarshallInt(stream, context));
		}
	}

	/*
	 * toXml
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		RegulationRate value = RegulationRate.class.cast(o);
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		// An absent rate writes no element, and so does an absent period, so a RegulationRate with
		// neither set yields no child elements.
		if (!value.isRegulatedRateNull()) {
			stream.startNode(Attributes.regulatedRate.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedRate(), false, stream, context);
			stream.endNode();
		}
	}

	/*
	 * fromXml
	 */
	@Override
	public RegulationRate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final RegulationRate value = new RegulationRate();
		// moveDown and moveUp must pair around each child so the next hasMoreChildren check is
		// made at the parent level; an unrecognised child name aborts the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(RegulationRate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		RegulationRateMarshaller.Attributes attribute = null;
		try {
			// The IllegalArgumentException from valueOf on an unknown name is swallowed and
			// rethrown below with the element name. So true is the only value ever returned. Any
			// other IllegalArgumentException here is passed on to the caller.
			attribute = RegulationRateMarshaller.Attributes.valueOf(stream.getNodeName());
			// Both constants have a case, so any name that valueOf accepts sets result.
			switch (attribute) {
			case period:
				value.setPeriod((Period) _period.fromXml(stream, context));
				result = true;
				break;
			case regulatedRate:
				value.setRegulatedRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegulationRate");
		}
		return result;
	}


}
