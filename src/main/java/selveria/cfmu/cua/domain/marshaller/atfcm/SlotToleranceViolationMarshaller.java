/*
 * Converts a SlotToleranceViolation, made of a PlusOrMinus sign and an int elapsed time, between a
 * binary stream and an XML tree. The sign is an object handled by an enum marshaller built from
 * PlusOrMinusMarshaller, with no presence flag written here. The elapsed time is preceded in
 * binary by a boolean flag, because its absence is tracked by isElapsedTimeNull rather than by
 * null. initialise must run on the shared instance before use; XML output omits absent fields, and
 * fromXml reads child elements by name in any order.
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
import selveria.cfmu.cua.domain.atfcm.PlusOrMinus;
import selveria.cfmu.cua.domain.atfcm.SlotToleranceViolation;

/**
 * SlotToleranceViolation marshaller.
 */
public class SlotToleranceViolationMarshaller
        extends ClassMarshaller {
    /**
     * Shared marshaller, non-abstract and non-final; _sign and _elapsedTime stay null until
     * initialise runs.
     */
    public static final SlotToleranceViolationMarshaller
            instance = new SlotToleranceViolationMarshaller(SlotToleranceViolation.class, false, false);

    /**
     * The constant names serve as XML element names on write and are matched with valueOf on read.
     */
    public static enum Attributes {
        sign, elapsedTime
    }

    protected SlotToleranceViolationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super((Class<? super SlotToleranceViolation>) type, isAbstract, isFinal);
    }

    // BEGIN INITIALISATION
    public AttributeMarshaller<Attributes> /* PlusOrMinus */ _sign;
    public AttributeMarshaller<Attributes> /* int */ _elapsedTime;

    @Override
    public void initialise() {
        super.initialise();
        // The sign marshaller wraps PlusOrMinusMarshaller.instance in a new EnumTypeMarshaller,
        // while the elapsed time uses the shared IntTypeMarshaller.
        _sign = new AttributeMarshaller(new EnumTypeMarshaller(PlusOrMinusMarshaller.instance));
        _elapsedTime = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    // END INITIALISATION

    /*
     * serialisation routines for Classes mapping to Attributes
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        SlotToleranceViolation value = SlotToleranceViolation.class.cast(o);
        // Binary order is sign, then a flag, then the elapsed time only when the flag is true; a
        // sign with elapsed time 12 gives sign, true, 12, and one with no elapsed time gives sign,
        // false.
        _sign.marshall(value.getSign(), stream, context);
        boolean notNull = !value.isElapsedTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _elapsedTime.marshall(value.getElapsedTime(), stream, context);
        }
    }

    public SlotToleranceViolation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SlotToleranceViolation value = new SlotToleranceViolation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SlotToleranceViolation value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Reading mirrors marshall exactly: sign first, then the flag; a false flag leaves the
        // elapsed time as the new object was constructed.
        value.setSign((PlusOrMinus) _sign.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setElapsedTime(_elapsedTime.unmarshallInt(stream, context));
        }
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        SlotToleranceViolation value = SlotToleranceViolation.class.cast(o);
        // The sign element is written only for a non-null sign; the elapsed time below relies on
        // isElapsedTimeNull instead, since an int has no null.
        if (value.getSign() != null) {
            stream.startNode(Attributes.sign.name());
            _sign.toXml(value.getSign(), stream, context);
            stream.endNode();
        }
        if (!value.isElapsedTimeNull()) {
            stream.startNode(Attributes.elapsedTime.name());
            // The XML path bypasses _elapsedTime and calls IntTypeMarshaller.instance with false,
            // the same argument fromXmlPrimitive receives when reading.
            IntTypeMarshaller.instance.toXml(value.getElapsedTime(), false, stream, context);
            stream.endNode();
        }
    }

    public SlotToleranceViolation fromXml(XmlUnmarshaller stream,
                                          XmlUnmarshallingContext context) {
        SlotToleranceViolation value = new SlotToleranceViolation();
        // Each child element is processed in turn; a duplicate calls the setter again, so the last
        // occurrence wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final SlotToleranceViolation value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name valueOf throws before attribute is set, so the catch swallows it
            // and the check below throws with the element name instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case sign:
                    value.setSign((PlusOrMinus) _sign.fromXml(stream, context));
                    result = true;
                    break;
                case elapsedTime:
                    value.setElapsedTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A recognised name means the exception came from reading the sign or the int content,
            // so it is rethrown unchanged.
            if (attribute != null) {
                throw ex;
            }
        }
        // With a case for each constant, result is false only for an unknown name, so this method
        // never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotToleranceViolation");
        }
        return result;
    }

}
