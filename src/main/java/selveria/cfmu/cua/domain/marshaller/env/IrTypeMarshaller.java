/*
 * Maps IrType constants to an int ordinal on binary streams and to their name in XML, and maps
 * them back in the reverse direction. A single static instance serves all callers. Binary data
 * relies on declaration order and XML relies on constant names.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.IrType;

/**
 * Enum marshaller for IrType. It writes the ordinal in binary and the constant name in XML.
 */
public final class IrTypeMarshaller extends EnumMarshaller {

    /**
     * The only instance, because the constructor is private.
     */
    public static final IrTypeMarshaller instance = new IrTypeMarshaller();

    private IrTypeMarshaller() {
        super(IrType.class);
    }

    /**
     * Creates an IrType array of the given length with every slot null.
     */
    @Override
    public IrType[] createArray(final int length) {
        return new IrType[length];
    }

    /**
     * Example: the first declared constant is written as 0 and the fourth as 3.
     */
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        stream.writeInt(IrType.class.cast(value).ordinal());
    }

    /**
     * Indexes values() with the int that was read. Any number outside the valid index range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public IrType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        return IrType.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(IrType.class.cast(value).name());
    }

    /**
     * Unknown or differently cased names throw IllegalArgumentException.
     */
    @Override
    public IrType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        return IrType.valueOf(stream.getValue());
    }

}
