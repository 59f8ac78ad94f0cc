package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Surface;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * SurfaceMarshaller
 * This class is an Information Exchange Model Marshaller for AIXM class Surface.
 * AIXM class Surface is generated. 
 * 
 */
public class SurfaceMarshaller extends ClassMarshaller {
	
	/** Enumeration of Surface attributes. */
	public enum Attributes {
		/**
		 * This is the only element name; anything else in a Surface aborts the import.
		 */
		patches
	}
	
	/** The SurfaceMarshaller instance. */
	public static final SurfaceMarshaller instance = new SurfaceMarshaller(Surface.class, false, false);
	
	/** Attribute marshaller for patches. */
	public AttributeMarshaller<Attributes> _patches;
	
	/**
	 * Instantiate this marshaller.
	 * @param cls The SurfaceMarshaller class.
	 * @param isAbstract Whether the class is abstract.
	 * @param isFinal Whether the class can be sub-classed.
	 */
	protected SurfaceMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
		super(cls, isAbstract, isFinal);
	}
	
	/**
	 * Initiliase the SurfaceMarshaller.
	 */
	public void initialise() {
		super.initialise();
		// Each patch in the list is written with the type marshaller of the shared
		// PolygonPatchMarshaller instance.
		_patches = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(PolygonPatchMarshaller.instance.getTypeMarshaller()));
	}
	
	/**
	 * Marshall the Surface on the binary stream.
	 * @param obj The Surface to marshall.
	 * @param stream The sream on which the Surface export will be written.
	 * @param ctx The binary marshaling context.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx) {
		// Super is not called, so the binary form of a Surface is the patches list alone.
		Surface value = Surface.class.cast(obj);
		_patches.marshall(value.getPatches(), stream, ctx);
	}
	
	/**
	 * Unmarshall the Surface from the binary stream.
	 * @param stream The sream containing the Surface export.
	 * @param ctx The binary unmarshalling context.
	 */
	public Surface unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		Surface value = new Surface();
		unmarshall(value, stream, ctx);
		return value;
	}

	/**
	 * Unmarshall the Surface from the binary stream.
	 * @param value The Surface instance to unmarshall.
	 * @param stream The sream containing the Surface export.
	 * @param ctx The binary unmarshalling context.
	 */
	protected void unmarshall(Surface value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
		// The patches list is the only value read, matching what marshall writes.
		value.setPatches((List) _patches.unmarshall(stream, ctx));
	}
	
	/**
	 * Export the Surface to the XML file.
	 * @param obj The Surface to export.
	 * @param stream The stream on which the Surface export will be written.
	 * @param ctx The XML marshalling context for Surface export generation.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx) {
		Surface value = Surface.class.cast(obj);
		// A null list writes no element and leaves patches unset on import. An empty list still
		// writes an empty element.
		if (value.getPatches() != null) {
			stream.startNode(Attributes.patches.name());
			_patches.toXml(value.getPatches(), stream, ctx);
			stream.endNode();
		}
	}
	
	/**
	 * Import the Surface from the XML file.
	 * @param stream The stream positioned after the XML node in which the Surface export is included.
	 * @param ctx The XML unmarshalling context for Surface export unmarshalling.
	 */
	public Surface fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		Surface value = new Surface();
		// Each patches element calls setPatches again, so a repeated element is applied last.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, ctx);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Get a single attribute from the XML file.
	 * @param value The Surface instance to set on the field in which this nested attribute is included.
	 * @param stream The stream positioned after the XML attribute node in which this nested attribute Surface export is included.
	 * @param ctx The XML unmarshalling context for Surface export unmarshalling.
	 */
	protected boolean attributeFromXml(Surface value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
		boolean result = false;
		Attributes attr = null;
		try {
			// An unknown name makes valueOf throw. That exception is caught and reported by the
			// check below.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case patches:
				value.setPatches((List) _patches.fromXml(stream, ctx)); result = true;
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
		// The method returns true or throws; there is no base class to fall back on.
		if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Surface"); }
		return result;
	}
	
}
