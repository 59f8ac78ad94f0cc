package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.ClusterUpdate;

/**
 * Marshaller for ClusterUpdate that can transform ClusterUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class ClusterUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final ClusterUpdateMarshaller instance = new ClusterUpdateMarshaller(ClusterUpdate.class, false, false);

	/**
	 * All attributes of ClusterUpdate class.
	 */
	public static enum Attributes {
		uuid, 
		uid, 
		bid, 
		states
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type 
	 * 		The type that this marshaller handles.
	 * @param isAbstract 
	 * 		True of the type is abstract, false otherwise.
	 * @param isFinal 
	 * 		True of the type is final, false otherwise.
	 */
	protected ClusterUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The flags are passed up unchanged; the singleton uses false for both, so ClusterUpdate
		// is handled as neither abstract nor final.
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		// No attribute marshaller of its own is created here; everything configured comes from the
		// ComposedAirspaceUpdate chain.
		super.initialise();
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of ClusterUpdate to the 
	 * specified stream. The underlying implementation is platform dependent.
	 * 
	 * @param value 
	 * 		Value to be marshalled.
	 * @param stream 
	 * 		Stream to which the data is written.
	 * @param context 
	 * 		MarshallingContext used to marshall the data.
	 */
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary layout is exactly the superclass layout, and unmarshall reads it back through
		// the same chain, so the two stay in step.
		super.marshall(value, stream, context);
	}
	
	/**
	 * Implementation of the unmarshall operation: reads from a stream an instance of the specified type. The underlying 
	 * implementation is platform dependent.
	 * 
	 * @param stream 
	 * 		Stream from which the value will be unmarshalled.
	 * @param context 
	 * 		UnmarshallingContext used to unmarshall the data.
	 * @return 
	 * 		A value that has been unmarshalled from the stream depending on the provided context.
	 */
	public ClusterUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete ClusterUpdate is created here so that the superclass, which only fills
		// fields in, yields this subtype. The static type selects the ClusterUpdate overload
		// below.
		ClusterUpdate value = new ClusterUpdate();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Implementation of the unmarshall operation: reads from a stream an instance of the specified type from the given value, 
	 * if possible. The underlying implementation is platform dependent.
	 * 
	 * @param value 
	 * 		Value to be unmarshalled.
	 * @param stream 
	 * 		Stream from which the value will be unmarshalled.
	 * @param context 
	 * 		UnmarshallingContext used to unmarshall the data.
	 */
	protected void unmarshall(ClusterUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of ClusterUpdate to the specified XML stream.
	 * 
	 * @param value 
	 * 		Value to be marshalled to XML.
	 * @param stream 
	 * 		Stream to which the XML data is written.
	 * @param context 
	 * 		XmlMarshallingContext used to marshall the data.
	 */
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(value, stream, context);
	}
	
	/**
	 * Implementation of the unmarshall operation from XML: reads from a XML stream an instance of the specified type. The underlying 
	 * implementation is platform dependent.
	 * 
	 * @param stream 
	 * 		Stream from which the instance of data defined in the XML will be unmarshalled.
	 * @param context 
	 * 		XmlUnmarshallingContext used to unmarshall the data.
	 * @return 
	 * 		An instance of the type that has been unmarshalled from the XML stream depending on the provided context.
	 */
	public ClusterUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// super.fromXml is not reused, because it would return a plain ComposedAirspaceUpdate
		// rather than a ClusterUpdate.
		ClusterUpdate value = new ClusterUpdate();
		
		// Each child element is one attribute, read in document order. With no children, the
		// result keeps the defaults of a new ClusterUpdate. moveDown and moveUp must stay paired
		// so that the next hasMoreChildren check runs at this level.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			// The return value is not needed: an unrecognised element throws, which aborts the
			// whole object.
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of ClusterUpdate with the specified attributes 
	 * from XML stream.
	 * 
	 * @param value 
	 * 		The instance that will be filled in with data from XML stream.	
	 * @param stream 
	 * 		The XML stream from which the data is read.
	 * @param context 
	 * 		The XmlUnmarshallingContext used to read from the XML stream.
	 * @return 
	 * 		True when the attribute was read; an IllegalArgumentException is thrown when the name of the 
	 * 		attribute does not coincide with any attribute of the class.
	 */
	protected boolean attributeFromXml(ClusterUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The value starts false, so the superclass is always asked; this class reads no attribute
		// itself.
		boolean result = false;
		
		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ClusterUpdate");
		}
		return result;
	}
}
