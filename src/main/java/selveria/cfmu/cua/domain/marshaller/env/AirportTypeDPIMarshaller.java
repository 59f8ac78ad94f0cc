/*
 * Converts AirportTypeDPI constants to and from the binary and XML forms through one shared
 * instance built by a private constructor. The binary form carries the constant's ordinal as an
 * int and the XML form carries its name, so each form must be read back by its matching method.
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
import selveria.cfmu.cua.domain.env.AirportTypeDPI;

/**
 * Marshaller for enum type AirportTypeDPI.
 */
public final class AirportTypeDPIMarshaller extends EnumMarshaller {

    /**
     * Instance of marshaller.
     */
    public static final AirportTypeDPIMarshaller instance = new AirportTypeDPIMarshaller();

    private AirportTypeDPIMarshaller() {
        super(AirportTypeDPI.class);
    }

    @Override
    public AirportTypeDPI[] createArray(final int length) {
        return new AirportTypeDPI[length];
    }

    public void marshallValue(final Object o,
        final BinaryMarshaller<?> stream,
        final MarshallingContext context) {
        // The ordinal depends on declaration order in AirportTypeDPI, so reordering or inserting
        // constants changes what earlier written binary data decodes to.
        stream.writeInt(AirportTypeDPI.class.cast(o).ordinal());
    }

    @Override
    public AirportTypeDPI unmarshallValue(
        final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 ends in ArrayIndexOutOfBoundsException; values()
        // builds a fresh array on each call.
        return AirportTypeDPI.values()[stream.readInt()];
    }

    public void toXml(final Object o,
        final XmlMarshaller stream,
        final XmlMarshallingContext context) {
        stream.setValue(AirportTypeDPI.class.cast(o).name());
    }

    @Override
    public AirportTypeDPI fromXml(final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly, case included, makes valueOf throw
        // IllegalArgumentException.
        return AirportTypeDPI.valueOf(stream.getValue());
    }
}
