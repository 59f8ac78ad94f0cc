/*
 * Converts ModStatus enum values for the marshalling framework: to binary as the ordinal int, and
 * to XML as the constant name. Binary data stays readable only while the constants keep their
 * declaration order. XML depends only on the names, so renaming a constant breaks stored XML but
 * not binary data.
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
import selveria.cfmu.cua.domain.atfcm.ModStatus;

public final class ModStatusMarshaller extends EnumMarshaller
{
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final ModStatusMarshaller instance = new ModStatusMarshaller();

    private ModStatusMarshaller()
    {
        super(ModStatus.class);
    }

    public ModStatus[] createArray(final int length)
    {
        return new ModStatus[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        stream.writeInt(ModStatus.class.cast(value).ordinal());
    }

    public ModStatus unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Uses the int read as an index into values(); anything below 0 or at or above the
        // constant count throws ArrayIndexOutOfBoundsException.
        return ModStatus.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        stream.setValue(ModStatus.class.cast(value).name());
    }

    public ModStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Accepts only an exact constant name; other text makes valueOf throw
        // IllegalArgumentException.
        return ModStatus.valueOf(stream.getValue());
    }
}
