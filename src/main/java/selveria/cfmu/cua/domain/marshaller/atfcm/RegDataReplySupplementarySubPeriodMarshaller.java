/*
 * Converts RegDataReplySupplementarySubPeriod objects, which hold a period and an optional int
 * rate, to and from a binary stream and an XML tree. initialise builds the two attribute
 * marshallers that marshall and unmarshall use. The binary form is the period followed by a
 * boolean flag, and the rate only when that flag is true. toXml writes an element for each set
 * field, and fromXml reads children in any order through attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.RegDataReplySupplementarySubPeriod;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RegDataReplySupplementarySubPeriodMarshaller extends ClassMarshaller {

    /**
     * Shared instance. Its attribute fields are assigned only in initialise, so initialise must
     * run before the binary methods or fromXml are used.
     */
    public static final RegDataReplySupplementarySubPeriodMarshaller instance = new RegDataReplySupplementarySubPeriodMarshaller(RegDataReplySupplementarySubPeriod.class, false, false);

    /**
     * Constant names are the XML element names, used through name() and valueOf; the binary layout
     * does not depend on this enum.
     */
    public static enum Attributes {
        period,
        rate
    }


    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _rate;

    protected RegDataReplySupplementarySubPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        // _rate serves only the binary methods; XML reading and writing of the rate go through
        // IntTypeMarshaller.instance directly.
        _rate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Example: period p with the rate unset writes p, then false; with rate 12 it writes p, true,
     * 12.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RegDataReplySupplementarySubPeriod value = RegDataReplySupplementarySubPeriod.class.cast(o);
        _period.marshall(value.getPeriod(), stream, context);
        boolean notNull = !value.isRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _rate.marshall(value.getRate(), stream, context);
        }
    }

    @Override
    public RegDataReplySupplementarySubPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RegDataReplySupplementarySubPeriod value = new RegDataReplySupplementarySubPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in the same order marshall writes. A false flag skips setRate, leaving the rate as
     * a new object has it.
     */
    protected void unmarshall(RegDataReplySupplementarySubPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPeriod((Period) _period.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setRate(_rate.unmarshallInt(stream, context));
        }
    }

    /**
     * An absent period or an unset rate produces no element, so the output may have zero, one or
     * two children.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RegDataReplySupplementarySubPeriod value = RegDataReplySupplementarySubPeriod.class.cast(o);
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (!value.isRateNull()) {
            stream.startNode(Attributes.rate.name());
            IntTypeMarshaller.instance.toXml(value.getRate(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public RegDataReplySupplementarySubPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RegDataReplySupplementarySubPeriod value = new RegDataReplySupplementarySubPeriod();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. Both constants set result, so result stays false only when valueOf
     * rejected the name, and the exception then carries that element name.
     */
    protected boolean attributeFromXml(RegDataReplySupplementarySubPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException, which is
            // rethrown below with the name. Such an exception raised while reading the rate is
            // passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case period:
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
                case rate:
                    value.setRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            result = false;
        }
        if (result == false) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegDataReplySupplementarySubPeriod");
        }
        return result;
    }
}
