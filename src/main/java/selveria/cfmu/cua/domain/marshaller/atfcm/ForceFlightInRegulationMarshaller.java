/*
 * Converts ForceFlightInRegulation objects, with seven fields covering the flight, the regulation,
 * the entry kind and time, two yes/no switches and a result, to and from a binary stream and XML.
 * The binary form writes and reads the seven fields in one fixed declaration order with no names,
 * so both sides must agree. XML writing emits a child element for each non-null field, named after
 * its Attributes constant. XML reading visits each child and dispatches on its name in
 * attributeFromXml. Nested types are delegated to their own marshallers' singletons, and
 * initialise must run on the shared instance before any conversion.
 */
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
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;
import selveria.cfmu.cua.domain.atfcm.ForceFlightInRegulation;
import selveria.cfmu.cua.domain.atfcm.ForceFlightResult;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for object
 * <code>selveria.cfmu.cua.domain.atfcm.ForceFlightInRegulation</code>.
 */
public class ForceFlightInRegulationMarshaller
extends ClassMarshaller
{
	/**
	 * The only instance created in this code, registered as a type that is neither abstract nor
	 * final.
	 */
	public static final ForceFlightInRegulationMarshaller instance = new ForceFlightInRegulationMarshaller(
			ForceFlightInRegulation.class, false, false);
	
	/**
	 * These names are the XML element names for the fields on both write and read. Renaming one
	 * breaks reading XML written with the old name.
	 */
	public enum Attributes {
		flight,
		regulationId,
		forceCtotEntryKind,
		forcedEntryTime,
		createProposal,
		immediatelyUnforce,
		forceResult
	}
	
	/**
	 * All seven are null until initialise assigns them. Conversion before that throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes>	_flight;
	public AttributeMarshaller<Attributes>	_regulationId;
	public AttributeMarshaller<Attributes>	_forceCtotEntryKind;
	public AttributeMarshaller<Attributes>	_forcedEntryTime;
	public AttributeMarshaller<Attributes>	_createProposal;
	public AttributeMarshaller<Attributes>	_immediatelyUnforce;
	public AttributeMarshaller<Attributes>	_forceResult;
	
	/**
	 * Protected constructor for singleton class.
	 */
	protected ForceFlightInRegulationMarshaller(final Class<?> type,
			final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		super.initialise();
		// The flight identifier, entry time and force result are nested objects handled by the
		// type marshallers of their own class marshallers.
		_flight = new AttributeMarshaller<Attributes>(FlightIdMarshaller.instance.getTypeMarshaller());
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Enum fields are wrapped in an EnumTypeMarshaller around the enum marshaller's singleton,
		// so the enum's binary form is its ordinal.
		_forceCtotEntryKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				ForceCtotEntryKindMarshaller.instance));
		_forcedEntryTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		// createProposal and immediatelyUnforce each get their own EnumTypeMarshaller, but both
		// wrap the same StatusYesNoMarshaller singleton, so the two fields share one encoding.
		_createProposal = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_immediatelyUnforce = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_forceResult = new AttributeMarshaller<Attributes>(ForceFlightResultMarshaller.instance.getTypeMarshaller());
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		final ForceFlightInRegulation value = ForceFlightInRegulation.class.cast(o);

		// The stream carries no field tags. The seven writes here and the seven reads in the
		// protected unmarshall must stay in the same order, or every later value lands in the
		// wrong field.
		_flight.marshall(value.getFlight(), stream, context);
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_forceCtotEntryKind.marshall(value.getForceCtotEntryKind(), stream, context);
		_forcedEntryTime.marshall(value.getForcedEntryTime(), stream, context);
		_createProposal.marshall(value.getCreateProposal(), stream, context);
		_immediatelyUnforce.marshall(value.getImmediatelyUnforce(), stream, context);
		_forceResult.marshall(value.getForceResult(), stream, context);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller)
	 */
	@Override
	public ForceFlightInRegulation unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		// Created with the no-argument constructor and then filled by the protected overload.
		final ForceFlightInRegulation value = new ForceFlightInRegulation();
		unmarshall(value, stream, context);
		return(value);
	}

	/**
	 * Works on an instance the caller has already created, setting each field from the next value
	 * in the stream.
	 */
	protected void unmarshall(final ForceFlightInRegulation value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		value.setFlight((FlightId) _flight.unmarshall(stream, context));
		value.setRegulationId((String) _regulationId.unmarshall(stream, context));
		value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.unmarshall(stream, context));
		value.setForcedEntryTime((DateTime) _forcedEntryTime.unmarshall(stream, context));
		value.setCreateProposal((StatusYesNo) _createProposal.unmarshall(stream, context));
		value.setImmediatelyUnforce((StatusYesNo) _immediatelyUnforce.unmarshall(stream, context));
		value.setForceResult((ForceFlightResult) _forceResult.unmarshall(stream, context));
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller)
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream,
			final XmlMarshallingContext context)
	{
		final ForceFlightInRegulation value = ForceFlightInRegulation.class.cast(o);
		
		// Each field is written only when non-null. An absent element leaves that field at the
		// constructor's value when the XML is read back.
		if (value.getFlight() != null) {
			stream.startNode(Attributes.flight.name());
			_flight.toXml(value.getFlight(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (value.getForceCtotEntryKind() != null) {
			stream.startNode(Attributes.forceCtotEntryKind.name());
			_forceCtotEntryKind.toXml(value.getForceCtotEntryKind(), stream, context);
			stream.endNode();
		}
		if (value.getForcedEntryTime() != null) {
			stream.startNode(Attributes.forcedEntryTime.name());
			_forcedEntryTime.toXml(value.getForcedEntryTime(), stream, context);
			stream.endNode();
		}
		if (value.getCreateProposal() != null) {
			stream.startNode(Attributes.createProposal.name());
			_createProposal.toXml(value.getCreateProposal(), stream, context);
			stream.endNode();
		}
		if (value.getImmediatelyUnforce() != null) {
			stream.startNode(Attributes.immediatelyUnforce.name());
			_immediatelyUnforce.toXml(value.getImmediatelyUnforce(), stream, context);
			stream.endNode();
		}
		if (value.getForceResult() != null) {
			stream.startNode(Attributes.forceResult.name());
			_forceResult.toXml(value.getForceResult(), stream, context);
			stream.endNode();
		}
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller)
	 */
	@Override
	public ForceFlightInRegulation fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		final ForceFlightInRegulation value = new ForceFlightInRegulation();
		// Children are read in whatever order they appear. A repeated element calls its setter
		// again, and an element with no children yields an object with only constructor defaults.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return(value);
	}
	
	protected boolean attributeFromXml(final ForceFlightInRegulation value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		boolean result = false;
		// valueOf throws IllegalArgumentException for an element name outside Attributes, which is
		// turned into the "No attribute" error below. The catch covers the whole switch, but an
		// IllegalArgumentException raised while reading a known field is passed on to the caller.
		Attributes attribute = null;
		try {
			// A null node name makes valueOf throw NullPointerException, which the catch below
			// does not handle.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Each case casts the nested marshaller's result to the setter's type. A result of
			// another type throws ClassCastException, which is not caught here.
			switch(attribute) {
			case flight:
				value.setFlight((FlightId) _flight.fromXml(stream, context));
				result = true;
				break;
			case regulationId:
				value.setRegulationId((String) _regulationId.fromXml(stream, context));
				result = true;
				break;
			case forceCtotEntryKind:
				value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.fromXml(stream, context));
				result = true;
				break;
			case forcedEntryTime:
				value.setForcedEntryTime((DateTime) _forcedEntryTime.fromXml(stream, context));
				result = true;
				break;
			case createProposal:
				value.setCreateProposal((StatusYesNo) _createProposal.fromXml(stream, context));
				result = true;
				break;
			case immediatelyUnforce:
				value.setImmediatelyUnforce((StatusYesNo) _immediatelyUnforce.fromXml(stream, context));
				result = true;
				break;
			case forceResult:
				value.setForceResult((ForceFlightResult) _forceResult.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch(final IllegalArgumentException e) {
			// attribute is non-null only after valueOf has succeeded, so this test tells a
			// field-reading failure, which is rethrown, from an unknown name, which falls through.
			if (attribute != null) {
				throw e;
			}
		}
		// result is true on every path that reaches this return, so the method returns true or
		// throws, never false.
		if (result) return(result);
		// The node name is read again for the message. For example, an element named foo gives "No
		// attribute foo in class ForceFlightInRegulation".
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ForceFlightInRegulation");
	}
}
