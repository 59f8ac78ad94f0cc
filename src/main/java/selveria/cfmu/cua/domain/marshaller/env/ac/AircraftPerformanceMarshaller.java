/*
 * Converts AircraftPerformance objects to and from a binary stream and an XML tree, with no
 * superclass marshalling step in any of its methods. initialise builds seven attribute
 * marshallers, covering an int endurance, two altitudes, three weights and an array of performance
 * entries. The binary form writes a presence flag, then the endurance only if present, and then
 * the other six fields in a fixed order that unmarshall reads back the same way. XML writing emits
 * an element only for fields that are present. XML reading dispatches each child element by name
 * and throws on any name it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.env.ac;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Weight;
import selveria.cfmu.cua.domain.env.ac.AircraftPerformance;
import selveria.cfmu.cua.domain.env.ac.Performance;
import selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeightMarshaller;

public class AircraftPerformanceMarshaller extends ClassMarshaller {
    /**
     * Constant names are the XML element names, so renaming one changes the format.
     */
    public enum Attributes {
        maxEndurance,
        maxFL,
        optimumFL,
        massLevelLow,
        massLevelNominal,
        massLevelHigh,
        performance,
        
    };

    /**
     * Shared instance; its attribute marshallers are null until initialise has run, so every
     * marshalling method depends on that call having happened.
     */
    public static final AircraftPerformanceMarshaller instance = new AircraftPerformanceMarshaller(AircraftPerformance.class, false, false);

    /**
     * Used only on the binary path; toXml and attributeFromXml go to IntTypeMarshaller directly
     * for this field.
     */
    public AttributeMarshaller<Attributes> _maxEndurance;
    public AttributeMarshaller<Attributes> _maxFL;
    public AttributeMarshaller<Attributes> _optimumFL;
    public AttributeMarshaller<Attributes> _massLevelLow;
    public AttributeMarshaller<Attributes> _massLevelNominal;
    public AttributeMarshaller<Attributes> _massLevelHigh;
    public AttributeMarshaller<Attributes> _performance;

    protected AircraftPerformanceMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _maxEndurance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The altitude and weight fields reuse the type marshallers exposed by the shared altitude
        // and weight marshallers.
        _maxFL = new AttributeMarshaller<Attributes>(AltitudeMarshaller.instance.getTypeMarshaller());
        _optimumFL = new AttributeMarshaller<Attributes>(AltitudeMarshaller.instance.getTypeMarshaller());
        _massLevelLow = new AttributeMarshaller<Attributes>(WeightMarshaller.instance.getTypeMarshaller());
        _massLevelNominal = new AttributeMarshaller<Attributes>(WeightMarshaller.instance.getTypeMarshaller());
        _massLevelHigh = new AttributeMarshaller<Attributes>(WeightMarshaller.instance.getTypeMarshaller());
        // The performance type marshaller converts each element of the array.
        _performance = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Performance>(
            PerformanceMarshaller.instance.getTypeMarshaller()
        ));
        
    }
    
    /**
     * maxEndurance is tested with isMaxEnduranceNull rather than compared to null, so its absence
     * is written as an explicit boolean flag ahead of the value.
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final AircraftPerformance value = AircraftPerformance.class.cast(obj);
        final boolean notNull_maxEndurance = !value.isMaxEnduranceNull();
        // Example: with no endurance set, only false is written and the next bytes belong to
        // maxFL. With 120 set, true is written, followed by the int 120.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull_maxEndurance, stream, context);
        if (notNull_maxEndurance) {
            _maxEndurance.marshall(value.getMaxEndurance(), stream, context);
        }
        // These six follow in the order unmarshall reads them, and reordering them would misread
        // existing binary data.
        _maxFL.marshall(value.getMaxFL(), stream, context);
        _optimumFL.marshall(value.getOptimumFL(), stream, context);
        _massLevelLow.marshall(value.getMassLevelLow(), stream, context);
        _massLevelNominal.marshall(value.getMassLevelNominal(), stream, context);
        _massLevelHigh.marshall(value.getMassLevelHigh(), stream, context);
        _performance.marshall(value.getPerformance(), stream, context);
    }

    @Override
    public AircraftPerformance unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AircraftPerformance value = new AircraftPerformance();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(final AircraftPerformance value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads the flag that marshall wrote. When it is false the setter is never called, so the
        // endurance stays as the new object left it.
        final boolean notNull_maxEndurance = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull_maxEndurance) {
            value.setMaxEndurance(_maxEndurance.unmarshallInt(stream, context));
        }
        // The remaining fields are read in the same order marshall wrote them after the flag.
        value.setMaxFL(_maxFL.unmarshall(stream, context));
        value.setOptimumFL(_optimumFL.unmarshall(stream, context));
        value.setMassLevelLow(_massLevelLow.unmarshall(stream, context));
        value.setMassLevelNominal(_massLevelNominal.unmarshall(stream, context));
        value.setMassLevelHigh(_massLevelHigh.unmarshall(stream, context));
        value.setPerformance(_performance.unmarshall(stream, context));
    }

    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final AircraftPerformance value = AircraftPerformance.class.cast(obj);
        // An absent endurance produces no element, and each of the other fields is skipped when
        // null.
        if (!value.isMaxEnduranceNull()) {
            stream.startNode(Attributes.maxEndurance.name());
            // Written with the int marshaller directly, using the same false argument that
            // attributeFromXml passes when reading it back.
            IntTypeMarshaller.instance.toXml(value.getMaxEndurance(), false, stream, context);
            stream.endNode();
        }
        if (value.getMaxFL() != null) {
            stream.startNode(Attributes.maxFL.name());
            _maxFL.toXml(value.getMaxFL(), stream, context);
            stream.endNode();
        }
        if (value.getOptimumFL() != null) {
            stream.startNode(Attributes.optimumFL.name());
            _optimumFL.toXml(value.getOptimumFL(), stream, context);
            stream.endNode();
        }
        if (value.getMassLevelLow() != null) {
            stream.startNode(Attributes.massLevelLow.name());
            _massLevelLow.toXml(value.getMassLevelLow(), stream, context);
            stream.endNode();
        }
        if (value.getMassLevelNominal() != null) {
            stream.startNode(Attributes.massLevelNominal.name());
            _massLevelNominal.toXml(value.getMassLevelNominal(), stream, context);
            stream.endNode();
        }
        if (value.getMassLevelHigh() != null) {
            stream.startNode(Attributes.massLevelHigh.name());
            _massLevelHigh.toXml(value.getMassLevelHigh(), stream, context);
            stream.endNode();
        }
        if (value.getPerformance() != null) {
            stream.startNode(Attributes.performance.name());
            _performance.toXml(value.getPerformance(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AircraftPerformance fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Every child element goes through attributeFromXml, which throws on an unknown name, so
        // one stray element fails the whole read.
        final AircraftPerformance value = new AircraftPerformance();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final AircraftPerformance value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes Enum.valueOf throw. It is caught, result stays false,
            // and the exception below is thrown instead.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute) {
                case maxEndurance: 
                    // On the XML path this setter is the only thing that makes the endurance
                    // present; a missing element leaves it unset.
                    value.setMaxEndurance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case maxFL: 
                    value.setMaxFL(_maxFL.fromXml(stream, context));
                    result = true;
                    break;
                case optimumFL: 
                    value.setOptimumFL(_optimumFL.fromXml(stream, context));
                    result = true;
                    break;
                case massLevelLow: 
                    value.setMassLevelLow(_massLevelLow.fromXml(stream, context));
                    result = true;
                    break;
                case massLevelNominal: 
                    value.setMassLevelNominal(_massLevelNominal.fromXml(stream, context));
                    result = true;
                    break;
                case massLevelHigh: 
                    value.setMassLevelHigh(_massLevelHigh.fromXml(stream, context));
                    result = true;
                    break;
                case performance: 
                    value.setPerformance(_performance.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is set only after valueOf succeeds, so an exception from a field reader is
            // rethrown and only an unknown name is swallowed.
            if (attribute != null) {
                throw e;
            }
            // Continue anyway
        }
        if (!result) {
            // No superclass is consulted here, so every unmatched name ends in this exception.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AircraftPerformance");
        }
        return result;
    }


}
