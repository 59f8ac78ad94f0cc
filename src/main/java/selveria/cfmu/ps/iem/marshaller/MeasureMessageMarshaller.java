/*
 * Converts MeasureMessage objects to and from binary and XML forms, adding a single measure field
 * to the base message fields that ESBMessageMarshaller handles. initialise must run before any
 * other method, because _measure is assigned only there. The binary form writes the base fields
 * and then the measure with no name. The XML form writes measure as a named child only when it is
 * non-null, and reads children in any order through attributeFromXml, passing other names to the
 * superclass.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.marshaller.atfcm.MeasureMarshaller;
import selveria.cfmu.ps.iem.MeasureMessage;

public final class MeasureMessageMarshaller extends ESBMessageMarshaller {
	public static final MeasureMessageMarshaller instance = new MeasureMessageMarshaller(MeasureMessage.class, false, true);

	public AttributeMarshaller<Attributes> _measure;

	public enum Attributes {
		id,
		topic,
		timestamp,
		originator,
		measure;
	}

	protected MeasureMessageMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// Until this runs, _measure is null and each marshalling method below would fail on it.
		_measure = new AttributeMarshaller<Attributes>(MeasureMarshaller.instance.getTypeMarshaller());
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		MeasureMessage value = MeasureMessage.class.cast(o);
		// Written after the superclass fields; unmarshall reads in the same order, since nothing
		// in the stream names the field.
		_measure.marshall(value.getMeasure(), stream, context);
	}
	
	@Override
	public MeasureMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		MeasureMessage value = new MeasureMessage();
		// The protected overload fills the new message in place, reading the base fields before
		// the measure.
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(MeasureMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setMeasure((Measure) _measure.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		MeasureMessage value = MeasureMessage.class.cast(o);
		// A null measure produces no element, so fromXml leaves it unset.
		if (value.getMeasure() != null) {
			stream.startNode(Attributes.measure.name());
			_measure.toXml(value.getMeasure(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MeasureMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MeasureMessage value = new MeasureMessage();
		// moveDown and moveUp bracket each child so the stream is back on the message node before
		// the next one is checked.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MeasureMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; that exception is
			// swallowed so the superclass gets a turn, while one thrown by _measure.fromXml is
			// rethrown. The names id, topic, timestamp and originator parse but match no case, so
			// they also reach super.attributeFromXml.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case measure:
					value.setMeasure((Measure) _measure.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// A name that neither level knows ends the parse here, so a return from this method
			// always carries true.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MeasureMessage");
		}
		return result;
	}
}
