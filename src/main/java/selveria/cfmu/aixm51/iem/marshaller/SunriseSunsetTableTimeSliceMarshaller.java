package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SunriseSunsetTableTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * SunriseSunsetTableTimeSliceMarshaller
 * This class is an Information Exchange Model Marshaller for AIXM class SunriseSunsetTableTimeSlice.
 * AIXM class SunriseSunsetTableTimeSlice is generated. 
 * 
 */
public final class SunriseSunsetTableTimeSliceMarshaller extends FeatureTimeSliceMarshaller {
	
	/** Enumeration of SunriseSunsetTableTimeSlice attributes. */
	public enum Attributes {
		/**
		 * Only airportHeliportRef and rows are matched here. The other names fall through to
		 * FeatureTimeSliceMarshaller.
		 */
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		airportHeliportRef,
		rows
	}
	
	/** The SunriseSunsetTableTimeSliceMarshaller instance. */
	public static final SunriseSunsetTableTimeSliceMarshaller instance = new SunriseSunsetTableTimeSliceMarshaller(SunriseSunsetTableTimeSlice.class, false, true);
	
	/** Attribute marshaller for airportHeliportRef. */
	public AttributeMarshaller<Attributes> _airportHeliportRef;
	/** Attribute marshaller for rows. */
	public AttributeMarshaller<Attributes> _rows;
	
	/**
	 * Instantiate this marshaller.
	 * @param cls The SunriseSunsetTableTimeSliceMarshaller class.
	 * @param isAbstract Whether the class is abstract.
	 * @param isFinal Whether the class can be sub-classed.
	 */
	protected SunriseSunsetTableTimeSliceMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
		super(cls, isAbstract, isFinal);
	}
	
	/**
	 * Initiliase the SunriseSunsetTableTimeSliceMarshaller.
	 */
	public void initialise() {
		super.initialise();
		// The reference is carried as a plain String on both the binary and the XML path.
		_airportHeliportRef = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Rows are a list whose elements are written with the type marshaller of the shared
		// SunriseSunsetRowMarshaller instance.
		_rows = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(SunriseSunsetRowMarshaller.instance.getTypeMarshaller()));
	}
	
	/**
	 * Marshall the SunriseSunsetTableTimeSlice on the binary stream.
	 * @param obj The SunriseSunsetTableTimeSlice to marshall.
	 * @param stream The sream on which the SunriseSunsetTableTimeSlice export will be written.
	 * @param ctx The binary marshaling context.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx) {
		// Base fields are written first and the slice's own fields after them. The protected
		// unmarshall calls super at the same point to keep the stream aligned.
		super.marshall(obj, stream, ctx);
		SunriseSunsetTableTimeSlice value = SunriseSunsetTableTimeSlice.class.cast(obj);
		_airportHeliportRef.marshall(value.getAirportHeliportRef(), stream, ctx);
		// The order is airportHeliportRef then rows, read back in the same order below.
		_rows.marshall(value.getRows(), stream, ctx);
	}
	
	/**
	 * Unmarshall the SunriseSunsetTableTimeSlice from the binary stream.
	 * @param stream The sream containing the SunriseSunsetTableTimeSlice export.
	 * @param ctx The binary unmarshalling context.
	 */
	public SunriseSunsetTableTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		SunriseSunsetTableTimeSlice value = new SunriseSunsetTableTimeSlice();
		unmarshall(value, stream, ctx);
		return value;
	}

	/**
	 * Unmarshall the SunriseSunsetTableTimeSlice from the binary stream.
	 * @param value The SunriseSunsetTableTimeSlice instance to unmarshall.
	 * @param stream The sream containing the SunriseSunsetTableTimeSlice export.
	 * @param ctx The binary unmarshalling context.
	 */
	protected void unmarshall(SunriseSunsetTableTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		super.unmarshall(value, stream, ctx);
		value.setAirportHeliportRef((String) _airportHeliportRef.unmarshall(stream, ctx));
		// The cast is to a raw List, so the element types are not checked here.
		value.setRows((List) _rows.unmarshall(stream, ctx));
	}
	
	/**
	 * Export the SunriseSunsetTableTimeSlice to the XML file.
	 * @param obj The SunriseSunsetTableTimeSlice to export.
	 * @param stream The stream on which the SunriseSunsetTableTimeSlice export will be written.
	 * @param ctx The XML marshalling context for SunriseSunsetTableTimeSlice export generation.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx) {
		// Inherited elements come before airportHeliportRef and rows in the XML output.
		super.toXml(obj, stream, ctx);
		SunriseSunsetTableTimeSlice value = SunriseSunsetTableTimeSlice.class.cast(obj);
		if (value.getAirportHeliportRef() != null) {
			stream.startNode(Attributes.airportHeliportRef.name());
			_airportHeliportRef.toXml(value.getAirportHeliportRef(), stream, ctx);
			stream.endNode();
		}
		// A null list writes no element. An empty list is not null, so it still writes an empty
		// rows element.
		if (value.getRows() != null) {
			stream.startNode(Attributes.rows.name());
			_rows.toXml(value.getRows(), stream, ctx);
			stream.endNode();
		}
	}
	
	/**
	 * Import the SunriseSunsetTableTimeSlice from the XML file.
	 * @param stream The stream positioned after the XML node in which the SunriseSunsetTableTimeSlice export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetTableTimeSlice export unmarshalling.
	 */
	public SunriseSunsetTableTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		SunriseSunsetTableTimeSlice value = new SunriseSunsetTableTimeSlice();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, ctx);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Get a single attribute from the XML file.
	 * @param value The SunriseSunsetTableTimeSlice instance to set on the field in which this nested attribute is included.
	 * @param stream The stream positioned after the XML attribute node in which this nested attribute SunriseSunsetTableTimeSlice export is included.
	 * @param ctx The XML unmarshalling context for SunriseSunsetTableTimeSlice export unmarshalling.
	 */
	protected boolean attributeFromXml(SunriseSunsetTableTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		boolean result = false;
		Attributes attr = null;
		try {
			// A name that is not one of this class's constants throws here. It is caught so the
			// base class can try the name next.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case airportHeliportRef:
				value.setAirportHeliportRef((String) _airportHeliportRef.fromXml(stream, ctx)); result = true;
				break;
			case rows:
				value.setRows((List) _rows.fromXml(stream, ctx)); result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attr != null) {
				throw iae;
			}
			/* Do nothing - delegate to super classes. */
		}
			if (!result) {
				// The base class gets the same stream, still positioned on the unmatched element.
				result = super.attributeFromXml(value, stream, ctx);
			}
		// This is reached only if neither this class nor any base class knows the element name.
		if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SunriseSunsetTableTimeSlice"); }
		return result;
	}
	
}
