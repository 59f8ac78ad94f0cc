package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.ElementaryAirspaceUpdate;

/**
 * Marshaller for ElementaryAirspaceUpdate that can transform ElementaryAirspaceUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class ElementaryAirspaceUpdateMarshaller extends AirspaceUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final ElementaryAirspaceUpdateMarshaller instance = new ElementaryAirspaceUpdateMarshaller(ElementaryAirspaceUpdate.class, false, false);

	/**
	 * All attributes of ElementaryAirspaceUpdate class.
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
	protected ElementaryAirspaceUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The ErasUpdate marshaller calls this constructor with its own type; the singleton passes
		// false, false.
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		// No attribute marshaller is added. ElementaryAirspaceUpdate and ErasUpdate rely only on
		// what AirspaceUpdateMarshaller sets up.
		super.initialise();
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of ElementaryAirspaceUpdate to the 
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
		// The binary form is the AirspaceUpdate one; unmarshall reads it through the same chain,
		// so the fields stay aligned.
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
	public ElementaryAirspaceUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete type is chosen here, and the protected overload fills it.
		// ErasUpdateMarshaller repeats this with ErasUpdate.
		ElementaryAirspaceUpdate value = new ElementaryAirspaceUpdate();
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
	protected void unmarshall(ElementaryAirspaceUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of ElementaryAirspaceUpdate to the specified XML stream.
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
	public ElementaryAirspaceUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// A new ElementaryAirspaceUpdate is filled directly, so this method always returns this
		// exact type and is not reused by subclasses.
		ElementaryAirspaceUpdate value = new ElementaryAirspaceUpdate();
		
		// Each child element is one attribute, taken in document order. An empty element returns
		// an object with constructor defaults only.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of ElementaryAirspaceUpdate with the specified attributes 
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
	protected boolean attributeFromXml(ElementaryAirspaceUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		if(!result) {
			// This class reads no attribute itself, so the superclass handles every node.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			// ErasUpdate parsing reaches this check through super. So if the superclass returns
			// false, the message names ElementaryAirspaceUpdate even for an ErasUpdate.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ElementaryAirspaceUpdate");
		}
		return result;
	}
}
