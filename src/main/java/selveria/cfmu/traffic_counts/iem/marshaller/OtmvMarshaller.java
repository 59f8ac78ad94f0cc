/*
 * Converts Otmv objects to and from a binary stream and an XML tree. The binary form writes the
 * period, then a boolean presence flag for each of peak, sustained, occurences and elapsed,
 * followed by that int only when the flag is true, then the remark. unmarshall reads the same
 * sequence back, so the two methods must keep exactly that order. The XML form writes one child
 * element per present field, named after an Attributes constant, and fromXml reads children in any
 * order by dispatching on the element name. initialise creates the per-field marshallers and must
 * run before any of these methods.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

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
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.traffic_counts.iem.Otmv;

public final class OtmvMarshaller extends ClassMarshaller {

	/**
	 * Shared single instance, registered for Otmv as a concrete, final type; its attribute
	 * marshallers stay null until initialise is called.
	 */
	public static final OtmvMarshaller instance = new OtmvMarshaller(Otmv.class, false, true);

	protected OtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Constant names are also the XML element names: toXml writes them and attributeFromXml parses
	 * them through valueOf. Renaming one changes the XML format and makes documents written under
	 * the old name fail to read.
	 */
	public static enum Attributes {
		period,
		peak,
		sustained,
		occurences,
		elapsed,
		remark
	}

	/**
	 * Each of these fields is null until initialise runs, and marshall, unmarshall, toXml and
	 * fromXml use them without a null check.
	 */
	public AttributeMarshaller<OtmvMarshaller.Attributes> _period ;
	public AttributeMarshaller<OtmvMarshaller.Attributes> _peak ;
	public AttributeMarshaller<OtmvMarshaller.Attributes> _sustained ;
	public AttributeMarshaller<OtmvMarshaller.Attributes> _occurences ;
	public AttributeMarshaller<OtmvMarshaller.Attributes> _elapsed ;
	public AttributeMarshaller<OtmvMarshaller.Attributes> _remark ;

	/*
	   Please do instantiate the marshaller on the first
	   call of initialise, not here!
	 */
	@Override
	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<OtmvMarshaller.Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_peak = new AttributeMarshaller<OtmvMarshaller.Attributes>(IntTypeMarshaller.instance);
		_sustained = new AttributeMarshaller<OtmvMarshaller.Attributes>(IntTypeMarshaller.instance);
		_occurences = new AttributeMarshaller<OtmvMarshaller.Attributes>(IntTypeMarshaller.instance);
		_elapsed = new AttributeMarshaller<OtmvMarshaller.Attributes>(IntTypeMarshaller.instance);
		_remark = new AttributeMarshaller<OtmvMarshaller.Attributes>(StringTypeMarshaller.instance);
	}

	/*
	 * Marshall
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Class.cast throws ClassCastException for anything but an Otmv; a null o passes the cast
		// and then fails on the first getter.
		Otmv value = Otmv.class.cast(o);
		_period.marshall(value.getPeriod(), stream, context);
		// Each optional int is preceded by its presence flag. For example, peak 12 with sustained
		// unset writes true, 12, false, and nothing more for sustained; the reader relies on the
		// flag to know whether an int follows.
		boolean peakNotNull = !value.isPeakNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(peakNotNull, stream, context);
		if (peakNotNull) {
			_peak.marshall(value.getPeak(), stream, context);
		}
		boolean sustainedNotNull = !value.isSustainedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(sustainedNotNull, stream, context);
		if (sustainedNotNull) {
			_sustained.marshall(value.getSustained(), stream, context);
		}
		boolean occurencesNotNull = !value.isOccurencesNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(occurencesNotNull, stream, context);
		if (occurencesNotNull) {
			_occurences.marshall(value.getOccurences(), stream, context);
		}
		boolean elapsedNotNull = !value.isElapsedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(elapsedNotNull, stream, context);
		if (elapsedNotNull) {
			_elapsed.marshall(value.getElapsed(), stream, context);
		}
		// Period and remark get no presence flag from this method and are handed to their
		// marshallers as they are.
		_remark.marshall(value.getRemark(), stream, context);
	}

	/*
	 * Unmarshall
	 */
	@Override
	public Otmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds a fresh Otmv and fills it through the overload below.
		Otmv value = new Otmv();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the fields in exactly the order marshall writes them; any mismatch would misread every
	 * later value. When a flag is false the setter is not called, so that field keeps whatever
	 * state the new Otmv was constructed with.
	 */
	protected void unmarshall(Otmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setPeriod((Period) _period.unmarshall(stream, context));
		boolean peakNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (peakNotNull) {
			value.setPeak(_peak.unmarshallInt(stream, context));
		}
		boolean sustainedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (sustainedNotNull) {
			value.setSustained(_sustained.unmarshallInt(stream, context));
		}
		boolean occurencesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (occurencesNotNull) {
			value.setOccurences(_occurences.unmarshallInt(stream, context));
		}
		boolean elapsedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (elapsedNotNull) {
			value.setElapsed(_elapsed.unmarshallInt(stream, context));
		}
		value.setRemark((String) _remark.unmarshall(stream, context));
	}

	/*
	 * toXml
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Otmv value = Otmv.class.cast(o);
		// An absent field produces no element at all, so fromXml leaves it as constructed.
		// Elements are written in enum order but need not be read in that order.
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (!value.isPeakNull()) {
			stream.startNode(Attributes.peak.name());
			IntTypeMarshaller.instance.toXml(value.getPeak(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSustainedNull()) {
			stream.startNode(Attributes.sustained.name());
			IntTypeMarshaller.instance.toXml(value.getSustained(), false, stream, context);
			stream.endNode();
		}
		if (!value.isOccurencesNull()) {
			stream.startNode(Attributes.occurences.name());
			IntTypeMarshaller.instance.toXml(value.getOccurences(), false, stream, context);
			stream.endNode();
		}
		if (!value.isElapsedNull()) {
			stream.startNode(Attributes.elapsed.name());
			IntTypeMarshaller.instance.toXml(value.getElapsed(), false, stream, context);
			stream.endNode();
		}
		if (value.getRemark() != null) {
			stream.startNode(Attributes.remark.name());
			_remark.toXml(value.getRemark(), stream, context);
			stream.endNode();
		}
	}

	/*
	 * fromXml
	 */
	@Override
	public Otmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final Otmv value = new Otmv();
		// Each child is entered with moveDown and left with moveUp, so the reader is back at the
		// parent before the next hasMoreChildren check. An unknown child name ends the whole read
		// with the exception from attributeFromXml.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(Otmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		OtmvMarshaller.Attributes attribute = null;
		try {
			// The IllegalArgumentException valueOf throws for an unknown name ends in the
			// exception below, which names the element and the class. So the method returns only
			// true. Any other IllegalArgumentException in this block is passed on to the caller.
			attribute = OtmvMarshaller.Attributes.valueOf(stream.getNodeName());
			// valueOf yields only enum constants and each one has a case, so every name it accepts
			// sets result once that field's read succeeds.
			switch (attribute) {
			case period:
				value.setPeriod((Period) _period.fromXml(stream, context));
				result = true;
				break;
			case peak:
				value.setPeak(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case sustained:
				value.setSustained(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case occurences:
				value.setOccurences(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case elapsed:
				value.setElapsed(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case remark:
				value.setRemark((String) _remark.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		// Only a name rejected by valueOf gets here with false; an element called foo gives "No
		// attribute foo in class Otmv".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Otmv");
		}
		return result;
	}


}
