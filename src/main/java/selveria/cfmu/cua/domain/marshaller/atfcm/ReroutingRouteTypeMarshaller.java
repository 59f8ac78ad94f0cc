/*
 * Converts ReroutingRouteType values through the single shared instance, writing the ordinal as an
 * int for binary and the constant name as node text for XML. Reading reverses each form: values()
 * indexed by the int, and valueOf on the text. Because the binary form encodes position,
 * reordering or removing constants changes the meaning of stored ints, while appending constants
 * does not.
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
import selveria.cfmu.cua.domain.atfcm.ReroutingRouteType;

public final class ReroutingRouteTypeMarshaller extends EnumMarshaller
{
    /**
     * Unique marshaller instance.
     */
    public final static ReroutingRouteTypeMarshaller	instance = new ReroutingRouteTypeMarshaller();

    /**
      * Creates a marshaller instance for ReroutingRouteType.
      */
    private ReroutingRouteTypeMarshaller()
     {
        super(ReroutingRouteType.class);
    }

    /**
     * Create array
     * @param length
     * @return
     */
    public ReroutingRouteType[] createArray(int length)
     {
        // Every slot of the returned array starts as null.
        return new ReroutingRouteType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
     {
        stream.writeInt(ReroutingRouteType.class.cast(
    			value).ordinal());
    }

    @Override
    public ReroutingRouteType unmarshallValue(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        // The int is taken directly as an index, so a value out of range throws
        // ArrayIndexOutOfBoundsException.
        return ReroutingRouteType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
    		XmlMarshallingContext context)
     {
        stream.setValue(((ReroutingRouteType) ReroutingRouteType.class.
    			cast(value)).name());
    }

    @Override
    public ReroutingRouteType fromXml(XmlUnmarshaller stream,
    		XmlUnmarshallingContext context)
     {
        // Unknown or differently cased text throws IllegalArgumentException, and null text throws
        // NullPointerException.
        return ReroutingRouteType.valueOf(stream.getValue());
    }
}
