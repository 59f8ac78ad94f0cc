/*
 * Converts AmeSubPeriod objects to and from a positional binary stream and XML child nodes,
 * through a shared singleton whose eight attribute marshallers initialise must fill before use.
 * Object-valued attributes, the Period and three enums, go through their attribute marshallers
 * directly. The four int attributes carry a separate null state read from their isXxxNull methods.
 * In binary each int is preceded by a boolean presence flag and its value is written only when
 * present; in XML an absent int or a null object produces no node. Reading mirrors writing: binary
 * in the same fixed order, XML by node name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AircraftEquipment;
import selveria.cfmu.cua.domain.atfcm.AmeSubPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * AmeSubPeriod Marshaller
 */
public class AmeSubPeriodMarshaller extends ClassMarshaller {
	/**
	 * Singleton instance
	 */
	public static final AmeSubPeriodMarshaller instance = new AmeSubPeriodMarshaller(AmeSubPeriod.class, false, false);
	/**
	 * Attribute names, also used as XML node names
	 */
	public enum Attributes {
		/**
		 * Constant names double as XML node names, written with name() and found with valueOf when
		 * reading, so renaming one changes the XML format.
		 */
		period, normalRate, pendingRate, equipmentRate, aircraftEquipment, runwayVisualRange, fcmMandatory, shift
	}
	/* marshaller period */
		/**
		 * marshaller for period
		 */
		public AttributeMarshaller<Attributes> _period;
	/* marshaller normalRate */
		/**
		 * marshaller for normalRate
		 */
		public AttributeMarshaller<Attributes> _normalRate;
	/* marshaller pendingRate */
		/**
		 * marshaller for pendingRate
		 */
		public AttributeMarshaller<Attributes> _pendingRate;
	/* marshaller equipmentRate */
		/**
		 * marshaller for equipmentRate
		 */
		public AttributeMarshaller<Attributes> _equipmentRate;
	/* marshaller aircraftEquipment */
		/**
		 * marshaller for aircraftEquipment
		 */
		public AttributeMarshaller<Attributes> _aircraftEquipment;
	/* marshaller runwayVisualRange */
		/**
		 * marshaller for runwayVisualRange
		 */
		public AttributeMarshaller<Attributes> _runwayVisualRange;
	/* marshaller fcmMandatory */
		/**
		 * marshaller for fcmMandatory
		 */
		public AttributeMarshaller<Attributes> _fcmMandatory;
	/* marshaller shift */
		/**
		 * marshaller for shift
		 */
		public AttributeMarshaller<Attributes> _shift;
	/**
	 * Constructor
	 */
	protected AmeSubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	/**
	 * Initialise marshaller with lazy references
	 */
	@Override
	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		// The int attributes all wrap IntTypeMarshaller.instance; these wrappers serve the binary
		// path, while toXml and attributeFromXml call IntTypeMarshaller.instance directly.
		_normalRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_pendingRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_equipmentRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_aircraftEquipment = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AircraftEquipmentMarshaller.instance));
		_runwayVisualRange = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// fcmMandatory and shift both hold StatusYesNo values, each with its own
		// EnumTypeMarshaller wrapper around the same StatusYesNoMarshaller.
		_fcmMandatory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_shift = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}
	/** {@inheritDoc} */
	public void marshall(Object obj, BinaryMarshaller<?> outStream, MarshallingContext context) {
		AmeSubPeriod object = AmeSubPeriod.class.cast(obj);
		// The binary layout is period, normalRate, pendingRate, equipmentRate, aircraftEquipment,
		// runwayVisualRange, fcmMandatory, shift; unmarshall reads in exactly this order, so any
		// change must be made in both methods.
		_period.marshall(object.getPeriod(), outStream, context);
		// Reused for each int attribute below to hold whether it has a value.
		boolean notNull;
		// primitive normalRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		notNull = !object.isNormalRateNull();
		// The flag is written even when the value is absent, so the reader always finds a boolean
		// here. Example: normalRate 12 and pendingRate null give true, 12, false, then the
		// equipmentRate flag.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, outStream, context);
		if (notNull) {
			_normalRate.marshall(object.getNormalRate(), outStream, context);
		}
		// primitive pendingRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		notNull = !object.isPendingRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, outStream, context);
		if (notNull) {
			_pendingRate.marshall(object.getPendingRate(), outStream, context);
		}
		// primitive equipmentRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		notNull = !object.isEquipmentRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, outStream, context);
		if (notNull) {
			_equipmentRate.marshall(object.getEquipmentRate(), outStream, context);
		}
		// Object attributes get no presence flag here; their null handling is left to the
		// attribute marshaller.
		_aircraftEquipment.marshall(object.getAircraftEquipment(), outStream, context);
		// primitive runwayVisualRange of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		notNull = !object.isRunwayVisualRangeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, outStream, context);
		if (notNull) {
			_runwayVisualRange.marshall(object.getRunwayVisualRange(), outStream, context);
		}
		_fcmMandatory.marshall(object.getFcmMandatory(), outStream, context);
		// shift is the last field of the binary record, so a new attribute appended after it must
		// also be read last in unmarshall.
		_shift.marshall(object.getShift(), outStream, context);
	}
	/** {@inheritDoc} */
	@Override
	public AmeSubPeriod unmarshall(BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		AmeSubPeriod object = new AmeSubPeriod();
		// The protected overload fills the new object, so a caller that already holds an instance
		// can reuse the same reading steps.
		unmarshall(object, inStream, context);
		return object;
	}
	/**
	 * Reads the attributes of the given object from the binary stream
	 */
	protected void unmarshall(AmeSubPeriod object, BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		object.setPeriod((Period) _period.unmarshall(inStream, context));
		// primitive normalRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		boolean normalRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(inStream, context);
		if (normalRateNotNull) {
			object.setNormalRate(_normalRate.unmarshallInt(inStream, context));
		}
		// primitive pendingRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		boolean pendingRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(inStream, context);
		if (pendingRateNotNull) {
			object.setPendingRate(_pendingRate.unmarshallInt(inStream, context));
		}
		// primitive equipmentRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		boolean equipmentRateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(inStream, context);
		if (equipmentRateNotNull) {
			object.setEquipmentRate(_equipmentRate.unmarshallInt(inStream, context));
		}
		// Read after the three rate values and before runwayVisualRange, matching the write order.
		object.setAircraftEquipment((AircraftEquipment) _aircraftEquipment.unmarshall(inStream, context));
		// primitive runwayVisualRange of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		boolean runwayVisualRangeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(inStream, context);
		if (runwayVisualRangeNotNull) {
			object.setRunwayVisualRange(_runwayVisualRange.unmarshallInt(inStream, context));
		}
		object.setFcmMandatory((StatusYesNo) _fcmMandatory.unmarshall(inStream, context));
		object.setShift((StatusYesNo) _shift.unmarshall(inStream, context));
	}
	/** {@inheritDoc} */
	public void toXml(Object obj, XmlMarshaller outStream, XmlMarshallingContext context) {
		AmeSubPeriod object = AmeSubPeriod.class.cast(obj);
		// attribute period
		if (object.getPeriod() != null) {
			outStream.startNode(Attributes.period.name());
			_period.toXml(object.getPeriod(), outStream, context);
			outStream.endNode();
		}
		// primitive normalRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		if (!object.isNormalRateNull()) {
			outStream.startNode(Attributes.normalRate.name());
			IntTypeMarshaller.instance.toXml(object.getNormalRate(), false, outStream, context);
			outStream.endNode();
		}
		// primitive pendingRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		if (!object.isPendingRateNull()) {
			outStream.startNode(Attributes.pendingRate.name());
			IntTypeMarshaller.instance.toXml(object.getPendingRate(), false, outStream, context);
			outStream.endNode();
		}
		// primitive equipmentRate of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		if (!object.isEquipmentRateNull()) {
			outStream.startNode(Attributes.equipmentRate.name());
			IntTypeMarshaller.instance.toXml(object.getEquipmentRate(), false, outStream, context);
			outStream.endNode();
		}
		// attribute aircraftEquipment
		if (object.getAircraftEquipment() != null) {
			outStream.startNode(Attributes.aircraftEquipment.name());
			_aircraftEquipment.toXml(object.getAircraftEquipment(), outStream, context);
			outStream.endNode();
		}
		// primitive runwayVisualRange of
		// selveria.cfmu.cua.domain.atfcm.AmeSubPeriod
		if (!object.isRunwayVisualRangeNull()) {
			outStream.startNode(Attributes.runwayVisualRange.name());
			IntTypeMarshaller.instance.toXml(object.getRunwayVisualRange(), false, outStream, context);
			outStream.endNode();
		}
		// attribute fcmMandatory
		if (object.getFcmMandatory() != null) {
			outStream.startNode(Attributes.fcmMandatory.name());
			_fcmMandatory.toXml(object.getFcmMandatory(), outStream, context);
			outStream.endNode();
		}
		// attribute shift
		if (object.getShift() != null) {
			outStream.startNode(Attributes.shift.name());
			_shift.toXml(object.getShift(), outStream, context);
			outStream.endNode();
		}
	}
	/** {@inheritDoc} */
	@Override
	public AmeSubPeriod fromXml(XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		AmeSubPeriod object = new AmeSubPeriod();
		// Children may come in any order. A repeated node name calls its setter again, so the last
		// one wins, and an int with no node stays as the constructor left it.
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
	protected boolean attributeFromXml(AmeSubPeriod object, XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException before attribute is
			// assigned, which the catch below uses to tell it apart from a failure while reading a
			// known value.
			attribute = Attributes.valueOf(inStream.getNodeName());
			switch (attribute) {
				case period: 
					object.setPeriod((Period) _period.fromXml(inStream, context));
					result = true;
					break;
				case normalRate: 
					// The value goes straight from IntTypeMarshaller.instance into the setter,
					// bypassing _normalRate, in the same way toXml writes it.
					object.setNormalRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, inStream, context));
					result = true;
					break;
				case pendingRate: 
					object.setPendingRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, inStream, context));
					result = true;
					break;
				case equipmentRate: 
					object.setEquipmentRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, inStream, context));
					result = true;
					break;
				case aircraftEquipment: 
					object.setAircraftEquipment((AircraftEquipment) _aircraftEquipment.fromXml(inStream, context));
					result = true;
					break;
				case runwayVisualRange: 
					object.setRunwayVisualRange(IntTypeMarshaller.instance.fromXmlPrimitive(false, inStream, context));
					result = true;
					break;
				case fcmMandatory: 
					object.setFcmMandatory((StatusYesNo) _fcmMandatory.fromXml(inStream, context));
					result = true;
					break;
				case shift: 
					object.setShift((StatusYesNo) _shift.fromXml(inStream, context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException ex) {
			// A non-null attribute means the node name was known, so the exception came from
			// reading its value and is passed on unchanged.
			if (attribute != null) {
				throw ex;
			}
			// unknown node name, reported below
		}
		// Only an unknown name reaches here with result false: a node named "rate" gives "No
		// attribute rate in class AmeSubPeriod", so the method never returns false.
		if (!result) throw new IllegalArgumentException("No attribute " + inStream.getNodeName() + " in class AmeSubPeriod");
		return result;
	}
}
