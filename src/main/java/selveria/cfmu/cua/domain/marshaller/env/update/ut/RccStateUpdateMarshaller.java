/*
 * Concrete binary and XML marshaller for RccStateUpdate, adding no fields beyond
 * ReducedUnitStateUpdateMarshaller. unmarshall creates the object and lets the parent chain read
 * the binary fields. fromXml visits each child element and passes it to attributeFromXml, which
 * hands it to the parents.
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
import selveria.cfmu.cua.domain.env.update.ut.RccStateUpdate;

public class RccStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

	/**
	 * isAbstract is false, so this instance creates RccStateUpdate objects itself instead of
	 * throwing like the abstract parents.
	 */
	public static final RccStateUpdateMarshaller instance = new RccStateUpdateMarshaller(RccStateUpdate.class, false, false);	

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

	protected RccStateUpdateMarshaller(Class<?> type, boolean isAbstract,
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
	public RccStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The new empty object is filled by the protected overload. Binary fields come in the
		// order the parent chain's marshall wrote them.
		RccStateUpdate value = new RccStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(RccStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public RccStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		RccStateUpdate value = new RccStateUpdate();
		// Each moveDown is matched by a moveUp, so the cursor is back on the parent element before
		// hasMoreChildren is checked again. No children means no setters are called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * result is always false here, so the parent chain decides every element. An unaccepted name
	 * throws with RccStateUpdate in the message.
	 */
	protected boolean attributeFromXml(RccStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
			boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class RccStateUpdate");
		}
		return result;
	}
}
