/*
 * Converts AoaUpdate objects to and from binary and XML without adding any fields. Every step
 * beyond creating the AoaUpdate instance is handled by NonCoUnitUpdateMarshaller. The XML reader
 * passes each child element to the parent's attributeFromXml. A child the parent does not
 * recognise makes the read fail with an IllegalArgumentException.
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
import selveria.cfmu.cua.domain.env.update.ut.AoaUpdate;

public class AoaUpdateMarshaller
				extends NonCoUnitUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AoaUpdateMarshaller instance = new AoaUpdateMarshaller(AoaUpdate.class, false, false);
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Element names listed for this type. No switch in this class consults them, so the parent
		 * decides which names are accepted.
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
	protected AoaUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
	public AoaUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Only creates the object; the protected overload fills it with the parent's fields.
		AoaUpdate value = new AoaUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AoaUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public AoaUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited fields arrive through attributeFromXml rather than super.fromXml, so children
		// may come in any order.
		AoaUpdate value = new AoaUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AoaUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result has just been set to false, so the parent always handles the element.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Thrown when the parent does not recognise the element name.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoaUpdate");
		}
		return result;
	}

}
