/*
 * Converts RequestSummary objects to and from two forms: a positional binary stream and a tree of
 * named XML nodes. The shared instance builds one AttributeMarshaller per field in initialise(),
 * and the four conversion methods then use those fields. Until initialise() runs they are null, so
 * it must run before any conversion. The binary methods write fields in a fixed order with no
 * names, and some fields carry a leading presence flag. The XML methods write one child node per
 * field that is set, named after an Attributes constant, and read the children back in any order
 * through attributeFromXml.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.FlightRegulationInfo;
import selveria.cfmu.e_helpdesk.iem.ForceFlightInRegDetails;
import selveria.cfmu.e_helpdesk.iem.Regulation;
import selveria.cfmu.e_helpdesk.iem.RequestState;
import selveria.cfmu.e_helpdesk.iem.RequestSummary;
import selveria.cfmu.e_helpdesk.iem.RequestTypeCategory;
import selveria.cfmu.e_helpdesk.iem.RequestUserType;
import selveria.cfmu.e_helpdesk.iem.SlotImprovementDetails;
import selveria.cfmu.e_helpdesk.iem.SlotSwapDetails;
import selveria.cfmu.flight.iem.FlightKeys;
import selveria.cfmu.flight.iem.marshaller.FlightKeysMarshaller;

/**
 * Marshaller for class selveria.cfmu.e_helpdesk.iem.RequestSummary.
 */
@SuppressWarnings("unchecked")
public final class RequestSummaryMarshaller
	extends ClassMarshaller
{
	/**
	 * The constant names are the XML node names: toXml writes them with name() and
	 * attributeFromXml looks them up with valueOf. Renaming a constant changes the XML format and
	 * stops older documents from being read. The binary methods in this class never consult this
	 * enum. Their layout follows the statement order in marshall and unmarshall, not the order
	 * declared here.
	 */
	public static enum Attributes
	{
		/**
		 * Each constant has a matching underscore field below, a branch in toXml and a case in
		 * attributeFromXml. Adding a field means touching all of them plus both binary methods.
		 */
		id, type, slotSwap, slotImprovement, forceFlightInReg, flightKeys,
		eobdt, tactical, requestTypeCategory, rejectionMessage, flightRegulationInfo,
		mostPenalizingRegulations, currentState, generalInterest, submitter, submitterANU,
		submitterType, delegatorANU, delegatorType, submissionTime, responseTime, lastUpdateEventId,
		lastUpdateTimeStamp, locked, unable, autoResponded, lockOwner, containsInternalCFMUComment, multipliedLocalAverageDelay,
		criticality, requestForDirectImprovement, readyToDepart;
	}

	/**
	 * Single shared marshaller that the other marshallers and callers use. It passes false for
	 * isAbstract and true for isFinal to ClassMarshaller. Its attribute fields are filled only
	 * when initialise() is called.
	 */
	public static final RequestSummaryMarshaller instance = new RequestSummaryMarshaller(RequestSummary.class, false, true);

	/**
	 * Each of these fields holds the AttributeMarshaller for one RequestSummary property and stays
	 * null until initialise() assigns it. They are public, so other code can reach a field's
	 * marshaller directly.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _slotSwap;
	public AttributeMarshaller<Attributes> _slotImprovement;
	public AttributeMarshaller<Attributes> _forceFlightInReg;
	public AttributeMarshaller<Attributes> _flightKeys;
	/**
	 * For the flag-guarded primitive fields (eobdt, tactical, the times, the booleans and the
	 * int), only the binary methods use these AttributeMarshallers. toXml and attributeFromXml
	 * call LongTypeMarshaller, BooleanTypeMarshaller or IntTypeMarshaller directly.
	 */
	public AttributeMarshaller<Attributes> _eobdt;
	public AttributeMarshaller<Attributes> _tactical;
	public AttributeMarshaller<Attributes> _requestTypeCategory;
	public AttributeMarshaller<Attributes> _rejectionMessage;
	public AttributeMarshaller<Attributes> _flightRegulationInfo;
	public AttributeMarshaller<Attributes> _mostPenalizingRegulations;
	public AttributeMarshaller<Attributes> _currentState;
	public AttributeMarshaller<Attributes> _generalInterest;
	public AttributeMarshaller<Attributes> _submitter;
	public AttributeMarshaller<Attributes> _submitterANU;
	public AttributeMarshaller<Attributes> _submitterType;
	public AttributeMarshaller<Attributes> _delegatorANU;
	public AttributeMarshaller<Attributes> _delegatorType;
	public AttributeMarshaller<Attributes> _submissionTime;
	public AttributeMarshaller<Attributes> _responseTime;
	public AttributeMarshaller<Attributes> _lastUpdateEventId;
	public AttributeMarshaller<Attributes> _lastUpdateTimeStamp;
	public AttributeMarshaller<Attributes> _locked;
	public AttributeMarshaller<Attributes> _unable;
	public AttributeMarshaller<Attributes> _autoResponded;
	public AttributeMarshaller<Attributes> _lockOwner;
	public AttributeMarshaller<Attributes> _containsInternalCFMUComment;
	public AttributeMarshaller<Attributes> _multipliedLocalAverageDelay;
	public AttributeMarshaller<Attributes> _criticality;
	public AttributeMarshaller<Attributes> _requestForDirectImprovement;
	public AttributeMarshaller<Attributes> _readyToDepart;


	/**
	 * Create marshaller with a given class.
	 * @param type type handled by the marshaller.
	 * @param isAbstract true if the class to marshall is abstract.
	 * @param isFinal true if the class to marshall is final.
	 */
	protected RequestSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		// Only passes the class and its flags up to ClassMarshaller. No attribute marshaller
		// exists yet at this point.
		super(type, isAbstract, isFinal);
	}

	public void initialise()
	{
		// The superclass setup runs first, then the per-field marshallers are built.
		super.initialise();

		// Plain strings and other scalar fields share the singleton type marshallers, so every
		// String field here uses the same StringTypeMarshaller.instance.
		_id = new AttributeMarshaller(StringTypeMarshaller.instance);
		_type = new AttributeMarshaller(StringTypeMarshaller.instance);
		// Nested value objects reuse the type marshaller of their own class marshaller. The
		// instance fields of SlotSwapDetailsMarshaller and the others must therefore already exist
		// when this runs, or getTypeMarshaller is called on null.
		_slotSwap = new AttributeMarshaller(SlotSwapDetailsMarshaller.instance.getTypeMarshaller());
		_slotImprovement = new AttributeMarshaller(SlotImprovementDetailsMarshaller.instance.getTypeMarshaller());
		_forceFlightInReg = new AttributeMarshaller(ForceFlightInRegDetailsMarshaller.instance.getTypeMarshaller());
		_flightKeys = new AttributeMarshaller(FlightKeysMarshaller.instance.getTypeMarshaller());
		_eobdt = new AttributeMarshaller(LongTypeMarshaller.instance);
		_tactical = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		// Enum-typed fields wrap their enum's marshaller in a fresh EnumTypeMarshaller. The
		// submitter and delegator types below each get their own wrapper around the same
		// RequestUserTypeMarshaller.instance.
		_requestTypeCategory = new AttributeMarshaller(new EnumTypeMarshaller(RequestTypeCategoryMarshaller.instance));
		_rejectionMessage = new AttributeMarshaller(StringTypeMarshaller.instance);
		_flightRegulationInfo = new AttributeMarshaller(FlightRegulationInfoMarshaller.instance.getTypeMarshaller());
		// The regulations list is an array. ArrayTypeMarshaller wraps the Regulation element
		// marshaller, and the readers cast its result to Regulation[].
		_mostPenalizingRegulations = new AttributeMarshaller(new ArrayTypeMarshaller(RegulationMarshaller.instance.getTypeMarshaller()));
		_currentState = new AttributeMarshaller(new EnumTypeMarshaller(RequestStateMarshaller.instance));
		_generalInterest = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_submitter = new AttributeMarshaller(StringTypeMarshaller.instance);
		_submitterANU = new AttributeMarshaller(StringTypeMarshaller.instance);
		_submitterType = new AttributeMarshaller(new EnumTypeMarshaller(RequestUserTypeMarshaller.instance));
		_delegatorANU = new AttributeMarshaller(StringTypeMarshaller.instance);
		_delegatorType = new AttributeMarshaller(new EnumTypeMarshaller(RequestUserTypeMarshaller.instance));
		_submissionTime = new AttributeMarshaller(LongTypeMarshaller.instance);
		_responseTime = new AttributeMarshaller(LongTypeMarshaller.instance);
		_lastUpdateEventId = new AttributeMarshaller(LongTypeMarshaller.instance);
		_lastUpdateTimeStamp = new AttributeMarshaller(LongTypeMarshaller.instance);
		_locked = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_unable = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_autoResponded = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_lockOwner = new AttributeMarshaller(StringTypeMarshaller.instance);
		_containsInternalCFMUComment = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		// This is the only int field. Its binary reader is unmarshallInt, and its XML side uses
		// IntTypeMarshaller.
		_multipliedLocalAverageDelay = new AttributeMarshaller(IntTypeMarshaller.instance);
		_criticality = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_requestForDirectImprovement = new AttributeMarshaller(BooleanTypeMarshaller.instance);
		_readyToDepart = new AttributeMarshaller(BooleanTypeMarshaller.instance);
	}

	/**
	 * Marshalls an object of the type handled by the marshaller.
	 *
	 * @param o object to marshall.
	 * @param stream stream receiving the binary data.
	 * @param context marshalling context describing the
	 * current state of the marshalling process.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The cast throws ClassCastException for any object that is not a RequestSummary. A null
		// argument passes the cast but fails at the first getter.
		RequestSummary value = RequestSummary.class.cast(o);
		// Object-valued fields go straight to their AttributeMarshaller with no presence flag from
		// this method. Any handling of null values for them happens inside AttributeMarshaller.
		_id.marshall(value.getId(), stream, context);
		_type.marshall(value.getType(), stream, context);
		_slotSwap.marshall(value.getSlotSwap(), stream, context);
		_slotImprovement.marshall(value.getSlotImprovement(), stream, context);
		_forceFlightInReg.marshall(value.getForceFlightInReg(), stream, context);
		_flightKeys.marshall(value.getFlightKeys(), stream, context);

		// One flag variable is reused for each primitive field that can be marked unset on
		// RequestSummary.
		boolean notNull;

		// Each such field is written as a boolean flag, then the value only when the flag is true.
		// For example, an unset eobdt writes a single false and no long, while a set one writes
		// true and then the long. unmarshall reads the same pair in the same place.
		notNull = !value.isEobdtNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_eobdt.marshall(value.getEobdt(), stream, context);

		notNull = !value.isTacticalNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_tactical.marshall(value.getTactical(), stream, context);


		// Object fields resume here. Their position between the tactical and generalInterest
		// blocks is part of the binary layout.
		_requestTypeCategory.marshall(value.getRequestTypeCategory(), stream, context);
		_rejectionMessage.marshall(value.getRejectionMessage(), stream, context);
		_flightRegulationInfo.marshall(value.getFlightRegulationInfo(), stream, context);
		_mostPenalizingRegulations.marshall(value.getMostPenalizingRegulations(), stream, context);
		_currentState.marshall(value.getCurrentState(), stream, context);

		// generalInterest is the only flag-guarded field in the middle of the object fields, so
		// its flag sits between currentState and submitter in the stream.
		notNull = !value.isGeneralInterestNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_generalInterest.marshall(value.getGeneralInterest(), stream, context);


		// The submitter and delegator strings and their user types are written in this exact
		// order. unmarshall reads them back in the same order.
		_submitter.marshall(value.getSubmitter(), stream, context);
		_submitterANU.marshall(value.getSubmitterANU(), stream, context);
		_submitterType.marshall(value.getSubmitterType(), stream, context);
		_delegatorANU.marshall(value.getDelegatorANU(), stream, context);
		_delegatorType.marshall(value.getDelegatorType(), stream, context);


		// Four long values follow, each with its own flag. A request with only a submission time
		// set writes true, the long, then three false flags.
		notNull = !value.isSubmissionTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_submissionTime.marshall(value.getSubmissionTime(), stream, context);

		notNull = !value.isResponseTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_responseTime.marshall(value.getResponseTime(), stream, context);

		notNull = !value.isLastUpdateEventIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_lastUpdateEventId.marshall(value.getLastUpdateEventId(), stream, context);

		notNull = !value.isLastUpdateTimeStampNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_lastUpdateTimeStamp.marshall(value.getLastUpdateTimeStamp(), stream, context);


		// Three boolean flags: each boolean field costs up to two booleans in the stream, the
		// presence flag and the value.
		notNull = !value.isLockedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_locked.marshall(value.getLocked(), stream, context);

		notNull = !value.isUnableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_unable.marshall(value.getUnable(), stream, context);
		
		notNull = !value.isAutoRespondedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_autoResponded.marshall(value.getAutoResponded(), stream, context);


		// lockOwner is an object field placed between the autoResponded and
		// containsInternalCFMUComment blocks. Moving it would shift every later field for the
		// reader.
		_lockOwner.marshall(value.getLockOwner(), stream, context);

		notNull = !value.isContainsInternalCFMUCommentNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_containsInternalCFMUComment.marshall(value.getContainsInternalCFMUComment(), stream, context);

		// The int field uses the same flag-then-value pattern. unmarshall reads it with
		// unmarshallInt, which must match the IntTypeMarshaller set up in initialise.
		notNull = !value.isMultipliedLocalAverageDelayNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_multipliedLocalAverageDelay.marshall(value.getMultipliedLocalAverageDelay(), stream, context);

		notNull = !value.isCriticalityNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_criticality.marshall(value.getCriticality(), stream, context);

		notNull = !value.isRequestForDirectImprovementNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_requestForDirectImprovement.marshall(value.getRequestForDirectImprovement(), stream, context);

		// readyToDepart is the last item written. A reader that stops earlier leaves its bytes
		// unread in the stream.
		notNull = !value.isReadyToDepartNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_readyToDepart.marshall(value.getReadyToDepart(), stream, context);
	}

	/**
	 * Unmarshall created object of the type handled by the marshaller.
	 *
	 * @param stream stream holding the binary data.
	 * @param context unmarshalling context describing the
	 * current state of the unmarshalling process.
	 * @return an object extracted from the stream.
	 */
	public RequestSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creates an empty RequestSummary, then fills it with the overload below. Any field whose
		// flag reads false keeps whatever the no-argument constructor left.
		RequestSummary value = new RequestSummary();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall object of the type handled by the marshaller.
	 *
	 * @param value object to be populated with data.
	 * @param stream stream holding the binary data.
	 * @param context unmarshalling context describing the
	 * current state of the unmarshalling process.
	 */
	protected void unmarshall(RequestSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Every read below must match marshall one for one, in type and in order. One missing or
		// extra read shifts all following fields and misreads the rest of the stream.
		boolean notNull;

		// Object fields are read through the generic unmarshall and cast to the setter's type. A
		// cast that does not match the marshaller configured in initialise fails at runtime.
		value.setId((java.lang.String)_id.unmarshall(stream, context));
		value.setType((java.lang.String)_type.unmarshall(stream, context));
		value.setSlotSwap((SlotSwapDetails)_slotSwap.unmarshall(stream, context));
		value.setSlotImprovement((SlotImprovementDetails)_slotImprovement.unmarshall(stream, context));
		value.setForceFlightInReg((ForceFlightInRegDetails)_forceFlightInReg.unmarshall(stream, context));
		value.setFlightKeys((FlightKeys)_flightKeys.unmarshall(stream, context));

		// Reads the presence flag written by marshall. When it is false the setter is skipped and
		// no value is consumed from the stream.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setEobdt(_eobdt.unmarshallLong(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setTactical(_tactical.unmarshallBoolean(stream, context));

		value.setRequestTypeCategory((RequestTypeCategory)_requestTypeCategory.unmarshall(stream, context));
		value.setRejectionMessage((java.lang.String)_rejectionMessage.unmarshall(stream, context));
		value.setFlightRegulationInfo((FlightRegulationInfo)_flightRegulationInfo.unmarshall(stream, context));
		// ArrayTypeMarshaller returns the array that is cast here to Regulation[] for the setter.
		value.setMostPenalizingRegulations((Regulation[])_mostPenalizingRegulations.unmarshall(stream, context));
		value.setCurrentState((RequestState)_currentState.unmarshall(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setGeneralInterest(_generalInterest.unmarshallBoolean(stream, context));

		// The five submitter and delegator fields are read in the order marshall wrote them.
		value.setSubmitter((java.lang.String)_submitter.unmarshall(stream, context));
		value.setSubmitterANU((java.lang.String)_submitterANU.unmarshall(stream, context));
		value.setSubmitterType((RequestUserType)_submitterType.unmarshall(stream, context));
		value.setDelegatorANU((java.lang.String)_delegatorANU.unmarshall(stream, context));
		value.setDelegatorType((RequestUserType)_delegatorType.unmarshall(stream, context));

		// The four long fields follow, each read only after its own flag. Typed readers such as
		// unmarshallLong return the primitive directly instead of an Object.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setSubmissionTime(_submissionTime.unmarshallLong(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setResponseTime(_responseTime.unmarshallLong(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLastUpdateEventId(_lastUpdateEventId.unmarshallLong(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLastUpdateTimeStamp(_lastUpdateTimeStamp.unmarshallLong(stream, context));


		// Boolean flags are read with unmarshallBoolean after their presence flags, in the order
		// locked, unable, autoResponded.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLocked(_locked.unmarshallBoolean(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setUnable(_unable.unmarshallBoolean(stream, context));
		
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setAutoResponded(_autoResponded.unmarshallBoolean(stream, context));

		// lockOwner has no presence flag here, mirroring marshall.
		value.setLockOwner((java.lang.String)_lockOwner.unmarshall(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setContainsInternalCFMUComment(_containsInternalCFMUComment.unmarshallBoolean(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// unmarshallInt pairs with the IntTypeMarshaller that initialise gave this field.
		if (notNull)
			value.setMultipliedLocalAverageDelay(_multipliedLocalAverageDelay.unmarshallInt(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setCriticality(_criticality.unmarshallBoolean(stream, context));

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setRequestForDirectImprovement(_requestForDirectImprovement.unmarshallBoolean(stream, context));

		// Reading readyToDepart ends the object; nothing more is consumed from the stream.
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setReadyToDepart(_readyToDepart.unmarshallBoolean(stream, context));
	}

	/**
	 * Marshalls an object of the type handled by the marshaller.
	 *
	 * @param o object to marshall.
	 * @param stream stream receiving the XML data.
	 * @param context marshalling context describing the
	 * current state of the marshalling process.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// The cast rules are the same as in marshall: another type throws ClassCastException, and
		// null fails at the first getter.
		RequestSummary value = RequestSummary.class.cast(o);

		// In XML a field that is null, or marked unset, is left out entirely instead of being
		// flagged. Reading the tree back then never calls that setter, which gives the same result
		// as a false flag in the binary form.
		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}

		if (value.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}

		if (value.getSlotSwap() != null)
		{
			stream.startNode(Attributes.slotSwap.name());
			_slotSwap.toXml(value.getSlotSwap(), stream, context);
			stream.endNode();
		}

		if (value.getSlotImprovement() != null)
		{
			stream.startNode(Attributes.slotImprovement.name());
			_slotImprovement.toXml(value.getSlotImprovement(), stream, context);
			stream.endNode();
		}

		if (value.getForceFlightInReg() != null)
		{
			stream.startNode(Attributes.forceFlightInReg.name());
			_forceFlightInReg.toXml(value.getForceFlightInReg(), stream, context);
			stream.endNode();
		}

		if (value.getFlightKeys() != null)
		{
			stream.startNode(Attributes.flightKeys.name());
			_flightKeys.toXml(value.getFlightKeys(), stream, context);
			stream.endNode();
		}

		if (!value.isEobdtNull())
		{
			stream.startNode(Attributes.eobdt.name());
			// Primitive fields bypass their AttributeMarshaller and call the type marshaller's
			// primitive toXml with false as the second argument. attributeFromXml passes the same
			// false when reading them back.
			LongTypeMarshaller.instance.toXml(value.getEobdt(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTacticalNull())
		{
			stream.startNode(Attributes.tactical.name());
			BooleanTypeMarshaller.instance.toXml(value.getTactical(), false, stream, context);
			stream.endNode();
		}

		// Object and enum fields are written through their AttributeMarshaller inside a node named
		// after the matching Attributes constant.
		if (value.getRequestTypeCategory() != null)
		{
			stream.startNode(Attributes.requestTypeCategory.name());
			_requestTypeCategory.toXml(value.getRequestTypeCategory(), stream, context);
			stream.endNode();
		}

		if (value.getRejectionMessage() != null)
		{
			stream.startNode(Attributes.rejectionMessage.name());
			_rejectionMessage.toXml(value.getRejectionMessage(), stream, context);
			stream.endNode();
		}

		if (value.getFlightRegulationInfo() != null)
		{
			stream.startNode(Attributes.flightRegulationInfo.name());
			_flightRegulationInfo.toXml(value.getFlightRegulationInfo(), stream, context);
			stream.endNode();
		}

		// The whole regulations array is written inside a single mostPenalizingRegulations node,
		// with the array marshaller producing its content.
		if (value.getMostPenalizingRegulations() != null)
		{
			stream.startNode(Attributes.mostPenalizingRegulations.name());
			_mostPenalizingRegulations.toXml(value.getMostPenalizingRegulations(), stream, context);
			stream.endNode();
		}

		if (value.getCurrentState() != null)
		{
			stream.startNode(Attributes.currentState.name());
			_currentState.toXml(value.getCurrentState(), stream, context);
			stream.endNode();
		}

		if (!value.isGeneralInterestNull())
		{
			stream.startNode(Attributes.generalInterest.name());
			BooleanTypeMarshaller.instance.toXml(value.getGeneralInterest(), false, stream, context);
			stream.endNode();
		}

		if (value.getSubmitter() != null)
		{
			stream.startNode(Attributes.submitter.name());
			_submitter.toXml(value.getSubmitter(), stream, context);
			stream.endNode();
		}

		if (value.getSubmitterANU() != null)
		{
			stream.startNode(Attributes.submitterANU.name());
			_submitterANU.toXml(value.getSubmitterANU(), stream, context);
			stream.endNode();
		}

		if (value.getSubmitterType() != null)
		{
			stream.startNode(Attributes.submitterType.name());
			_submitterType.toXml(value.getSubmitterType(), stream, context);
			stream.endNode();
		}

		if (value.getDelegatorANU() != null)
		{
			stream.startNode(Attributes.delegatorANU.name());
			_delegatorANU.toXml(value.getDelegatorANU(), stream, context);
			stream.endNode();
		}

		if (value.getDelegatorType() != null)
		{
			stream.startNode(Attributes.delegatorType.name());
			_delegatorType.toXml(value.getDelegatorType(), stream, context);
			stream.endNode();
		}

		// Long fields are written only when the object reports them as set. The value 0 is written
		// like any other number.
		if (!value.isSubmissionTimeNull())
		{
			stream.startNode(Attributes.submissionTime.name());
			LongTypeMarshaller.instance.toXml(value.getSubmissionTime(), false, stream, context);
			stream.endNode();
		}

		if (!value.isResponseTimeNull())
		{
			stream.startNode(Attributes.responseTime.name());
			LongTypeMarshaller.instance.toXml(value.getResponseTime(), false, stream, context);
			stream.endNode();
		}

		if (!value.isLastUpdateEventIdNull())
		{
			stream.startNode(Attributes.lastUpdateEventId.name());
			LongTypeMarshaller.instance.toXml(value.getLastUpdateEventId(), false, stream, context);
			stream.endNode();
		}

		if (!value.isLastUpdateTimeStampNull())
		{
			stream.startNode(Attributes.lastUpdateTimeStamp.name());
			LongTypeMarshaller.instance.toXml(value.getLastUpdateTimeStamp(), false, stream, context);
			stream.endNode();
		}

		if (!value.isLockedNull())
		{
			stream.startNode(Attributes.locked.name());
			BooleanTypeMarshaller.instance.toXml(value.getLocked(), false, stream, context);
			stream.endNode();
		}

		if (!value.isUnableNull())
		{
			stream.startNode(Attributes.unable.name());
			BooleanTypeMarshaller.instance.toXml(value.getUnable(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isAutoRespondedNull())
		{
			stream.startNode(Attributes.autoResponded.name());
			BooleanTypeMarshaller.instance.toXml(value.getAutoResponded(), false, stream, context);
			stream.endNode();
		}

		// lockOwner is emitted only when non-null, like the other object fields.
		if (value.getLockOwner() != null)
		{
			stream.startNode(Attributes.lockOwner.name());
			_lockOwner.toXml(value.getLockOwner(), stream, context);
			stream.endNode();
		}

		if (!value.isContainsInternalCFMUCommentNull())
		{
			stream.startNode(Attributes.containsInternalCFMUComment.name());
			BooleanTypeMarshaller.instance.toXml(value.getContainsInternalCFMUComment(), false, stream, context);
			stream.endNode();
		}

		if (!value.isMultipliedLocalAverageDelayNull())
		{
			stream.startNode(Attributes.multipliedLocalAverageDelay.name());
			// The int field goes through IntTypeMarshaller's primitive path, matching its reader
			// in attributeFromXml.
			IntTypeMarshaller.instance.toXml(value.getMultipliedLocalAverageDelay(), false, stream, context);
			stream.endNode();
		}

		if (!value.isCriticalityNull())
		{
			stream.startNode(Attributes.criticality.name());
			BooleanTypeMarshaller.instance.toXml(value.getCriticality(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRequestForDirectImprovementNull())
		{
			stream.startNode(Attributes.requestForDirectImprovement.name());
			BooleanTypeMarshaller.instance.toXml(value.getRequestForDirectImprovement(), false, stream, context);
			stream.endNode();
		}
		
		// readyToDepart is the last node written. Writing and reading are both keyed by node name,
		// so node order does not matter when reading.
		if (!value.isReadyToDepartNull())
		{
			stream.startNode(Attributes.readyToDepart.name());
			BooleanTypeMarshaller.instance.toXml(value.getReadyToDepart(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * Unmarshall object of the type handled by the marshaller.
	 *
	 * @param stream stream holding the XML data.
	 * @param context unmarshalling context describing the
	 * current state of the unmarshalling process.
	 * @return an object extracted from the stream.
	 */
	public RequestSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Starts from an empty object, so fields with no child node keep their constructor state.
		RequestSummary value = new RequestSummary();

		// Visits each child node once, in document order. Order-free matching by name means
		// children may appear in any sequence. If a name appears twice, the later node's value
		// replaces the earlier one, because the setter runs again.
		while (stream.hasMoreChildren())
		{
			// moveDown enters the child so its name and content can be read. moveUp must follow
			// even though attributeFromXml consumed the content, or the next hasMoreChildren would
			// look at the wrong level.
			stream. moveDown();
            // The boolean result is ignored here, because attributeFromXml either returns true or
            // throws. An unknown child name aborts the whole read with IllegalArgumentException.
            attributeFromXml(value, stream, context);
            stream. moveUp();
        }

		return value;
	}

	/**
	 * Unmarshall an attribute of an object of the type handled by the marshaller.
	 *
	 * @param value object to be populated with data.
	 * @param stream stream holding the XML data.
	 * @param context unmarshalling context describing the
	 * current state of the unmarshalling process.
	 */
	protected boolean attributeFromXml(RequestSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// result turns true only when a switch case runs to completion, and attribute stays null
		// if the name lookup fails. The catch block relies on both.
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name that is not an Attributes
			// constant, before attribute is assigned.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Each case reads the current node's content with the field's marshaller, stores it
			// through the setter and marks result. Primitive fields use the type marshallers'
			// fromXmlPrimitive with the same false flag that toXml passed.
			switch (attribute)
			{
				case id:
					value.setId((java.lang.String)_id.fromXml(stream, context));
					result = true; break;
				case type:
					value.setType((java.lang.String)_type.fromXml(stream, context));
					result = true; break;
				case slotSwap:
					value.setSlotSwap((SlotSwapDetails)_slotSwap.fromXml(stream, context));
					result = true; break;
				case slotImprovement:
					value.setSlotImprovement((SlotImprovementDetails)_slotImprovement.fromXml(stream, context));
					result = true; break;
				case forceFlightInReg:
					value.setForceFlightInReg((ForceFlightInRegDetails)_forceFlightInReg.fromXml(stream, context));
					result = true; break;
				case flightKeys:
					value.setFlightKeys((FlightKeys)_flightKeys.fromXml(stream, context));
					result = true; break;
				case eobdt:
					value.setEobdt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case tactical:
					value.setTactical(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case requestTypeCategory:
					value.setRequestTypeCategory((RequestTypeCategory)_requestTypeCategory.fromXml(stream, context));
					result = true; break;
				case rejectionMessage:
					value.setRejectionMessage((java.lang.String)_rejectionMessage.fromXml(stream, context));
					result = true; break;
				case flightRegulationInfo:
					value.setFlightRegulationInfo((FlightRegulationInfo)_flightRegulationInfo.fromXml(stream, context));
					result = true; break;
				case mostPenalizingRegulations:
					value.setMostPenalizingRegulations((Regulation[])_mostPenalizingRegulations.fromXml(stream, context));
					result = true; break;
				case currentState:
					value.setCurrentState((RequestState)_currentState.fromXml(stream, context));
					result = true; break;
				case generalInterest:
					value.setGeneralInterest(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case submitter:
					value.setSubmitter((java.lang.String)_submitter.fromXml(stream, context));
					result = true; break;
				case submitterANU:
					value.setSubmitterANU((java.lang.String)_submitterANU.fromXml(stream, context));
					result = true; break;
				case submitterType:
					value.setSubmitterType((RequestUserType)_submitterType.fromXml(stream, context));
					result = true; break;
				case delegatorANU:
					value.setDelegatorANU((java.lang.String)_delegatorANU.fromXml(stream, context));
					result = true; break;
				case delegatorType:
					value.setDelegatorType((RequestUserType)_delegatorType.fromXml(stream, context));
					result = true; break;
				case submissionTime:
					value.setSubmissionTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case responseTime:
					value.setResponseTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case lastUpdateEventId:
					value.setLastUpdateEventId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case lastUpdateTimeStamp:
					value.setLastUpdateTimeStamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case locked:
					value.setLocked(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case unable:
					value.setUnable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case autoResponded:
					value.setAutoResponded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case lockOwner:
					value.setLockOwner((java.lang.String)_lockOwner.fromXml(stream, context));
					result = true; break;
				case containsInternalCFMUComment:
					value.setContainsInternalCFMUComment(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case multipliedLocalAverageDelay:
					value.setMultipliedLocalAverageDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case criticality:
					value.setCriticality(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case requestForDirectImprovement:
					value.setRequestForDirectImprovement(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
				case readyToDepart:
					value.setReadyToDepart(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true; break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the name was valid and the exception came from reading
			// the field's content, so it is rethrown unchanged. A null attribute means the name
			// was unknown, so the exception is dropped and the check below reports it.
			if (attribute != null)
			{
				throw e;
			}
		}

		// This throw is reached only for an unknown node name. For example, a child named foo
		// fails valueOf, is caught with attribute null, and leaves result false, giving "No
		// attribute foo in class RequestSummary".
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestSummary");
		// Whenever this return is reached, result is true.
		return result;
	}
}
