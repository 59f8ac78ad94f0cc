/*
 * Converts DbrEHModRule replies between binary and XML forms, carrying a modification status and
 * an applied rule on top of the fields ReplyMarshaller handles. The status goes through an
 * EnumTypeMarshaller built over ModStatusMarshaller, and the rule goes through the EHRule type
 * marshaller. Writing and reading each start with the parent class and then handle the two fields.
 * initialise has to run first, because it alone creates the field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrEHModRule;
import selveria.cfmu.cua.domain.atfcm.EHRule;
import selveria.cfmu.cua.domain.atfcm.ModStatus;

public class DbrEHModRuleMarshaller extends ReplyMarshaller
{
	public static final DbrEHModRuleMarshaller instance = new DbrEHModRuleMarshaller(DbrEHModRule.class, false, false);

	protected DbrEHModRuleMarshaller(Class<?> clazz, boolean abstract1, boolean final1)
	{
		super(clazz, abstract1, final1);
	}	// Attributes

	public AttributeMarshaller<DbrEHModRuleMarshaller.Attributes> _modStatus;
	public AttributeMarshaller<DbrEHModRuleMarshaller.Attributes> _appliedRule;

	public void initialise()
	{
		super.initialise();
		// The ModStatus marshaller is wrapped in an EnumTypeMarshaller rather than taken through
		// getTypeMarshaller, as the rule's marshaller is.
		_modStatus = new AttributeMarshaller(new EnumTypeMarshaller(ModStatusMarshaller.instance));
		_appliedRule = new AttributeMarshaller(EHRuleMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(obj, stream, context);
		DbrEHModRule value = DbrEHModRule.class.cast(obj);
		_modStatus.marshall(value.getModStatus(), stream, context);
		_appliedRule.marshall(value.getAppliedRule(), stream, context);
	}

	/**
	 * Creates the instance and hands it to the protected overload, which a subclass can call with
	 * an instance of its own type to reuse this field reading.
	 */
	public DbrEHModRule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbrEHModRule value = new DbrEHModRule();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrEHModRule value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// Must mirror marshall: parent data, then status, then rule. Reading them in another order
		// would hand bytes to the wrong marshaller.
		value.setModStatus((ModStatus)_modStatus.unmarshall(stream, context));
		value.setAppliedRule((EHRule)_appliedRule.unmarshall(stream, context));
	}

	/* ****************************************************************
	 * TO XML																																*
	 * ****************************************************************/

	public enum Attributes 
	{
		timeStamp, error, modStatus, appliedRule;
	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
		DbrEHModRule value = DbrEHModRule.class.cast(obj);
		// A null field writes no node at all, so fromXml leaves that field as the freshly
		// constructed object holds it.
		if(value.getModStatus() != null)
		{
			stream.startNode(Attributes.modStatus.name());
			_modStatus.toXml(value.getModStatus(), stream, context);
			stream.endNode();
		}
		if(value.getAppliedRule() != null)
		{
			stream.startNode(Attributes.appliedRule.name());
			_appliedRule.toXml(value.getAppliedRule(), stream, context);
			stream.endNode();
		}
	}

	public DbrEHModRule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbrEHModRule value = new DbrEHModRule();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrEHModRule value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		DbrEHModRuleMarshaller.Attributes attribute = null;
		try
		{
			attribute = DbrEHModRuleMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case modStatus:
				value.setModStatus((ModStatus)_modStatus.fromXml(stream, context));
				result = true;
				break;
			case appliedRule:
				value.setAppliedRule((EHRule)_appliedRule.fromXml(stream, context));
				result = true;
				break;}
		}catch(IllegalArgumentException iae)	{
			if (attribute != null) {
				throw iae;
			}
		}
		// The parent is consulted only when neither case here matched. If it also reports false,
		// the node is unknown to the whole chain and parsing stops with this exception, for
		// example "No attribute foo in class DbrEHModRule".
		if(result == false && (result |= super.attributeFromXml(value, stream, context)) == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrEHModRule");
		return result;
	}

}
