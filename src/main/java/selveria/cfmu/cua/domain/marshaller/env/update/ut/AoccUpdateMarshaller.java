/*
 * Converts AoccUpdate objects to and from binary and XML without adding any fields of its own.
 * Each method either creates an AoccUpdate or defers to NonCoUnitUpdateMarshaller. The XML reader
 * loops over child elements and lets the parent's attributeFromXml claim each one. Any child the
 * parent rejects ends the read with an IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.AoccUpdate;

public class AoccUpdateMarshaller
				extends NonCoUnitUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AoccUpdateMarshaller instance = new AoccUpdateMarshaller(AoccUpdate.class, false, false);
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Element names listed for this type. This class does not switch over them, so the
		 * parent's attributeFromXml decides what is accepted.
		 */
		uuid,
		uid,
		bid,
		states
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type				Type
	 * @param isAbstract		True if the type is abstract
	 * @param isFinal			True if the type is final
	 */
	protected AoccUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	@Override
	public AoccUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates the object and fills it through the protected overload, which reads only the
		// parent's fields.
		AoccUpdate value = new AoccUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AoccUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public AoccUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited fields arrive through attributeFromXml rather than super.fromXml, so child
		// elements may appear in any order.
		AoccUpdate value = new AoccUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AoccUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is still false here, so every element is passed to the parent.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Thrown when the parent does not recognise the element name.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoccUpdate");
		}
		return result;
	}

}
