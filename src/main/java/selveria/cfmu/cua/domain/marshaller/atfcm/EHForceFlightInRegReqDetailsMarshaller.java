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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.EHForceFlightInRegReqDetails;
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for EHForceFlightInRegReqDetails. The binary form writes three fields in a fixed,
 * unnamed order. The XML form writes one child element per non-null field.
 */
public class EHForceFlightInRegReqDetailsMarshaller extends ClassMarshaller {

	/**
	 * Shared instance. The attribute marshallers are assigned only in initialise, which must run
	 * before this instance is used.
	 */
	public static final EHForceFlightInRegReqDetailsMarshaller instance = new EHForceFlightInRegReqDetailsMarshaller(
			EHForceFlightInRegReqDetails.class, false, false);

	/**
	 * These names are matched exactly by valueOf when reading XML, so renaming one changes the
	 * accepted element name.
	 */
	public enum Attributes {
		regulationId, forceCtotEntryKind, forcedEntryTime
	}


	public AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes> _regulationId;


	public AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes> _forceCtotEntryKind;


	public AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes> _forcedEntryTime;

	
	protected EHForceFlightInRegReqDetailsMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
     * Initialise the class marshaller.
     */
	@Override
	public void initialise() {
		super.initialise();

		_regulationId = new AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);




		_forceCtotEntryKind = new AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes>(new EnumTypeMarshaller(ForceCtotEntryKindMarshaller.instance));




		// The time is handled by the type marshaller of DateTimeMarshaller, the same way as other
		// class-typed attributes.
		_forcedEntryTime = new AttributeMarshaller<EHForceFlightInRegReqDetailsMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());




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
		// A null argument gets past the cast and fails at the first getter. An object of another
		// class fails here with a ClassCastException.
		EHForceFlightInRegReqDetails value = EHForceFlightInRegReqDetails.class.cast(o);


		// The order regulation id, entry kind, entry time must match the protected unmarshall.
		// Swapping two fields makes existing binary data decode into the wrong fields.
		_regulationId.marshall(value.getRegulationId(), stream,
				context);




		_forceCtotEntryKind.marshall(value.getForceCtotEntryKind(), stream,
				context);




		_forcedEntryTime.marshall(value.getForcedEntryTime(), stream,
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
	public EHForceFlightInRegReqDetails unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EHForceFlightInRegReqDetails value = new EHForceFlightInRegReqDetails();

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
	 
	
	
	protected void unmarshall(EHForceFlightInRegReqDetails value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Same order as marshall.
		value.setRegulationId((String)_regulationId.unmarshall(stream, context));

		value.setForceCtotEntryKind((ForceCtotEntryKind)_forceCtotEntryKind.unmarshall(stream, context));

		value.setForcedEntryTime((DateTime)_forcedEntryTime.unmarshall(stream, context));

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
		EHForceFlightInRegReqDetails value = EHForceFlightInRegReqDetails.class.cast(o);

	   	// Null fields produce no element at all, so a missing element and a null value look the
	   	// same on reading.
	   	if (value.getRegulationId() != null) {
	   		stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getForceCtotEntryKind() != null) {
	   		stream.startNode(Attributes.forceCtotEntryKind.name());
			_forceCtotEntryKind.toXml(value.getForceCtotEntryKind(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getForcedEntryTime() != null) {
	   		stream.startNode(Attributes.forcedEntryTime.name());
			_forcedEntryTime.toXml(value.getForcedEntryTime(), stream,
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
	public EHForceFlightInRegReqDetails fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EHForceFlightInRegReqDetails value = new EHForceFlightInRegReqDetails();

	     // Element order is free, and a repeated element overwrites the earlier value. Any unknown
	     // element aborts the read.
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
     
	
	protected boolean attributeFromXml(EHForceFlightInRegReqDetails value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		 boolean result = false;
		 
	   	 Attributes attribute = null;
	   	 try {
	   		 // An unknown name makes valueOf throw IllegalArgumentException. That exception is
	   		 // swallowed and replaced by the error below. Any IllegalArgumentException from a
	   		 // field's fromXml is passed on to the caller.
	   		 attribute = Attributes.valueOf(stream.getNodeName());
	   		 
	   		 switch (attribute) {

	   		 case regulationId :
	   			value.setRegulationId((String)_regulationId.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case forceCtotEntryKind :
	   			value.setForceCtotEntryKind((ForceCtotEntryKind)_forceCtotEntryKind.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case forcedEntryTime :
	   			value.setForcedEntryTime((DateTime)_forcedEntryTime.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   			 // Unreachable while every constant has a case. A new constant without a case
	   			 // falls through to the rejection below.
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
	   		 throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EHForceFlightInRegReqDetails");

		 return result;
	}


}
