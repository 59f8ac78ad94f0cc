/*
 * Converts a DbrConvertFromCriteriaFileFormat reply to and from a binary stream and an XML tree.
 * After the ReplyMarshaller superclass fields, it covers a comment, a relative period, an integer
 * frequency and an array of cost modifiers. initialise must be called before use to build the
 * attribute marshallers. Frequency is the one primitive field: its null state comes from
 * isFrequencyNull, a boolean presence flag comes before it in the binary form, and the XML form
 * writes and reads it through IntTypeMarshaller directly. The other fields are written
 * positionally in binary and as named child elements in XML, with null ones omitted.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.RelativePeriod;

public class DbrConvertFromCriteriaFileFormatMarshaller extends ReplyMarshaller {

    /**
     * Shared instance whose attribute fields are null until initialise runs on it.
     */
    public static final DbrConvertFromCriteriaFileFormatMarshaller instance = new DbrConvertFromCriteriaFileFormatMarshaller(DbrConvertFromCriteriaFileFormat.class, false, false);

    public AttributeMarshaller<Attributes> _comment;

    public AttributeMarshaller<Attributes> _period;

    public AttributeMarshaller<Attributes> _frequency;

    public AttributeMarshaller<Attributes> _costModifiers;

    /**
     * Element names; timeStamp and error have no case below and are resolved by the superclass.
     */
    public static enum Attributes {
        timeStamp, error, comment, period, frequency, costModifiers
    }

    protected DbrConvertFromCriteriaFileFormatMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * After the superclass setup, builds marshallers for a string, the RelativePeriod type, a
     * plain int and an array of CostModifier elements.
     */
    @Override
    public void initialise() {
        super.initialise();
        _comment = new AttributeMarshaller(StringTypeMarshaller.instance);
        _period = new AttributeMarshaller(RelativePeriodMarshaller.instance.getTypeMarshaller());
        _frequency = new AttributeMarshaller(IntTypeMarshaller.instance);
        _costModifiers = new AttributeMarshaller(new ArrayTypeMarshaller(CostModifierMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes the superclass fields, then comment, period, the frequency block and costModifiers,
     * in the order unmarshall reads them.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbrConvertFromCriteriaFileFormat value = DbrConvertFromCriteriaFileFormat.class.cast(o);
        _comment.marshall(value.getComment(), stream, context);
        _period.marshall(value.getPeriod(), stream, context);
        // With frequency unset the stream gets only false and no int; with frequency 5 it gets
        // true, then 5. unmarshall reads this flag first to know whether an int follows, so the
        // flag and the int must stay together.
        boolean notNull = !value.isFrequencyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _frequency.marshall(value.getFrequency(), stream, context);
        }
        _costModifiers.marshall(value.getCostModifiers(), stream, context);
    }

    @Override
    public DbrConvertFromCriteriaFileFormat unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrConvertFromCriteriaFileFormat value = new DbrConvertFromCriteriaFileFormat();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrConvertFromCriteriaFileFormat value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setComment((String)_comment.unmarshall(stream, context));
        value.setPeriod((RelativePeriod)_period.unmarshall(stream, context));
        // When the flag is false, no int is consumed and setFrequency is never called, so the new
        // object keeps its own frequency state and costModifiers is read from the next bytes.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFrequency(_frequency.unmarshallInt(stream, context));
        }
        value.setCostModifiers((CostModifier[])_costModifiers.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbrConvertFromCriteriaFileFormat value = DbrConvertFromCriteriaFileFormat.class.cast(o);
        if (value.getComment() != null) {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        // Frequency is written as a primitive through IntTypeMarshaller rather than through
        // _frequency, and only when it is set; if it is absent, setFrequency is never called on
        // reading.
        if (!value.isFrequencyNull()) {
            stream.startNode(Attributes.frequency.name());
            IntTypeMarshaller.instance.toXml(value.getFrequency(), false, stream, context);
            stream.endNode();
        }
        if (value.getCostModifiers() != null) {
            stream.startNode(Attributes.costModifiers.name());
            _costModifiers.toXml(value.getCostModifiers(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Moves into each child element for attributeFromXml and back out to the parent before
     * checking for more; children may come in any order.
     */
    @Override
    public DbrConvertFromCriteriaFileFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrConvertFromCriteriaFileFormat value = new DbrConvertFromCriteriaFileFormat();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws IllegalArgumentException, so fromXml ignores the result.
     */
    protected boolean attributeFromXml(DbrConvertFromCriteriaFileFormat value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case comment:
                    value.setComment((String)_comment.fromXml(stream, context));
                    result = true;
                    break;
                case period:
                    value.setPeriod((RelativePeriod)_period.fromXml(stream, context));
                    result = true;
                    break;
                // Read with fromXmlPrimitive to match the primitive write in toXml, then passed
                // straight to setFrequency.
                case frequency:
                    value.setFrequency(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case costModifiers:
                    value.setCostModifiers((CostModifier[])_costModifiers.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // The name was valid, so the exception arose while reading the value and is rethrown
            // rather than hidden by the superclass fallback.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when the superclass also rejects the name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrConvertFromCriteriaFileFormat");
        }
        return result;
    }
}
