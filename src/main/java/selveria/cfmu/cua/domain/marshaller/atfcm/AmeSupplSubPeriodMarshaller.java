/*
 * Converts AmeSupplSubPeriod objects, a Period plus an optional int supplementary rate, to and
 * from a positional binary stream and XML child nodes, through a shared singleton. initialise must
 * run first, since it fills the two attribute marshallers. In binary the period comes first, then
 * a boolean flag telling whether the rate is present, then the rate only when it is, and reading
 * follows the same order. In XML each present attribute becomes a child node named after its
 * Attributes constant, and reading matches child nodes by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * AmeSupplSubPeriod Marshaller
 */
public class AmeSupplSubPeriodMarshaller extends ClassMarshaller {
	/**
	 * Singleton instance
	 */
	public static final AmeSupplSubPeriodMarshaller instance = new AmeSupplSubPeriodMarshaller(AmeSupplSubPeriod.class, false, false);
	/**
	 * Attribute names, also used as XML node names
	 */
	public enum Attributes {
		/**
		 * These names are written with name() and looked up with valueOf, so they must match the
		 * XML node names exactly.
		 */
		period, supplementaryRate
	}
	/* marshaller period */
		/**
		 * marshaller for period
		 */
		public AttributeMarshaller<Attributes> _period;
	/* marshaller supplementaryRate */
		/**
		 * marshaller for supplementaryRate
		 */
		public AttributeMarshaller<Attributes> _supplementaryRate;
	/**
	 * Constructor
	 */
	protected AmeSupplSubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	/**
	 * Initialise marshaller with lazy references
	 */
	@Override
	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		// Used only by the binary path; the XML methods call IntTypeMarshaller.instance directly.
		_supplementaryRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}
	/** {@inheritDoc} */
	public void marshall(Object obj, BinaryMarshaller<?> outStream, MarshallingContext context) {
		AmeSupplSubPeriod object = AmeSupplSubPeriod.class.cast(obj);
		_period.marshall(object.getPeriod(), outStream, context);
		boolean notNull;
		// primitive supplementaryRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod
		notNull = !object.isSupplementaryRateNull();
		// Example: a rate of 40 writes the period, then true, then 40; with no rate, only the
		// period and false are written.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, outStream, context);
		if (notNull) {
			_supplementaryRate.marshall(object.getSupplementaryRate(), outStream, context);
		}
	}
	/** {@inheritDoc} */
	@Override
	public AmeSupplSubPeriod unmarshall(BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		AmeSupplSubPeriod object = new AmeSupplSubPeriod();
		unmarshall(object, inStream, context);
		return object;
	}
	/**
	 * Reads the attributes of the given object from the binary stream
	 */
	protected void unmarshall(AmeSupplSubPeriod object, BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		object.setPeriod((Period) _period.unmarshall(inStream, context));
		// primitive supplementaryRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod
		boolean supplementaryRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(inStream, context);
		if (supplementaryRateNotNull) {
			object.setSupplementaryRate(_supplementaryRate.unmarshallInt(inStream, context));
		}
	}
	/** {@inheritDoc} */
	public void toXml(Object obj, XmlMarshaller outStream, XmlMarshallingContext context) {
		AmeSupplSubPeriod object = AmeSupplSubPeriod.class.cast(obj);
		// attribute period
		if (object.getPeriod() != null) {
			outStream.startNode(Attributes.period.name());
			_period.toXml(object.getPeriod(), outStream, context);
			outStream.endNode();
		}
		// primitive supplementaryRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSupplSubPeriod
		if (!object.isSupplementaryRateNull()) {
			outStream.startNode(Attributes.supplementaryRate.name());
			IntTypeMarshaller.instance.toXml(object.getSupplementaryRate(), false, outStream, context);
			outStream.endNode();
		}
	}
	/** {@inheritDoc} */
	@Override
	public AmeSupplSubPeriod fromXml(XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		AmeSupplSubPeriod object = new AmeSupplSubPeriod();
		// A repeated child name calls its setter again, so the last value wins; a missing child
		// leaves that field as constructed.
		while (inStream.hasMoreChildren()) {
			inStream.moveDown();
			attributeFromXml(object, inStream, context);
			inStream.moveUp();
		}
		return object;
	}
	/**
	 * Reads the attribute of the current XML node into the given object
	 */
	protected boolean attributeFromXml(AmeSupplSubPeriod object, XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw before attribute is set, which the catch
			// uses to tell it apart from a failure while reading a known value.
			attribute = Attributes.valueOf(inStream.getNodeName());
			switch (attribute) {
				case period: 
					object.setPeriod((Period) _period.fromXml(inStream, context));
					result = true;
					break;
				case supplementaryRate: 
					object.setSupplementaryRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, inStream, context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException ex) {
			if (attribute != null) {
				// The name was known, so the failure came from reading the value and is rethrown
				// unchanged.
				throw ex;
			}
			// unknown node name, reported below
		}
		// Only an unknown name gets here: a node named "rate" gives "No attribute rate in class
		// AmeSupplSubPeriod", so the method either returns true or throws.
		if (!result) throw new IllegalArgumentException("No attribute " + inStream.getNodeName() + " in class AmeSupplSubPeriod");
		return result;
	}
}
