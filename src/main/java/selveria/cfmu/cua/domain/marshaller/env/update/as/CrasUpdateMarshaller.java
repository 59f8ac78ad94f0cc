package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.CrasUpdate;

/**
 * Marshaller for CrasUpdate that can transform CrasUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class CrasUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final CrasUpdateMarshaller instance = new CrasUpdateMarshaller(CrasUpdate.class, false, false);

	/**
	 * All attributes of CrasUpdate class.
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
	protected CrasUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The flags go to the superclass unchanged; the singleton passes false for both.
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		// There is nothing to configure beyond the ComposedAirspaceUpdate chain, since no
		// attribute is handled in this class.
		super.initialise();
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of CrasUpdate to the 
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
		// This only delegates: the bytes written are those of ComposedAirspaceUpdate, and
		// unmarshall relies on that same order.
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
	public CrasUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creating CrasUpdate here is what makes the result this subtype. The CrasUpdate overload
		// is chosen because of the variable's static type.
		CrasUpdate value = new CrasUpdate();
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
	protected void unmarshall(CrasUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of CrasUpdate to the specified XML stream.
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
	public CrasUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// This is not delegated to super.fromXml, which would build a ComposedAirspaceUpdate
		// instead of a CrasUpdate.
		CrasUpdate value = new CrasUpdate();
		
		// Child elements are visited in document order. An element with no children returns a
		// CrasUpdate that is not filled in.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			// Any child that the chain does not recognise throws IllegalArgumentException, so
			// parsing stops at the first unknown element.
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of CrasUpdate with the specified attributes 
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
	protected boolean attributeFromXml(CrasUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		if(!result) {
			// The condition always holds, because result is still false; every attribute comes
			// from the superclass.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CrasUpdate");
		}
		return result;
	}
}
