/*
 * Converts ReroutingPurpose values through the single shared instance, writing the ordinal as an
 * int for binary and the constant name as node text for XML. Binary data stays meaningful only
 * while the declaration order of ReroutingPurpose is kept. Appending new constants is harmless,
 * but reordering them silently remaps stored ints.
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
import selveria.cfmu.cua.domain.atfcm.ReroutingPurpose;

public final class ReroutingPurposeMarshaller extends EnumMarshaller
{
    /**
     * Unique marshaller instance.
     */
    public final static ReroutingPurposeMarshaller	instance = new ReroutingPurposeMarshaller();

    /**
      * Creates a marshaller instance for ReroutingPurpose.
      */
    private ReroutingPurposeMarshaller()
     {
        super(ReroutingPurpose.class);
    }

    /**
     * Create array
     * @param length
     * @return
     */
    public ReroutingPurpose[] createArray(int length)
     {
        // Every slot of the new array is null until the caller fills it.
        return new ReroutingPurpose[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
     {
        stream.writeInt(ReroutingPurpose.class.cast(
    			value).ordinal());
    }

    @Override
    public ReroutingPurpose unmarshallValue(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        // The int read is used directly as an array index. A negative value or one at least
        // values().length throws ArrayIndexOutOfBoundsException.
        return ReroutingPurpose.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
    		XmlMarshallingContext context)
     {
        stream.setValue(((ReroutingPurpose) ReroutingPurpose.class.
    			cast(value)).name());
    }

    @Override
    public ReroutingPurpose fromXml(XmlUnmarshaller stream,
    		XmlUnmarshallingContext context)
     {
        // Exact, case-sensitive lookup; a name that matches no constant throws
        // IllegalArgumentException.
        return ReroutingPurpose.valueOf(stream.getValue());
    }
}
