/*
 * Converts PlusOrMinus constants through one shared instance, since the constructor is private.
 * The binary form is the constant's ordinal written as an int, and the XML form is its name as
 * node text.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.PlusOrMinus;

public final class PlusOrMinusMarshaller extends EnumMarshaller {

    public static final PlusOrMinusMarshaller instance = new PlusOrMinusMarshaller();

    private PlusOrMinusMarshaller() {
        super(PlusOrMinus.class);
    }

    @Override
    public PlusOrMinus[] createArray(int length) {
        return new PlusOrMinus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary value depends on declaration order, so reordering or inserting PlusOrMinus
        // constants changes what stored ordinals decode to.
        stream.writeInt(PlusOrMinus.class.cast(value).ordinal());
    }

    @Override
    public PlusOrMinus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Example: 0 decodes to the first declared constant. An int below zero or at least
        // values().length throws ArrayIndexOutOfBoundsException.
        return PlusOrMinus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(PlusOrMinus.class.cast(value).name());
    }

    @Override
    public PlusOrMinus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, case included; otherwise valueOf throws
        // IllegalArgumentException.
        return PlusOrMinus.valueOf(stream.getValue());
    }

}
