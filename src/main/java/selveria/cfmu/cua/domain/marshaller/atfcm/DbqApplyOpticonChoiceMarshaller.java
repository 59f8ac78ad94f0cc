/*
 * Converts DbqApplyOpticonChoice queries to and from a binary stream and an XML tree, adding
 * opticonInput, costModifiers and updateConfigList to the fields QueryMarshaller handles. The
 * shared instance needs initialise before use, because the per-attribute marshallers in the public
 * fields are only built there. Binary marshall and the protected unmarshall both run the parent
 * first and then the three attributes in one fixed order. For XML, toXml writes a named child node
 * per non-null attribute, and fromXml hands each child to attributeFromXml. That method maps the
 * node name to a setter or passes it to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Binary and XML marshaller for DbqApplyOpticonChoice queries.
 */
public class DbqApplyOpticonChoiceMarshaller extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller {
	
	/* InnerClass */
	public enum Attributes {opticonInput, costModifiers, updateConfigList}
	
	/* Singleton */
	public static final DbqApplyOpticonChoiceMarshaller instance = new DbqApplyOpticonChoiceMarshaller(selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice.class, false, false);
	
	/* Attributes */
	public AttributeMarshaller<Attributes> _opticonInput;
	public AttributeMarshaller<Attributes> _costModifiers;
	public AttributeMarshaller<Attributes> _updateConfigList;
	
	protected DbqApplyOpticonChoiceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		// Parent marshallers are set up first; each attribute marshaller then wraps the type
		// marshaller taken from another marshaller's shared instance.
		super.initialise();
		//Initialise attributes marshaller
		_opticonInput = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.OpticonInputMarshaller.instance.getTypeMarshaller());
		// ArrayTypeMarshaller wraps the per-element CostModifier marshaller, so this field carries
		// a whole array and reads cast its result to CostModifier[].
		_costModifiers = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.CostModifierMarshaller.instance.getTypeMarshaller()));
		_updateConfigList = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.UpdateConfigMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The binary form has no field names. The order used here must match the reads in the
		// protected unmarshall, or every later field is decoded from the wrong bytes: inherited
		// fields first, then opticonInput, costModifiers and updateConfigList.
		super.marshall(o, stream, context);
		
		// Class.cast throws ClassCastException for any other type, but only after super.marshall
		// has already written the inherited fields.
		selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value = selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice.class.cast(o);
		
		//Call marshaller for attributes
		_opticonInput.marshall(value.getOpticonInput(), stream, context);
		_costModifiers.marshall(value.getCostModifiers(), stream, context);
		_updateConfigList.marshall(value.getUpdateConfigList(), stream, context);
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value = new selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice();
		
		this.unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		//Call unmarshaller for attributes
		value.setOpticonInput((selveria.cfmu.cua.domain.atfcm.OpticonInput) _opticonInput.unmarshall(stream, context));
		value.setCostModifiers((selveria.cfmu.cua.domain.atfcm.CostModifier[]) _costModifiers.unmarshall(stream, context));
		value.setUpdateConfigList((selveria.cfmu.cua.domain.atfcm.UpdateConfig[]) _updateConfigList.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Unlike the binary form, XML names every field, and a null attribute yields no node. For
		// example, a query with only cost modifiers adds a single costModifiers node after the
		// inherited ones.
		super.toXml(o, stream, context);
		
		selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value = selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice.class.cast(o);
		
		//Call marshaller for attributes
		if (value.getOpticonInput() != null) {
			stream.startNode(Attributes.opticonInput.name());
			_opticonInput.toXml(value.getOpticonInput(), stream, context);
			stream.endNode();
		}
		
		if (value.getCostModifiers() != null) {
			stream.startNode(Attributes.costModifiers.name());
			_costModifiers.toXml(value.getCostModifiers(), stream, context);
			stream.endNode();
		}
		
		if (value.getUpdateConfigList() != null) {
			stream.startNode(Attributes.updateConfigList.name());
			_updateConfigList.toXml(value.getUpdateConfigList(), stream, context);
			stream.endNode();
		}
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value = new selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice();
		
		// Children are handled in document order, so they may come in any order, and a repeated
		// name calls its setter again, with the last value kept. Inherited fields are reached
		// through the fallback in attributeFromXml, not through super.fromXml.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			//Mapping node to attribute
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
		
			// Enum.valueOf throws IllegalArgumentException for a name that is not a constant here,
			// leaving attribute null. A null node name would throw NullPointerException, which
			// this catch does not handle.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case updateConfigList:
					value.setUpdateConfigList((selveria.cfmu.cua.domain.atfcm.UpdateConfig[]) _updateConfigList.fromXml(stream, context));
					result = true;
					break;
				case costModifiers:
					value.setCostModifiers((selveria.cfmu.cua.domain.atfcm.CostModifier[]) _costModifiers.fromXml(stream, context));
					result = true;
					break;
				case opticonInput:
					value.setOpticonInput((selveria.cfmu.cua.domain.atfcm.OpticonInput) _opticonInput.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and the exception came from parsing that
			// node's content, so it propagates instead of being taken for an unknown name.
			if (attribute != null) {
				throw e;
			}
			// Unknown node names are left to the super class
		}
		
		if (!result) {
			//Attributes not known here are handed to the super class
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			// Reached only when neither this class nor its parents recognise the node. For
			// example, a child named foo gives "No attribute foo in class DbqApplyOpticonChoice",
			// so a normal return is always true.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqApplyOpticonChoice");
		}
		
		return result;
		
	}
	
	
}
