package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.ComposedAirspaceUpdate;

/**
 * Marshaller for ComposedAirspaceUpdate that can transform ComposedAirspaceUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class ComposedAirspaceUpdateMarshaller extends AirspaceUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final ComposedAirspaceUpdateMarshaller instance = 
			new ComposedAirspaceUpdateMarshaller(ComposedAirspaceUpdate.class, false, false);

	/**
	 * All attributes of ComposedAirspaceUpdate class.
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
	protected ComposedAirspaceUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The ClusterUpdate, CrasUpdate and CsUpdate marshallers call this constructor with their
		// own type.
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		// No attribute marshaller is added here. Subclasses that call super.initialise() get only
		// what AirspaceUpdateMarshaller configures.
		super.initialise();
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of ComposedAirspaceUpdate to the 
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
		// The field order is the AirspaceUpdate one. The ClusterUpdate, CrasUpdate and CsUpdate
		// marshallers write nothing after it.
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
	public ComposedAirspaceUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete object is created first and the protected overload fills it. Subclasses
		// repeat this with their own type instead of calling this method.
		ComposedAirspaceUpdate value = new ComposedAirspaceUpdate();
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
	protected void unmarshall(ComposedAirspaceUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of ComposedAirspaceUpdate to the specified XML stream.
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
	public ComposedAirspaceUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// A new ComposedAirspaceUpdate is filled in place. Subclasses cannot reuse this method,
		// because it fixes the created type.
		ComposedAirspaceUpdate value = new ComposedAirspaceUpdate();
		
		// Each child element is one attribute. An element with no children gives an object holding
		// only its constructor defaults.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of ComposedAirspaceUpdate with the specified attributes 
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
	protected boolean attributeFromXml(ComposedAirspaceUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		if(!result) {
			// Every attribute of this type, including the names in the Attributes enum, is read by
			// the superclass.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			// Subclasses without attributes of their own reach this check through super. So if the
			// superclass returns false, the message names ComposedAirspaceUpdate even for a
			// ClusterUpdate, CrasUpdate or CsUpdate.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ComposedAirspaceUpdate");
		}
		return result;
	}
}
