/*
 * Converts AnspUpdate objects to and from binary and XML without adding any fields of its own.
 * Each method either creates an AnspUpdate or defers straight to NonCoUnitUpdateMarshaller.
 * Reading XML loops over the child elements and lets the parent's attributeFromXml claim each one.
 * Any child the parent rejects ends the read with an IllegalArgumentException.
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
import selveria.cfmu.cua.domain.env.update.ut.AnspUpdate;

public class AnspUpdateMarshaller
				extends NonCoUnitUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AnspUpdateMarshaller instance = new AnspUpdateMarshaller(AnspUpdate.class, false, false);
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Element names listed for this type. This class has no switch over them, so matching each
		 * name is left to the parent.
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
	protected AnspUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
	public AnspUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The object is created here and filled through the protected overload, which only reads
		// the parent's fields.
		AnspUpdate value = new AnspUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AnspUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public AnspUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited fields come in through attributeFromXml rather than super.fromXml, and
		// children may appear in any order.
		AnspUpdate value = new AnspUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AnspUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false at this point, so every element goes to the parent.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Thrown when the parent does not recognise the element name.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AnspUpdate");
		}
		return result;
	}

}
