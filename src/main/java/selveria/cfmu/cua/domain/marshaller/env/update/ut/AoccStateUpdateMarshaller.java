/*
 * Converts AoccStateUpdate objects to and from binary and XML without adding any fields. Its
 * methods defer to ReducedUnitStateUpdateMarshaller, apart from creating the AoccStateUpdate
 * instance. The XML reader hands each child element to the parent's attributeFromXml, and a name
 * the parent rejects aborts the read with an IllegalArgumentException. The binary layout is
 * therefore exactly the parent's.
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
import selveria.cfmu.cua.domain.env.update.ut.AoccStateUpdate;

public class AoccStateUpdateMarshaller
				extends ReducedUnitStateUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AoccStateUpdateMarshaller instance = new AoccStateUpdateMarshaller(AoccStateUpdate.class, false, false);
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Lists the inherited element names, from period through passMessageToUnits. Nothing is
		 * added here, and this class has no switch of its own, so the parent matches them.
		 */
		period,
		name,
		note,
		country,
		addresses,
		aerodromeUnits,
		airspaceUnits,
		relatedRoutes,
		ifpsErrorGroup,
		delegatedAirspaces,
		parentUnits,
		messageRequirement,
		oldIfpzInOut,
		passMessageToUnits
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type				Type
	 * @param isAbstract		True if the type is abstract
	 * @param isFinal			True if the type is final
	 */
	protected AoccStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
	public AoccStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates the object; the protected overload fills only the parent's fields.
		AoccStateUpdate value = new AoccStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AoccStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public AoccStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited fields come in through attributeFromXml, not super.fromXml. Child order does
		// not matter.
		AoccStateUpdate value = new AoccStateUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AoccStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false at this point, so the element always goes to the parent.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Thrown when the parent does not recognise the element name.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoccStateUpdate");
		}
		return result;
	}

}
