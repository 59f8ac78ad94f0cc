/*
 * Converts a SuspensionPeriod, an optional isInThePast boolean plus a Period, to and from a binary
 * stream and an XML tree. The binary form carries an explicit presence flag because the boolean
 * can be unset. For example, an unset flag writes just false, then the period; a value of true
 * writes true, true, then the period. Reading mirrors this exactly. XML omits the isInThePast node
 * when it is unset and the period node when it is null. initialise must run before any other call,
 * because it creates both attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.rpl.SuspensionPeriod;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

@SuppressWarnings("unused")
public class SuspensionPeriodMarshaller extends ClassMarshaller {

    /**
     * The shared singleton that SuspensionMeasureMarshaller uses as its array element marshaller.
     */
    public static final SuspensionPeriodMarshaller instance = new SuspensionPeriodMarshaller(SuspensionPeriod.class, false, false);

    public enum Attributes {
        isInThePast,
        period
    }

    public AttributeMarshaller<Attributes> _isInThePast;
    public AttributeMarshaller<Attributes> _period;

    protected SuspensionPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // isInThePast is a primitive boolean, so it uses the plain boolean marshaller rather than
        // one taken from another class marshaller.
        _isInThePast = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        SuspensionPeriod value = SuspensionPeriod.class.cast(o);

        // presence flag precedes the optional boolean
        boolean notNull = !value.isIsInThePastNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            // The value itself is written only when the flag is true, so an unset value costs one
            // boolean in the stream.
            _isInThePast.marshall(value.getIsInThePast(), stream, context);
        }

        // The period is written unconditionally, after the optional boolean; unmarshall relies on
        // this position.
        _period.marshall(value.getPeriod(), stream, context);

    }

    @Override
    public SuspensionPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SuspensionPeriod value = new SuspensionPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SuspensionPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The flag must be consumed first. Without this read, the next boolean or the period bytes
        // would be decoded from the wrong offset.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // When the flag is false, the setter is never called, so the new instance keeps its
            // unset state.
            value.setIsInThePast(_isInThePast.unmarshallBoolean(stream, context));
        }

        value.setPeriod((Period) _period.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SuspensionPeriod value = SuspensionPeriod.class.cast(o);

        if (!value.isIsInThePastNull()) {
            stream.startNode(Attributes.isInThePast.name());
            // Writes through BooleanTypeMarshaller directly with the same false argument that
            // fromXmlPrimitive receives on reading, so both directions use the same setting.
            BooleanTypeMarshaller.instance.toXml(value.getIsInThePast(), false, stream, context);
            stream.endNode();
        }

        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public SuspensionPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SuspensionPeriod value = new SuspensionPeriod();
        // Children may come in any order; an absent isInThePast node leaves the value unset, as in
        // the binary form.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    @SuppressWarnings("unused")
    protected boolean attributeFromXml(SuspensionPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case isInThePast:
                    value.setIsInThePast(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;


                case period:
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;


            }
        }
        catch (IllegalArgumentException e) {
            // Only a failure of valueOf leaves attribute null. A failure while decoding a known
            // node keeps its own exception.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        if (!result) {
            // Only an unmatched node name leaves result false here, since both enum constants set
            // it.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SuspensionPeriod");
        }
        return result;
    }

}
