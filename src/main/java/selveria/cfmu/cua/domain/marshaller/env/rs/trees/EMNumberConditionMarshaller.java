/*
 * Converts EMNumberCondition objects to and from a positional binary stream and an XML tree. It
 * adds an optional short attribute, value, after the fields ConditionMarshaller handles. The
 * binary form puts a presence flag before the short, so an unset value costs one boolean and is
 * left unset on reading. initialise must run before any conversion, since _value is assigned only
 * there. XML children go one at a time through attributeFromXml, which handles value and passes
 * any other name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.EMNumberCondition;

public class EMNumberConditionMarshaller extends ConditionMarshaller {

	static public final EMNumberConditionMarshaller instance = new EMNumberConditionMarshaller(EMNumberCondition.class, false, false);

	protected EMNumberConditionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}
	
	static public enum Attributes {
		value
	}
	
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise() {
		super.initialise();
		// Assigned only here; marshall and unmarshall dereference it, so initialise has to precede
		// them.
		_value = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(instance, stream, context);
		EMNumberCondition anEMNumberCondition = EMNumberCondition.class.cast(instance);
		// Example: a set value of 7 is written as true followed by the short 7. An unset value is
		// written as false alone, and unmarshall then reads nothing more for this field.
		boolean isValueNotNull = !anEMNumberCondition.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isValueNotNull, stream, context);
		if (isValueNotNull) {
			_value.marshall(anEMNumberCondition.getValue(), stream, context);
		}
	}

	@Override
	public EMNumberCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EMNumberCondition anEMNumberCondition = new EMNumberCondition();
		unmarshall(anEMNumberCondition, stream, context);
		return anEMNumberCondition;
	}

	protected void unmarshall(EMNumberCondition anEMNumberCondition, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(anEMNumberCondition, stream, context);
		// The flag must be read at the same position marshall wrote it; when it is false, setValue
		// is never called, so the object keeps whatever its constructor set.
		boolean isValueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isValueNotNull) {
			anEMNumberCondition.setValue(_value.unmarshallShort(stream, context));
		}
	}

	@Override
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(instance, stream, context);
		EMNumberCondition anEMNumberCondition = EMNumberCondition.class.cast(instance);
		// Presence is tested with isValueNull rather than a null check; an unset value yields no
		// element, which fromXml reads back by never calling setValue.
		if (!(anEMNumberCondition.isValueNull())) {
			stream.startNode(Attributes.value.name());
			// The XML path calls ShortTypeMarshaller directly instead of going through _value, so
			// changing _value's type marshaller does not affect the XML form.
			ShortTypeMarshaller.instance.toXml(anEMNumberCondition.getValue(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public EMNumberCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EMNumberCondition anEMNumberCondition = new EMNumberCondition();
		// Children are consumed one by one; a repeated value element overwrites the earlier one.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(anEMNumberCondition, stream, context);
			stream.moveUp();
		}
		return anEMNumberCondition;
	}

	protected boolean attributeFromXml(EMNumberCondition anEMNumberCondition, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, which the catch
			// uses to separate it from a known name whose content failed to convert.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				anEMNumberCondition.setValue(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException anIllegalArgumentException) {
			// The name was recognised, so the failure lies in the element's content and is
			// rethrown unchanged.
			if (attribute != null) {
				throw anIllegalArgumentException;
			}
			//That just means that attribute name does not exist in this class
		}
		// Falls back to ConditionMarshaller for inherited attributes, and throws only if neither
		// level recognises the name.
		if (result == false) {
			result = super.attributeFromXml(anEMNumberCondition, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EMNumberCondition");
		}
		return result;
	}

}
