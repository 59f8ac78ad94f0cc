/*
 * Converts Performance objects to and from a positional binary stream and a nested XML tree,
 * covering thirteen fields: climb and descent rates, a flight level range, speeds and fuel
 * consumptions. initialise builds one AttributeMarshaller per field from the type marshallers of
 * the ClimbRate, AltitudeRange, Speed and FuelConsumption marshallers. Every other method goes
 * through these fields. It extends ClassMarshaller, and none of its methods call the superclass's
 * marshall, unmarshall, toXml or attributeFromXml. The binary form has no field names, so marshall
 * and unmarshall must list the fields in the same order. In XML each field is a child node named
 * after its Attributes constant.
 */
package selveria.cfmu.cua.domain.marshaller.env.ac;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.ClimbRate;
import selveria.cfmu.cua.domain.FuelConsumption;
import selveria.cfmu.cua.domain.Speed;
import selveria.cfmu.cua.domain.env.ac.Performance;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.ClimbRateMarshaller;
import selveria.cfmu.cua.domain.marshaller.FuelConsumptionMarshaller;
import selveria.cfmu.cua.domain.marshaller.SpeedMarshaller;

public class PerformanceMarshaller extends ClassMarshaller {

    /**
     * Shared instance whose attribute fields stay null until initialise assigns them, so
     * initialise must run before any marshalling through it.
     */
    public static final PerformanceMarshaller instance = new PerformanceMarshaller(Performance.class, false, false);
    /**
     * Four rate fields, climbRate, lowClimbRate, highClimbRate and descentRate, all carry
     * ClimbRate values, descentRate included.
     */
    public AttributeMarshaller<Attributes> _climbRate;
    public AttributeMarshaller<Attributes> _lowClimbRate;
    public AttributeMarshaller<Attributes> _highClimbRate;
    public AttributeMarshaller<Attributes> _descentRate;
    /**
     * The only range field, carrying an AltitudeRange.
     */
    public AttributeMarshaller<Attributes> _flightLevelRange;
    /**
     * Three speed fields carrying Speed values.
     */
    public AttributeMarshaller<Attributes> _climbSpeed;
    public AttributeMarshaller<Attributes> _cruiseSpeed;
    public AttributeMarshaller<Attributes> _descentSpeed;
    /**
     * Five fuel fields carrying FuelConsumption values.
     */
    public AttributeMarshaller<Attributes> _lowCruiseFuel;
    public AttributeMarshaller<Attributes> _normalCruiseFuel;
    public AttributeMarshaller<Attributes> _upperCruiseFuel;
    public AttributeMarshaller<Attributes> _climbFuel;
    public AttributeMarshaller<Attributes> _descentFuel;

    protected PerformanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Each field gets its own AttributeMarshaller, even where several fields wrap the type
     * marshaller returned by the same domain marshaller. super.initialise runs first.
     */
    public void initialise() {
        super.initialise();
        this._climbRate = new AttributeMarshaller<Attributes>(ClimbRateMarshaller.instance.getTypeMarshaller());
        this._lowClimbRate = new AttributeMarshaller<Attributes>(ClimbRateMarshaller.instance.getTypeMarshaller());
        this._highClimbRate = new AttributeMarshaller<Attributes>(ClimbRateMarshaller.instance.getTypeMarshaller());
        this._descentRate = new AttributeMarshaller<Attributes>(ClimbRateMarshaller.instance.getTypeMarshaller());
        this._flightLevelRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        this._climbSpeed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
        this._cruiseSpeed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
        this._descentSpeed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
        this._lowCruiseFuel = new AttributeMarshaller<Attributes>(FuelConsumptionMarshaller.instance.getTypeMarshaller());
        this._normalCruiseFuel = new AttributeMarshaller<Attributes>(FuelConsumptionMarshaller.instance.getTypeMarshaller());
        this._upperCruiseFuel = new AttributeMarshaller<Attributes>(FuelConsumptionMarshaller.instance.getTypeMarshaller());
        this._climbFuel = new AttributeMarshaller<Attributes>(FuelConsumptionMarshaller.instance.getTypeMarshaller());
        this._descentFuel = new AttributeMarshaller<Attributes>(FuelConsumptionMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes all thirteen fields back to back with nothing before them, since marshall never calls
     * the superclass marshall. unmarshall reads them by position. For example, a new field written
     * after descentRate but not read there would be taken by unmarshall as the flight level range,
     * shifting every later field.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for an object that is not a Performance, before
        // anything is written.
        Performance value = Performance.class.cast(o);
        // The field order here must stay the same as in unmarshall; any null handling happens
        // inside the attribute marshallers, since no presence flag is written here.
        this._climbRate.marshall(value.getClimbRate(), stream, context);
        this._lowClimbRate.marshall(value.getLowClimbRate(), stream, context);
        this._highClimbRate.marshall(value.getHighClimbRate(), stream, context);
        this._descentRate.marshall(value.getDescentRate(), stream, context);
        this._flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
        this._climbSpeed.marshall(value.getClimbSpeed(), stream, context);
        this._cruiseSpeed.marshall(value.getCruiseSpeed(), stream, context);
        this._descentSpeed.marshall(value.getDescentSpeed(), stream, context);
        this._lowCruiseFuel.marshall(value.getLowCruiseFuel(), stream, context);
        this._normalCruiseFuel.marshall(value.getNormalCruiseFuel(), stream, context);
        this._upperCruiseFuel.marshall(value.getUpperCruiseFuel(), stream, context);
        this._climbFuel.marshall(value.getClimbFuel(), stream, context);
        this._descentFuel.marshall(value.getDescentFuel(), stream, context);
    }

    /**
     * Creates an empty Performance and fills it through the protected overload, which holds the
     * read order.
     */
    public Performance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Performance value = new Performance();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in the order marshall wrote them. The casts follow the type marshallers
     * chosen in initialise: four ClimbRate, one AltitudeRange, three Speed, then five
     * FuelConsumption.
     */
    protected void unmarshall(Performance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setClimbRate((ClimbRate) this._climbRate.unmarshall(stream, context));
        value.setLowClimbRate((ClimbRate) this._lowClimbRate.unmarshall(stream, context));
        value.setHighClimbRate((ClimbRate) this._highClimbRate.unmarshall(stream, context));
        value.setDescentRate((ClimbRate) this._descentRate.unmarshall(stream, context));
        // The flight level range is the fifth value in the stream, after the four rates.
        value.setFlightLevelRange((AltitudeRange) this._flightLevelRange.unmarshall(stream, context));
        value.setClimbSpeed((Speed) this._climbSpeed.unmarshall(stream, context));
        value.setCruiseSpeed((Speed) this._cruiseSpeed.unmarshall(stream, context));
        value.setDescentSpeed((Speed) this._descentSpeed.unmarshall(stream, context));
        // The five fuel values close the record; nothing is read after descentFuel.
        value.setLowCruiseFuel((FuelConsumption) this._lowCruiseFuel.unmarshall(stream, context));
        value.setNormalCruiseFuel((FuelConsumption) this._normalCruiseFuel.unmarshall(stream, context));
        value.setUpperCruiseFuel((FuelConsumption) this._upperCruiseFuel.unmarshall(stream, context));
        value.setClimbFuel((FuelConsumption) this._climbFuel.unmarshall(stream, context));
        value.setDescentFuel((FuelConsumption) this._descentFuel.unmarshall(stream, context));
    }

    /**
     * Emits one child node per non-null field, named after its Attributes constant. Because toXml
     * never calls the superclass toXml, only these thirteen names can appear. For example, a
     * Performance with only cruiseSpeed set produces a single cruiseSpeed child.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Performance value = Performance.class.cast(o);
        if (value.getClimbRate() != null) {
            stream.startNode(Attributes.climbRate.name());
            this._climbRate.toXml(value.getClimbRate(), stream, context);
            stream.endNode();
        }
        if (value.getLowClimbRate() != null) {
            stream.startNode(Attributes.lowClimbRate.name());
            this._lowClimbRate.toXml(value.getLowClimbRate(), stream, context);
            stream.endNode();
        }
        if (value.getHighClimbRate() != null) {
            stream.startNode(Attributes.highClimbRate.name());
            this._highClimbRate.toXml(value.getHighClimbRate(), stream, context);
            stream.endNode();
        }
        if (value.getDescentRate() != null) {
            stream.startNode(Attributes.descentRate.name());
            this._descentRate.toXml(value.getDescentRate(), stream, context);
            stream.endNode();
        }
        // A null range produces no node, and fromXml then leaves the field as a new Performance
        // has it.
        if (value.getFlightLevelRange() != null) {
            stream.startNode(Attributes.flightLevelRange.name());
            this._flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
            stream.endNode();
        }
        if (value.getClimbSpeed() != null) {
            stream.startNode(Attributes.climbSpeed.name());
            this._climbSpeed.toXml(value.getClimbSpeed(), stream, context);
            stream.endNode();
        }
        if (value.getCruiseSpeed() != null) {
            stream.startNode(Attributes.cruiseSpeed.name());
            this._cruiseSpeed.toXml(value.getCruiseSpeed(), stream, context);
            stream.endNode();
        }
        if (value.getDescentSpeed() != null) {
            stream.startNode(Attributes.descentSpeed.name());
            this._descentSpeed.toXml(value.getDescentSpeed(), stream, context);
            stream.endNode();
        }
        // Fuel nodes follow the speeds here, but fromXml matches nodes by name, so their XML order
        // is not required when reading.
        if (value.getLowCruiseFuel() != null) {
            stream.startNode(Attributes.lowCruiseFuel.name());
            this._lowCruiseFuel.toXml(value.getLowCruiseFuel(), stream, context);
            stream.endNode();
        }
        if (value.getNormalCruiseFuel() != null) {
            stream.startNode(Attributes.normalCruiseFuel.name());
            this._normalCruiseFuel.toXml(value.getNormalCruiseFuel(), stream, context);
            stream.endNode();
        }
        if (value.getUpperCruiseFuel() != null) {
            stream.startNode(Attributes.upperCruiseFuel.name());
            this._upperCruiseFuel.toXml(value.getUpperCruiseFuel(), stream, context);
            stream.endNode();
        }
        if (value.getClimbFuel() != null) {
            stream.startNode(Attributes.climbFuel.name());
            this._climbFuel.toXml(value.getClimbFuel(), stream, context);
            stream.endNode();
        }
        if (value.getDescentFuel() != null) {
            stream.startNode(Attributes.descentFuel.name());
            this._descentFuel.toXml(value.getDescentFuel(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child is handled between moveDown and moveUp, so the reader is back at the parent
     * before the next hasMoreChildren test. A repeated node calls the setter again, and absent
     * nodes leave fields untouched.
     */
    public Performance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Performance value = new Performance();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Every constant has a case, so result becomes true whenever the name resolves and the field
     * reads without an exception. There is no superclass fallback, so unknown names end in an
     * exception.
     */
    protected boolean attributeFromXml(Performance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf needs an exact, case-sensitive constant name. For example, "cruisespeed"
            // throws here with attribute still null, the catch swallows it, and the check below
            // throws "No attribute cruisespeed in class Performance".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case climbRate:
                    value.setClimbRate((ClimbRate) this._climbRate.fromXml(stream, context));
                    result = true;
                    break;
                case lowClimbRate:
                    value.setLowClimbRate((ClimbRate) this._lowClimbRate.fromXml(stream, context));
                    result = true;
                    break;
                case highClimbRate:
                    value.setHighClimbRate((ClimbRate) this._highClimbRate.fromXml(stream, context));
                    result = true;
                    break;
                case descentRate:
                    value.setDescentRate((ClimbRate) this._descentRate.fromXml(stream, context));
                    result = true;
                    break;
                case flightLevelRange:
                    value.setFlightLevelRange((AltitudeRange) this._flightLevelRange.fromXml(stream, context));
                    result = true;
                    break;
                case climbSpeed:
                    value.setClimbSpeed((Speed) this._climbSpeed.fromXml(stream, context));
                    result = true;
                    break;
                case cruiseSpeed:
                    value.setCruiseSpeed((Speed) this._cruiseSpeed.fromXml(stream, context));
                    result = true;
                    break;
                case descentSpeed:
                    value.setDescentSpeed((Speed) this._descentSpeed.fromXml(stream, context));
                    result = true;
                    break;
                case lowCruiseFuel:
                    value.setLowCruiseFuel((FuelConsumption) this._lowCruiseFuel.fromXml(stream, context));
                    result = true;
                    break;
                case normalCruiseFuel:
                    value.setNormalCruiseFuel((FuelConsumption) this._normalCruiseFuel.fromXml(stream, context));
                    result = true;
                    break;
                case upperCruiseFuel:
                    value.setUpperCruiseFuel((FuelConsumption) this._upperCruiseFuel.fromXml(stream, context));
                    result = true;
                    break;
                case climbFuel:
                    value.setClimbFuel((FuelConsumption) this._climbFuel.fromXml(stream, context));
                    result = true;
                    break;
                case descentFuel:
                    value.setDescentFuel((FuelConsumption) this._descentFuel.fromXml(stream, context));
                    result = true;
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            // A non-null attribute means the failure came from reading that field's value, so the
            // original exception is passed on unchanged.
            if (attribute != null) {
                throw illegalArgumentException;
            }
        }
        // result can stay false only when the name did not resolve. Any unknown child element
        // therefore makes fromXml throw instead of being skipped.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Performance");
        }
        return result;
    }

    /**
     * The constant names are the XML node names, used by toXml when writing and by valueOf when
     * reading. Renaming one changes the XML format but not the binary form, whose order is fixed
     * by marshall and unmarshall.
     */
    public enum Attributes {
        climbRate,
        lowClimbRate,
        highClimbRate,
        descentRate,
        flightLevelRange,
        climbSpeed,
        cruiseSpeed,
        descentSpeed,
        lowCruiseFuel,
        normalCruiseFuel,
        upperCruiseFuel,
        climbFuel,
        descentFuel;
        

        private Attributes() {
        }
    }

}
