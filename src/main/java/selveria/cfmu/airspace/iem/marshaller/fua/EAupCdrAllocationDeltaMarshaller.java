/*
 * Converts EAupCdrAllocationDelta objects to and from binary and XML. There are two optional
 * booleans, inLeft and inRight, plus a nested EAupCdrAllocation held in value. In binary, each
 * boolean is preceded by a presence flag, and the allocation goes through a delegate built from
 * EAupCdrAllocationMarshaller's type marshaller; unmarshall reads everything back in the same
 * order. In XML, each set field becomes a child node named after its Attributes constant, and
 * fromXml reads the children in any order by name. Delegates exist only after initialise.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupCdrAllocation;
import selveria.cfmu.airspace.iem.fua.EAupCdrAllocationDelta;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupCdrAllocationDeltaMarshaller extends ClassMarshaller {

	/**
	 * The constant value shares its name with the local variable value used throughout. Inside the
	 * switch, the case label means the constant, while value.setValue means the local object.
	 */
	public static enum Attributes { inLeft, inRight, value };

	public static final EAupCdrAllocationDeltaMarshaller instance = new EAupCdrAllocationDeltaMarshaller(EAupCdrAllocationDelta.class,false,false);

	public AttributeMarshaller<Attributes> _inLeft;
	public AttributeMarshaller<Attributes> _inRight;
	public AttributeMarshaller<Attributes> _value;

	protected EAupCdrAllocationDeltaMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_inLeft = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_inRight = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		// Relies on EAupCdrAllocationMarshaller.instance already existing when this runs.
		_value = new AttributeMarshaller<Attributes>(EAupCdrAllocationMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Example layout: with inLeft true and inRight unset, the stream gets flag true, value true,
	 * flag false, then the allocation payload. unmarshall depends on this exact sequence.
	 */
	public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
		EAupCdrAllocationDelta value = EAupCdrAllocationDelta.class.cast(o);
		boolean inLeftNotNull = !value.isInLeftNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(inLeftNotNull,stream,context);
		if (inLeftNotNull) {
			_inLeft.marshall(value.getInLeft(),stream,context);
		}
		boolean inRightNotNull = !value.isInRightNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(inRightNotNull,stream,context);
		if (inRightNotNull) {
			_inRight.marshall(value.getInRight(),stream,context);
		}
		// No presence flag is written for the allocation; a null value is passed to the delegate
		// as is.
		_value.marshall(value.getValue(),stream,context);
	}

	@Override
	public EAupCdrAllocationDelta unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		EAupCdrAllocationDelta value = new EAupCdrAllocationDelta();
		unmarshall(value,stream,context);
		return value;
	}

	/**
	 * Reads in the same order marshall writes. A false flag skips the setter and leaves that
	 * boolean as the new object had it.
	 */
	protected void unmarshall(EAupCdrAllocationDelta value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		boolean inLeftNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (inLeftNotNull) {
			value.setInLeft(_inLeft.unmarshallBoolean(stream,context));
		}
		boolean inRightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (inRightNotNull) {
			value.setInRight(_inRight.unmarshallBoolean(stream,context));
		}
		value.setValue((EAupCdrAllocation)_value.unmarshall(stream,context));
	}

	/**
	 * Only set fields produce nodes, so an absent node means unset rather than false.
	 */
	public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
		EAupCdrAllocationDelta value = EAupCdrAllocationDelta.class.cast(o);
		if (!value.isInLeftNull()) {
			stream.startNode(Attributes.inLeft.name());
			BooleanTypeMarshaller.instance.toXml(value.getInLeft(),false,stream,context);
			stream.endNode();
		}
		if (!value.isInRightNull()) {
			stream.startNode(Attributes.inRight.name());
			BooleanTypeMarshaller.instance.toXml(value.getInRight(),false,stream,context);
			stream.endNode();
		}
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(),stream,context);
			stream.endNode();
		}
	}

	@Override
	public EAupCdrAllocationDelta fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		// Children are handled one at a time between moveDown and moveUp. A repeated name
		// overwrites the earlier value.
		EAupCdrAllocationDelta value = new EAupCdrAllocationDelta();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * An unknown node name makes valueOf throw while attribute is still null; that exception is
	 * swallowed and replaced below by a message naming the node. Failures after a name has matched
	 * are rethrown unchanged.
	 */
	protected boolean attributeFromXml(EAupCdrAllocationDelta value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case inLeft:
					value.setInLeft(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
					result = true;
					break;
				case inRight:
					value.setInRight(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
					result = true;
					break;
				case value:
					value.setValue((EAupCdrAllocation)_value.fromXml(stream,context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Example: a child named outer ends here with "No attribute outer in class
		// EAupCdrAllocationDelta".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class EAupCdrAllocationDelta");
		}
		return result;
	}
}
