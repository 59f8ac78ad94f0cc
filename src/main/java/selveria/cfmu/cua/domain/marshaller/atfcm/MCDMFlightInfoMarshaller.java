/*
 * Converts an MCDMFlightInfo to and from a binary stream and XML across its eight fields: a flight
 * id, a uid string, an applicability period, request and response details, two enum values and an
 * array of user and approval states. initialise builds one attribute marshaller per field from the
 * shared instances of the matching marshallers. It wraps the enum marshallers in
 * EnumTypeMarshaller and the user and approval states in ArrayTypeMarshaller. Every other method
 * goes through those fields, so initialise must run first. Binary marshall and unmarshall walk the
 * fields in one fixed order without names. XML writes a named child per non-null field and reads
 * children by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.EHFlightForReviewRequestDetails;
import selveria.cfmu.cua.domain.atfcm.EHFlightForReviewResponseDetails;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.MCDMFlightInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMState;
import selveria.cfmu.cua.domain.atfcm.MCDMUserAndApprovalState;
import selveria.cfmu.cua.domain.atfcm.StatusYesNoNil;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class MCDMFlightInfoMarshaller extends ClassMarshaller {

	/**
	 * Shared instance; its eight attribute marshallers are null until initialise runs on it.
	 */
	public static final MCDMFlightInfoMarshaller instance = new MCDMFlightInfoMarshaller(MCDMFlightInfo.class, false, false);
	public AttributeMarshaller<Attributes> _flightId;
	public AttributeMarshaller<Attributes> _mcdmUid;
	public AttributeMarshaller<Attributes> _applicabilityPeriod;
	public AttributeMarshaller<Attributes> _requestDetails;
	public AttributeMarshaller<Attributes> _responseDetails;
	public AttributeMarshaller<Attributes> _state;
	public AttributeMarshaller<Attributes> _initiatorIsImplementer;
	public AttributeMarshaller<Attributes> _usersAndApprovalStates;

	public enum Attributes {
		flightId,
		mcdmUid,
		applicabilityPeriod,
		requestDetails,
		responseDetails,
		state,
		initiatorIsImplementer,
		usersAndApprovalStates
	}

	protected MCDMFlightInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_flightId = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
		// The uid is a plain string, so it uses the common string marshaller directly instead of a
		// class marshaller's getTypeMarshaller.
		_mcdmUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_applicabilityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_requestDetails = new AttributeMarshaller<Attributes>(EHFlightForReviewRequestDetailsMarshaller.instance.getTypeMarshaller());
		_responseDetails = new AttributeMarshaller<Attributes>(EHFlightForReviewResponseDetailsMarshaller.instance.getTypeMarshaller());
		// Enum marshallers are passed through EnumTypeMarshaller before becoming attribute types,
		// whereas class marshallers supply their own getTypeMarshaller.
		_state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MCDMState>(MCDMStateMarshaller.instance));
		_initiatorIsImplementer = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNoNil>(StatusYesNoNilMarshaller.instance));
		// The user and approval states travel as an MCDMUserAndApprovalState array, built on that
		// class marshaller's type marshaller.
		_usersAndApprovalStates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<MCDMUserAndApprovalState>(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMFlightInfo value = MCDMFlightInfo.class.cast(o);
		// The binary layout is positional, with flightId first and usersAndApprovalStates last.
		// unmarshall must read in exactly this order. A new field must go in at the matching place
		// in both methods, or every later field is read from the wrong position.
		_flightId.marshall(value.getFlightId(), stream, context);
		_mcdmUid.marshall(value.getMcdmUid(), stream, context);
		_applicabilityPeriod.marshall(value.getApplicabilityPeriod(), stream, context);
		_requestDetails.marshall(value.getRequestDetails(), stream, context);
		_responseDetails.marshall(value.getResponseDetails(), stream, context);
		_state.marshall(value.getState(), stream, context);
		_initiatorIsImplementer.marshall(value.getInitiatorIsImplementer(), stream, context);
		_usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
	}

	@Override
	public MCDMFlightInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty object and fills it through the protected overload, which a subclass
		// marshaller can reuse on its own instance.
		MCDMFlightInfo value = new MCDMFlightInfo();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(MCDMFlightInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Each cast matches the type handed to that field's marshaller in initialise, and the read
		// order mirrors marshall.
		value.setFlightId((FlightId) _flightId.unmarshall(stream, context));
		value.setMcdmUid((String) _mcdmUid.unmarshall(stream, context));
		value.setApplicabilityPeriod((Period) _applicabilityPeriod.unmarshall(stream, context));
		value.setRequestDetails((EHFlightForReviewRequestDetails) _requestDetails.unmarshall(stream, context));
		value.setResponseDetails((EHFlightForReviewResponseDetails) _responseDetails.unmarshall(stream, context));
		value.setState((MCDMState) _state.unmarshall(stream, context));
		value.setInitiatorIsImplementer((StatusYesNoNil) _initiatorIsImplementer.unmarshall(stream, context));
		value.setUsersAndApprovalStates((MCDMUserAndApprovalState[]) _usersAndApprovalStates.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMFlightInfo value = MCDMFlightInfo.class.cast(o);
		// Null fields are left out of the XML entirely. Element names come from the Attributes
		// constants, so renaming a constant changes both the XML written here and the names
		// fromXml accepts.
		if (value.getFlightId() != null) {
			stream.startNode(Attributes.flightId.name());
			_flightId.toXml(value.getFlightId(), stream, context);
			stream.endNode();
		}
		if (value.getMcdmUid() != null) {
			stream.startNode(Attributes.mcdmUid.name());
			_mcdmUid.toXml(value.getMcdmUid(), stream, context);
			stream.endNode();
		}
		if (value.getApplicabilityPeriod() != null) {
			stream.startNode(Attributes.applicabilityPeriod.name());
			_applicabilityPeriod.toXml(value.getApplicabilityPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getRequestDetails() != null) {
			stream.startNode(Attributes.requestDetails.name());
			_requestDetails.toXml(value.getRequestDetails(), stream, context);
			stream.endNode();
		}
		if (value.getResponseDetails() != null) {
			stream.startNode(Attributes.responseDetails.name());
			_responseDetails.toXml(value.getResponseDetails(), stream, context);
			stream.endNode();
		}
		if (value.getState() != null) {
			stream.startNode(Attributes.state.name());
			_state.toXml(value.getState(), stream, context);
			stream.endNode();
		}
		if (value.getInitiatorIsImplementer() != null) {
			stream.startNode(Attributes.initiatorIsImplementer.name());
			_initiatorIsImplementer.toXml(value.getInitiatorIsImplementer(), stream, context);
			stream.endNode();
		}
		if (value.getUsersAndApprovalStates() != null) {
			stream.startNode(Attributes.usersAndApprovalStates.name());
			_usersAndApprovalStates.toXml(value.getUsersAndApprovalStates(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MCDMFlightInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MCDMFlightInfo value = new MCDMFlightInfo();
		// Children are visited one at a time between moveDown and moveUp, and their order does not
		// matter. A missing element leaves its field as the no-arg constructor set it. A repeated
		// element overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MCDMFlightInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown element name. That exception
			// from any nested fromXml, such as an unknown enum text inside state, is passed on to
			// the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			// The switch has a case for each of the eight constants, so any name valueOf accepts
			// sets result to true unless its nested fromXml throws first.
			switch (attribute) {
				case flightId:
					value.setFlightId((FlightId) _flightId.fromXml(stream, context));
					result = true;
					break;
				case mcdmUid:
					value.setMcdmUid((String) _mcdmUid.fromXml(stream, context));
					result = true;
					break;
				case applicabilityPeriod:
					value.setApplicabilityPeriod((Period) _applicabilityPeriod.fromXml(stream, context));
					result = true;
					break;
				case requestDetails:
					value.setRequestDetails((EHFlightForReviewRequestDetails) _requestDetails.fromXml(stream, context));
					result = true;
					break;
				case responseDetails:
					value.setResponseDetails((EHFlightForReviewResponseDetails) _responseDetails.fromXml(stream, context));
					result = true;
					break;
				case state:
					value.setState((MCDMState) _state.fromXml(stream, context));
					result = true;
					break;
				case initiatorIsImplementer:
					value.setInitiatorIsImplementer((StatusYesNoNil) _initiatorIsImplementer.fromXml(stream, context));
					result = true;
					break;
				case usersAndApprovalStates:
					value.setUsersAndApprovalStates((MCDMUserAndApprovalState[]) _usersAndApprovalStates.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException iae) {
			// A non-null attribute means the name was valid and the exception came from decoding
			// the content, so it is rethrown unchanged rather than reported as an unknown name.
			if (attribute != null) {
				throw iae;
			}
			// exception thrown if there is no matching enum value; result will be false
		}
		// result is false here only after valueOf rejected the name; e.g. an element named
		// flightID (wrong case) gives "No attribute flightID in class MCDMFlightInfo".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "MCDMFlightInfo");
		}
		// Always true at this point, since every path with result false throws above.
		return result;
	}
}
