/*
 * Converts SsrRestrictionState beans to and from a positional binary stream and an XML tree,
 * adding a condition and an SSR code definition to what AbstractRestrictionStateMarshaller
 * handles. initialise creates the two attribute marshallers from the type marshallers of
 * RestrictionHSPTFlowConditionMarshaller and SsrCodeDefinitionMarshaller, and the other methods
 * use them, so it must run first. Binary writes and reads put the superclass fields first, then
 * condition, then ssrCodeDefinition, in the same order both ways. XML output adds an element only
 * for a non-null value, and XML input dispatches each child element by name, handing names it does
 * not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeDefinition;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;
import selveria.cfmu.cua.domain.env.rs.SsrRestrictionState;
import selveria.cfmu.cua.domain.marshaller.env.ccams.SsrCodeDefinitionMarshaller;

/**
 * Marshaller for {@link SsrRestrictionState}.
 */
public class SsrRestrictionStateMarshaller
		extends AbstractRestrictionStateMarshaller {

	/**
	 * Attribute names.
	 */
	public static enum Attributes {
		/**
		 * Most constants here have no case in attributeFromXml; an element with such a name,
		 * period for instance, leaves result false and is handled by the superclass. Only
		 * condition and ssrCodeDefinition are read by this class.
		 */
		period,
		applicabilities,
		dependentApplicability,
		removeDependentApplicability,
		duringApplicability,
		enabled,
		eventApplicabilities,
		operationalGoal,
		restrictionType,
		textualDescription,
		autoDSTChangeEnabled,
		externallyAvailable,
		airborneOnly,
		condition,
		ssrCodeDefinition
	}
    
	/**
	 * Static instance.
	 */
	public static final SsrRestrictionStateMarshaller instance =
			new SsrRestrictionStateMarshaller(SsrRestrictionState.class, false, false);

	/* ****************************************************************** 
     * Attributes
     * ****************************************************************** */
     
	/** Attribute {@link SsrRestrictionState#condition}. */
	public AttributeMarshaller<Attributes> _condition;	

	/** Attribute {@link SsrRestrictionState#ssrCodeDefinition}. */
	public AttributeMarshaller<Attributes> _ssrCodeDefinition;	


	/* ****************************************************************** 
     * Constructors
     * ****************************************************************** */
	/**
	 * Create an instance for a specified class.
	 * @param type class handled by this marshaller
	 * @param isAbstract true if application can only extend instances
	 * @param isFinal true if application cannot extends instances
	 */
	protected SsrRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/* ****************************************************************** 
     * Public methods
     * ****************************************************************** */
	public void initialise() {
		super.initialise();
		// Both fields stay null until this runs, so binary or XML conversion before initialise
		// would fail at the first attribute of this class.
		_condition = new AttributeMarshaller<Attributes>(RestrictionHSPTFlowConditionMarshaller.instance.getTypeMarshaller());
		_ssrCodeDefinition = new AttributeMarshaller<Attributes>(SsrCodeDefinitionMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first and unmarshall reads them first; the two attributes below
		// follow in a fixed order with no tags.
		super.marshall(object, stream, context);
		SsrRestrictionState value = SsrRestrictionState.class.cast(object);
		_condition.marshall(value.getCondition(), stream, context);
		_ssrCodeDefinition.marshall(value.getSsrCodeDefinition(), stream, context);
	}


	public SsrRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SsrRestrictionState value = new SsrRestrictionState();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Initialize bean attributes
	 * @param value bean to initialize
	 * @param stream stream to unmarshall
	 * @param context unmarshalling context
	 */
	protected void unmarshall(SsrRestrictionState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Order must match marshall: condition before ssrCodeDefinition, or each value is decoded
		// with the other's marshaller.
		value.setCondition(
								(RestrictionHSPTFlowCondition) _condition.unmarshall(stream, context)
							);
		value.setSsrCodeDefinition(
								(SsrCodeDefinition) _ssrCodeDefinition.unmarshall(stream, context)
							);
	}


	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
		SsrRestrictionState value = SsrRestrictionState.class.cast(object);
		// A null condition or code definition produces no element, and the bean built by fromXml
		// then keeps its initial value for it.
		if (value.getCondition() != null) {
			stream.startNode(Attributes.condition.name());
			_condition.toXml(value.getCondition(), stream, context);
			stream.endNode();
		}
		if (value.getSsrCodeDefinition() != null) {
			stream.startNode(Attributes.ssrCodeDefinition.name());
			_ssrCodeDefinition.toXml(value.getSsrCodeDefinition(), stream, context);
			stream.endNode();
		}
	}


	public SsrRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SsrRestrictionState value = new SsrRestrictionState();
		// Each child is visited between moveDown and moveUp; an unrecognised child makes
		// attributeFromXml throw, ending the read.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Unmarshall some specific attribute.
	 * @param value current bean
	 * @param stream input stream
	 * @param context unmarshalling context
	 * @return true if an attribute has been found
	 */
	protected boolean attributeFromXml(SsrRestrictionState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw with attribute still null, which the catch below
			// swallows so the superclass can try.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case condition:
				value.setCondition(
											(RestrictionHSPTFlowCondition) _condition.fromXml(stream, context)
										);
				result = true;
				break;
			case ssrCodeDefinition:
				value.setSsrCodeDefinition(
											(SsrCodeDefinition) _ssrCodeDefinition.fromXml(stream, context)
										);
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the failure came from decoding a recognised element, so
			// it propagates.
			if (attribute != null) {
				throw e;
			}
			// stream.getNodeName() is not enumerated in Attributes
		}
		if (!result) {
			// call super method
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached only when neither this class nor any superclass claimed the element.
		if (!result) {
			// no more superclass: error
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SsrRestrictionState");
		}
		return result;
	}
	
}
