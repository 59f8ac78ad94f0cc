package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.as.CsStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;

/**
 * Marshaller for CsStateUpdate that can transform CsStateUpdate to XML or to byte stream 
 * and can inverse the transformation.
 * 
 */
public class CsStateUpdateMarshaller extends AirspaceStateUpdateMarshaller {
	
	/**
	 * Marshaller singleton.
	 */
	public static final CsStateUpdateMarshaller instance = new CsStateUpdateMarshaller(CsStateUpdate.class, false, false);

	/**
	 * All attributes of CsStateUpdate class.
	 */
	public static enum Attributes {
		period, 
		capacity, 
		composedAirspaces
	}
	
	/**
	 * This is null until initialise runs. marshall and unmarshall use it unconditionally; toXml
	 * and fromXml use it only when a composedAirspaces value or element is present.
	 */
	public AttributeMarshaller<Attributes> _composedAirspaces;
	
	
	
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
	protected CsStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialization function: it contacts and configures the required marshaller for all the attributes 
	 * of the marshalled class.
	 */
	public void initialise() {
		super.initialise();
		// It wraps the type marshaller of EnvObjectRefArrayUpdateMarshaller.instance and is set
		// after the superclass attributes.
		_composedAirspaces = new AttributeMarshaller<Attributes>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller()); 
	}
	
	/**
	 * Implementation of the marshall operation: writes the specified object of CsStateUpdate to the 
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
		// The superclass fields are written first and composedAirspaces last. unmarshall reads in
		// the same order, so the two must change together.
		super.marshall(value, stream, context);
		
		// A value of another type fails here with ClassCastException, after the superclass has
		// already written its part to the stream.
		CsStateUpdate csStateUpdate = CsStateUpdate.class.cast(value);
		
		// Unlike toXml, a null composedAirspaces is not skipped here; it is handed to the
		// attribute marshaller.
		_composedAirspaces.marshall(csStateUpdate.getComposedAirspaces(), stream, context);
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
	public CsStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		CsStateUpdate value = new CsStateUpdate();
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
	protected void unmarshall(CsStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		// This is read after the superclass fields, to mirror marshall. The cast expects the type
		// marshaller to yield an EnvObjectRefArrayUpdate.
		value.setComposedAirspaces((EnvObjectRefArrayUpdate)_composedAirspaces.unmarshall(stream, context));
	}
	
	/**
	 * Implementation of the marshall operation to XML: writes the specified object of CsStateUpdate to the specified XML stream.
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
		
		CsStateUpdate csStateUpdate = CsStateUpdate.class.cast(value);
		
		// A null value writes no element, so fromXml leaves the field as a new CsStateUpdate has
		// it.
		if(csStateUpdate.getComposedAirspaces() != null) {
			// The element name is the enum constant name, and valueOf below matches on the same
			// text, so renaming the constant changes the XML format.
			stream.startNode(Attributes.composedAirspaces.name());
			_composedAirspaces.toXml(csStateUpdate.getComposedAirspaces(), stream, context);
			stream.endNode();
		}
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
	public CsStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		CsStateUpdate value = new CsStateUpdate();
		
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	/**
	 * Fills in an object of CsStateUpdate with the specified attributes 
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
	protected boolean attributeFromXml(CsStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		
		try {
			// A name outside the enum throws IllegalArgumentException, which is caught below. A
			// null name throws NullPointerException, which is not caught.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			// period and capacity are in the enum but have no case, so they leave result false and
			// pass to the superclass.
			switch (attribute) {
				// A repeated composedAirspaces element calls the setter again, so the last one
				// wins.
				case composedAirspaces: value.setComposedAirspaces((EnvObjectRefArrayUpdate)_composedAirspaces.fromXml(stream, context)); result = true; break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			/* attribute label not found in enumerator; ignore */
		}
		
		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CsStateUpdate");
		}
		return result;
	}
}
