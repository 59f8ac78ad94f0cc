/*
 * Converts MCDMApprovalState constants to and from the binary and XML forms used by the
 * marshalling framework, through the single shared instance. The binary form is the constant's
 * ordinal as an int, and the XML form is its name, so reordering constants changes what stored
 * ints mean and renaming one breaks existing XML.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMApprovalState;

/**
 * Implementation of {@link EnumMarshaller} for {@link MCDMApprovalState}.
 */

public final class MCDMApprovalStateMarshaller extends EnumMarshaller {

    /**
     * The instance of this {@link EnumMarshaller}.
     */
    public static final MCDMApprovalStateMarshaller instance = new MCDMApprovalStateMarshaller();

    /**
     * Constructor.
     */
    private MCDMApprovalStateMarshaller(){
        // The constructor is private, so code outside the class uses the static instance.
        super(MCDMApprovalState.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMApprovalState[] createArray(int length) {
        return new MCDMApprovalState[length];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is zero-based in declaration order, so the third constant is written as 2. A
        // value of another type makes the cast throw ClassCastException.
        stream.writeInt(MCDMApprovalState.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMApprovalState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int read is used as an index into values(), so 2 maps back to the third constant. A
        // negative number, or one at least the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return MCDMApprovalState.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MCDMApprovalState.class.cast(value).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MCDMApprovalState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException for any other text.
        return MCDMApprovalState.valueOf(stream.getValue());
    }
}
