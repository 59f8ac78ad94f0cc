/*
 * Converts Turbulence constants to their int ordinal in the binary stream and to their constant
 * name in XML, and createArray supplies typed arrays of the requested size.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Turbulence;

public final class TurbulenceMarshaller extends EnumMarshaller {
    public static final TurbulenceMarshaller instance = new TurbulenceMarshaller();

    private TurbulenceMarshaller() {
        super(Turbulence.class);
    }

    public Turbulence[] createArray(int size) {
        return new Turbulence[size];
    }

    @Override
    public void marshallValue(Object object,BinaryMarshaller<?> stream,MarshallingContext context) {
        // The ordinal ties the binary format to declaration order, so reordering or inserting
        // constants changes what stored integers decode to.
        stream.writeInt(Turbulence.class.cast(object).ordinal());
    }

    @Override
    public Turbulence unmarshallValue(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
        // An integer outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return Turbulence.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object object,XmlMarshaller stream,XmlMarshallingContext context) {
        stream.setValue(Turbulence.class.cast(object).name());
    }

    @Override
    public Turbulence fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
        // valueOf accepts only an exact constant name and throws IllegalArgumentException for any
        // other text.
        return Turbulence.valueOf(stream.getValue());
    }
}
