package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SunriseSunsetTable;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * SunriseSunsetTableMarshaller
 * This class is an Information Exchange Model Marshaller for AIXM class SunriseSunsetTable.
 * AIXM class SunriseSunsetTable is generated. 
 * 
 */
public class SunriseSunsetTableMarshaller extends FeatureMarshaller {
	
	/** Enumeration of SunriseSunsetTable attributes. */
	public enum Attributes {
		/**
		 * This class matches none of these names itself. Every element is passed to
		 * FeatureMarshaller through attributeFromXml.
		 */
		gmlIdentifier,
		gmlId,
		lifeTime,
		timeSlices
	}
	
	/** The SunriseSunsetTableMarshaller instance. */
	public static final SunriseSunsetTableMarshaller instance = new SunriseSunsetTableMarshaller(SunriseSunsetTable.class, false, false);
	
	
	/**
	 * Instantiate this marshaller.
	 * @param cls The SunriseSunsetTableMarshaller class.
	 * @param isAbstract Whether the class is abstract.
	 * @param isFinal Whether the class can be sub-classed.
	 */
	protected SunriseSunsetTableMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
		// The shared instance is built with isFinal false, so the table marshaller may be
		// extended.
		super(cls, isAbstract, isFinal);
	}
	
	/**
	 * Initiliase the SunriseSunsetTableMarshaller.
	 */
	public void initialise() {
		// The table adds no attribute marshallers of its own, so only the base setup is needed.
		super.initialise();
	}
	
	/**
	 * Marshall the SunriseSunsetTable on the binary stream.
	 * @param obj The SunriseSunsetTable to marshall.
	 * @param stream The sream on which the SunriseSunsetTable export will be written.
	 * @param ctx The binary marshaling context.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx) {
		// The binary layout is exactly the FeatureMarshaller layout, with nothing appended.
		super.marshall(obj, stream, ctx);
	}
	
	/**
	 * Unmarshall the SunriseSunsetTable from the binary stream.
	 * @param stream The sream containing the SunriseSunsetTable export.
	 * @param ctx The binary unmarshalling context.
	 */
	public SunriseSunsetTable unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		// The concrete table is created here so the base class fills a SunriseSunsetTable rather
		// than a plain feature.
		SunriseSunsetTable value = new SunriseSunsetTable();
		unmarshall(value, stream, ctx);
		return value;
	}

	/**
	 * Unmarshall the SunriseSunsetTable from the binary stream.
	 * @param value The SunriseSunsetTable instance to unmarshall.
	 * @param stream The sream containing the SunriseSunsetTable export.
	 * @param ctx The binary unmarshalling context.
	 */
	protected void unmarshall(SunriseSunsetTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		super.unmarshall(value, stream, ctx);
	}
	
	/**
	 * Export the SunriseSunsetTable to the XML file.
	 * @param obj The SunriseSunsetTable to export.
	 * @param stream The stream on which the SunriseSunsetTable export will be written.
	 * @param ctx The XML marshalling context for SunriseSunsetTable export generation.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx) {
		super.toXml(obj, stream, ctx);
	}
	
	/**
	 * Import the SunriseSunsetTable from the XML file.
	 * @param stream The stream positioned after the XML node in which the SunriseSunsetTable export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetTable export unmarshalling.
	 */
	public SunriseSunsetTable fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		// The object is created here and not by super.fromXml, so the result keeps its
		// SunriseSunsetTable type.
		SunriseSunsetTable value = new SunriseSunsetTable();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, ctx);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Get a single attribute from the XML file.
	 * @param value The SunriseSunsetTable instance to set on the field in which this nested attribute is included.
	 * @param stream The stream positioned after the XML attribute node in which this nested attribute SunriseSunsetTable export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetTable export unmarshalling.
	 */
	protected boolean attributeFromXml(SunriseSunsetTable value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		boolean result = false;
			// Because result starts false, every element goes straight to the base class.
			if (!result) {
				result = super.attributeFromXml(value, stream, ctx);
			}
		// An element the base class does not recognise aborts the whole import. The method never
		// returns false.
		if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SunriseSunsetTable"); }
		return result;
	}
	
}
