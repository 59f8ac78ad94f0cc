/*
 * Converts UsageCondition objects, whose only field is a list named selection, to and from binary
 * and XML forms. The list elements go through the type marshaller taken from
 * ConditionCombinationMarshaller. Binary marshall and unmarshall handle just that one list. In XML
 * the list becomes a selection node when it is non-null. fromXml sends each child node to
 * attributeFromXml, which accepts only selection and throws for any other name. initialise must
 * run first so that _selection exists.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.UsageCondition;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class UsageConditionMarshaller extends ClassMarshaller {
	public static enum Attributes {
		selection
	}
	
	public static final UsageConditionMarshaller instance = new UsageConditionMarshaller(UsageCondition.class, false, false);

	protected UsageConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
	
	public AttributeMarshaller<Attributes> _selection;

	
	@Override
	public void initialise() {
		super.initialise();
		
		// Elements of the list are written and read by ConditionCombinationMarshaller's type
		// marshaller.
		_selection = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ConditionCombinationMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		UsageCondition value = UsageCondition.class.cast(o);
		
		// Only the selection list is written, with no call to the superclass marshall, and
		// unmarshall matches this.
		_selection.marshall(value.getSelection(), stream, context);
	}
	
	@Override
	public UsageCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		UsageCondition value = new UsageCondition();
		this.unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(UsageCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The result is cast to the raw List type before it reaches the setter.
		value.setSelection((List)_selection.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		UsageCondition value = UsageCondition.class.cast(o);
		
		// A null list is written as no node, so reading that XML never calls setSelection.
		if (value.getSelection() != null) {
			stream.startNode(Attributes.selection.name());
			_selection.toXml(value.getSelection(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public UsageCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		UsageCondition value = new UsageCondition();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(UsageCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for any name other than selection, and the
			// catch turns that into result false. The same exception is passed on to the caller
			// when it comes from reading the list.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute) {
    			case selection:
    				value.setSelection((List)_selection.fromXml(stream, context));
    				result = true;
    				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Do nothing
		}
		
		// There is no superclass fallback here, so any node other than selection ends the read
		// with this exception.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + UsageCondition.class.getSimpleName());
		}
		
		return result;
	}
}
