package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SunriseSunsetRow;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * SunriseSunsetRowMarshaller
 * This class is an Information Exchange Model Marshaller for AIXM class SunriseSunsetRow.
 * AIXM class SunriseSunsetRow is generated. 
 * 
 */
public final class SunriseSunsetRowMarshaller extends ClassMarshaller {
	
	/** Enumeration of SunriseSunsetRow attributes. */
	public enum Attributes {
		/**
		 * These constant names double as the XML element names, written by toXml through name()
		 * and matched by fromXml through valueOf. Renaming a constant changes the XML format and
		 * stops existing files from importing.
		 */
		sunrise,
		sunset
	}
	
	/** The SunriseSunsetRowMarshaller instance. */
	public static final SunriseSunsetRowMarshaller instance = new SunriseSunsetRowMarshaller(SunriseSunsetRow.class, false, true);
	
	/** Attribute marshaller for sunrise. */
	public AttributeMarshaller<Attributes> _sunrise;
	/** Attribute marshaller for sunset. */
	public AttributeMarshaller<Attributes> _sunset;
	
	/**
	 * Instantiate this marshaller.
	 * @param cls The SunriseSunsetRowMarshaller class.
	 * @param isAbstract Whether the class is abstract.
	 * @param isFinal Whether the class can be sub-classed.
	 */
	protected SunriseSunsetRowMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
		super(cls, isAbstract, isFinal);
	}
	
	/**
	 * Initiliase the SunriseSunsetRowMarshaller.
	 */
	public void initialise() {
		super.initialise();
		// The attribute marshallers stay null until initialise runs, so any marshall or toXml call
		// before it fails with a NullPointerException.
		_sunrise = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sunset = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	/**
	 * Marshall the SunriseSunsetRow on the binary stream.
	 * @param obj The SunriseSunsetRow to marshall.
	 * @param stream The sream on which the SunriseSunsetRow export will be written.
	 * @param ctx The binary marshaling context.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx) {
		// A non-row object fails the cast with ClassCastException. A null passes the cast and then
		// fails on getSunrise.
		SunriseSunsetRow value = SunriseSunsetRow.class.cast(obj);
		// The binary form carries no names, only sunrise followed by sunset. The protected
		// unmarshall reads them back in the same order, so the two must change together.
		_sunrise.marshall(value.getSunrise(), stream, ctx);
		_sunset.marshall(value.getSunset(), stream, ctx);
	}
	
	/**
	 * Unmarshall the SunriseSunsetRow from the binary stream.
	 * @param stream The sream containing the SunriseSunsetRow export.
	 * @param ctx The binary unmarshalling context.
	 */
	public SunriseSunsetRow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		SunriseSunsetRow value = new SunriseSunsetRow();
		unmarshall(value, stream, ctx);
		return value;
	}

	/**
	 * Unmarshall the SunriseSunsetRow from the binary stream.
	 * @param value The SunriseSunsetRow instance to unmarshall.
	 * @param stream The sream containing the SunriseSunsetRow export.
	 * @param ctx The binary unmarshalling context.
	 */
	protected void unmarshall(SunriseSunsetRow value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		// The read order has to mirror marshall exactly, or each value lands in the other field.
		value.setSunrise((String) _sunrise.unmarshall(stream, ctx));
		value.setSunset((String) _sunset.unmarshall(stream, ctx));
	}
	
	/**
	 * Export the SunriseSunsetRow to the XML file.
	 * @param obj The SunriseSunsetRow to export.
	 * @param stream The stream on which the SunriseSunsetRow export will be written.
	 * @param ctx The XML marshalling context for SunriseSunsetRow export generation.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx) {
		SunriseSunsetRow value = SunriseSunsetRow.class.cast(obj);
		// A null field writes no element at all. On import that field is simply never set.
		if (value.getSunrise() != null) {
			stream.startNode(Attributes.sunrise.name());
			_sunrise.toXml(value.getSunrise(), stream, ctx);
			stream.endNode();
		}
		if (value.getSunset() != null) {
			stream.startNode(Attributes.sunset.name());
			_sunset.toXml(value.getSunset(), stream, ctx);
			stream.endNode();
		}
	}
	
	/**
	 * Import the SunriseSunsetRow from the XML file.
	 * @param stream The stream positioned after the XML node in which the SunriseSunsetRow export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetRow export unmarshalling.
	 */
	public SunriseSunsetRow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		SunriseSunsetRow value = new SunriseSunsetRow();
		// Each child element carries one attribute, in any order. If the same element appears
		// twice, the later one is set last.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, ctx);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Get a single attribute from the XML file.
	 * @param value The SunriseSunsetRow instance to set on the field in which this nested attribute is included.
	 * @param stream The stream positioned after the XML attribute node in which this nested attribute SunriseSunsetRow export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetRow export unmarshalling.
	 */
	protected boolean attributeFromXml(SunriseSunsetRow value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		boolean result = false;
		Attributes attr = null;
		try {
			// An element name that matches no constant makes valueOf throw. That exception is
			// caught so it surfaces as the uniform message below.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case sunrise:
				value.setSunrise((String) _sunrise.fromXml(stream, ctx)); result = true;
				break;
			case sunset:
				value.setSunset((String) _sunset.fromXml(stream, ctx)); result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attr != null) {
				throw iae;
			}
			/* Unknown attribute name - reported below. */
		}
		// This method never returns false; it either returns true or throws.
		if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SunriseSunsetRow"); }
		return result;
	}
	
}
