/*
 * Converts ReroutingSourceValidationError values to and from binary and XML through the single
 * shared instance. The binary form is the constant's ordinal as an int, read back by indexing
 * values(). The XML form is the constant's name() as node text, read back with valueOf. The binary
 * meaning therefore depends on declaration order: appending constants keeps earlier data readable,
 * but reordering or removing them makes stored ints decode to different constants.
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
import selveria.cfmu.cua.domain.atfcm.ReroutingSourceValidationError;

public final class ReroutingSourceValidationErrorMarshaller extends EnumMarshaller
{
    /**
     * Unique marshaller instance.
     */
    public final static ReroutingSourceValidationErrorMarshaller	instance = new ReroutingSourceValidationErrorMarshaller();

    /**
      * Creates a marshaller instance for ReroutingSourceValidationError.
      */
    private ReroutingSourceValidationErrorMarshaller()
     {
        super(ReroutingSourceValidationError.class);
    }

    /**
     * Create array
     * @param length
     * @return
     */
    public ReroutingSourceValidationError[] createArray(int length)
     {
        // Every slot of the new array is null until filled.
        return new ReroutingSourceValidationError[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
     {
        stream.writeInt(ReroutingSourceValidationError.class.cast(
    			value).ordinal());
    }

    @Override
    public ReroutingSourceValidationError unmarshallValue(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with four
        // constants, for example, only 0 to 3 decode.
        return ReroutingSourceValidationError.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
    		XmlMarshallingContext context)
     {
        stream.setValue(((ReroutingSourceValidationError) ReroutingSourceValidationError.class.
    			cast(value)).name());
    }

    @Override
    public ReroutingSourceValidationError fromXml(XmlUnmarshaller stream,
    		XmlUnmarshallingContext context)
     {
        // Lookup is exact and case-sensitive; unknown text throws IllegalArgumentException, and
        // null text throws NullPointerException.
        return ReroutingSourceValidationError.valueOf(stream.getValue());
    }
}
