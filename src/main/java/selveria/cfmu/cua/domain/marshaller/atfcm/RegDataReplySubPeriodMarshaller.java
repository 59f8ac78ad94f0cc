/*
 * Converts RegDataReplySubPeriod objects to and from a binary stream and an XML tree, using one
 * child marshaller per field. initialise builds those child marshallers. marshall and unmarshall
 * then walk the fields in one fixed order, writing a presence flag before each of the four int
 * fields. toXml writes one element per set field, and fromXml reads elements back in any order
 * through attributeFromXml. The binary form carries no field names, so the order in marshall and
 * unmarshall must stay identical.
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
import selveria.cfmu.cua.domain.atfcm.RegDataReplySubPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RegDataReplySubPeriodMarshaller extends ClassMarshaller {

    /**
     * Shared instance. The attribute fields are assigned only in initialise, so initialise must
     * have run before marshall, unmarshall or fromXml use them.
     */
    public static final RegDataReplySubPeriodMarshaller instance = new RegDataReplySubPeriodMarshaller(RegDataReplySubPeriod.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML. The
     * binary layout does not use this enum; its order comes from the statements in marshall.
     */
    public static enum Attributes {
        period,
        normalRate,
        pendingRate,
        equipmentRate,
        aircraftEquipment,
        runwayVisualRange,
        fcmMandatory,
        shift
    }


    /**
     * Per-field marshallers built in initialise. The int ones serve only the binary methods; the
     * XML methods call IntTypeMarshaller.instance directly for int fields.
     */
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _normalRate;
    public AttributeMarshaller<Attributes> _pendingRate;
    public AttributeMarshaller<Attributes> _equipmentRate;
    public AttributeMarshaller<Attributes> _aircraftEquipment;
    public AttributeMarshaller<Attributes> _runwayVisualRange;
    public AttributeMarshaller<Attributes> _fcmMandatory;
    public AttributeMarshaller<Attributes> _shift;

    protected RegDataReplySubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _normalRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _pendingRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _equipmentRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Enum fields are handled by an EnumTypeMarshaller wrapped around the enum's own class
        // marshaller; fcmMandatory and shift each get their own instance built the same way.
        _aircraftEquipment = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AircraftEquipmentMarshaller.instance));
        _runwayVisualRange = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _fcmMandatory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _shift = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * Writes fields in fixed order: period; normalRate, pendingRate and equipmentRate, each as a
     * boolean flag followed by the int only when the flag is true; aircraftEquipment;
     * runwayVisualRange in the same flag form; then fcmMandatory and shift. Example: normalRate
     * unset and pendingRate 5 writes false, then true and 5.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RegDataReplySubPeriod value = RegDataReplySubPeriod.class.cast(o);
        // Period, aircraftEquipment, fcmMandatory and shift get no flag here; how a null reference
        // is written is left to their attribute marshallers.
        _period.marshall(value.getPeriod(), stream, context);
        // The int itself is written only when it is set, so the flag is what lets the reader tell
        // an unset int apart from a stored value.
        boolean notNull = !value.isNormalRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _normalRate.marshall(value.getNormalRate(), stream, context);
        }
        notNull = !value.isPendingRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _pendingRate.marshall(value.getPendingRate(), stream, context);
        }
        notNull = !value.isEquipmentRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _equipmentRate.marshall(value.getEquipmentRate(), stream, context);
        }
        _aircraftEquipment.marshall(value.getAircraftEquipment(), stream, context);
        notNull = !value.isRunwayVisualRangeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _runwayVisualRange.marshall(value.getRunwayVisualRange(), stream, context);
        }
        _fcmMandatory.marshall(value.getFcmMandatory(), stream, context);
        _shift.marshall(value.getShift(), stream, context);
    }

    @Override
    public RegDataReplySubPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RegDataReplySubPeriod value = new RegDataReplySubPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in exactly the order marshall writes them. Each boolean decides whether an int
     * follows; when it is false the setter is not called, so the field stays as a new object has
     * it.
     */
    protected void unmarshall(RegDataReplySubPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPeriod((Period) _period.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setNormalRate(_normalRate.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setPendingRate(_pendingRate.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setEquipmentRate(_equipmentRate.unmarshallInt(stream, context));
        }
        value.setAircraftEquipment((AircraftEquipment) _aircraftEquipment.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setRunwayVisualRange(_runwayVisualRange.unmarshallInt(stream, context));
        }
        value.setFcmMandatory((StatusYesNo) _fcmMandatory.unmarshall(stream, context));
        value.setShift((StatusYesNo) _shift.unmarshall(stream, context));
    }

    /**
     * Emits one child element per set field, in declaration order. A null reference or an unset
     * int produces no element, and fromXml then leaves that field at the new object's default.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RegDataReplySubPeriod value = RegDataReplySubPeriod.class.cast(o);
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (!value.isNormalRateNull()) {
            stream.startNode(Attributes.normalRate.name());
            IntTypeMarshaller.instance.toXml(value.getNormalRate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isPendingRateNull()) {
            stream.startNode(Attributes.pendingRate.name());
            IntTypeMarshaller.instance.toXml(value.getPendingRate(), false, stream, context);
            stream.endNode();
        }
        if (!value.isEquipmentRateNull()) {
            stream.startNode(Attributes.equipmentRate.name());
            IntTypeMarshaller.instance.toXml(value.getEquipmentRate(), false, stream, context);
            stream.endNode();
        }
        if (value.getAircraftEquipment() != null) {
            stream.startNode(Attributes.aircraftEquipment.name());
            _aircraftEquipment.toXml(value.getAircraftEquipment(), stream, context);
            stream.endNode();
        }
        if (!value.isRunwayVisualRangeNull()) {
            stream.startNode(Attributes.runwayVisualRange.name());
            IntTypeMarshaller.instance.toXml(value.getRunwayVisualRange(), false, stream, context);
            stream.endNode();
        }
        if (value.getFcmMandatory() != null) {
            stream.startNode(Attributes.fcmMandatory.name());
            _fcmMandatory.toXml(value.getFcmMandatory(), stream, context);
            stream.endNode();
        }
        if (value.getShift() != null) {
            stream.startNode(Attributes.shift.name());
            _shift.toXml(value.getShift(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegDataReplySubPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RegDataReplySubPeriod value = new RegDataReplySubPeriod();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps the current element's name to an Attributes constant and calls the matching setter.
     * Every constant has a case that sets result to true, so the method either returns true or
     * throws. result stays false only when valueOf rejected the name, which leads to the exception
     * naming the element. Example: an element named rate fails valueOf here and gives "No
     * attribute rate in class RegDataReplySubPeriod".
     */
    protected boolean attributeFromXml(RegDataReplySubPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case period:
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
                case normalRate:
                    value.setNormalRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case pendingRate:
                    value.setPendingRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case equipmentRate:
                    value.setEquipmentRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case aircraftEquipment:
                    value.setAircraftEquipment((AircraftEquipment) _aircraftEquipment.fromXml(stream, context));
                    result = true;
                    break;
                case runwayVisualRange:
                    value.setRunwayVisualRange(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case fcmMandatory:
                    value.setFcmMandatory((StatusYesNo) _fcmMandatory.fromXml(stream, context));
                    result = true;
                    break;
                case shift:
                    value.setShift((StatusYesNo) _shift.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // An IllegalArgumentException raised while reading a known element is rethrown above
            // and passed on to the caller.
            result = false;
        }
        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegDataReplySubPeriod");
        }
        return result;
    }
}
