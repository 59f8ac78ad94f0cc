package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.CsUpdate;

/**
 * Marshaller for CsUpdate that can transform CsUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class CsUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final CsUpdateMarshaller instance = new CsUpdateMarshaller(CsUpdate.class, false, false);

	/**
	 * All attributes of CsUpdate class.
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
	protected CsUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and flags pass straight to ComposedAirspaceUpdateMarshaller; the singleton uses
		// false, false.
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		// CsUpdate has no attribute marshaller of its own, so only the inherited set is prepared.
		super.initialise();
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of CsUpdate to the 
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
		// The stream content is the ComposedAirspaceUpdate layout with nothing appended, matching
		// what unmarshall reads.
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
	public CsUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh CsUpdate is built here so the inherited fill logic produces this subtype. The
		// call binds to the CsUpdate overload below.
		CsUpdate value = new CsUpdate();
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
	protected void unmarshall(CsUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of CsUpdate to the specified XML stream.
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
	public CsUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The instance is built here rather than in super.fromXml, which would produce a
		// ComposedAirspaceUpdate.
		CsUpdate value = new CsUpdate();
		
		// There is one attribute per child element, read in document order. moveUp after each
		// child keeps hasMoreChildren at this level. No children means no setter is called.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			// An unknown element raises IllegalArgumentException, so the loop never skips one
			// silently.
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of CsUpdate with the specified attributes 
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
	protected boolean attributeFromXml(CsUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		// result is false at this point, so the superclass always handles the node.
		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CsUpdate");
		}
		return result;
	}
}
