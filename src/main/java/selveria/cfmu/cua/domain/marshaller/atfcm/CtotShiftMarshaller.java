/*
 * Converts CtotShift objects to and from a binary stream and an XML tree. In binary form,
 * plusOrMinus goes first through its attribute marshaller, then a boolean presence flag, then the
 * int shift only when the flag is true; unmarshall reads the fields back in exactly this order, so
 * the two methods must change together. In XML form, each attribute that has a value becomes a
 * child element named after its Attributes constant, and fromXml maps each child element back
 * through attributeFromXml. The attribute marshaller fields stay null until initialise() runs, so
 * it must be called before any marshalling.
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
import selveria.cfmu.cua.domain.atfcm.CtotShift;
import selveria.cfmu.cua.domain.atfcm.PlusOrMinus;

public class CtotShiftMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built with isAbstract and isFinal both false; its attribute fields are
     * still null at this point.
     */
    public static final CtotShiftMarshaller instance = new CtotShiftMarshaller(CtotShift.class, false, false);

    /**
     * The constant names are also the XML element names: toXml writes them with name() and
     * attributeFromXml reads them back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public static enum Attributes {
        plusOrMinus,
        shift,
    }

    protected CtotShiftMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    // The attribute marshallers are created here rather than in the constructor.
    @Override
    public void initialise() {
        super.initialise();
        // PlusOrMinus values pass through an EnumTypeMarshaller that wraps the shared
        // PlusOrMinusMarshaller.
        _plusOrMinus = new AttributeMarshaller(new EnumTypeMarshaller(PlusOrMinusMarshaller.instance));
        _shift = new AttributeMarshaller(IntTypeMarshaller.instance);

    }
    public AttributeMarshaller<Attributes> _plusOrMinus;
    public AttributeMarshaller<Attributes> _shift;

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        CtotShift value = CtotShift.class.cast(o);
        // Marshall attribute plusOrMinus of type PlusOrMinus
        _plusOrMinus.marshall(value.getPlusOrMinus(), stream, context);
        // Marshall attribute shift of type int
        final boolean notNull = !value.isShiftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _shift.marshall(value.getShift(), stream, context);
        }
    }

    @Override
    public CtotShift unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The protected overload fills an existing instance; this method supplies a fresh one.
        CtotShift value = new CtotShift();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final CtotShift value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Unmarshall attribute plusOrMinus of type PlusOrMinus
        value.setPlusOrMinus((PlusOrMinus) _plusOrMinus.unmarshall(stream, context));
        // Unmarshall attribute shift of type int
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // This must mirror the flag written by marshall. When the flag is false, setShift is not
        // called and the new object keeps its default shift state.
        if (notNull) {
            value.setShift(_shift.unmarshallInt(stream, context));
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        CtotShift value = CtotShift.class.cast(o);
        // Marshall attribute plusOrMinus of type PlusOrMinus
        if (value.getPlusOrMinus() != null) {
            stream.startNode(Attributes.plusOrMinus.name());
            _plusOrMinus.toXml(value.getPlusOrMinus(), stream, context);
            stream.endNode();
        }
        // Marshall attribute shift of type int
        if (!value.isShiftNull()) {
            stream.startNode(Attributes.shift.name());
            // The shift is written directly through IntTypeMarshaller rather than _shift, with the
            // same false argument that fromXmlPrimitive receives on read.
            IntTypeMarshaller.instance.toXml(value.getShift(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public CtotShift fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        CtotShift value = new CtotShift();
        // Children are read in document order. A repeated element calls the setter again, so the
        // later value replaces the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Read CtotShift attribute. If the given attribute is
    * found (and handled) return true, otherwise throw an
    * IllegalArgumentException.
    */
    protected boolean attributeFromXml(final CtotShift value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown element name. That case ends
            // in the "No attribute" exception below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case plusOrMinus:
                    // Unmarshall attribute plusOrMinus of type PlusOrMinus
                    value.setPlusOrMinus((PlusOrMinus) _plusOrMinus.fromXml(stream, context));
                    result = true;
                    break;
                case shift:
                    // Unmarshall attribute shift of type int
                    value.setShift(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from reading the
            // value, so it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            // ignore
        }
        // result is still false here only when the element name matched no constant.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CtotShift");
        }
        return result;
    }

}
