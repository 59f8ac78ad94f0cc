/*
 * Concrete binary and XML marshaller for OacStateUpdate, adding no fields beyond
 * ReducedUnitStateUpdateMarshaller. Unlike the abstract marshallers, it creates the object itself.
 * unmarshall creates an OacStateUpdate and lets the parent chain read it. fromXml walks the child
 * elements and passes each one to attributeFromXml.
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
import selveria.cfmu.cua.domain.env.update.ut.OacStateUpdate;

public class OacStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

	/**
	 * isAbstract is false, so this instance can create objects directly.
	 */
	public static final OacStateUpdateMarshaller instance = new OacStateUpdateMarshaller(OacStateUpdate.class, false, false);	

	/**
	 * Lists the element names this type carries; this class's own code never refers to the enum.
	 */
	public static enum Attributes
	{
		period,
		name		   ,
		note		   ,
		country		   ,
		addresses	   ,
		aerodromeUnits ,
		airspaceUnits  ,
		relatedRoutes  ,
		ifpsErrorGroup ,
		delegatedAirspaces ,
		parentUnits        ,
		messageRequirement ,
		oldIfpzInOut       ,
		passMessageToUnits ;
	}

	protected OacStateUpdateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
		super.marshall(o, stream, context);
	}

	@Override
	public OacStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A new empty object is filled in place by the protected overload, which reads in the
		// order the parent chain wrote.
		OacStateUpdate value = new OacStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OacStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public OacStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OacStateUpdate value = new OacStateUpdate();
		// Each child element is visited once. moveDown and moveUp must stay paired so the cursor
		// returns to this element before the next child is checked. An empty element gives an
		// object with no fields set.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Every element is passed to the parent chain. A name no parent accepts throws and stops
	 * fromXml in the middle of the loop.
	 */
	protected boolean attributeFromXml(OacStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
			boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class OacStateUpdate");
		}
		return result;
	}
}
