/*
 * Converts a SlotSwapCounter, holding an int current counter and an int maximum limit, between a
 * binary stream and an XML tree. A primitive int cannot be null, so absence is checked with
 * isCurrentCounterNull and isMaxLimitNull. The binary form writes a boolean presence flag before
 * each value, and the XML form leaves out the element of an absent value. initialise must run on
 * the shared instance first; the binary path uses its int attribute marshallers, while the XML
 * path calls IntTypeMarshaller.instance directly.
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
import selveria.cfmu.cua.domain.atfcm.SlotSwapCounter;

/**
 * SlotSwapCounter marshaller.
 */
public class SlotSwapCounterMarshaller
        extends ClassMarshaller {
    /**
     * Shared marshaller, non-abstract and non-final; its two attribute marshallers stay null until
     * initialise runs.
     */
    public static final SlotSwapCounterMarshaller
            instance = new SlotSwapCounterMarshaller(SlotSwapCounter.class, false, false);

    /**
     * The constant names are written as XML element names and matched by valueOf when reading.
     */
    public static enum Attributes {
        currentCounter, maxLimit
    }

    protected SlotSwapCounterMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super((Class<? super SlotSwapCounter>) type, isAbstract, isFinal);
    }

    // BEGIN INITIALISATION
    public AttributeMarshaller<Attributes> /* int */ _currentCounter;
    public AttributeMarshaller<Attributes> /* int */ _maxLimit;

    @Override
    public void initialise() {
        super.initialise();
        _currentCounter = new AttributeMarshaller(IntTypeMarshaller.instance);
        _maxLimit = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    // END INITIALISATION

    /*
     * serialisation routines for Classes mapping to Attributes
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        SlotSwapCounter value = SlotSwapCounter.class.cast(o);
        // Each field is a boolean flag followed by the int only when the flag is true; for
        // example, counter 3 with no limit gives true, 3, false, and reading that stream back sets
        // the counter and skips the limit.
        boolean notNull = !value.isCurrentCounterNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _currentCounter.marshall(value.getCurrentCounter(), stream, context);
        }
        // The maxLimit flag is written whether or not the counter was present, so a stream always
        // holds exactly two flags.
        notNull = !value.isMaxLimitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _maxLimit.marshall(value.getMaxLimit(), stream, context);
        }
    }

    public SlotSwapCounter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SlotSwapCounter value = new SlotSwapCounter();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SlotSwapCounter value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Flags are read in the order they were written; a false flag means nothing else is read
        // for that field and its setter is never called, so the field stays as the new object was
        // constructed.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallInt yields the primitive int the setter takes, so no cast is needed here.
            value.setCurrentCounter(_currentCounter.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setMaxLimit(_maxLimit.unmarshallInt(stream, context));
        }
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        SlotSwapCounter value = SlotSwapCounter.class.cast(o);
        // The XML path writes the int through IntTypeMarshaller.instance rather than
        // _currentCounter, passing false as fromXmlPrimitive also does on the reading side.
        if (!value.isCurrentCounterNull()) {
            stream.startNode(Attributes.currentCounter.name());
            IntTypeMarshaller.instance.toXml(value.getCurrentCounter(), false, stream, context);
            stream.endNode();
        }
        if (!value.isMaxLimitNull()) {
            stream.startNode(Attributes.maxLimit.name());
            IntTypeMarshaller.instance.toXml(value.getMaxLimit(), false, stream, context);
            stream.endNode();
        }
    }

    public SlotSwapCounter fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context) {
        SlotSwapCounter value = new SlotSwapCounter();
        // Children are read one at a time in any order; a repeated element overwrites the earlier
        // value and a missing one leaves that field unset.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final SlotSwapCounter value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null; that exception is
            // dropped and replaced below by one naming the element and class.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case currentCounter:
                    value.setCurrentCounter(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case maxLimit:
                    value.setMaxLimit(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // Here the name matched, so the failure came from parsing the int content and is
            // rethrown as it is.
            if (attribute != null) {
                throw ex;
            }
        }
        // Both constants have cases, so this throws only for an unknown name; a normal return is
        // always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotSwapCounter");
        }
        return result;
    }

}
