/*
 * Converts DbrEHRules replies between binary and XML forms: the fields ReplyMarshaller handles,
 * then a rule selection and an array of EHRule. The selection uses the EHRuleSelection type
 * marshaller. The array uses an ArrayTypeMarshaller wrapping the EHRule marshaller, so both
 * directions treat the whole list as a single field. initialise has to run before any conversion.
 * Binary reading follows the write order, and XML reading dispatches child nodes by name, falling
 * back to the parent for any name not handled here.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DbrEHRules;
import selveria.cfmu.cua.domain.atfcm.EHRule;
import selveria.cfmu.cua.domain.atfcm.EHRuleSelection;

public class DbrEHRulesMarshaller extends ReplyMarshaller
{
	public static final DbrEHRulesMarshaller instance = new DbrEHRulesMarshaller(DbrEHRules.class, false, false);

	protected DbrEHRulesMarshaller(Class<?> clazz, boolean abstract1, boolean final1)
	{
		super(clazz, abstract1, final1);
	}	// Attributes

	public AttributeMarshaller<DbrEHRulesMarshaller.Attributes> _selectionCriteria;
	public AttributeMarshaller<DbrEHRulesMarshaller.Attributes> _rules;

	public void initialise()
	{
		super.initialise();
		_selectionCriteria = new AttributeMarshaller(EHRuleSelectionMarshaller.instance.getTypeMarshaller());
		// The array marshaller is what lets _rules produce and accept an EHRule[] as one value;
		// how the elements are laid out is left to ArrayTypeMarshaller.
		_rules = new AttributeMarshaller(new ArrayTypeMarshaller(EHRuleMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(obj, stream, context);
		DbrEHRules value = DbrEHRules.class.cast(obj);
		_selectionCriteria.marshall(value.getSelectionCriteria(), stream, context);
		_rules.marshall(value.getRules(), stream, context);
	}

	public DbrEHRules unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbrEHRules value = new DbrEHRules();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrEHRules value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setSelectionCriteria((EHRuleSelection)_selectionCriteria.unmarshall(stream, context));
		// The cast holds because _rules wraps an ArrayTypeMarshaller. The array is read after the
		// selection, matching the order in which marshall wrote them.
		value.setRules((EHRule[])_rules.unmarshall(stream, context));
	}

	/* ****************************************************************
	 * TO XML																																*
	 * ****************************************************************/

	public enum Attributes 
	{
		timeStamp, error, selectionCriteria, rules;
	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
		DbrEHRules value = DbrEHRules.class.cast(obj);
		if(value.getSelectionCriteria() != null)
		{
			stream.startNode(Attributes.selectionCriteria.name());
			_selectionCriteria.toXml(value.getSelectionCriteria(), stream, context);
			stream.endNode();
		}
		// Only a null array is skipped; an empty, non-null array still produces a rules node,
		// whose content ArrayTypeMarshaller decides.
		if(value.getRules() != null)
		{
			stream.startNode(Attributes.rules.name());
			_rules.toXml(value.getRules(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Children may come in any order, and a repeated node calls the setter again with the later
	 * value.
	 */
	public DbrEHRules fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbrEHRules value = new DbrEHRules();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrEHRules value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		DbrEHRulesMarshaller.Attributes attribute = null;
		try
		{
			// An unknown name throws from valueOf before attribute is set, so the catch lets the
			// parent try it. Names such as timeStamp parse but fall past both cases to the same
			// fallback. An exception from a field's fromXml is rethrown.
			attribute = DbrEHRulesMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case selectionCriteria:
				value.setSelectionCriteria((EHRuleSelection)_selectionCriteria.fromXml(stream, context));
				result = true;
				break;
			case rules:
				value.setRules((EHRule[])_rules.fromXml(stream, context));
				result = true;
				break;}
		}catch(IllegalArgumentException iae)	{
			if (attribute != null) {
				throw iae;
			}
		}
		if(result == false && (result |= super.attributeFromXml(value, stream, context)) == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrEHRules");
		return result;
	}

}
