/*
 * Marshals AirportHeliportUsage without adding any attributes, handing all work to
 * UsageConditionMarshaller. Its own role is to create AirportHeliportUsage instances when reading,
 * so that the parent fills inherited fields on the concrete type. The binary and XML layouts are
 * therefore exactly the parent's.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Not final and registered with finalType false, unlike the time-slice marshaller, so a subclass
 * can extend it through the protected constructor and overloads.
 */
public class AirportHeliportUsageMarshaller extends selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller {

	/**
	 * Static instance
	 */
	public static final AirportHeliportUsageMarshaller instance = new AirportHeliportUsageMarshaller(selveria.cfmu.aixm51.iem.AirportHeliportUsage.class,false,false);

	/**
	 * Enum for attribute
	 */
	public enum Attributes{
		/**
		 * The single constant has no case in attributeFromXml, so a "selection" node is always
		 * left to the parent.
		 */
		selection};

	/**
	 * Protected constructor
	 */
	protected AirportHeliportUsageMarshaller(Class<?> type, boolean abstractType,  boolean finalType) {
		super(type, abstractType, finalType);
	}

	/**
	 * Initialiser method
	 */
	@Override
	public void initialise() {
		super.initialise();
	}

	/**
	 * Marshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.marshall
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(object, stream, context);
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.unmarshall
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirportHeliportUsage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh concrete instance is created here, because the parent's unmarshall only fills an
		// object it is given.
		selveria.cfmu.aixm51.iem.AirportHeliportUsage value =  new selveria.cfmu.aixm51.iem.AirportHeliportUsage();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.unmarshall
	 */
	protected void unmarshall(selveria.cfmu.aixm51.iem.AirportHeliportUsage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	/**
	 * XML marshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.toXml
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.fromXml
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirportHeliportUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.aixm51.iem.AirportHeliportUsage value =  new selveria.cfmu.aixm51.iem.AirportHeliportUsage();
		// Every child element is entered, handed to attributeFromXml and left, in document order.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.aixm51.iem.marshaller.UsageConditionMarshaller.fromXml
	 */
	protected boolean attributeFromXml(selveria.cfmu.aixm51.iem.AirportHeliportUsage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean found = false;
		try {
			// valueOf is the only call here that can throw, and the catch discards that exception,
			// whether the name is unknown or matches "selection".
			Attributes name = selveria.cfmu.aixm51.iem.marshaller.AirportHeliportUsageMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(name){
			}
		} catch (IllegalArgumentException iae) {}
		// found is always false at this point, because the switch has no cases, so every node goes
		// to the parent.
		if (!found) {found = super.attributeFromXml(value, stream, context);}
		// Thrown when the parent does not recognise the node either.
		if (!found) { throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AirportHeliportUsage");}
		return found;
	}
}
