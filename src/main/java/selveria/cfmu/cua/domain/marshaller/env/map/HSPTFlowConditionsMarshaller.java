/*
 * Converts HSPTFlowConditions objects to and from a binary stream and XML, adding one conditions
 * array on top of what the parent FlowConditionMarshaller converts; the array's entries go through
 * the HSPTFlowConditionMarshaller type marshaller. In marshall, unmarshall and toXml, the parent's
 * part is handled first and the conditions follow, so both sides keep the same order. fromXml does
 * not call the parent's fromXml. Instead, each child node goes to this class's attributeFromXml,
 * which hands any name it does not know to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.HSPTFlowCondition;
import selveria.cfmu.cua.domain.env.map.HSPTFlowConditions;

public class HSPTFlowConditionsMarshaller extends FlowConditionMarshaller {
	
	public static final HSPTFlowConditionsMarshaller instance = new HSPTFlowConditionsMarshaller(HSPTFlowConditions.class, false, false); 
	
	public enum Attributes {
		conditions;
	}
	
	public AttributeMarshaller<Attributes> _conditions;
	
	protected HSPTFlowConditionsMarshaller(Class<?> type, boolean abstrct, boolean fnal) {
		super(type, abstrct, fnal);
	}
	
	
	@Override
	public void initialise() {
		super.initialise();
		_conditions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HSPTFlowConditionMarshaller.instance.getTypeMarshaller()));
	}
	
	
	@Override
	public void marshall(Object val, BinaryMarshaller<?> stream, MarshallingContext context) {
		
		// The parent's fields go into the stream before conditions, and unmarshall reads them back
		// in that order through super.unmarshall.
		super.marshall(val, stream, context);
		
		HSPTFlowConditions value = HSPTFlowConditions.class.cast(val);
		
		_conditions.marshall(value.getConditions(), stream, context);
	}
	
	@Override
	public HSPTFlowConditions unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		HSPTFlowConditions value = new HSPTFlowConditions();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(HSPTFlowConditions value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Fills the parent's fields into this same object first, matching the order marshall wrote
		// them.
		super.unmarshall(value, stream, context);
		value.setConditions((HSPTFlowCondition[])_conditions.unmarshall(stream, context));
	}

	
	@Override
	public void toXml(Object val, XmlMarshaller stream,
			XmlMarshallingContext context) {
		
		// The parent's nodes come before the conditions node in the XML, but reading does not
		// depend on this order, since children are matched by name.
		super.toXml(val,stream,context);
		
		HSPTFlowConditions value = HSPTFlowConditions.class.cast(val);
		
		if (value.getConditions() != null)  {
			stream.startNode(Attributes.conditions.name());
			this._conditions.toXml(value.getConditions(), stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public HSPTFlowConditions fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		HSPTFlowConditions value = new HSPTFlowConditions();
		
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	
	protected boolean attributeFromXml(HSPTFlowConditions value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		Attributes attr = null;
		try {
			// The enum here holds only conditions, so any other name leaves attr null and result
			// false, and the node falls through to the parent check.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case conditions:
				value.setConditions((HSPTFlowCondition[])this._conditions.fromXml(stream, context));
				result = true; break;
			}
		} catch (IllegalArgumentException e) {
			if (attr != null) {
				throw e;
			}
			// no match
		}
		
		// The exception below, which names this class, is thrown only when the parent's
		// attributeFromXml also returns false.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTFlowConditions");
		
		return result;	
	}
	

}
