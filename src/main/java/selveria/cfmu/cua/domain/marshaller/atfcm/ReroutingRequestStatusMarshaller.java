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
import selveria.cfmu.cua.domain.atfcm.ReroutingRequestStatus;

/**
 * Converts ReroutingRequestStatus values through the single shared instance. Binary output is the
 * ordinal as an int, and binary input indexes values() with that int. XML uses the constant's
 * name() as text, and valueOf maps the text back. Stored binary values keep their meaning only
 * while the constants stay in the same declaration order, so new constants belong at the end.
 */
public final class ReroutingRequestStatusMarshaller extends EnumMarshaller
{
    /**
     * Unique marshaller instance.
     */
    public final static ReroutingRequestStatusMarshaller	instance = new ReroutingRequestStatusMarshaller();

    /**
      * Creates a marshaller instance for ReroutingRequestStatus.
      */
    private ReroutingRequestStatusMarshaller()
     {
        super(ReroutingRequestStatus.class);
    }

    /**
     * Create array
     * @param length
     * @return
     */
    public ReroutingRequestStatus[] createArray(int length)
     {
        // Every element of the new array is null.
        return new ReroutingRequestStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
     {
        stream.writeInt(ReroutingRequestStatus.class.cast(
    			value).ordinal());
    }

    @Override
    public ReroutingRequestStatus unmarshallValue(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        // No range check is made here. An int below 0 or at or above values().length throws
        // ArrayIndexOutOfBoundsException.
        return ReroutingRequestStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
    		XmlMarshallingContext context)
     {
        stream.setValue(((ReroutingRequestStatus) ReroutingRequestStatus.class.
    			cast(value)).name());
    }

    @Override
    public ReroutingRequestStatus fromXml(XmlUnmarshaller stream,
    		XmlUnmarshallingContext context)
     {
        // The text must equal a constant name exactly, including case, or valueOf throws
        // IllegalArgumentException; null text throws NullPointerException.
        return ReroutingRequestStatus.valueOf(stream.getValue());
    }
}
