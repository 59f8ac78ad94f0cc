/*
 * Reads and writes UacStateUpdate objects in binary form and in XML by passing every step to
 * ReducedUnitStateUpdateMarshaller. This class only creates a fresh UacStateUpdate for the
 * inherited code to fill, and it rejects XML child elements that the inherited code does not
 * accept. Each binary or XML read returns a new object.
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
import selveria.cfmu.cua.domain.env.update.ut.UacStateUpdate;

public class UacStateUpdateMarshaller
	extends ReducedUnitStateUpdateMarshaller {

	public static enum Attributes {
		period, name, note, country, addresses, aerodromeUnits, airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, parentUnits, messageRequirement, oldIfpzInOut, passMessageToUnits
	};

	/**
	 * Shared instance for the concrete UacStateUpdate type, flagged as neither abstract nor final.
	 */
	public static final UacStateUpdateMarshaller instance = new UacStateUpdateMarshaller(
			UacStateUpdate.class, false, false);

	protected UacStateUpdateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	@Override
	public UacStateUpdate unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The empty object is built here and filled by the protected overload, so a subclass can
		// fill an instance it created itself.
		UacStateUpdate value = new UacStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(UacStateUpdate value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public UacStateUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		UacStateUpdate value = new UacStateUpdate();
		// Each child is entered, handed to attributeFromXml and left again, so the reader sits at
		// the parent before the next hasMoreChildren check. No children gives an empty
		// UacStateUpdate.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(UacStateUpdate value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		// No attribute is decoded at this level, so the superclass is always asked.
		boolean result = false;

		if (!result)
			result = super.attributeFromXml(value, stream, context);

		// An element name the superclass rejects aborts the read with that name in the message, so
		// unknown elements are not skipped.
		if (!result)
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class UacStateUpdate");

		// This is true whenever it is reached, because false has already thrown.
		return result;
	}

}
