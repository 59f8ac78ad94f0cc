package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHLockedRecalledRequest;

/**
 * Marshaller for EHLockedRecalledRequest, which has no marshalled fields. The binary form is
 * empty, and the XML form is an element with no children.
 */
public class EHLockedRecalledRequestMarshaller extends ClassMarshaller {

	/**
	 * Shared instance. initialise creates nothing beyond what the superclass sets up.
	 */
	public static final EHLockedRecalledRequestMarshaller instance = new EHLockedRecalledRequestMarshaller(
			EHLockedRecalledRequest.class, false, false);

	
	protected EHLockedRecalledRequestMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
     * Initialise the class marshaller.
     */
	@Override
	public void initialise() {
		// There are no attribute marshallers to create.
		super.initialise();

	}

	
	/**
	 * Marshall an object of supported types to a stream within a certain context
	 * 
	 * @param o
	 *            The object to marshall. Assumed to be of a supported type.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the marshalling.
	 */
	
	
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {

	}

		
	/**
	 * Unmarshall an object of supported types from a stream within a certain
	 *         context
	 * 
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 * @return The unmarshalled object of a supported type.
	 */
	
	
	@Override
	public EHLockedRecalledRequest unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EHLockedRecalledRequest value = new EHLockedRecalledRequest();

        // The protected overload reads nothing, so no bytes are consumed from the stream, matching
        // the empty marshall.
        unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Unmarshall into the given object using a stream and
	 * a certain context, assuming an object of that type.
	 * 
	 * @param value
	 *            The derived object to use.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 */
	 
	
	
	protected void unmarshall(EHLockedRecalledRequest value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

	}

	
	/**
	 * Marshall an object of supported types to a stream within a certain context
	 * 
	 * @param o
	 *            The object to marshall. Assumed to be of a supported type.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the marshalling.
	 */
	
	
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {

	
	}

		
	/**
	 * Unmarshall an object of supported types from a stream within a certain
	 *         context
	 * 
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 * @return The unmarshalled object of a supported type.
	 */
	
	
	@Override
	public EHLockedRecalledRequest fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EHLockedRecalledRequest value = new EHLockedRecalledRequest();

	     // Any child element makes attributeFromXml throw, so only an element without children
	     // reads successfully.
	     while (stream.hasMoreChildren()) {
	          stream.moveDown();
	          attributeFromXml(value, stream, context);
	          stream.moveUp();
	      }

		return value;
	}

	/**
     * Unmarshall a property into the given object using
     * a stream that is already at the correct level for the value of the property
     * and a certain context. This type has no properties, so every node is rejected.
     * 
     * @param value
     *            The derived object to use.
     * @param stream
     *            The stream to use.
     * @param context
     *            The context of the unmarshalling.
     * @return True if a property was found
     */
     
	
	protected boolean attributeFromXml(EHLockedRecalledRequest value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		 // result is never set to true, so the check below always throws, with the node name in
		 // the message.
		 boolean result = false;

	  	 if (!result)
	   		 throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EHLockedRecalledRequest");

		 return result;
	}


}
