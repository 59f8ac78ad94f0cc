/*
 * Converts AerodromeFlightRuleRestriction objects without adding any fields, so both the binary
 * and the XML forms are exactly those of AbstractRestrictionMarshaller. What it adds is object
 * construction: its unmarshall and fromXml create the concrete restriction, which the abstract
 * parent refuses to do, and then fill it through the inherited logic. The overridden marshall,
 * toXml and initialise only delegate.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.AerodromeFlightRuleRestriction;

public class AerodromeFlightRuleRestrictionMarshaller extends AbstractRestrictionMarshaller {

	
	/**
	 * This enum repeats the parent's names but nothing here reads it. Node dispatch uses the
	 * parent's own enum.
	 */
	public static enum Attributes {
		uuid,
		uid,
		bid,
		states
	}
	
	protected AerodromeFlightRuleRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Registered as not abstract, so this marshaller creates objects itself.
	 */
	public static final AerodromeFlightRuleRestrictionMarshaller instance = new AerodromeFlightRuleRestrictionMarshaller(selveria.cfmu.cua.domain.env.rs.AerodromeFlightRuleRestriction.class, false, false);
	
	@Override
	public void initialise() {
		super.initialise();
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(obj, stream, context);
	}
	
	@Override
	public AerodromeFlightRuleRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates the concrete object, then fills states and parent fields through the overload
		// chain, in the order the parent's marshall wrote them.
		final AerodromeFlightRuleRestriction value = new AerodromeFlightRuleRestriction();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AerodromeFlightRuleRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
	}

	@Override
	public AerodromeFlightRuleRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AerodromeFlightRuleRestriction value = new AerodromeFlightRuleRestriction();
		
		// Same child-walking loop as the state marshaller: moveDown, dispatch, moveUp, repeated
		// for every child node.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}


	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.AerodromeFlightRuleRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Nothing here sets result, so every node is handed to AbstractRestrictionMarshaller. A
		// name it rejects already throws there, before the message below is reached.
		boolean result = false;
		
		
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeFlightRuleRestriction");
		
		return result;
	}
	
	
	
}
