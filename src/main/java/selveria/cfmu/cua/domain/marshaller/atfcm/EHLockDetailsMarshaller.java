package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHLockDetails;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for EHLockDetails, which has two fields: a yes/no lock status and the lock owner
 * string.
 */
public class EHLockDetailsMarshaller extends ClassMarshaller {

	/**
	 * Shared instance. The two attribute marshallers stay unassigned until initialise runs.
	 */
	public static final EHLockDetailsMarshaller instance = new EHLockDetailsMarshaller(
			EHLockDetails.class, false, false);

	/**
	 * The constant names double as XML element names and must match exactly when reading.
	 */
	public enum Attributes {
		isOrHasBeenLocked, lockOwner
	}


	public AttributeMarshaller<EHLockDetailsMarshaller.Attributes> _isOrHasBeenLocked;


	public AttributeMarshaller<EHLockDetailsMarshaller.Attributes> _lockOwner;

	
	protected EHLockDetailsMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
     * Initialise the class marshaller.
     */
	@Override
	public void initialise() {
		super.initialise();

		_isOrHasBeenLocked = new AttributeMarshaller<EHLockDetailsMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));




		_lockOwner = new AttributeMarshaller<EHLockDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);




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
		// A null argument passes the cast and fails at the first getter with a
		// NullPointerException.
		EHLockDetails value = EHLockDetails.class.cast(o);


		// Lock status is written before the owner. The protected unmarshall must read them in that
		// order, because the binary form holds no names.
		_isOrHasBeenLocked.marshall(value.getIsOrHasBeenLocked(), stream,
				context);




		_lockOwner.marshall(value.getLockOwner(), stream,
				context);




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
	public EHLockDetails unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EHLockDetails value = new EHLockDetails();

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
	 
	
	
	protected void unmarshall(EHLockDetails value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Same order as marshall: lock status, then owner.
		value.setIsOrHasBeenLocked((StatusYesNo)_isOrHasBeenLocked.unmarshall(stream, context));

		value.setLockOwner((String)_lockOwner.unmarshall(stream, context));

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
		EHLockDetails value = EHLockDetails.class.cast(o);

	   	// An absent element means null, so fromXml leaves that field at its constructor default.
	   	if (value.getIsOrHasBeenLocked() != null) {
	   		stream.startNode(Attributes.isOrHasBeenLocked.name());
			_isOrHasBeenLocked.toXml(value.getIsOrHasBeenLocked(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getLockOwner() != null) {
	   		stream.startNode(Attributes.lockOwner.name());
			_lockOwner.toXml(value.getLockOwner(), stream,
		            context);
	   		stream.endNode();
	      }
	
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
	public EHLockDetails fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EHLockDetails value = new EHLockDetails();

	     // Elements may arrive in either order, and a repeated one overwrites the earlier value.
	     // Any other element name throws.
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
     * and a certain context
     * 
     * @param value
     *            The derived object to use.
     * @param stream
     *            The stream to use.
     * @param context
     *            The context of the unmarshalling.
     * @return True if a property was found
     */
     
	
	protected boolean attributeFromXml(EHLockDetails value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		 boolean result = false;
		 
	   	 Attributes attribute = null;
	   	 try {
	   		 // An IllegalArgumentException from valueOf is swallowed here and reported below as an
	   		 // unknown attribute. One from a field's fromXml is passed on to the caller.
	   		 attribute = Attributes.valueOf(stream.getNodeName());
	   		 
	   		 switch (attribute) {

	   		 case isOrHasBeenLocked :
	   			value.setIsOrHasBeenLocked((StatusYesNo)_isOrHasBeenLocked.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case lockOwner :
	   			value.setLockOwner((String)_lockOwner.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   			 // Not reached while both constants have cases.
	   			 default :
	   				break;
	   		 } 
	   	 }
	   	 catch (IllegalArgumentException e) {
	   	     if (attribute != null) {
	   	         throw e;
	   	     }
	   	 }

	  	 if (!result)
	   		 throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EHLockDetails");

		 return result;
	}


}
