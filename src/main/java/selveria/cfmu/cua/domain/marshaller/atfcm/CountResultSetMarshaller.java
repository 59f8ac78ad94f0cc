package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CountDemand;
import selveria.cfmu.cua.domain.atfcm.CountResultSet;
import selveria.cfmu.cua.domain.atfcm.FlowType;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

//PRQA S 3201 EOF
/**
 * Class for the corresponding domain class.
 */
public class CountResultSetMarshaller extends ClassMarshaller {

	/**
	 * Marshaller instance.
	 */
	public static final CountResultSetMarshaller instance = new CountResultSetMarshaller(
		CountResultSet.class, 
		false,
		false);
	
	/**
	 * Attributes of CountResultSetMarshaller
	 */
	public static enum Attributes {
		/**
		 * These constant names are the XML element names written by toXml and matched by valueOf
		 * in attributeFromXml, so renaming one stops existing XML from being read. Binary field
		 * order comes from marshall, not from the order of this enum.
		 */
		demandSelection, 
		regulatedRatesWanted, 
		flowType, 
		startTime, 
		effectiveDuration, 
		effectiveStep
	}

	/**
	 * Attribute marshallers.
	 */
	public AttributeMarshaller<Attributes> _demandSelection, _regulatedRatesWanted, _flowType, _startTime,
			_effectiveDuration, _effectiveStep;

	/**
	 * Protected constructor.
	 * @param type Java type.
	 * @param isAbstract <code>true</code> if the class is abstract.
	 * @param isFinal <code>true</code> if the class is final.
	 */
	protected CountResultSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshaller's attributes.
	 */
	@Override
	public void initialise() {
		super.initialise();
		// marshall, unmarshall, toXml and fromXml use these fields, so initialise must run before
		// any of them; until then the fields are null.
		_demandSelection = new AttributeMarshaller(CountDemandMarshaller.instance.getTypeMarshaller());
		_regulatedRatesWanted = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_flowType = new AttributeMarshaller(new EnumTypeMarshaller(FlowTypeMarshaller.instance));
		_startTime = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_effectiveDuration = new AttributeMarshaller(IntTypeMarshaller.instance);
		_effectiveStep = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Marshall an instance of type CountResultSet.
	 * @param o Object to marshall.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final CountResultSet value = CountResultSet.class.cast(o);// PRQA S 3200
		// The binary form is positional, with no field names. Fields go out in this fixed order
		// and the protected unmarshall reads them back in the same order, so both methods must
		// change together.
		_demandSelection.marshall(value.getDemandSelection(),
				stream,
				context);
		_regulatedRatesWanted.marshall(value.getRegulatedRatesWanted(),
				stream,
				context);
		_flowType.marshall(value.getFlowType(),
				stream,
				context);
		_startTime.marshall(value.getStartTime(),
				stream,
				context);
		// Effective duration and step are nullable ints. Each one is written as a boolean presence
		// flag, followed by the int only when the flag is true. For example, no duration and a
		// step of 15 is written as false, true, 15.
		final boolean hasEffectiveDuration = (! value.isEffectiveDurationNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(hasEffectiveDuration, stream, context);
		if (hasEffectiveDuration) {
			_effectiveDuration.marshall(value.getEffectiveDuration(),
					stream,
					context);
		}
		final boolean hasEffectiveStep = (! value.isEffectiveStepNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(hasEffectiveStep, stream, context);
		if (hasEffectiveStep) {
			_effectiveStep.marshall(value.getEffectiveStep(),
					stream,
					context);
		}
	}

	/**
	 * Unmarshall an instance of type CountResultSet.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	@Override
	public CountResultSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The protected overload fills the instance created here.
		final CountResultSet value = new CountResultSet();
		unmarshall(value, stream, context);
		return value;
		}

	/**
	 * Unmarshall an instance of type CountResultSet.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	protected void unmarshall(CountResultSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setDemandSelection((CountDemand) _demandSelection.unmarshall(stream,context));
		value.setRegulatedRatesWanted((StatusYesNo) _regulatedRatesWanted.unmarshall(stream,context));
		value.setFlowType((FlowType) _flowType.unmarshall(stream,context));
		value.setStartTime((TimeHHMM) _startTime.unmarshall(stream,context));
		// This mirrors marshall: the flag comes first and the int follows only when it is true.
		// When the flag is false the setter is not called, so the new object keeps its default.
		final boolean hasEffectiveDuration = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (hasEffectiveDuration) {
			value.setEffectiveDuration(_effectiveDuration.unmarshallInt(stream,context));
		}
		final boolean hasEffectiveStep = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (hasEffectiveStep) {
			value.setEffectiveStep(_effectiveStep.unmarshallInt(stream,context));
		}
		}

	/**
	 * Marshall an instance of type CountResultSet.
	 * @param o Object to marshall.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		final CountResultSet value = CountResultSet.class.cast(o);// PRQA S 3200
		// A null field writes no element at all, so reading the XML back leaves that field unset.
		if (value.getDemandSelection() != null) {
			stream.startNode(Attributes.demandSelection.name());
			_demandSelection.toXml(value.getDemandSelection(),
				stream, 
				context);
			stream.endNode();
		}
		if (value.getRegulatedRatesWanted() != null) {
			stream.startNode(Attributes.regulatedRatesWanted.name());
			_regulatedRatesWanted.toXml(value.getRegulatedRatesWanted(),
				stream, 
				context);
			stream.endNode();
		}
		if (value.getFlowType() != null) {
			stream.startNode(Attributes.flowType.name());
			_flowType.toXml(value.getFlowType(),
				stream, 
				context);
			stream.endNode();
		}
		if (value.getStartTime() != null) {
			stream.startNode(Attributes.startTime.name());
			_startTime.toXml(value.getStartTime(),
				stream, 
				context);
			stream.endNode();
		}
		if (! value.isEffectiveDurationNull()) {
			stream.startNode(Attributes.effectiveDuration.name());
			IntTypeMarshaller.instance.toXml(value.getEffectiveDuration(), false, stream, context);
			stream.endNode();
		}
		if (! value.isEffectiveStepNull()) {
			stream.startNode(Attributes.effectiveStep.name());
			IntTypeMarshaller.instance.toXml(value.getEffectiveStep(), false, stream, context);
			stream.endNode();
		}
		}

	/**
	 * Unmarshall an instance of type CountResultSet.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	@Override
	public CountResultSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final CountResultSet value = new CountResultSet();
		// Child elements may come in any order. A repeated element overwrites the value set by the
		// earlier one.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Process an attribute during the unmarshalling from a Xml stream. Return
	 * <code>true</code> if the attribute has been processed and <code>false</code> otherwise.
	 * @param value Current unmarshalled value.
	 * @param stream Xml unmarshalling stream.
	 * @param context Xml unmarshalling context.
	 */
	protected boolean attributeFromXml(CountResultSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not in Attributes.
			attribute = Attributes.valueOf(stream.getNodeName());// PRQA S 4635,631 2
			switch (attribute) {
				case demandSelection : 
					value.setDemandSelection((CountDemand) _demandSelection.fromXml(stream,context));
					result = true;
					break;
				case regulatedRatesWanted : 
					value.setRegulatedRatesWanted((StatusYesNo) _regulatedRatesWanted.fromXml(stream,context));
					result = true;
					break;
				case flowType : 
					value.setFlowType((FlowType) _flowType.fromXml(stream,context));
					result = true;
					break;
				case startTime : 
					value.setStartTime((TimeHHMM) _startTime.fromXml(stream,context));
					result = true;
					break;
				case effectiveDuration : 
					value.setEffectiveDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case effectiveStep : 
					value.setEffectiveStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {// PRQA S 4412,4055
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute names are reported below.
		}
		// The method either returns true or throws, so callers never see false.
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountResultSet");
		}
		return result;
}

}
