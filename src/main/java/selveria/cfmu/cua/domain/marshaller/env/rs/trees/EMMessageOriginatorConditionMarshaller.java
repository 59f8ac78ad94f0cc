/*
 * Converts EMMessageOriginatorCondition objects to and from a positional binary stream and an XML
 * tree. It adds one string attribute, value, on top of the fields ConditionMarshaller handles. The
 * shared instance must have initialise called before use, because _value is assigned only there
 * and every conversion method goes through it. Binary writing and reading both run the superclass
 * step first and the value second, so the two orders must stay matched. XML reading walks each
 * child element and hands it to attributeFromXml, which handles value itself and passes any other
 * name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.EMMessageOriginatorCondition;

public class EMMessageOriginatorConditionMarshaller extends ConditionMarshaller {

	/**
	 * Shared instance, passed to the superclass as neither abstract nor final; the constructor is
	 * protected, so subclasses can still be created.
	 */
	static public final EMMessageOriginatorConditionMarshaller instance = new EMMessageOriginatorConditionMarshaller(EMMessageOriginatorCondition.class, false, false);

	protected EMMessageOriginatorConditionMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
		super(clazz, isAbstract, isFinal);
	}
	
	static public enum Attributes {
		value
	}
	
	public AttributeMarshaller<Attributes> _value;

	@Override
	public void initialise() {
		super.initialise();
		_value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(instance, stream, context);
		EMMessageOriginatorCondition anEMMessageOriginatorCondition = EMMessageOriginatorCondition.class.cast(instance);
		// Written after the inherited fields; unmarshall reads it at the same point, so moving
		// either call shifts every later field in the stream.
		_value.marshall(anEMMessageOriginatorCondition.getValue(), stream, context);
	}

	@Override
	public EMMessageOriginatorCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Fills a fresh object through the protected overload below, which lets a subclass fill
		// its own instance with the same field sequence.
		EMMessageOriginatorCondition anEMMessageOriginatorCondition = new EMMessageOriginatorCondition();
		unmarshall(anEMMessageOriginatorCondition, stream, context);
		return anEMMessageOriginatorCondition;
	}

	protected void unmarshall(EMMessageOriginatorCondition anEMMessageOriginatorCondition, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(anEMMessageOriginatorCondition, stream, context);
		anEMMessageOriginatorCondition.setValue((String) _value.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(instance, stream, context);
		EMMessageOriginatorCondition anEMMessageOriginatorCondition = EMMessageOriginatorCondition.class.cast(instance);
		// A null value produces no value element, and fromXml then never calls setValue for it.
		if (anEMMessageOriginatorCondition.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(anEMMessageOriginatorCondition.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EMMessageOriginatorCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EMMessageOriginatorCondition anEMMessageOriginatorCondition = new EMMessageOriginatorCondition();
		// Each child element sets one attribute; if value appears twice, the later one wins
		// because setValue is called again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(anEMMessageOriginatorCondition, stream, context);
			stream.moveUp();
		}
		return anEMMessageOriginatorCondition;
	}

	protected boolean attributeFromXml(EMMessageOriginatorCondition anEMMessageOriginatorCondition, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not in Attributes and
			// leaves attribute null, which the catch below uses to tell an unknown name from a
			// failure while reading a known one.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				anEMMessageOriginatorCondition.setValue((String) _value.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException anIllegalArgumentException) {
			// A non-null attribute means the name matched and the exception came from converting
			// its content, so it is passed on rather than treated as an unknown name.
			if (attribute != null) {
				throw anIllegalArgumentException;
			}
			//That just means that attribute name does not exist in this class
		}
		// Names not handled here are offered to ConditionMarshaller, and the element is rejected
		// only if that also declines.
		if (result == false) {
			result = super.attributeFromXml(anEMMessageOriginatorCondition, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EMMessageOriginatorCondition");
		}
		return result;
	}

}
