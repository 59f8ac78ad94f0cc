/*
 * Extends the capacity marshaller so that a TemporaryCapacity carries a validity period in
 * addition to what CapacityMarshaller handles. Each path calls the superclass first. Binary output
 * writes the inherited fields and then the period, unmarshall reads them in the same order, and
 * toXml emits the inherited elements before a validityPeriod element. When XML is read, each child
 * is first matched against validityPeriod here, and any other name is handed to the superclass's
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.common.TemporaryCapacity;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for a TemporaryCapacity
 */
public class TemporaryCapacityMarshaller extends CapacityMarshaller  {
    /**
     * hourlyCapacity has no case in the switch below, so an element with that name falls through
     * to the superclass handler.
     */
    public enum Attributes {
        hourlyCapacity, validityPeriod
    }

    public static final TemporaryCapacityMarshaller instance = new TemporaryCapacityMarshaller(TemporaryCapacity.class, false, false);

    public AttributeMarshaller<Attributes> _validityPeriod;

    protected TemporaryCapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public void initialise() {
        // The superclass is initialised first because marshall, unmarshall and toXml all call into
        // it.
        super.initialise();
        _validityPeriod = (AttributeMarshaller)new AttributeMarshaller(PeriodMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        TemporaryCapacity value = TemporaryCapacity.class.cast(o);
        _validityPeriod.marshall(value.getValidityPeriod(), stream, context);
    }

    @Override
    public TemporaryCapacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TemporaryCapacity value = new TemporaryCapacity();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TemporaryCapacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The inherited fields come first on the stream, matching the order used in marshall.
        super.unmarshall(value, stream, context);
        value.setValidityPeriod((Period)_validityPeriod.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TemporaryCapacity value = TemporaryCapacity.class.cast(o);
        if (value.getValidityPeriod() != null) {
            stream.startNode(Attributes.validityPeriod.name());
            _validityPeriod.toXml(value.getValidityPeriod(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TemporaryCapacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TemporaryCapacity value = new TemporaryCapacity();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TemporaryCapacity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: validityPeriod is handled here. hourlyCapacity parses but matches no case,
            // and an unknown name such as rate makes valueOf throw with attribute still null. Both
            // of the last two leave result false and are passed to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case validityPeriod:
                    value.setValidityPeriod((Period)_validityPeriod.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A matched name means the failure came from reading the period itself, so it is not
            // retried through the superclass.
            if (attribute != null) {
                throw e;
            }
            // exception ignored
        }
        if (!result) {
            // If the superclass also returns false, the error below names this class rather than
            // the superclass.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TemporaryCapacity");
        }
        return result;
    }
}
